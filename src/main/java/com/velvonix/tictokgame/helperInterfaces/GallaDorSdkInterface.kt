package com.velvonix.tictokgame.helperInterfaces

import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.core.BaseFragment
import com.cydeno.priviZa.api.models.BirthDetailsEditData

/**
 * What the app needs from this SDK helper; the helper in unnamed implements it.
 */
interface GallaDorSdkInterface {
    fun showBirthDetailsEditFragment(
        fragmentManager: FragmentManager,
        agentId: String,
        avatarRes: Int,
        placeholderRes: Int,
        currentBirthDetails: BirthDetailsEditData?,
        source: String?,
        styleInfo: String?,
    )

    fun createHomeFragment(): BaseFragment?
}
