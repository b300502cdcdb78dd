/*
 * VPA validation result that extends ResultInfo; vpa is mutable and defaults to null.
 */
package com.solnofen.customuisdk.dataSource.models

data class VPAValidateResponse(
    val isValid: Boolean,
    var vpa: String? = null
) : ResultInfo()
