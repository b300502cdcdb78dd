/*
 * Holds the error message from the ERROR_MSG JSON field, null when absent; the class is open for
 * subclassing.
 */
package com.cydeno.networkmodule

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class BaseErrorModel {
    @SerialName("ERROR_MSG")
    var errorMsg: String? = null
}
