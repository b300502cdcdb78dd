/*
 * Links each edit-profile form field to its string key, kept in type; for example, DOB maps to
 * dob.
 */
package com.cydeno.user.userProfile.model

enum class EditProfileFormIdentifier(val type: String) {
    NAME("name"),
    REGISTERED_MOBILE_NUMBER("registeredMobileNo"),
    EMAIL("email"),
    DOB("dob"),
    GENDER("gender"),
    STATE_ID("stateId"),
    COUNTRY_ID("countryId")
}
