/*
 * Pairs a selected id, defaulting to zero, with a replaceable mutable list.
 */
package com.cydeno.user.userProfile.model

data class GenderInfoData(
    val selectedId: Int = 0,
    var genderList: ArrayList<GenderData> = arrayListOf()
)
