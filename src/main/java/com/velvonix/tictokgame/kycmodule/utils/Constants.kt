/*
 * Holds fixed remote image URLs for the KYC screens. Two are status images for KYC done and not
 * done, and three are sample PAN and Aadhaar card images.
 */
package com.velvonix.tictokgame.kycmodule.utils

object Constants {

    val kycNotDoneImageUrl = "https://assets.example/app-assets/android/images/kyc_not_done_image.png"
    val kycDoneImageUrl = "https://assets.example/app-assets/android/images/kyc_done_image.png"
    val dummyPanFrontUrl = "https://assets.example/app-assets/android/images/dummy_pan_front.png"
    val dummyAadhaarFrontUrl = "https://assets.example/app-assets/android/images/dummy_adhaar_front.png"
    val dummyAadhaarBackUrl = "https://assets.example/app-assets/android/images/dummy_adhaar_back.png"

}
