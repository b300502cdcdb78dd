/*
 * Outcome of the KYC web flow, returned in the result's "status" extra.
 */
package com.velvonix.tictokgame.kycmodule.ui.kycv2.view

enum class KycCallBackUrlStatus {
    FAILURE,
    SUCCESS
}
