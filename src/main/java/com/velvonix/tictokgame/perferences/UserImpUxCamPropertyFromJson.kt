/*
 * Parses a JSON string into a UxCamProperty with the shared gson instance; null input yields null.
 */
package com.velvonix.tictokgame.perferences

import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.model.UxCamProperty

object UserImpUxCamPropertyFromJson : (String?) -> UxCamProperty? {
    override fun invoke(json: String?): UxCamProperty? {
        return gson.fromJson(json, UxCamProperty::class.java)
    }
}
