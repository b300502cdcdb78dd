/*
 * Mutable, serializable holder of one message string that starts empty.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
class SupportModel {
    var message: String = ""
}
