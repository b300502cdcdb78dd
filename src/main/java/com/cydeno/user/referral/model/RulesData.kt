/*
 * Groups a titled list of rules, serializable and parcelable so it can travel in Android Bundles.
 */
package com.cydeno.user.referral.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RulesData(val title:String,val rulesList:List<Rule>):Parcelable
