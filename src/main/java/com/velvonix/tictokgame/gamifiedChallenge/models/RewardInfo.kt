/*
 * Pairs an Icon and a title with RewardValueData; both nested types must be serializable too.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class RewardInfo(
    val icon: Icon,
    val title: String,
    val valueData: RewardValueData
)
