/*
 * Parses a JSON string into List<String> using the shared gson instance.
 */
package com.velvonix.tictokgame.perferences

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.gson

val StringListFromJson: (String) -> List<String> =
    { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
