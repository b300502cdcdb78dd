package com.cydeno.bridaVik.payins.models

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class DailySpentLimit ( val iconurl: String, val limit: String, val limitLeft: Int, val progressGradientColor: ArrayList<String> ) {
    // The wallet's spend-limit card reads the fields under these names.
    val iconUrl: String get() = iconurl
    val title: String get() = limit
    val percentage: Int get() = limitLeft
    val progressColors: ArrayList<String> get() = progressGradientColor
}
