/*
 * Serializes any value to a JSON string with the shared Gson instance.
 */
package com.velvonix.tictokgame.core.repo

import com.velvonix.tictokgame.gson

internal fun insertDataToDbJson(value: Any?): String = gson.toJson(value)
