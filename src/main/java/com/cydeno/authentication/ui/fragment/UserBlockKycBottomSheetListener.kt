/*
 * Callback the KYC sheet invokes when its complete button is tapped.
 */
package com.cydeno.authentication.ui.fragment

interface UserBlockKycBottomSheetListener {
    fun onCompleteKyc()
}
