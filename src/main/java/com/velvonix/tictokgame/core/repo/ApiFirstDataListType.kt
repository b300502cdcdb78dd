/*
 * Holds a Gson TypeToken for Any, giving a deserialization target type.
 */
package com.velvonix.tictokgame.core.repo

import com.google.gson.reflect.TypeToken

val apiFirstDataListType =
        object : TypeToken<Any>() {}
