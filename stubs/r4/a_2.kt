// Stand-in for the zlylib wheel's (obfuscated) item-transformer interface.
package r4

import android.view.View

interface a_2 {
    /** [position]: distance of the item's centre from the list centre, in item widths (0 = centred). */
    fun transformItem(item: View, position: Float)
}
