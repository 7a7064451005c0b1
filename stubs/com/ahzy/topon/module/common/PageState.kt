// Stand-in for the closed ahzy TopOn wrapper's PageState: whether a page is in front.
package com.ahzy.topon.module.common

enum class PageState { FOREGROUND, BACKGROUND }
