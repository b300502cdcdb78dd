/*
 * Generic message envelope whose payload type is picked at decode time by parseCommunicationModel
 * through the shared Gson instance.
 */
package com.cydeno.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.utils.parameterizedTypeOf

data class CommunicationModel<T>(
    @SerializedName("type")
    val type: Int,
    @SerializedName("data")
    val data: T?,
    @SerializedName("result")
    val result: Int,
    @SerializedName("generalType")
    val generalType : Int = 0
)

fun <T> parseCommunicationModel(rawClass: Class<T>, json: String): CommunicationModel<T> {
    /**
     * Building CommunicationModel<rawClass> as an explicit type lets Gson decode data as rawClass
     * despite type erasure.
     */
    return getGson().fromJson(json, parameterizedTypeOf(CommunicationModel::class.java, rawClass))
}
