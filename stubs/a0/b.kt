// Stand-in for the closed ahzy TopOn wrapper's obfuscated a0.b: the native-ad loader; `a` is the context ads load with.
package a0

import android.content.Context
import androidx.fragment.app.FragmentActivity

class b(activity: FragmentActivity) {
    val a: Context = activity
}
