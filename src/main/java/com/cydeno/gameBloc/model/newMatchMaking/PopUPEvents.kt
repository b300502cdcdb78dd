/*
 * Defines the actions a match-making popup can emit, each with a fixed event name, a nullable
 * async flag and, for some variants, a payload such as offer benefits, next-game data or a
 * deeplink. Every variant is a Parcelize data class, so events can be written to and read from a
 * Parcel. The companion turns a server popup button into one of these events.
 */
package com.cydeno.gameBloc.model.newMatchMaking

import android.os.Parcelable
import com.cydeno.corelib.engine.models.DeeplinkButtonModel
import com.cydeno.corelib.engine.models.NextGameInitData
import com.cydeno.corelib.engine.models.OfferDataPacketModel
import com.cydeno.corelib.engine.models.remote.PopupButtonType
import com.cydeno.corelib.engine.models.remote.ServerButtonType
import com.cydeno.utilitymodule.Utils
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Subclasses override isAsyncOperation and default it to false, but callers may still pass null.
 */
sealed class PopUPEvents(open val isAsyncOperation: Boolean?) : Parcelable {

    abstract val eventName: String

    /**
     * Null unless overridden; only DeepLinkHolder supplies a map here, holding its deeplink under
     * the key "deeplink".
     */
    open val extraParams: Map<String, String>? = null

    @Parcelize
    data class FreePlay(override val isAsyncOperation: Boolean? = false) : PopUPEvents(isAsyncOperation) {
        override val eventName: String
            get() = "FreePlay"
    }

    @Parcelize
    data class Dismiss(override val isAsyncOperation: Boolean? = false) : PopUPEvents(isAsyncOperation) {
        override val eventName: String
            get() = "Dismiss"
    }

    @Parcelize
    data class FindMatch(override val isAsyncOperation: Boolean? = false) : PopUPEvents(isAsyncOperation) {
        override val eventName: String
            get() = "FindNewMatch"
    }

    @Parcelize
    data class Exit(override val isAsyncOperation: Boolean? = false) : PopUPEvents(isAsyncOperation) {
        override val eventName: String
            get() = "Exit"
    }

    @Parcelize
    data class RestartGame(override val isAsyncOperation: Boolean? = false, val benefits: OfferDataPacketModel? = null) : PopUPEvents(isAsyncOperation) {
        override val eventName: String
            get() = "FindNewMatch"
    }

    @Parcelize
    data class DeepLinkHolder(val deeplink: String, override val isAsyncOperation: Boolean? = false) : PopUPEvents(isAsyncOperation) {
        override val eventName: String
            get() = "ExitWithDeeplink"

        override val extraParams: Map<String, String>
            get() = mapOf("deeplink" to deeplink)
    }

    @Parcelize
    data class NextBootGameStart(override val isAsyncOperation: Boolean? = false,
                                 val nextGameData:NextGameInitData, val benefits: OfferDataPacketModel? = null) :  PopUPEvents(isAsyncOperation) {
        override val eventName: String
            get() = "PlayNextBoot"
    }

    companion object {
        // Maps a server popup button to the event it triggers; an exit button with data becomes a deeplink exit.
        fun fromButtonType(type: PopupButtonType?): PopUPEvents? {
            if (type == null) return null
            // An unrecognised button value maps to null, so the method returns no event.
            return when (ServerButtonType.fromValue(type.type)) {
                null -> null
                // When the button carries data, that data is decoded as a DeeplinkButtonModel;
                // with no data the result is a plain Exit.
                ServerButtonType.Exit -> type.data?.let { jsonData ->
                    val deeplink = Utils.getGameSDKJson().decodeFromJsonElement<DeeplinkButtonModel>(jsonData).deeplink
                    DeepLinkHolder(deeplink)
                } ?: Exit()

                ServerButtonType.NewGame -> FindMatch()
            }
        }
    }
}
