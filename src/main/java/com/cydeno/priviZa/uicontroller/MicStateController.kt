/*
 * Switches among a live-recording view, a locked-recording view, a player view and a message view.
 * Callers go only through setState, which records the new state and runs one private routine. Each
 * audio routine hides the other two audio views, shows or hides the message view, and offsets its
 * own view. The NONE routine shows the message view alone.
 */
package com.cydeno.priviZa.uicontroller

import android.view.View

class MicStateController(
    private val recordLiveView: View,
    private val recordLockView: View,
    private val playerView: View,
    private val messageView: View
) {
    /**
     * Written only by setState, after its equality check.
     */
    var state: MicUiState = MicUiState.AUDIO_STATE_NONE
        private set

    /* -----------------------------------------------------------
       Initial setup
       ----------------------------------------------------------- */
    init {
        setState(MicUiState.AUDIO_STATE_NONE)
    }

    /* -----------------------------------------------------------
       Public API
       ----------------------------------------------------------- */

    fun setState(
        newState: MicUiState,
        messageViewVisible: Boolean = false,
        paddingPx: Int = 0
    ) {
        // Re-applying the current state is a no-op, so changing only messageViewVisible or
        // paddingPx for the same state leaves the views as they were.
        if (state == newState) return

        state = newState
        when (newState) {
            MicUiState.AUDIO_RECORD_STATE_LIVE -> showRecordLive(messageViewVisible, paddingPx)
            MicUiState.AUDIO_RECORD_STATE_LOCK -> showRecordLock(messageViewVisible, paddingPx)
            MicUiState.AUDIO_STATE_PLAY -> showPlayer(messageViewVisible, paddingPx)
            // NONE ignores the extra arguments and leaves any translationY set earlier on the
            // audio views in place.
            MicUiState.AUDIO_STATE_NONE -> showMessageView()
        }
    }

    private fun showMessageView() {
        recordLiveView.visibility = View.GONE
        recordLockView.visibility = View.GONE
        playerView.visibility = View.GONE
        messageView.visibility = View.VISIBLE
    }

    /* -----------------------------------------------------------
       RECORD / LIVE
       ----------------------------------------------------------- */
    private fun showRecordLive(messageViewVisible: Boolean, paddingPx: Int) {
        recordLockView.visibility = View.GONE
        playerView.visibility = View.GONE

        // With the message view shown, the live view is moved up by paddingPx pixels; for example,
        // paddingPx 48 gives translationY -48f.
        if (messageViewVisible) {
            messageView.visibility = View.VISIBLE
            recordLiveView.translationY = -paddingPx.toFloat()
        } else {
            // INVISIBLE keeps the message view's layout space, unlike GONE, so nearby views do not
            // reflow.
            messageView.visibility = View.INVISIBLE
            recordLiveView.translationY = 0f
        }

        recordLiveView.visibility = View.VISIBLE
    }

    /* -----------------------------------------------------------
       RECORD / LOCK
       ----------------------------------------------------------- */
    private fun showRecordLock(messageViewVisible: Boolean, paddingPx: Int) {
        recordLiveView.visibility = View.GONE
        playerView.visibility = View.GONE

        // Same rule as the live view: it is lifted by paddingPx only while the message view stays
        // visible.
        if (messageViewVisible) {
            messageView.visibility = View.VISIBLE
            recordLockView.translationY = -paddingPx.toFloat()
        } else {
            messageView.visibility = View.INVISIBLE
            recordLockView.translationY = 0f
        }

        recordLockView.visibility = View.VISIBLE
    }

    /* -----------------------------------------------------------
       PLAYER
       ----------------------------------------------------------- */
    private fun showPlayer(messageViewVisible: Boolean, paddingPx: Int) {
        recordLiveView.visibility = View.GONE
        recordLockView.visibility = View.GONE

        if (messageViewVisible) {
            messageView.visibility = View.VISIBLE
            playerView.translationY = -paddingPx.toFloat()
        } else {
            messageView.visibility = View.INVISIBLE
            playerView.translationY = 0f
        }

        playerView.visibility = View.VISIBLE
    }
}
