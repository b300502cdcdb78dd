/*
 * Gson type token fixed to Any, for untyped JSON parsing results.
 */
package com.velvonix.tictokgame.utils

import com.google.gson.reflect.TypeToken

class ParseJsonTypeToken : TypeToken<Any>()
