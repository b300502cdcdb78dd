package com.cydeno.gameBuddy.call

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.R
import com.cydeno.gameBuddy.databinding.BuddyCallActivityBinding
import com.cydeno.gameBuddy.fragments.CallStateFullFragment

/**
 * The buddy call screen. It hosts CallStateFullFragment, which follows the call itself. Opened
 * from the call sheet and the top call strip, or from the incoming-call notification with the
 * match it is for: then the notification is cleared, the call prerequisites are checked and, when
 * the user answered (joinCall), the host joins the call. An unanswered match closes the screen at
 * its expiry time. A decline from anywhere closes the screen through DismissCallBroadCastReceiver.
 */
class BuddyCallActivity : BaseLayoutActivity(), DismissCallBroadCastReceiver.Callback {

    private lateinit var binding: BuddyCallActivityBinding
    private val viewModel by viewModels<BuddyCallViewModel>()
    private val dismissReceiver = DismissCallBroadCastReceiver(this)

    override fun getLayoutId(): Int = R.layout.buddy_call_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showOverLockScreen()
        binding = getContentBinding()
        DismissCallBroadCastReceiver.registerCloseReceiver(this, dismissReceiver)
        viewModel.screenEvents.observe(this) { event ->
            event.getContentIfNotHandled()?.let { screenEvent ->
                if (screenEvent is BuddyCallViewModel.BuddyCallScreenEvent.CloseActivity) {
                    BuddyManager.callDeclineApi(screenEvent.type)
                    finish()
                }
            }
        }
        BuddyManager.getCurrentCallState().observe(this) { state ->
            if (state is BuddyManager.CurrentCallState.Connected) viewModel.cancelTimeout()
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, CallStateFullFragment.newInstance())
                .commit()
        }
        handleMatchFound(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleMatchFound(intent)
    }

    private fun handleMatchFound(intent: Intent) {
        val matchFound = intent.getParcelableExtra<SSECallEvent.MatchFound>(EXTRA_MATCH_FOUND) ?: return
        val joinCall = intent.getBooleanExtra(EXTRA_JOIN_CALL, false)
        BuddyManager.dismissNotification()
        matchFound.buddyData?.expiryTimeStamp?.let { if (!joinCall) viewModel.startTimeout(it) }
        viewModel.handlePreRequisites(this, supportFragmentManager, this, joinCall, matchFound)
    }

    private fun showOverLockScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
    }

    override fun onDecline(declineType: BuddyManager.DeclineType) {
        finish()
    }

    override fun onDestroy() {
        DismissCallBroadCastReceiver.unregisterCloseReceiver(this, dismissReceiver)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_MATCH_FOUND = "matchFoundData"
        private const val EXTRA_JOIN_CALL = "joinCall"
        private const val EXTRA_SOURCE = "source"

        fun createBaseIntent(context: Context): Intent = Intent(context, BuddyCallActivity::class.java)

        /** Opened from the top call strip, onto the running call. */
        fun createTopBarIntent(context: Context): Intent =
            createBaseIntent(context)
                .putExtra(EXTRA_SOURCE, "TopBar")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        /**
         * Opened from the incoming-call notification. joinCall is true when the user answered,
         * false when the notification itself (full screen) opened the screen.
         */
        fun createMatchFoundIntent(context: Context, data: SSECallEvent.MatchFound, joinCall: Boolean): Intent =
            createBaseIntent(context)
                .putExtra(EXTRA_MATCH_FOUND, data)
                .putExtra(EXTRA_JOIN_CALL, joinCall)
                .putExtra(EXTRA_SOURCE, "Notification")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
