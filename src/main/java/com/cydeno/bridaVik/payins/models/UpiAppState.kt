/*
 * Three states of a UPI app: activated, installed but inactive, or absent.
 */
package com.cydeno.bridaVik.payins.models

enum class UpiAppState {
    ACTIVATED,
    INSTALLED_BUT_NOT_ACTIVATED,
    NOT_INSTALLED;
}
