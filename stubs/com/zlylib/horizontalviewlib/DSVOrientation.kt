// Stand-in for the zlylib wheel's orientation enum (only the horizontal wheel is used).
package com.zlylib.horizontalviewlib

import androidx.recyclerview.widget.RecyclerView

enum class DSVOrientation(val value: Int) { HORIZONTAL(RecyclerView.HORIZONTAL) }
