/*
 * Parses a JSON string into a UserInterfaceConfig with the shared gson instance; Gson returns null
 * for null input.
 */
package com.velvonix.tictokgame.perferences

import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.model.UserInterfaceConfig

object UserImpInterfaceConfigFromJson : (String?) -> UserInterfaceConfig? {
    override fun invoke(json: String?): UserInterfaceConfig? {
        return gson.fromJson(json, UserInterfaceConfig::class.java)
    }
}
