/*
 * Serializes a UserInterfaceConfig to JSON with the shared gson instance; a null value yields the
 * text null.
 */
package com.velvonix.tictokgame.perferences

import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.model.UserInterfaceConfig

object UserImpInterfaceConfigToJson : (UserInterfaceConfig?) -> String {
    override fun invoke(value: UserInterfaceConfig?): String {
        return gson.toJson(value, UserInterfaceConfig::class.java)
    }
}
