package com.cydeno.bridaVik.payins.models

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class DailySpentLimit ( val iconurl: String, val limit: String, val limitLeft: Int, val progressGradientColor: ArrayList<String> )
