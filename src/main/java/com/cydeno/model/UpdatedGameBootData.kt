/*
 * Bundles the settings for starting a game boot, including current and previous engine and
 * matchmaking values, as a Parcelable so Android components can pass it along. Parcelize generates
 * the parcel code. formatMetaData goes through a custom parceler for the Gson JsonObject.
 * gameDataHolder is written raw, so its runtime value must be a type Parcel can write.
 * hasModifiedGameConfig compares each current value with its previous one.
 */
package com.cydeno.model

import android.os.Parcelable
import com.google.gson.JsonObject
import com.velvonix.tictokgame.model.CurrencySplitData
import com.velvonix.tictokgame.utils.CustomJsonObjectParceler
import com.cydeno.utilitymodule.PrizeList
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.parcelize.TypeParceler

/**
 * Parcelize writes and reads properties in constructor order, so that order fixes the parcel
 * layout.
 */
@Parcelize
data class UpdatedGameBootData(
    val matchShortCode: String?,
    val amountData: BootAmountData,
    val formatId: String?,
    val modifiedGameEngine: Int,
    val modifiedMatchmakingType: Int,
    val gameDataHolder: @RawValue Any,
    val previousGameEngine: Int,
    val previousMatchmakingType: Int,
    val replayInteractiveTutorial: Boolean,
    val gamePlayJourneySessionId: String?,
    val freePlaySDKConfig: FreePlaySDKConfig?,
    val bootId: Int,
    val prizeUptoData: CurrencySplitData<Double>,
    val maxPlayerCount: Int,
    val ticketCount: Int,
    val baaziCouponModel: BaaziCouponModel?,
    val isAudioChatEnabled: Boolean,
    val isTextChatEnabled: Boolean,
    val isUnityLogsEnabled: Boolean,
    val isSdkLogsEnabled: Boolean,
    val showPlayerStatus: Boolean,
    val overriddenMMBackPopupMessage: String?,
    @TypeParceler<JsonObject, CustomJsonObjectParceler>()
    val formatMetaData: JsonObject,
    val isOpenCydeNoServer: Boolean,
    val gameMode: Int,
    val isMultiplayerFreePlayGame: Boolean,
    val gameIconUrl: String?,
    val gameName: String?,
    val prizeListData: MutableList<PrizeList?>?
) : Parcelable {
    // True when either the game engine or the matchmaking type differs from the previous one.
    fun hasModifiedGameConfig(): Boolean {
        // Engine 2 against previous 2 with matchmaking 1 against previous 3 gives true; only equal
        // pairs give false.
        return modifiedGameEngine != previousGameEngine || modifiedMatchmakingType != previousMatchmakingType
    }
}
