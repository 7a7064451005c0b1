// Stand-in for the rainy dialog library's builder entry point: b.a(configure).p(activity).
package com.rainy.dialog

object b {
    // The app's configurers implement kotlin.jvm.functions.Function1, which K2 keeps apart from kotlin.Function1.
    /** Builds a data-binding dialog and lets [configure] set it up; show it with p(activity). */
    fun a(configure: kotlin.jvm.functions.Function1<CommonBindDialog, Unit>): CommonBindDialog =
        CommonBindDialog().also { configure.invoke(it) }
}
