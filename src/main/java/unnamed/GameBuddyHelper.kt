package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.helperInterfaces.GameBuddyInteractorInterface
import com.cydeno.gameBuddy.BuddyFragment
import com.cydeno.gameBuddy.BuddyManager
import com.cydeno.gameBuddy.FloatingNudgeType
import com.cydeno.gameBuddy.call.BuddyCallActivity
import com.cydeno.gameBuddy.call.BuddyCallPacketData
import com.cydeno.gameBuddy.data.model.BuddyHomeModel
import com.cydeno.gameBuddy.hostOnboarding.GameBuddyHostOnboardingActivity
import com.cydeno.gameBuddy.preloadBuddyLotties
import kotlinx.coroutines.launch

/**
 * The app's way into the game buddy feature (com.cydeno.gameBuddy): its screens, its call
 * handling and its floating nudge.
 */
class GameBuddyHelper : GameBuddyInteractorInterface {

    /** The fragment-result key BuddyFragment uses to ask its parent for a refresh. */
    fun getRefreshRequestKey(): String = "refresh_buddy_fragment"

    /** The buddy widget for the social screen, built from the response's buddy data. */
    fun createBuddyFragment(data: GameBuddyDataHelper): Fragment? =
        BuddyFragment.newInstance(data.toBuddyHomeModel())

    /** The buddy home fragment with its default (coming soon) state. */
    fun createDefaultBuddyFragment(): Fragment? = BuddyFragment.newInstance(BuddyHomeModel())

    /** An incoming buddy call from a push: its data is the call packet. */
    fun handleIncomingCall(data: String) {
        val packet = runCatching { getGson().fromJson(data, BuddyCallPacketData::class.java) }.getOrNull() ?: return
        BuddyManager.handleCallPacket(packet)
    }

    fun openBuddyCall(context: Context) {
        context.startActivity(BuddyCallActivity.createBaseIntent(context))
    }

    fun openHostOnBoarding(context: Context) {
        GameBuddyHostOnboardingActivity.start(context)
    }

    fun onLogout() {
        BuddyManager.closeServiceOnLogout()
    }

    /** Downloads the buddy animations ahead of the buddy screens. */
    fun prefetchBuddyImages() {
        BaseUI.applicationScope.launch { preloadBuddyLotties() }
    }

    /** Game buddy can be used once its permissions are granted and its assets are downloaded. */
    fun isGameBuddyEnabled(context: Context): Boolean =
        (context as? androidx.fragment.app.FragmentActivity)?.let { BuddyManager.arePrerequisitesMet(it) } ?: false

    fun getIntent(fromNudge: Boolean): Intent =
        BuddyCallActivity.createBaseIntent(BaseUI.getApplication())
            .putExtra("source", if (fromNudge) "FloatingNudge" else "Home")

    fun openGameBuddy(intent: Intent) {
        BaseUI.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * The floating nudge: a text chip for a known nudge type, added to the parent. A tap on a game buddy nudge opens
     * game buddy; a tap on a social nudge while game buddy is not ready shows the locked state.
     */
    fun createNudgeView(
        parent: ViewGroup,
        type: Int,
        text: String?,
        iconUrl: String?,
        onLocked: () -> Unit,
        onClick: () -> Unit
    ): View? {
        val nudgeType = FloatingNudgeType.fromType(type) ?: return null
        val view = TextView(parent.context)
        view.text = text.orEmpty()
        view.tag = iconUrl
        view.setCydenoClickListener {
            when (nudgeType) {
                FloatingNudgeType.GAME_BUDDY -> onClick()
                FloatingNudgeType.ZO_SOCIAL ->
                    if (isGameBuddyEnabled(parent.context)) onClick() else onLocked()
            }
        }
        // The caller constrains the nudge inside the parent and later removes it from there.
        parent.addView(view)
        return view
    }
}
