/*
 * Names the places in the app that can start a KYC flow, each carrying a string equal to its
 * constant name.
 */
package com.velvonix.tictokgame

enum class KycFlowType(var type: String?) {

    TDS("TDS"), STORE("STORE"), WITHDRAW("WITHDRAW"), ADD_CASH("ADD_CASH"),
    ADD_CASH_CONFIG("ADD_CASH_CONFIG"), ASYNC("ASYNC"), SS_WITHDRAW("SS_WITHDRAW"),
    POKER_WITHDRAW("POKER_WITHDRAW"), APP_LAUNCH("APP_LAUNCH"), SETTINGS("SETTINGS"),
    WALLET_STRIP("WALLET_STRIP"), WALLET("WALLET"), TDS_WITHDRAW("TDS_WITHDRAW"),
    USER_BLOCK_FLOW("USER_BLOCK_FLOW"), WALLET_CREDIT("WALLET_CREDIT"),
    REDEEM_BONUS("REDEEM_BONUS")



}
