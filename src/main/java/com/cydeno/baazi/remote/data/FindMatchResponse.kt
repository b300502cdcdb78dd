/*
 * Holds a matchmaking response that Gson fills on top of the error fields inherited from
 * BaseErrorModel.
 */
package com.cydeno.baazi.remote.data

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel

import java.io.Serializable
import java.util.ArrayList

class FindMatchResponse : BaseErrorModel(), Serializable {
    /**
     * Gson runs the no-argument constructor, so any key missing from the JSON keeps the default
     * written here.
     */
    @SerializedName("maskEnabled")
    private var maskEnabled = false

    @SerializedName("isMultiWinner")
    private var isMultiWinner = false

    @SerializedName("prizeList")
    private var prizeList: ArrayList<Prizes>? = null

    @SerializedName("maxTime")
    private var matchMakingMaxTime = 0

    @SerializedName("bootAmount")
    private var bootAmount = 0

    @SerializedName("tableSwitchable")
    private var showTableSwitchOption: Boolean = false

    @SerializedName("maxWaitTime")
    private var maxTimeForMatchMaking = 0

    @SerializedName("requestId")
    private var requestId: String? = null

    @SerializedName("showRetryCountDialogAfterTimeout")
    private var showFindMatchRetryDialog: Boolean = false

    @SerializedName("liveMatches")
    private var liveMathcesResponse: JsonArray? = null

    @SerializedName("showBootDeductAnimation")
    private var showBootDeductAnimation = false

    @SerializedName("initialWalletAmount")
    private var initialWalletBalance = 0.0

    @SerializedName("reconnectionTimeout")
    private var reconnectionTimeout = 0

    @SerializedName("freeTicketApplied")
    private var freeTicketApplied: Boolean? = null
}
