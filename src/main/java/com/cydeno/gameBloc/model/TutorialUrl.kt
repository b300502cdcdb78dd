/*
 * Serializable holder for tutorial file settings, with each property bound to an upper-case
 * snake-case key.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TutorialUrl (
    @SerialName("TUTORIAL_COUNT")
    var tutorialCount: Int? = null,
    @SerialName("TUTORIAL_FILE_EXTENSION")
    var tutorialFileExtension: String? = null,
    @SerialName("TUTORIAL_FILE_NAME")
    var tutorialFileName: String? = null,
    @SerialName("TUTORIAL_URL_HOST")
    var tutorialUrlHost: String? = null,
)
