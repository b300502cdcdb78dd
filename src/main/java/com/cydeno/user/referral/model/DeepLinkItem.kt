/*
 * Serializable top-bar entry carrying a deep link string; its type defaults to DeeplinkItemType
 * and is written through TopBarItemTypeSerializer.
 */
package com.cydeno.user.referral.model

import kotlinx.serialization.Serializable

@Serializable
data class DeepLinkItem(
        @Serializable(with = TopBarItemTypeSerializer::class)
        override val type: TopBarItemType = TopBarItemType.DeeplinkItemType,
        override val name: String,
        override val icon: String,
        val deepLink: String
) : TopBarItem
