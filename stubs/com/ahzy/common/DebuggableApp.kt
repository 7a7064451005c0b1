// Stand-in for the closed ahzy framework's DebuggableApp: an Application that tells whether it is a debug build.
package com.ahzy.common

interface DebuggableApp {
    fun isDebug(): Boolean
}
