/*
 * An open, parcelable error holder whose errorMessage is read from "ERROR_MSG" or "errorMsg" by
 * both Gson and kotlinx JSON, and stays null when neither key is present.
 */
package com.velvonix.tictokgame

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Parcelize
@Serializable
open class BaseErrorModel : Parcelable{

    @SerializedName(value = "ERROR_MSG", alternate = ["errorMsg"])
    @JsonNames("ERROR_MSG", "errorMsg")
    var errorMessage: String? = null
}
