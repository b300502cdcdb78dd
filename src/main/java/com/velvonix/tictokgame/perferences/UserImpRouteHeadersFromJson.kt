/*
 * Parses a JSON array into a list of RouteHeadersModel with the shared gson; the TypeToken keeps
 * the element type, which erasure would lose.
 */
package com.velvonix.tictokgame.perferences

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.network.RouteHeadersModel

object UserImpRouteHeadersFromJson : (String?) -> List<RouteHeadersModel>? {
    override fun invoke(json: String?): List<RouteHeadersModel>? {
        val token = object : TypeToken<List<RouteHeadersModel?>?>() {}.type
        return gson.fromJson(json, token)
    }
}
