/*
 * Wraps a reassignable BlockerDialogInfo that Gson maps to the JSON key dialogInfo.
 */
package com.cydeno.bridaVik.payins.models

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BlockerDialogInfo

data class TransferModel(
    @SerializedName("dialogInfo") var dialogInfo: BlockerDialogInfo
)
