package com.velvonix.tictokgame.utils

import com.velvonix.tictokgame.getGson

/** The object as JSON text, through the app's Gson. */
fun Any.toJson(): String = getGson().toJson(this)
