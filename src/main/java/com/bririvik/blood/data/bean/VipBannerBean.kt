package com.bririvik.blood.data.bean

/** One VIP banner page: key of its picture, title and description. */
data class VipBannerBean(val key: String, val title: String, val desc: String)
