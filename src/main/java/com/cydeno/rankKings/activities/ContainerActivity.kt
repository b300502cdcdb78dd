/*
 * Hosts one screen fragment, picked by a FragmentType enum passed as an intent extra, and can show
 * a StandardDialog over it on first creation. Callers build the launch intent through createIntent
 * or start, which pack the fragment type, its argument bundle and any dialog data under the keys
 * declared in ContainerActivityKt. Deep links reach the same path through processLink, which hands
 * the URL to handleUrl to map its path to a fragment type and arguments. onCreate reads those
 * extras back, and dialog button clicks are routed by button type to deep-link handling, a support
 * event, or dismissal of the held dialog.
 */
package com.cydeno.rankKings.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.DeepLinkProcessor
import com.velvonix.tictokgame.utils.getIntQueryParam
import com.velvonix.tictokgame.utils.getQueryParamAsInt
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.cydeno.fantasyLeague.R
import com.cydeno.rankKings.enums.RankKingsDialogButtonType
import com.cydeno.rankKings.home.RKFullVideoFragment
import com.cydeno.rankKings.home.RankKingsHomeFragment
import com.cydeno.rankKings.matchScreen.RKMatchFragment
import com.cydeno.rankKings.myMatches.RKMyMatchesFragment
import com.cydeno.rankKings.rankKingsHowToPlay.HowToPlayFragment

class ContainerActivity : BaseLayoutActivity(), FragmentNavigation, StandardDialogListener, DeepLinkProcessor {
    /**
     * Holds the dialog shown from the launch intent, so onButtonClicked can dismiss it and
     * onCreate can dismiss an earlier one before replacing it; null until a dialog is shown.
     */
    private var dialog: StandardDialog? = null

    companion object {

        /**
         * Both the argument bundle and the dialog data may be null; the enum is stored as a
         * Serializable extra, which is why onCreate reads it back with getSerializableExtra.
         */
        fun createIntent(context: Context, fragmentType: FragmentType, bundle: Bundle?, dialogData: DialogData?): Intent {
            return Intent(context, ContainerActivity::class.java).putExtra(BUNDLE_FRAGMENT_ARGUMENT, bundle)
                .putExtra(BUNDLE_FRAGMENT, fragmentType).putExtra(EXTRAS_DIALOG_DATA, dialogData)
        }

        fun start(context: Context, fragmentType: FragmentType, bundle: Bundle? = null, dialogData: DialogData? = null) {
            val intent = createIntent(context, fragmentType, bundle, dialogData)
            context.startActivity(intent)
        }

        // Opens the screen matching the deep link path; returns false when the path is not handled here
        fun handleUrl(url: String, activityContext: Context): Boolean {
            val uri = Uri.parse(url)
            // Parsed for every path but only passed on for the match screen.
            val matchId = uri.getQueryParamAsInt("matchId")
            var target: FragmentType? = null
            var arguments: Bundle? = null
            when (AppLinksUtils.getPathFirstChar(uri)) {
                "rank_kings/my_matches" -> {
                    // Falls back to tab 1 when the link has no tabId, so a bare
                    // rank_kings/my_matches link opens My Matches on tab 1.
                    val tabId = uri.getIntQueryParam("tabId", 1)
                    target = FragmentType.MY_MATCHES_FRAGMENT
                    arguments = RKMyMatchesFragment.createArguments(tabId)
                }
                "rank_kings/match" -> {
                    val tabId = uri.getQueryParamAsInt("tabId")
                    target = FragmentType.MATCH_FRAGMENT
                    arguments =  RKMatchFragment.newArguments( matchId, tabId)
                }
                "rank_kings/how_to_play" -> {
                    // No arguments are built for this path, so the how-to-play screen starts with
                    // a null bundle.
                    target = FragmentType.HOW_TO_PLAY_FRAGMENT
                }
            }
            // An unmatched path leaves target null, so no screen is started and false is returned.
            target?.let {
                start(activityContext, it, arguments)
                return true
            }
            return false
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.A0
    }

    override fun shouldUseBrandColors(): Boolean {
        return false
    }

    /**
     * addToBackStack chooses between the navigator's back-stack call and its plain show call; both
     * place the fragment into the same container id.
     */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean, args: Bundle?, tag: String?) {
        if (addToBackStack) {
            navigator.showWithBackStack(R.id.C0, fragment, args, tag)
        } else {
            navigator.show(R.id.C0, fragment, tag, args)
        }
    }

    override fun onButtonClicked(
        dialogId: Int, ctaButton: ButtonData
    ) {
        // fromId maps the clicked button's id to a type; any type other than DeepLink or
        // OpenCustomerSupport dismisses the held dialog.
        when (RankKingsDialogButtonType.fromId(ctaButton.id)) {
            RankKingsDialogButtonType.DeepLink -> AppLinksUtils.handleDeepLink(this, ctaButton.deepLink)

            RankKingsDialogButtonType.OpenCustomerSupport -> {
                // The support event is sent only when the button extras carry a RANK_BUTTON_DATA
                // string; otherwise the click does nothing, and this branch never dismisses the
                // dialog.
                ctaButton.extras?.getString("RANK_BUTTON_DATA")?.let {
                    sendPremiumSupportEvent(this, it, null, "Rank_Kings_Container_Activity_Cs")
                }
            }

            else -> dialog?.dismiss()
        }
    }

    override fun onShown() = Unit
    override fun onDialogDismissed() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the hosted fragment and dialog by itself, so
        // building them again here would add duplicates.
        if (savedInstanceState != null) {
            return
        }
        val fragmentType = intent.getSerializableExtra(BUNDLE_FRAGMENT)
        val bundle = intent.getBundleExtra(BUNDLE_FRAGMENT_ARGUMENT)
        // A missing or wrongly typed extra leaves nothing to host, so the activity finishes.
        if (fragmentType is FragmentType) {
            showFragment(fragment = fragmentType.getFragment(), addToBackStack = false, args = bundle, tag = fragmentType.getFragment()::class.java.canonicalName)
            val dialogData = intent.getParcelableExtra<DialogData>(EXTRAS_DIALOG_DATA)
            dialogData?.let { data ->
                dialog?.dismissAllowingStateLoss()
                dialog = StandardDialog.newInstance(data)
                dialog?.show(supportFragmentManager, "RANK_STANDARD_DIALOG")
                // Removing the extra keeps the same intent from showing the dialog a second time.
                intent.removeExtra(EXTRAS_DIALOG_DATA)
            }

        } else {
            finish()
        }
    }

    enum class FragmentType {
        MY_MATCHES_FRAGMENT, FANTASY_HOME_FRAGMENT, MATCH_FRAGMENT, HOW_TO_PLAY_FRAGMENT, FULL_VIDEO_FRAGMENT;

        /**
         * Returns a new instance on every call; arguments are supplied separately through
         * showFragment.
         */
        fun getFragment(): Fragment {
            return when (this) {
                FANTASY_HOME_FRAGMENT -> RankKingsHomeFragment()
                MATCH_FRAGMENT -> RKMatchFragment()
                MY_MATCHES_FRAGMENT -> RKMyMatchesFragment()
                HOW_TO_PLAY_FRAGMENT -> HowToPlayFragment()
                FULL_VIDEO_FRAGMENT -> RKFullVideoFragment()
            }
        }
    }


    override fun processLink(deepLink: String?, activityContext: Context): Boolean {
        // A null link is never handled here.
        deepLink?: return false
        return handleUrl(deepLink, activityContext)
    }

}
