/*
 * Serializable color settings for boot amounts: one font color for the selected state, one for the
 * unselected state, and a list of background colors.
 */
package com.cydeno.gameBloc.model.unityResponse

import kotlinx.serialization.Serializable

@Serializable
data class BootAmountColorData(
    val bootAmountSelectedFontColor: String,
    val bootAmountUnselectedFontColor: String,
    val bootAmountBackgroundColor: List<String>,
) {

    /**
     * Builds the text from all three fields, with the background list shown by its own toString.
     */
    override fun toString(): String {
        return "BootAmountColorData(bootAmountSelectedFontColor=$bootAmountSelectedFontColor, " +
                "bootAmountUnselectedFontColor=$bootAmountUnselectedFontColor, " +
                "bootAmountBackgroundColor=$bootAmountBackgroundColor)"
    }
}
