/*
 * Gson target for a feedback-options response: the categories, each holding its reasons.
 */
package com.velvonix.tictokgame.ui.transaction.model.data

import com.google.gson.annotations.SerializedName

data class ProvideFeebackResponse(
    @SerializedName("categoryWiseData")
    var categoryWiseData: ArrayList<CategoryWiseData>
)
