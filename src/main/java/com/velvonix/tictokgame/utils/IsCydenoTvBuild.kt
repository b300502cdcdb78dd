@file:JvmName("IsCydenoTvBuild")
package com.velvonix.tictokgame.utils

/**
 * Whether this is the TV build of the app. The TV app was a separate build flavor; this source
 * tree is the phone app's (application id com.zoplay.entertainment), so the flag is fixed at build
 * time to false.
 */
const val CYDENO_TV_BUILD: Boolean = false

fun isCydenoTvBuild(): Boolean = CYDENO_TV_BUILD
