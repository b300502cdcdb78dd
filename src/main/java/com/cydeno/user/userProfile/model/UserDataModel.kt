/*
 * Holds one user's profile as a serializable record, mapping each property to a fixed JSON key
 * through kotlinx.serialization. Every property has a default, so a payload missing any key still
 * decodes, and the nested gender, avatar, state and official-name types decode along with it.
 */
package com.cydeno.user.userProfile.model

import com.velvonix.tictokgame.model.State
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * A Json decoder reads the image URL from either FB_IMAGE or PROFILE_IMAGE, but encoding always
 * writes FB_IMAGE. An absent birth date reads as 0, and an absent country, state or avatar id
 * reads as null, so a missing key looks the same as one sent with that value. Most fields are var,
 * so a decoded instance can be edited in place.
 */
@Serializable
data class UserDataModel(
    @SerialName("ABOUT_ME") var aboutMe: String = "",
    @SerialName("NAME") var name: String = "",
    @SerialName("FB_IMAGE")
    @JsonNames("FB_IMAGE", "PROFILE_IMAGE")
    var imageUrl: String = "",
    @SerialName("MOBILE") var phoneNumber: String = "",
    @SerialName("EMAIL") var email: String = "",
    @SerialName("genderList") val genderList: ArrayList<GenderData> = arrayListOf(),
    @SerialName("BIRTH_DATE") var dateOfBirth: Long = 0,
    @SerialName("CITY") var city: String = "",
    @SerialName("COUNTRYID") var country: Int? = null,
    @SerialName("STATEID") var state: Int? = null,
    @SerialName("AVATAAR_LIST") var avataarList: ArrayList<Avataar> = arrayListOf(),
    @SerialName("SELECTED_AVATAAR_ID") var selectedAvataarId: Int? = null,
    @SerialName("PROFILE_PIC_TYPE") var profilePicType: String = "",
    @SerialName("NAME_CHANGE_ALERT") var nameChangeAlert: String = "",
    @SerialName("IS_NAME_CHANGE_ALLOWED") var isNameChangeAllowed: Boolean = false,
    @SerialName("isFacebookConnected") var isFacebookConnected: Boolean = false,
    @SerialName("FB_ID") var fbId: String? = null,
    @SerialName("stateDetails") var stateData: State? = null,
    @SerialName("emailVerificationStatus") var emailVerificationStatus: String = "",
    @SerialName("selectedGenderId") var selectedGenderId: Int = 0,
    @SerialName("OFFICIAL_NAME") var officialName: String = "",
    @SerialName("officialNameData") var officialNameData: OfficialNameData = OfficialNameData(),
    @SerialName("truecallerSignInFlow") var truecallerSignInFlow: Boolean = false
)
