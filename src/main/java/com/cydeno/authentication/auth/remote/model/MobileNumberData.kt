package com.cydeno.authentication.auth.remote.model

/**
 * Model data used to represent the mobile number UI with country code,
 * supporting both static and editable country configurations.
 */
data class MobileNumberData(
    val countryFlag: String,
    val countrNumberPrefix: String,
    val isCountryEditable: Boolean,
)
