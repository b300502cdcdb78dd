/*
 * Serializes a List<String> to a JSON string with the shared gson instance.
 */
package com.velvonix.tictokgame.perferences

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.gson

val StringListToJson: (List<String>) -> String =
    { gson.toJson(it, object : TypeToken<List<String>>() {}.type) }
