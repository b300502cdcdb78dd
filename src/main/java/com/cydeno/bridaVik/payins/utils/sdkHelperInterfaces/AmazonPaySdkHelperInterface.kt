/*
 * Interface for the Amazon Pay helper. It adds no members to PaymentSdkInterface.
 */
package com.cydeno.bridaVik.payins.utils.sdkHelperInterfaces

interface AmazonPaySdkHelperInterface : PaymentSdkInterface
