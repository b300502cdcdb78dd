/*
 * Groups reward items under one title; it can be serialized with kotlinx but is not parcelable.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class Rewards(
    val items: List<RewardItem>,
    val title: String
)
