package com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces

/**
 * Declares no members and does not extend PaymentSdkInterface, so PaymentSdkRegistry cannot
 * register it.
 */
interface MagnesSdkHelperInterface
