/*
 * Lets callers match on whether a description exists; DescriptionUISerializer reads and writes it
 * as a nullable DescriptionObject.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable(with = DescriptionUISerializer::class)
sealed class DescriptionUI {
    data class Description(val descriptionObject: DescriptionObject) : DescriptionUI()
    object NoDescription : DescriptionUI()
}
