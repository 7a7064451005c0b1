package com.bririvik.blood.data.bean

import androidx.databinding.ObservableBoolean

/** One wheel item: its text and whether it is the selected one. */
data class BeanSelect(val index: String, val select: ObservableBoolean)
