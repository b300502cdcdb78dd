/*
 * Holds a single shared Gson, which Java callers reach as provideGson.
 */
package com.velvonix.tictokgame

import com.google.gson.Gson

val gson: Gson = Gson()

@JvmName("provideGson")
fun getGson(): Gson = gson
