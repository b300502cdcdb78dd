/*
 * Holds the argument key under which ErrorDetailsFragment stores its ErrorDetails parcel.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment

internal const val RATE_LIMIT = "RATE_LIMIT"
