/*
 * Holds a support message for Gson parsing and Java serialization.
 */
package com.cydeno.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SupportModel : Serializable {
    @SerializedName("message")
    private var message:String = ""
}
