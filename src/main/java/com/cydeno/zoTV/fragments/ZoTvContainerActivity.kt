/*
 * Hosts one of several screens as a fragment in a single container view. The screen is picked
 * either from an enum and an argument bundle passed as intent extras by the companion starters, or
 * from a deep link's first path segment. onCreate reads the extras only on first creation and
 * shows that fragment without a back stack entry. processLink instead swaps in a back-stackable
 * fragment or opens the video player. Every fragment swap goes through showFragment.
 */
package com.cydeno.zoTV.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.DeepLinkProcessor
import com.velvonix.tictokgame.utils.getIntQueryParameter
import com.cydeno.zoTV.R
import com.cydeno.zoTV.utils.Constants

class ZoTvContainerActivity : BaseLayoutActivity(), DeepLinkProcessor {
    override fun getLayoutId(): Int = R.layout.b

    override fun shouldUseBrandColors(): Boolean = false

    enum class FragmentType {
        SEARCH,
        SEE_ALL,
        WATCH_HISTORY,
        PARENTAL_LOCK,
        EXPLORE;

        /**
         * Constructs a new fragment on each call; showFragment attaches arguments to it
         * afterwards.
         */
        fun getFragment(): Fragment = when(this) {
            SEARCH -> SearchFragment()
            SEE_ALL -> SeeAllFragment()
            WATCH_HISTORY -> HistoryFragment()
            PARENTAL_LOCK -> ParentalLockPinFragment()
            EXPLORE -> ExplorePlayerFragment()
        }
    }

    /**
     * Returns true only for the four known path segments; null, empty or unrecognised links return
     * false without touching the UI.
     */
    override fun processLink(s: String?, activityContext: Context): Boolean {
        if (s.isNullOrEmpty()) return false

        val uri = Uri.parse(s)
        val pathSegment = AppLinksUtils.getFirstPathSegment(uri)

        val isLinkProcessedByUs = when (pathSegment) {
            "seeAllSeries" -> {
                val widgetId = uri.getIntQueryParameter("widgetId")
                val snapshotId = uri.getQueryParameter("snapshotId")
                showFragment(FragmentType.SEE_ALL, SeeAllFragment.createArgs(widgetId, snapshotId), true)
                true
            }
            "parentalLock" -> {
                showFragment(FragmentType.PARENTAL_LOCK, null, true)
                true
            }
            "watchHistory" -> {
                showFragment(FragmentType.WATCH_HISTORY, null, true)
                true
            }
            "tvWatchSeries" -> {
                val seriesId = uri.getIntQueryParameter("seriesId")
                val currentEpisodeId = uri.getIntQueryParameter("currentEpisodeId")
                val maxEpisodeCount = uri.getIntQueryParameter("maxEpisodeCount")
                val isZoPrime = uri.getBooleanQueryParameter("isZoPrime", false)
                // A null seriesId becomes -1 and a null maxEpisodeCount becomes 0; for example, a
                // link carrying only isZoPrime=true launches with seriesId -1 and episodeNumber 0.
                // currentEpisodeId is passed as is and may be null.
                Constants.launchVideoPlayer(
                    seriesId = seriesId ?: -1,
                    episodeId = currentEpisodeId,
                    episodeNumber = maxEpisodeCount ?: 0,
                    context = this,
                    isVideoPlayedFromAndroid = isZoPrime
                )
                true
            }
            else -> false
        }

        return isLinkProcessedByUs
    }

    /**
     * With supportBack, the replacement is added to the back stack, so Back returns to the
     * previous fragment instead of closing the activity; the branches differ only in that call.
     */
    fun showFragment(fragmentType: FragmentType, args: Bundle?, supportBack: Boolean){
        if(supportBack) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.C5, fragmentType.getFragment().apply {
                    arguments = args
                })
                .addToBackStack(null)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.C5, fragmentType.getFragment().apply {
                    arguments = args
                })
                .commit()
        }
    }

    companion object {
        /**
         * The enum travels as a Serializable extra and the args as a nested bundle under the two
         * keys that onCreate reads back, so the key strings must match there.
         */
        fun start(context: Context, fragmentType: FragmentType, args: Bundle?) {
            context.startActivity(Intent(context, ZoTvContainerActivity::class.java)
                .putExtra("bundle_fragment_argument", args)
                .putExtra("bundle_fragment", fragmentType)
            )
        }

        /**
         * Does nothing when context is not a FragmentActivity, because only an activity can start
         * another for a result.
         */
        fun startForResult(context: Context, fragmentType: FragmentType, args: Bundle?, requestCode: Int) {
            (context as? FragmentActivity)?.startActivityForResult(Intent(context, ZoTvContainerActivity::class.java)
                .putExtra("bundle_fragment_argument", args)
                .putExtra("bundle_fragment", fragmentType), requestCode) ?: return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that restored state is unparcelled with this app's class
        // loader.
        savedInstanceState?.classLoader = ZoTvContainerActivity::class.java.classLoader
        super.onCreate(savedInstanceState)
        setContentBackgroundRes(R.color.H)

        // Restore Fragment state
        if(savedInstanceState != null) return

        // The early return above matters: the fragment manager restores the shown fragment itself,
        // and showing it again would replace it with a fresh instance.
        val fragmentType = (intent.getSerializableExtra("bundle_fragment"))
        val fragmentArgs = intent.getBundleExtra("bundle_fragment_argument")
        // A missing or non-enum extra leaves nothing to show, so the activity closes.
        if(fragmentType is FragmentType) {
            showFragment(fragmentType, fragmentArgs, false)
        } else {
            finish()
        }
    }
}
