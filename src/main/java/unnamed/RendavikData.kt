/*
 * Models a JSON payload whose keys Gson takes from the SerializedName annotations, and builds the
 * payload for a login error routed to customer support. createLoginErrorPayload fills each field
 * from its arguments, repeats the same values as name/value pairs in eventParams, and serializes
 * the object with toJsonBlocking. The udId default reads the device ID from BaseUI.instance's
 * application context when the object is constructed, so that instance must already be set.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.toJsonBlocking
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.auth.remote.model.AuthenticationData

data class RendavikData(
    @SerializedName("transactionCategoryId") val transactionCategoryId: Int,
    @SerializedName("transactionCategoryName") val transactionCategoryName: String,
    @SerializedName("pageSource") val pageSource: String,
    @SerializedName("eventParams") val eventParams: MutableList<EventParam>,
    @SerializedName("mobile") var mobile: String,
    @SerializedName("countryIso3") var countryIso3: String,
    @SerializedName("errorCode") var errorCode: String,
    @SerializedName("transactionAttribute") var transactionAttribute: Int,
    @SerializedName("authenticationMode") var authenticationMode: String,
    @SerializedName("udId") var udId: String = Constants.getDeviceId(BaseUI.instance.applicationContext)
        ?: "",
    @SerializedName("authenticationData") var authenticationData: AuthenticationData?
) {
    companion object{
        fun createLoginErrorPayload(errorCode: Int, mobileNumber: String, countryIso3: String, authMode:AuthMode, authenticationData: AuthenticationData?):String{
            // The error code appears three times: as the string errorCode, as the Int
            // transactionAttribute and inside eventParams. For errorCode 401, both strings hold
            // "401" and transactionAttribute holds 401. authenticationData enters eventParams
            // through toString, so a null becomes the text "null" there, while the
            // authenticationData field keeps the null itself. udId is left to its default, so the
            // device ID is read twice.
            return RendavikData(transactionCategoryId = 10000017,
                transactionCategoryName = "Login Error Customer Support",
                pageSource = "Login Error Customer Support",
                eventParams = mutableListOf(
                    EventParam("errorCode", errorCode.toString()),
                    EventParam("mobile", mobileNumber),
                    EventParam("countryIso3", countryIso3),
                    EventParam(
                        "udId",
                        Constants.getDeviceId(BaseUI.instance.applicationContext) ?: ""
                    ),
                    EventParam("authenticationMode", authMode.code.toString()),
                    EventParam("authenticationData", authenticationData.toString())
                ),
                mobile = mobileNumber,
                countryIso3 = countryIso3,
                errorCode = errorCode.toString(),
                transactionAttribute = errorCode,
                authenticationMode = authMode.code.toString(),
                authenticationData = authenticationData
            ).toJsonBlocking()
        }
    }
}
