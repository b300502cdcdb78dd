/*
 * Turns bank list responses into BankModel entries in the same order, with a null gateway code
 * passed on as an empty string.
 */
@file:JvmName("NBListResponseKt")

package com.cydeno.bridaVik.payins.models

fun List<NBListResponse>.toBankModels(): List<BankModel> = this.map {
    BankModel(it.bankName, it.bankCode, it.gatewayBankCode.orEmpty())
}
