/*
 * Bank record whose fields default to empty strings; only gatewayBankCode is read-only.
 */
package com.cydeno.bridaVik.payins.models

data class BankModel(var bankName: String = "", var bankId: String = "", val gatewayBankCode: String = "")
