/*
 * Top-bar customer-service item carrying csData, with type defaulting to CSItemType.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CsItem (
    @Serializable(with = TopBarItemTypeSerializer::class) override val type: TopBarItemType = TopBarItemType.CSItemType,
    override val name: String,
    override val icon: String,
    val csData: String,
    @Transient
    val source: String = "Ss_Fragment_Cs"
) : TopBarItem
