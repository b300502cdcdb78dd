/*
 * Decides whether the "tap the mic to chat" tooltip is shown, capping how many games it appears in
 * by a count kept in preferences. Each new game re-reads the stored count and, when the tooltip is
 * allowed, stores the count plus one and starts a timeout timer. When the timer finishes, or on
 * hideForRound or dismiss, the tooltip is hidden and the ChatUseCaseInterface is told through
 * onToolTipHidden. hideForRound lasts until the next onNewGameStarted, while dismiss lasts for the
 * life of this object.
 */
package com.cydeno.gameBloc.chat.audio

import com.cydeno.corelib.localDB.Keys
import com.cydeno.corelib.utils.Store
import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.gameBloc.model.AudioChatConfig
import com.cydeno.gameBloc.model.newMatchMaking.AudioToolTipData
import com.cydeno.gameBloc.utils.CustomTimer
import kotlinx.coroutines.CoroutineScope

class AudioToolTipHelper(
    private val coroutineScope: CoroutineScope,
    private val chatConfig: AudioChatConfig,
    private val audioToolTipUseCase: ChatUseCaseInterface
) {
    /**
     * At most one timer runs at a time; it is cancelled and nulled before a new game and on hide
     * or dismiss.
     */
    private var timer: CustomTimer? = null
    private var showCount: Int = 0
    private var dismissed = false
    private var hidden = false

    /**
     * The config switch, the dismiss flag, the per-round hidden flag and the stored count must all
     * allow it; for example, with audioToolTipShowCount 3 and a stored count of 3 this returns
     * false.
     */
    private fun shouldShowTooltip(): Boolean {
        if (!chatConfig.showAudioToolTip) return false
        if (dismissed) return false
        if (hidden) return false
        return showCount < chatConfig.audioToolTipShowCount
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    fun hideForRound() {
        hidden = true
        cancelTimer()
        audioToolTipUseCase.onToolTipHidden()
    }

    suspend fun onNewGameStarted() {
        cancelTimer()

        // Allow next round to show again
        hidden = false

        // The stored count is re-read each game, so the cap counts games across objects; with a
        // limit of 3 and a stored 2, this game shows and stores 3, and the next game reads 3 and
        // does not show.
        showCount = readShowCount()

        if (!shouldShowTooltip()) return

        // Only the stored count is advanced; the in-memory count keeps the loaded value
        saveShowCount(showCount + 1)

        startTimeoutTimer(audioToolTipUseCase)
    }

    private suspend fun readShowCount(): Int {
        val defaultValue: Int = 0
        return Store.getPreferences().getInt(Keys.audioToolTipCountKey(), defaultValue)
    }

    private suspend fun saveShowCount(count: Int) {
        Store.getPreferences().set(Keys.audioToolTipCountKey(), count)
    }

    /**
     * Reads the same flags at call time, so it turns to Hide as soon as the timer ends or the
     * tooltip is hidden or dismissed.
     */
    fun getTooltipData(): AudioToolTipData {
        return if (shouldShowTooltip()) {
            AudioToolTipData.Show(StringsHelper.getLocalizedString(StringRes.TapTheMicToChat))
        } else {
            AudioToolTipData.Hide
        }
    }

    private fun startTimeoutTimer(
        useCaseInterface: ChatUseCaseInterface
    ) {
        timer?.cancel()

        // The duration given is toolTipDuration divided by 1000, so a config value of 5000 gives a
        // timer duration of 5.
        timer = object : CustomTimer(
            scope = coroutineScope,
            duration = chatConfig.toolTipDuration / 1000
        ) {
            // Sets only the per-round flag, so the tooltip can show again next game if the stored
            // count still allows it.
            override fun onFinish() {
                hidden = true
                useCaseInterface.onToolTipHidden()
            }
        }

        timer?.start()
    }

    fun dismiss() {
        dismissed = true
        cancelTimer()

        audioToolTipUseCase.onToolTipHidden()
    }
}
