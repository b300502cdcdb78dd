/*
 * Gson TypeToken for Any, created once as a single object.
 */
package com.velvonix.tictokgame.core.repo

import com.google.gson.reflect.TypeToken

val getDataListType1 = object : TypeToken<Any>() {}
