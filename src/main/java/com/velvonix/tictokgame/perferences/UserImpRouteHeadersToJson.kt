/*
 * Writes a list of RouteHeadersModel as a JSON array with the shared gson, passing the full
 * generic list type via a TypeToken.
 */
package com.velvonix.tictokgame.perferences

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.network.RouteHeadersModel

object UserImpRouteHeadersToJson : (List<RouteHeadersModel>) -> String {
    override fun invoke(list: List<RouteHeadersModel>): String {
        val type = object : TypeToken<List<RouteHeadersModel?>?>() {}.type
        return gson.toJson(list,type)
    }
}
