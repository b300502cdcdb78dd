/*
 * Serializes a UxCamProperty to JSON with the shared gson instance, exactly as
 * UserImpUxCamPropertyToJson does.
 */
package com.velvonix.tictokgame.perferences

import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.model.UxCamProperty

object UserImpUxCamPropertyToJsonAlt : (UxCamProperty?) -> String {
    override fun invoke(value: UxCamProperty?): String {
        return gson.toJson(value, UxCamProperty::class.java)
    }
}
