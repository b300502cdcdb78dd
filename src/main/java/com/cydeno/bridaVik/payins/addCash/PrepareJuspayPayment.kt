/*
 * Fills the Juspay card request with end URLs, CVV and tokenize flags, then starts the SDK through
 * the activity.
 */
package com.cydeno.bridaVik.payins.addCash

import com.velvonix.tictokgame.utils.toJsonAsync
import com.cydeno.bridaVik.payins.models.CreateOrderResponseV2
import com.cydeno.bridaVik.payins.models.PaymentMode
import com.cydeno.bridaVik.payins.utils.JuspaySdkAction
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun prepareJuspayPayment(
    createOrderResponse: CreateOrderResponseV2,
    jsonObject: JSONObject,
    activity: StartPaymentActivityV2,
    mode: PaymentMode
) {
    // A null endUrls becomes an empty list, which is wrapped in an outer list before JSON
    // conversion.
    val jsonArray =
        JSONArray(listOf(createOrderResponse.response.endUrls.orEmpty()).toJsonAsync())
    jsonObject.put(JuspaySdkAction.CARD.action, JuspaySdkAction.CARD.value)
    jsonObject.put("endUrls", jsonArray)
    // Throws ClassCastException for any mode other than Card.
    val card = mode as PaymentMode.Card
    jsonObject.put("cardSecurityCode", card.cvv)
    jsonObject.put("tokenize", card.isDefault)
    // preAuthEnabled and authType are added only when their values are non-null.
    mode.saved?.let {
        jsonObject.put("preAuthEnabled", it)
    }
    card.extra?.let {
        jsonObject.put("authType", it)
    }
    activity.startJuspaySdk(jsonObject, createOrderResponse, true)
}
