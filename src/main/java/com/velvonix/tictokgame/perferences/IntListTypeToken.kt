/*
 * Keeps the List<Int> element type available at runtime for Gson conversions.
 */
package com.velvonix.tictokgame.perferences

import com.google.gson.reflect.TypeToken

class IntListTypeToken : TypeToken<List<Int>>()
