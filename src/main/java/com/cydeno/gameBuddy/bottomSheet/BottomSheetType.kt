/*
 * Sheet kinds to display, each pairing its model with a button type; the NMF and call sheets both
 * take a CallBottomSheetModel.
 */
package com.cydeno.gameBuddy.bottomSheet

import com.cydeno.gameBuddy.data.model.CallBottomSheetModel
import com.cydeno.gameBuddy.data.model.RatingSheetModel

internal sealed class BottomSheetType {
    data class NMFSheet(val nmfModel: CallBottomSheetModel, val buttonType: UIButtonType) : BottomSheetType()
    data class CallSheet(val callData: CallBottomSheetModel, val buttonType: UIButtonType) : BottomSheetType()
    data class RatingSheet(val ratingData: RatingSheetModel, val buttonType: UIButtonType) : BottomSheetType()
}
