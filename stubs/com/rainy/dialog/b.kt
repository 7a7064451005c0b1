// Stand-in for the rainy dialog library's builder entry point: b.a(configure).p(activity).
package com.rainy.dialog

object b {
    /** Builds a data-binding dialog and lets [configure] set it up; show it with p(activity). */
    fun a(configure: (CommonBindDialog) -> Unit): CommonBindDialog =
        CommonBindDialog().also { configure.invoke(it) }
}
