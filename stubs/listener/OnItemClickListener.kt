// Stand-in for the closed ahzy framework's row click listener used by CommonAdapter.
package listener

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, t: T, position: Int)
}
