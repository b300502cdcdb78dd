/*
 * Loads eight result-screen sound players in the background and lets callers play, pause or
 * release each one by name. initAllSounds starts one coroutine per sound on the supplied scope;
 * each resolves its asset through Constants.loadSoundUri and stores the player built by
 * createSoundPlayer in its own nullable field. Every play and pause call goes through a safe call,
 * so a sound whose player has not been assigned yet is silently skipped. initAllSounds must
 * therefore run before any sound can play, and stopAllSounds releases whichever players exist at
 * that moment.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.content.Context
import com.velvonix.tictokgame.audio.SoundPlayerAttributes
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.audio.createSoundPlayer
import com.velvonix.tictokgame.data.model.SoundVariant
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.cydeno.baazi.BaaziSoundAssets
import com.cydeno.baazi.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * context serves two roles: building each player and looking up a lifecycle owner for it. scope
 * runs every loading coroutine, so what happens to that scope decides whether a load gets to
 * finish.
 */
class ResultScreenSoundHolder(
    val context: Context,
    private val scope: CoroutineScope
){
    /**
     * Each of these fields stays null until its loading callback runs, and no code in this class
     * sets it back to null.
     */
    private var winWalletSound: ViewAnimationSound? = null
    private var winWithoutWalletSound: ViewAnimationSound? = null
    private var vipCreditedSound: ViewAnimationSound? = null
    private var scoreCountSound: ViewAnimationSound? = null
    private var declareLostSound: ViewAnimationSound? = null
    private var freeTicketSound: ViewAnimationSound? = null
    private var hourglassSound: ViewAnimationSound? = null
    private var vipFullSound: ViewAnimationSound? = null

    /**
     * Releases only players already assigned. A load still in progress is not affected, and its
     * callback may still assign a fresh player afterwards. The fields keep their references after
     * release.
     */
    fun stopAllSounds(){
        winWalletSound?.release()
        winWithoutWalletSound?.release()
        vipCreditedSound?.release()
        scoreCountSound?.release()
        declareLostSound?.release()
        freeTicketSound?.release()
        hourglassSound?.release()
        vipFullSound?.release()
    }

    fun initAllSounds(){
        // Each sound gets its own launch, so the eight loads proceed independently and can
        // complete in any order; callers cannot rely on one sound being ready because another is.
        scope.launch {
            // The hourglass is the only player built with isLoopingAllowed = true; the other seven
            // leave that setting at its default.
            Constants.loadSoundUri(BaaziSoundAssets.RESULT_GENERATING_HOURGLASS) { uri, soundResId ->
                val settings = SoundPlayerAttributes(
                    isLoopingAllowed = true,
                    longAudio = false,
                    soundTrack = soundResId, localFile = uri,
                    soundVariant = SoundVariant.GAME_PLAY
                )
                // When no lifecycle owner is found from context, null is passed as the lifecycle
                // to createSoundPlayer.
                val owner = findLifecycleOwner(context)
                // The qualified this makes the assignment target the holder's field from inside
                // the callback lambda.
                this@ResultScreenSoundHolder.hourglassSound = createSoundPlayer(context,settings, owner?.lifecycle)
            }
        }

        scope.launch {
            Constants.loadSoundUri(BaaziSoundAssets.RESULT_WIN_WALLET) { uri, soundResId ->
                val settings = SoundPlayerAttributes(
                    longAudio = false,
                    soundTrack = soundResId, localFile = uri,
                    soundVariant = SoundVariant.GAME_PLAY
                )
                val owner = findLifecycleOwner(context)
                this@ResultScreenSoundHolder.winWalletSound = createSoundPlayer(context,settings, owner?.lifecycle)
            }
        }

        scope.launch {
            Constants.loadSoundUri(BaaziSoundAssets.RESULT_WIN_WITHOUT_WALLET) { uri, soundResId ->
                val settings = SoundPlayerAttributes(
                    longAudio = false,
                    soundTrack = soundResId, localFile = uri,
                    soundVariant = SoundVariant.GAME_PLAY
                )
                val owner = findLifecycleOwner(context)
                this@ResultScreenSoundHolder.winWithoutWalletSound = createSoundPlayer(context,settings, owner?.lifecycle)
            }
        }

        scope.launch {
            Constants.loadSoundUri(BaaziSoundAssets.RESULT_VIP_CREDITTED) { uri, soundResId ->
                val settings = SoundPlayerAttributes(
                    longAudio = false,
                    soundTrack = soundResId, localFile = uri,
                    soundVariant = SoundVariant.GAME_PLAY
                )
                val owner = findLifecycleOwner(context)
                this@ResultScreenSoundHolder.vipCreditedSound = createSoundPlayer(context,settings, owner?.lifecycle)
            }
        }

        scope.launch {
            Constants.loadSoundUri(BaaziSoundAssets.RESULT_SCORE_COUNT) { uri, soundResId ->
                val settings = SoundPlayerAttributes(
                    longAudio = false,
                    soundTrack = soundResId, localFile = uri,
                    soundVariant = SoundVariant.GAME_PLAY
                )
                val owner = findLifecycleOwner(context)
                this@ResultScreenSoundHolder.scoreCountSound = createSoundPlayer(context,settings, owner?.lifecycle)
            }
        }

        scope.launch {
            Constants.loadSoundUri(BaaziSoundAssets.RESULT_DECLARE_LOST) { uri, soundResId ->
                val settings = SoundPlayerAttributes(
                    longAudio = false,
                    soundTrack = soundResId, localFile = uri,
                    soundVariant = SoundVariant.GAME_PLAY
                )
                val owner = findLifecycleOwner(context)
                this@ResultScreenSoundHolder.declareLostSound = createSoundPlayer(context,settings, owner?.lifecycle)
            }
        }

        scope.launch {
            Constants.loadSoundUri(BaaziSoundAssets.RESULT_FREE_TICKET_PROVIDED) { uri, soundResId ->
                val settings = SoundPlayerAttributes(
                    longAudio = false,
                    soundTrack = soundResId, localFile = uri,
                    soundVariant = SoundVariant.GAME_PLAY
                )
                val owner = findLifecycleOwner(context)
                this@ResultScreenSoundHolder.freeTicketSound = createSoundPlayer(context,settings, owner?.lifecycle)
            }
        }

        scope.launch {
            Constants.loadSoundUri(BaaziSoundAssets.RESULT_VIP_FULL) { uri, soundResId ->
                val settings = SoundPlayerAttributes(
                    longAudio = false,
                    soundTrack = soundResId, localFile = uri,
                    soundVariant = SoundVariant.GAME_PLAY
                )
                val owner = findLifecycleOwner(context)
                this@ResultScreenSoundHolder.vipFullSound = createSoundPlayer(context,settings, owner?.lifecycle)
            }
        }
    }

    /**
     * Pauses four players: hourglass, declare-lost and both win sounds. vip-full is paused only
     * through pauseVipFullSound, while vip-credited, score-count and free-ticket have no pause
     * method in this class.
     */
    fun pauseAllSounds(){
        hourglassSound?.pause()
        declareLostSound?.pause()
        winWithoutWalletSound?.pause()
        winWalletSound?.pause()
    }

    /**
     * The hourglass is the one player created with looping allowed, so pausing it is how callers
     * halt it short of releasing it.
     */
    fun pauseHourglassSound(){
        hourglassSound?.pause()
    }

    fun pauseDeclareLostSound(){
        declareLostSound?.pause()
    }

    fun pauseWinWithoutWalletSound(){
        winWithoutWalletSound?.pause()
    }

    fun pauseWinWalletSound(){
        winWalletSound?.pause()
    }

    fun pauseVipFullSound(){
        vipFullSound?.pause()
    }

    /**
     * Every play method is a no-op while its player is still null, for example when called right
     * after initAllSounds but before that sound's load callback has run.
     */
    fun playFreeTicketSound(){
        this.freeTicketSound?.play()
    }

    fun playHourglassSound(){
        this.hourglassSound?.play()
    }

    fun playDeclareLostSound(){
        this.declareLostSound?.play()
    }

    fun playWinWithoutWalletSound(){
        this.winWithoutWalletSound?.play()
    }

    fun playWinWalletSound(){
        this.winWalletSound?.play()
    }

    fun playVipFullSound(){
        this.vipFullSound?.play()
    }

    fun playVipCreditedSound(){
        this.vipCreditedSound?.play()
    }

    /**
     * playResultSound forwards here, so changing this method also changes what plays for any shown
     * result.
     */
    fun playScoreCountSound(){
        this.scoreCountSound?.play()
    }

    /** The sound of a result being shown (live or past): the score count. */
    fun playResultSound() = playScoreCountSound()
}
