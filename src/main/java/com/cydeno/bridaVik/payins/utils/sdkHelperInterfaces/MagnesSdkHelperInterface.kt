package com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces

/**
 * Does not extend PaymentSdkInterface, so PaymentSdkRegistry cannot register it.
 */
interface MagnesSdkHelperInterface {
    fun getValue(): String
}
