/*
 * Parses a JSON string into an RGSpendLimit with the shared gson instance; null input yields null.
 */
package com.velvonix.tictokgame.perferences

import com.velvonix.tictokgame.data.model.RGSpendLimit
import com.velvonix.tictokgame.gson

object UserImpSpendLimitFromJson : (String?) -> RGSpendLimit? {
    override fun invoke(json: String?): RGSpendLimit? {
        return gson.fromJson(json,RGSpendLimit::class.java)
    }
}
