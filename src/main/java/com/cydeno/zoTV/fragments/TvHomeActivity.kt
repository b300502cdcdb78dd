/*
 * Puts the TV home root fragment in a container and passes deep links and activity results on to
 * it. onCreate adds that fragment only on a fresh start. processLink and onNewIntent then look it
 * up by container id, and they do nothing if it is not attached.
 */
package com.cydeno.zoTV.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.media3.common.util.UnstableApi
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.util.DeepLinkProcessor
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.zoTV.databinding.TvHomeActivityBinding

@UnstableApi
class TvHomeActivity : BaseActivity(), DeepLinkProcessor {
    var binding: TvHomeActivityBinding? = null

    override fun processLink(dataUri: String?, activityContext: Context): Boolean {
        // Null or empty links return false without parsing, and so does a missing root fragment.
        if (dataUri.isNullOrEmpty()) return false
       return getRootFragment()?.handleDeepLink(Uri.parse(dataUri)) == true
    }

    internal fun getRootFragment(): TvHomeRootFragment? {
        val fragment: Fragment? = supportFragmentManager.findFragmentById(com.cydeno.zoTV.R.id.E4)
        // The cast gives null if the container is empty or holds another fragment type.
        return fragment as? TvHomeRootFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to every attached fragment
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(getColorCompat(com.cydeno.zoTV.R.color.J))
        binding = setContentBinding(com.cydeno.zoTV.R.layout.G0) as TvHomeActivityBinding
        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would throw away its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(com.cydeno.zoTV.R.id.E4, TvHomeRootFragment.newInstance())
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding stops the views from being held after the activity is destroyed.
        binding = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is set first, so any later getIntent call, such as one from
        // handleInitialDeepLink, sees it instead of the launch intent.
        setIntent(intent)
        getRootFragment()?.handleInitialDeepLink()
    }
}
