package com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces

/**
 * Marker type that adds no members to PaymentSdkInterface.
 */
interface PaytmSDKHelperV2Interface : PaymentSdkInterface
