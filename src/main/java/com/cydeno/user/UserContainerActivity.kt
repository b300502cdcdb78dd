/*
 * Hosts one user-section screen picked by an enum value carried in the launching intent, with an
 * optional argument bundle. Callers build the intent through the companion, and onCreate reads the
 * same two extras back. onCreate picks a fragment type, creates the fragment, attaches the bundle
 * as its arguments and puts it in the single container. When no valid type is present, the
 * activity closes itself.
 */
package com.cydeno.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.cydeno.user.managePermissions.ManagePermissionsFragment
import com.cydeno.user.manageSound.SoundManagerFragment
import com.cydeno.user.settings.NewSettingFragment
import com.cydeno.user.userProfile.view.ui.EditProfileFragment
import com.cydeno.user.userProfile.view.ui.MainProfileFragment
import com.cydeno.user.cydenoTvPermission.CydeNoTvPermissionFragment

class UserContainerActivity : BaseLayoutActivity() {

    companion object {
        /**
         * The enum goes in as a Serializable extra and the bundle as a nullable Bundle extra. The
         * keys must match the ones read in onCreate, or the activity finishes at once.
         */
        fun createIntent(
            context: Context,
            fragmentType: FragmentType,
            bundle: Bundle? = null
        ): Intent {
            val intent = Intent(context, UserContainerActivity::class.java)
            intent.putExtra("bundle_fragment_argument", bundle)
            intent.putExtra("bundle_fragment", fragmentType)
            return intent
        }

        fun start(context: Context, fragmentType: FragmentType, bundle: Bundle? = null) {
            val intent = createIntent(context, fragmentType, bundle)
            context.startActivity(intent)
        }
    }

    enum class FragmentType {
        SOUNDS_MANAGER_FRAGMENT,
        MANAGE_PERMISSIONS_FRAGMENT,
        UPDATE_PROFILE_V2,
        NEW_USER_PROFILE_FRAGMENT,
        CYDENO_TV_PERMISSIONS_FRAGMENT,
        SETTINGS,
        ;

        /**
         * Returns a new fragment on every call. Because the when has no else branch, adding a
         * constant fails to compile until it is mapped here.
         */
        fun getFragment(): Fragment {
            return when (this) {
                SOUNDS_MANAGER_FRAGMENT -> SoundManagerFragment()
                MANAGE_PERMISSIONS_FRAGMENT -> ManagePermissionsFragment()
                UPDATE_PROFILE_V2 -> EditProfileFragment()
                NEW_USER_PROFILE_FRAGMENT -> MainProfileFragment()
                SETTINGS -> NewSettingFragment()
                CYDENO_TV_PERMISSIONS_FRAGMENT -> CydeNoTvPermissionFragment()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the orientation request is made before the base class
        // sets up the layout.
        setPortraitOrientation()
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the earlier fragment itself. Going on
        // past this point would replace it with a new instance and lose its state.
        if (savedInstanceState != null) return
        handleIntentData()
        val fragmentType =
            intent.getSerializableExtra("bundle_fragment") as? FragmentType
        val fragmentArgument = intent.getBundleExtra("bundle_fragment_argument")
        if (fragmentType != null) {
            // replace clears anything already in the container before adding the new fragment. The
            // fragment is tagged with this activity's simple class name.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.x,
                    fragmentType.getFragment()
                        .apply { arguments = fragmentArgument },
                    UserContainerActivity::class.java.simpleName
                ).commit()
        } else finish()
    }

    fun handleIntentData() {
        intent.data?.let {
            AppLinksUtils.getFirstPathSegment(it)
        }
    }

    /**
     * Passes each result to every top-level fragment in this manager, whatever its request code.
     * Child fragments nested inside them are not reached by this loop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}
