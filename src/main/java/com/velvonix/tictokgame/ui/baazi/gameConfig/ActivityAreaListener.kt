/*
 * Routes clicks on top-bar activity-area icons for a game config dialog. A deep link goes first to
 * the dialog's listener; anything it does not accept runs the base handler. Tutorial actions then
 * reach the dialog's view model, and interactive-tutorial metadata is first decoded from JSON into
 * HowToPlayMetaData.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.content.Context
import android.os.Looper
import com.velvonix.tictokgame.data.model.ActionType
import com.velvonix.tictokgame.data.model.HowToPlayMetaData
import com.velvonix.tictokgame.data.model.TopBarClickHandler
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Keeps the dialog so clicks can reach both its listener and its view model.
 */
class ActivityAreaListener(private val dialog: GameConfigBaseDialog, context: Context) : TopBarClickHandler(context) {

    override fun handleClick(topBarIconData: TopBarIconData) {
        //if activity area is deeplink handle as special case
        if (topBarIconData.actionType == ActionType.DEEP_LINK.type
            && dialog.listener?.handleDeeplink(topBarIconData.actionLink) == true
        ) return
        //otherwise handle using base class logic
        super.handleClick(topBarIconData)
        // Runs after the base handling, so how-to-play and interactive-tutorial clicks get the
        // base behaviour plus this extra step.
        when {
            topBarIconData.actionType == ActionType.HOW_TO_PLAY.type -> {
                dialog.viewModel.openGameTutorial()
            }

            topBarIconData.actionType == ActionType.INTERACTIVE_TUTORIAL.type -> {
                // Missing metadata, or metadata that fails to decode, does nothing; the decoder
                // gets the metadata's string form.
                topBarIconData.metaData?.let {
                    parseHowToPlayMetaData(it.toString())?.let(dialog.viewModel::onHowToPlaySelected)
                }
            }
        }
    }

    // Parses the metadata, logging the time spent when enabled and running on the main thread
    private fun parseHowToPlayMetaData(jsonString: String): HowToPlayMetaData? {
        if (!AppConfig.shouldLogParsingTime) return decodeHowToPlayMetaData(jsonString)
        val startTime = System.currentTimeMillis()
        // Checked before decoding; a parse on any other thread is still timed but its duration is
        // not logged.
        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
        val result = decodeHowToPlayMetaData(jsonString)
        if (isMainThread) {
            logMainThreadParsingTime(System.currentTimeMillis() - startTime)
        }
        return result
    }

    private fun decodeHowToPlayMetaData(jsonString: String): HowToPlayMetaData? {
        // Blank input returns null without calling the decoder or recording an exception.
        if (jsonString.isBlank()) return null
        return try {
            val json: Json = Utils.gameSDKJson
            json.decodeFromString(json.serializersModule.serializer<HowToPlayMetaData>(), jsonString)
        } catch (e: SerializationException) {
            recordCrashlyticsException(e)
            null
        } catch (e: Exception) {
            recordCrashlyticsException(e)
            null
        }
    }
}
