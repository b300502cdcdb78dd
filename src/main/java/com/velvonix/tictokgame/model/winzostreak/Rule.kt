/*
 * Describes a rules screen: a header, a title and a list of Rules entries in JSON order, read by
 * Gson from detailsHeader, detailsTitle and rules.
 */
package com.velvonix.tictokgame.model.winzostreak

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class Rule(
    @SerializedName("detailsHeader")
    val ruleDetailsHeader: String,
    @SerializedName("detailsTitle")
    val ruleDetailsTitle: String,
    @SerializedName("rules")
    val rule: List<Rules>
): BaseErrorModel(), Parcelable
