package com.bririvik.blood.data.bean

import java.io.Serializable

/** One health article: html is the asset file the article page loads. */
data class Tab3ItemBean(val title: String, val bigText: String, val html: String) : Serializable
