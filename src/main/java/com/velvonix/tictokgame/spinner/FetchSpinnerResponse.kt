/*
 * Requests spinner data for a variant and, on a successful response with a body, saves the assets
 * link to preferences and then loads all assets from that body. It returns the raw response paired
 * with a flag that stays false unless asset loading succeeded.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.spinner.model.SpinnerNewModel
import retrofit2.Response

internal suspend fun SpinnerNewViewModel.fetchSpinnerResponse(variantID: Int?): Pair<Response<SpinnerNewModel>, Boolean> {
    // A null variantID throws NullPointerException here, before any request is made.
    val response = apiService.value.getSpinnerData(variantID!!)
    var isAssetLoaded = false
    if (response.isSuccessful) {
        response.body()?.let {
            SharedPref.setSpinnerVariantAssetsLink(it.assetsLink)
            isAssetLoaded = loadAllAssets(it)
        }
    }
    return response to isAssetLoaded
}
