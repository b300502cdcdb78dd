/*
 * A top-bar entry whose type defaults to RulesItemType and is encoded by TopBarItemTypeSerializer;
 * name and icon are required.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable
data class RulesItem(
    @Serializable(with = TopBarItemTypeSerializer::class)
    override val type: TopBarItemType = TopBarItemType.RulesItemType,
    override val name: String,
    override val icon: String
):TopBarItem
