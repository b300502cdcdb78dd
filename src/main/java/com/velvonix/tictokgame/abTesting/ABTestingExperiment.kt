/*
 * Holds one experiment's id, read from the JSON key experiment_id, and its variant; both default
 * to empty, and name returns the id.
 */
package com.velvonix.tictokgame.abTesting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ABTestingExperiment(
    @SerialName("experiment_id")
    var experimentId: String = "",
    var variant: String = ""
) : Parcelable {
    /** The experiment's name: its id. */
    val name: String get() = experimentId
}
