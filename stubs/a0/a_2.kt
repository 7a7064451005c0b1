// Stand-in for the closed ahzy TopOn wrapper's obfuscated a0.a_2: the native-ad listener; as no ad loads, it is never called.
package a0

import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import kotlin.jvm.internal.Ref

@Suppress("ClassName")
class a_2(val first: Any?, val nativeRef: Ref.ObjectRef<ATNative>, val adView: ATNativeAdView, val fourth: Any?, val loader: b)
