/*
 * Wraps the update details that arrive under the JSON key appUpdateData, so that Gson can decode
 * them into an ApkInfoModel.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel

class ApkUpdateModel(
    @SerializedName("appUpdateData") val appUpdateData :ApkInfoModel) {
    /**
     * Equality and hashing depend only on ApkInfoModel's own equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApkUpdateModel) return false

        if (appUpdateData != other.appUpdateData) return false

        return true
    }

    override fun hashCode(): Int {
        return appUpdateData.hashCode()
    }

    override fun toString(): String {
        return "ApkUpdateModel(appUpdateData=$appUpdateData)"
    }
}
