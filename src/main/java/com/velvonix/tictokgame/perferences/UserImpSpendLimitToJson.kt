/*
 * Serializes an RGSpendLimit to JSON with the shared gson instance; null becomes the text null.
 */
package com.velvonix.tictokgame.perferences

import com.velvonix.tictokgame.data.model.RGSpendLimit
import com.velvonix.tictokgame.gson

object UserImpSpendLimitToJson : (RGSpendLimit?) -> String {
    override fun invoke(value: RGSpendLimit?): String {
        return gson.toJson(value, RGSpendLimit::class.java)
    }
}
