/*
 * Shared helpers for the tournament screens, kept in one object with no fields of its own. They
 * build play-button labels from a join count and entry amount, turn hex color lists into
 * gradients, bind a win/lose popup from a Bundle, post analytics and crash events through EventX,
 * and request tutorial data. For the popup, bindWinningLosingPopup picks the layout, art, gradient
 * and sound from the result type, sizes the corners, then plays the sound on an IO coroutine. For
 * tutorials, requestGameTutorial posts a request whose callback passes the result to
 * showTutorialOrToast, which opens the tutorial screen or shows a toast.
 */
package com.cydeno.gt.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.audio.SoundPlayerAttributes
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.audio.createSoundPlayer
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.core.databinding.ItemWiningLoosingPopupBinding
import com.velvonix.tictokgame.data.model.SoundVariant
import com.velvonix.tictokgame.tutorial.GameTutorialData
import com.velvonix.tictokgame.tutorial.GameTutorialFragment
import com.velvonix.tictokgame.tutorial.TutorialFromScreen
import com.velvonix.tictokgame.tutorial.TutorialUrl
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.CurrencyType
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GetGameTutorialData
import com.velvonix.tictokgame.utils.SoundFilesInfo
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatFloat
import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.getSoundFile
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setTextStyle
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.gt.R
import com.cydeno.gt.model.GTTournamentResultType
import com.cydeno.gt.model.TeamConfig
import com.cydeno.gt.model.themes
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Constants {

    /**
     * Opens the tutorial screen only when the result carries a tutorial URL; without one the user
     * gets a short toast.
     */
    fun showTutorialOrToast(
        context: Context,
        taskId: Int,
        result: Any
    ) {
        // The unchecked cast throws ClassCastException if the callback delivers anything other
        // than GameTutorialData.
        if ((result as GameTutorialData).tutorialUrl == null)
            Toast.makeText(context, getStringFromHelper(CoreR.string.j4), Toast.LENGTH_SHORT)
                .show()
        else ContainerActivity.start(
            context, ContainerActivity.FragmentType.GAME_TUTORIAL, GameTutorialFragment.buildArguments(
                result.isLandscape,
                tutorialUrl = result.tutorialUrl ?: TutorialUrl(),
                taskId = taskId,
                language = result.language,
                fromScreen = TutorialFromScreen.HOW_TO_PLAY,
            )
        )
    }

    /**
     * Wraps the local file in a file Uri and creates an interaction-variant player tied to the
     * given owner's lifecycle; the result is whatever createSoundPlayer returns, possibly null.
     */
    fun playSoundFile(
        file: File,
        context: Context,
        viewLifecycleOwner: LifecycleOwner
    ): ViewAnimationSound? {
        return context.createSoundPlayer(
            SoundPlayerAttributes(
                soundTrack = null,
                localFile = Uri.fromFile(file),
                soundVariant = SoundVariant.INTERACTION
            ),
            viewLifecycleOwner.lifecycle
        )
    }

    /**
     * Picks the label from the join count: 0 with a positive amount gives the paid-entry string
     * with the formatted amount; above 0 gives a count, e.g. joined 3 and maxCount 10 gives "<w>
     * (3/10)"; -2 gives F; anything else, including 0 with amount 0 or -1, gives P.
     */
    fun getPlayButtonLabel(
        joined: Int,
        amount: Float,
        maxCount: Int,
        currencyType: Int
    ): String {
        // The currency symbol depends only on whether currencyType equals the wallet type.
        return if (joined == 0 && amount > 0f) getStringFromHelper(
            R.string.d0,
            formatAmount(
                amount,
                currencySymbol = com.velvonix.tictokgame.utils.Constants.getAmountText(currencyType == CurrencyType.WALLET.type)
            )
        )
        else
            if (joined > 0)
                "${getStringFromHelper(R.string.w)} (${joined}/$maxCount)"
            else
                if (joined == -2)
                    getStringFromHelper(R.string.F)
                else getStringFromHelper(R.string.P)
    }

    /**
     * Uses the same join-count cases as getPlayButtonLabel but writes into the TextView, with a
     * count format that has no parentheses.
     */
    fun getPlayButtonText(
        joined: Int,
        amount: Float,
        playBtn: TextView,
        maxCount: Int,
        currencyType: Int
    ) {
        if (joined == 0 && amount > 0f) {
            // A null from formatFloat falls back to 0.0, so the button shows a zero amount.
            val amountValue = formatFloat(amount)?.toDouble() ?: 0.0
            // The amount text with currency is built asynchronously
            playBtn.context.findLifecycleOwner()?.lifecycleScope?.launch {
                playBtn.text = TextUtils.concat(
                    getStringFromHelper(R.string.c0),
                    " ",
                    getAmountWithCurrency(
                        currencyType = currencyType,
                        amount = amountValue,
                        textSize = playBtn.textSize.toInt(),
                    )
                )
            }
        }
        else
            if (joined > 0)
                playBtn.text =
                    "${getStringFromHelper(R.string.c0)} ${joined}/$maxCount"
            else
                if (joined == -2) {
                    playBtn.text =
                        getStringFromHelper(R.string.F)
                } else {
                    playBtn.text =
                        getStringFromHelper(R.string.P)
                    // Only the default branch applies text style 2.
                    playBtn.setTextStyle(2)
                }
    }

    /**
     * Pads the caller's list in place so it always holds at least two colors, logging each pad. An
     * empty list logs twice and ends as two copies of the default color. A single "#fff" becomes
     * ["#fff", "#fff"] with one log. Because the list itself is changed, a later call with the
     * same theme list neither pads nor logs again.
     */
    fun parseGradientColors(bgGradient: ArrayList<String>): IntArray {
        // A gradient needs at least two colors; fill in and report missing ones
        if (bgGradient.isEmpty()) {
            logMissingGradientColor()
            bgGradient.add("#62258a")
        }
        if (bgGradient.size == 1) {
            logMissingGradientColor()
            bgGradient.add(bgGradient.last())
        }
        // Each string is parsed on its own by parseColorOrDefault, so a bad entry yields that
        // helper's default rather than an exception.
        return bgGradient.mapIndexed { index, s -> parseColorOrDefault(s) }.toIntArray()
    }

    // Returns 1 when the first team's id matching teamId differs from onWinner, else 0
    fun getTeamMatchValue(currentGameUsers: List<TeamConfig>?, teamId: Int, onWinner: Boolean): Int {
        // Only the first team in the list is compared; a null or empty list yields null here and
        // so a result of 0.
        val configuredOpponentTeamId = currentGameUsers?.getOrNull(0)?.teamId
        // Equality operators chain left to right, so this reads (firstId == teamId) != onWinner.
        // With first id 5, teamId 5 and onWinner false, true != false gives 1. With onWinner true
        // it gives 0, and teamId -1 always gives 0.
        return if (
            teamId != -1 &&
            configuredOpponentTeamId != null &&
            configuredOpponentTeamId == teamId
                    != onWinner
        ) 1 else 0
    }

    /** Plays the World War notification sound of this type from the downloaded sound pack, once. */
    private fun playWinLoseSound(type: SoundFilesInfo) {
        // A missing sound file ends the call silently, with nothing logged.
        val file = getSoundFile(SoundFilesInfo.WW_SOUNDS.path, type.path) ?: return
        // Kept outside the builder so the failure path can release a player that was created but
        // failed in setDataSource, prepare or start.
        var player: MediaPlayer? = null
        runCatching {
            MediaPlayer().also { player = it }.apply {
                setDataSource(file.path)
                // On success the player releases itself when playback completes, so each call owns
                // and frees its own instance.
                setOnCompletionListener { it.release() }
                // prepare() is synchronous and can block on file I/O, which is why the caller runs
                // this on Dispatchers.IO.
                prepare()
                start()
            }
        }.onFailure {
            player?.release()
            EventX.post(CrashlyticsEventLogError(it))
        }
    }

    /**
     * Reads the Bundle keys themeId, gameImageUrl, templateType, winAmount and wwTitle. The label
     * background and game image are set before the theme lookup, so an unknown theme or result
     * type leaves the popup partly bound with no background and no sound.
     */
    fun bindWinningLosingPopup(
        binding: ItemWiningLoosingPopupBinding?,
        data: Bundle
    ) {
        binding ?: return
        val themeId = data.getString("themeId")
        binding.worldWarLabelText.background = createGradientDrawable(
            startColorRes = R.color.s, centerColorRes = R.color.p, endColorRes = R.color.q,
            orientation = GradientDrawable.Orientation.BOTTOM_TOP,
            cornerRadius = 6f, strokeWidth = 1f, strokeColorRes = R.color.d,
            gradientType = 0
        )
        binding.ivGameImage.loadImage(data.getString("gameImageUrl"))
        // A missing or unknown themeId stops binding here.
        val theme = themes[themeId] ?: return
        binding.ivSlantImage.loadImage(theme.notificationSlantImage)
        val resultType =
            data.getString("templateType")?.let { GTTournamentResultType.fromType(it) }
        val gradientDrawable: GradientDrawable
        val soundType: SoundFilesInfo
        // Each branch must assign both gradientDrawable and soundType, because both are used after
        // the when.
        when (resultType) {
            GTTournamentResultType.RESULT_WINNER, GTTournamentResultType.RESULT_WINNER_VIP -> {
                binding.tvWinningsValue.setVisible()
                binding.tvLabelWinnings.setVisible()
                binding.tvDesc.setGone()
                binding.popupTitleText.text =
                    getStringFromHelper(R.string.P0)
                binding.tvWinningsValue.text = data.getString("winAmount")
                binding.ivWinLoose.setRemoteImageSrc("no_land_support/ic_win_notification.webp")
                gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    parseGradientColors(theme.notificationGradient)
                )
                soundType = SoundFilesInfo.WW_NOTIFICATION_WIN
            }
            // Refunds and ties reuse the win art and sound, but take their title from wwTitle; a
            // missing title shows empty text.
            GTTournamentResultType.REFUND_COMMON, GTTournamentResultType.REFUND_COMMON_VIP, GTTournamentResultType.RESULT_TIED, GTTournamentResultType.RESULT_TIED_VIP -> {
                binding.tvWinningsValue.setVisible()
                binding.tvLabelWinnings.setVisible()
                binding.tvDesc.setGone()
                binding.popupTitleText.text = data.getString("wwTitle").orEmpty()
                binding.tvWinningsValue.text = data.getString("winAmount")
                binding.ivWinLoose.setRemoteImageSrc("no_land_support/ic_win_notification.webp")
                gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    parseGradientColors(theme.notificationGradient)
                )
                soundType = SoundFilesInfo.WW_NOTIFICATION_WIN
            }

            // Losers see the description instead of an amount, and a fixed two-color gradient
            // replaces the theme gradient.
            GTTournamentResultType.RESULT_LOSER -> {
                binding.tvWinningsValue.setGone()
                binding.tvLabelWinnings.setGone()
                binding.tvDesc.setVisible()
                binding.popupTitleText.text =
                    getStringFromHelper(R.string.N0)
                binding.ivWinLoose.setRemoteImageSrc("no_land_support/ic_loose_notification.webp")
                binding.tvDesc.text = getStringFromHelper(R.string.g)
                gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(com.cydeno.uitoolkit.R.color.oa.getColorCompat(), com.cydeno.uitoolkit.R.color.s0.getColorCompat())
                )
                soundType = SoundFilesInfo.WW_NOTIFICATION_LOSE
            }
            // A bonus for a loser shows the amount with the lose art but plays the win sound.
            GTTournamentResultType.RESULT_LOSER_BONUS -> {
                binding.tvWinningsValue.setVisible()
                binding.tvLabelWinnings.setVisible()
                binding.tvDesc.setGone()
                binding.tvWinningsValue.text = data.getString("winAmount")
                binding.popupTitleText.text =
                    getStringFromHelper(R.string.M)
                binding.ivWinLoose.setRemoteImageSrc("no_land_support/ic_loose_notification.webp")
                gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(com.cydeno.uitoolkit.R.color.oa.getColorCompat(), com.cydeno.uitoolkit.R.color.s0.getColorCompat())
                )
                soundType = SoundFilesInfo.WW_NOTIFICATION_WIN
            }
            else -> {
                // Missing or unrecognised template types exit before the background and sound are
                // applied.
                return
            }
        }

        // Applied after the when so every result type gets the same corner radius, converted from
        // a dimension in pixels.
        gradientDrawable.cornerRadius = binding.root.context.resources
            .getDimensionPixelOffset(CoreR.dimen.x1)
            .toFloat()

        binding.backgroundView.background = gradientDrawable
        // Runs on Dispatchers.IO through BaseUI.scope rather than a view-bound scope, since
        // playWinLoseSound prepares the player synchronously.
        BaseUI.scope.launch(Dispatchers.IO) {
            playWinLoseSound(
                type = soundType
            )
        }
    }


    /**
     * Posts the event with a single "source" parameter.
     */
    fun logAnalyticsEvent(event: String,source:String){
        val bundle = Bundle()
        bundle.putString("source", source)
        EventX.post(
            AnalyticsEvent(
                event,params= bundle
            )
        )
    }

    /**
     * Same as logAnalyticsEvent, with source2 stored under the "team" key.
     */
    fun logAnalyticsEventWithTeam(event: String,source:String,source2:String){
        val bundle = Bundle()
        bundle.putString("source", source)
        bundle.putString("team", source2)
        EventX.post(
            AnalyticsEvent(
                event,params= bundle
            )
        )
    }

    fun isNotNegativeOne(value: Int) = value != -1

    /**
     * Zero and any negative value count as less than one.
     */
    fun isLessThanOne(value: Long) = value < 1L

    /**
     * Posts a fixed-message throwable so missing gradient colors show up as a distinct non-fatal
     * error; parseGradientColors calls it once per color it pads.
     */
    fun logMissingGradientColor(){
        EventX.post(
            CrashlyticsEventLogError(
                Throwable(
                    "WW_COLOR_MISSING_IN_GRADIENT"
                )
            )
        )
    }

    /**
     * The callback runs when the tutorial result arrives and uses the context captured here, so
     * that context must still be usable then to start the activity or show the toast.
     */
    fun requestGameTutorial(taskId: Int, requireContext: Context, coroutineScope: CoroutineScope) {
        EventX.post(
            GetGameTutorialData(
                taskId,
                coroutineScope,
            ) {
                showTutorialOrToast(
                    requireContext,
                    taskId,
                    it,
                )
            }
        )
    }
}
