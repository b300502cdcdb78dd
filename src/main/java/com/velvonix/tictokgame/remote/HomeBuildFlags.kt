package com.velvonix.tictokgame.remote

/**
 * The variant this build is: the full app (not the lite one), installed outside the Play Store,
 * which downloads its game engine at run time (the home config's app_engine_url) instead of
 * carrying it in the APK.
 */
fun isLiteApp(): Boolean = false

fun isPlayStoreBuild(): Boolean = false

fun isSoEngineBundled(): Boolean = false
