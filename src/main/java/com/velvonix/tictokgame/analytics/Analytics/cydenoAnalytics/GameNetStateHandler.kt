package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import android.os.Message
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.RemoteConfig
import com.cydeno.gameBloc.model.PING
import java.util.NoSuchElementException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

class GameNetStateHandler(
    private val remoteConfig: RemoteConfig
) {
   /**
    * One replayed slot with DROP_OLDEST means tryEmit always succeeds and a new ping replaces the
    * stored one.
    */
   private val pingFlow = MutableSharedFlow<PING?>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).apply {
        // Seeded with null so combine has a value from both flows before any message arrives,
        // keeping isSlowGame false until then.
        tryEmit(null)
    }

    /** Flow representing game running state, null = not available */
    private val gameStateFlow = MutableSharedFlow<Boolean?>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).apply {
        tryEmit(null)
    }

    /**
     * StateFlow that emits true if slow game is detected
     */
    val isSlowGame: StateFlow<Boolean> =
        combine(pingFlow, gameStateFlow) { ping, isGameRunning ->
            val status =
                ping != null && (ping.ordinal <= remoteConfig.getClickStreamKafkaDeferMinPingThreshold()) &&
                        isGameRunning == true
            // Slow only when a ping is known, its ordinal is at or below the configured threshold,
            // and the game state is exactly true. A null state counts as not slow.
            status
        }.stateIn(
            scope = BaseUI.instance.scope,
            started = SharingStarted.Lazily,
            initialValue = false
        )
    fun handleMessage(msg: Message) {
        // A missing key or an out-of-range index gives null, so the enum lookup cannot throw.
        val ping: PING? =
            if (msg.data.containsKey(PARAM_GAME_PING_VALUE) &&
                msg.data.getInt(PARAM_GAME_PING_VALUE) >= 0 &&
                msg.data.getInt(PARAM_GAME_PING_VALUE) < PING.values().size
            ) {
                PING.values()[msg.data.getInt(PARAM_GAME_PING_VALUE)]
            } else {
                null
            }
        // Null is emitted too, so a message without a valid ping clears the previous one and ends
        // any slow state.
        pingFlow.tryEmit(ping)

        val gameState: Boolean? = if (msg.data.containsKey(PARAM_GAME_RUNNING_STATE)) {
            msg.data.getBoolean(PARAM_GAME_RUNNING_STATE)
        } else {
            null
        }
        gameStateFlow.tryEmit(gameState)
    }

    /** Convert a GameNetState into a Message and emit its values */
    fun toMessage(state: GameNetState?): Message {
        val msg = Message.obtain()
        // Unlike handleMessage, null fields are skipped here and the previous flow values stay. A
        // null state returns an empty message.
        state?.let { gameNetState ->
            gameNetState.ping?.let {
                pingFlow.tryEmit(it)
                msg.data.putInt(
                    PARAM_GAME_PING_VALUE,
                    it.ordinal
                )
            }
            gameNetState.isGameRunning?.let {
                gameStateFlow.tryEmit(it)
                msg.data.putBoolean(PARAM_GAME_RUNNING_STATE, it)
            }
        }
        return msg
    }

    /**
     * Suspend function to send analytics with conditional deferral.
     * Waits up to `remoteConfig.clickStreamKafkaDeferDelayMillis` for the game to stop being slow,
     * then invokes the provided block regardless.
     *
     * @param block suspend lambda that takes chunk size as Int
     */
    suspend fun sendCydenoAnalyticsEvent(block: suspend (Int) -> Unit) {
        withContext(Dispatchers.IO) {
            try {
                // Wait if slow game, but timeout after configured delay
                withTimeout(remoteConfig.getClickStreamKafkaDeferDelayMillis()) {
                    isSlowGame.first { isSlow ->
                        !isSlow // wait until slow game is false
                    }
                }
                // Conditions satisfied in time
                block(CHUNK_SIZE)
            } catch (e: TimeoutCancellationException) {
                // Timeout reached, do not block analytics
                block(remoteConfig.getClickStreamKafkaDeferChunkSize())
            } catch (e: NoSuchElementException) {
                // Flow completed without a matching value
                block(CHUNK_SIZE)
            }
        }
    }

    companion object {
        private const val PARAM_GAME_PING_VALUE = "msg_key_game_ping_value"
        private const val PARAM_GAME_RUNNING_STATE = "msg_key_game_state"
        /**
         * Chunk size used when sending is not deferred.
         */
        private const val CHUNK_SIZE = 50
    }
}
