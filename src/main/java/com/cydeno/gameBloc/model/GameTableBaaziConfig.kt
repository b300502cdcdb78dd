/*
 * Holds one game table's settings as a kotlinx.serialization data class. Constructor properties
 * are encoded and decoded with their defaults, and resumingGameFlow uses the JSON key
 * "isResumingGameFlow". The @Transient body fields are left out of JSON and get their initial
 * values back after decoding.
 */
package com.cydeno.gameBloc.model

import com.cydeno.gameBloc.model.newMatchMaking.BaaziCouponModel
import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData
import com.cydeno.utilitymodule.PrizeList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

@Serializable
data class GameTableBaaziConfig(
    var cydenoId: String? = null,
    @SerialName("isResumingGameFlow")
    var resumingGameFlow: Boolean = false,
    var interactiveTutorial: Int = 0,
    var bootId: Int = 0,
    var bootAmountData: BootAmountData = BootAmountData(0.0, true),
    var maxPlayerCount: Int = 4,
    var prizeUpto: Double = 0.0,
    var prizeUptoData: CurrencySplitData<Double> = CurrencySplitData(0.0, null),
    var prizeList: List<PrizeList>? = null,
    var matchShortCode: String? = "",
    var formatId: String? = null,
    var formatMetaData: JsonObject = buildJsonObject { },
    var assetId: String = "",
    var ticketCount: Int = 0,
    var baaziCouponModel: BaaziCouponModel? = null,
    var isPrivateTableGame: Boolean = false,
    var isHost: Boolean = false,
    var lobbyCode: String? = null,
    var sessionConfig: JsonObject? = null
) {
    @Transient
    var isEnabled: Boolean = true

    // Unlike the constructor properties, this is encoded but ignored by equals, hashCode and copy,
    // so a copy starts with null.
    var contestId: String? = null

    // Set by a table change.
    @Transient
    var appliedCouponCode: Boolean = false
    // Left out of JSON, so it is 0 after decoding.
    @Transient
    var prizePool: Int = 0
    // Has no backing field, so it is not serialized and always reads the current bootAmountData.
    val bootAmountValue: Double
        get() {
            return bootAmountData.bootAmount
        }
}
