/*
 * Payloads for a bottom sheet, one case per sheet kind; the call case carries the raw JSON body
 * used to start a call.
 */
package com.cydeno.gameBuddy.bottomSheet

import com.cydeno.gameBuddy.data.model.CallBottomSheetModel
import com.cydeno.gameBuddy.data.model.RatingSheetModel
import kotlinx.serialization.json.JsonObject

internal sealed class BottomSheetData {
    data class NMFData(val nmfModel: CallBottomSheetModel) : BottomSheetData()
    data class CallData(val startCallRequestBody: JsonObject) : BottomSheetData()
    data class RatingData(val ratingModel: RatingSheetModel) : BottomSheetData()
}
