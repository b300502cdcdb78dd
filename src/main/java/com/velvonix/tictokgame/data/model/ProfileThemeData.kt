/*
 * Holds theme values as named strings and string lists in a type marked for both
 * kotlinx.serialization and Room, so one instance can be decoded and then stored.
 */
package com.velvonix.tictokgame.data.model

import androidx.room.Entity
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each field as optional and a
 * payload missing some still decodes; each construction calls arrayListOf() anew, so instances
 * never share one default list.
 */
@Serializable
@Entity
data class ProfileThemeData(
    val topStrip: ArrayList<String> = arrayListOf(),
    val topBar: ArrayList<String> = arrayListOf(),
    val sideDrawable: ArrayList<String> = arrayListOf(),
    val topBarStroke: ArrayList<String> = arrayListOf(),
    val bottomBarBg: ArrayList<String> = arrayListOf(),
    val progressBarStroke: ArrayList<String> = arrayListOf(),
    val versusBarGradient: ArrayList<String> = arrayListOf(),
    val versusImageKey: String = "",
    val benefitsBg: ArrayList<String> = arrayListOf(),
    val bottomBarStroke: ArrayList<String> = arrayListOf(),
    val benefitsTopCard: ArrayList<String> = arrayListOf(),
    val benefitsBottomInnerCard: ArrayList<String> = arrayListOf(),
    val benefitsBottomOuterCard: ArrayList<String> = arrayListOf(),
    val ringColor: String = "",
    val bgGradient: ArrayList<String> = arrayListOf(),
    val slantingBgColor: String = "",
    val checkInIndicatorGradient: ArrayList<String> = arrayListOf(),
    val checkInIndicatorTextColor: String = "",
    val checkInRewardGradient: ArrayList<String> = arrayListOf(),
    val checkInTickTint: String = ""
)
