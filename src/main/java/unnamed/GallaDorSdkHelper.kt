/*
 * Implements the social SDK interface by showing the birth-details edit fragment and building the
 * social home fragment. showBirthDetailsEditFragment hands its arguments, in the same order, to
 * SocialBirthDetailsEditFragment.newInstance and shows the result on the given FragmentManager
 * under a fixed tag. getFragment is only an alias for createHomeFragment.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.helperInterfaces.GallaDorSdkInterface
import com.cydeno.priviZa.api.models.BirthDetailsEditData
import com.cydeno.gallaDor.ui.GallaDorHomeFragment
import com.cydeno.gallaDor.ui.birthDetails.SocialBirthDetailsEditFragment

class GallaDorSdkHelper : GallaDorSdkInterface {

    override fun showBirthDetailsEditFragment(
        fragmentManager: FragmentManager,
        agentId: String,
        avatarRes: Int,
        placeholderRes: Int,
        currentBirthDetails: BirthDetailsEditData?,
        source: String?,
        styleInfo: String?
    ) {
        SocialBirthDetailsEditFragment.newInstance(
            agentId,
            avatarRes,
            placeholderRes,
            currentBirthDetails,
            source,
            styleInfo
        ).show(fragmentManager, "social_birth_details_edit_fragment")
    }

    /**
     * This returns a fresh GallaDorHomeFragment on every call and never null.
     */
    override fun createHomeFragment(): BaseFragment? {
        return GallaDorHomeFragment()
    }

    /** The social tab's fragment. */
    fun getFragment(): BaseFragment? = createHomeFragment()
}
