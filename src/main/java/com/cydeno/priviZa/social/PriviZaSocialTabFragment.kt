package com.cydeno.priviZa.social

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.priviZa.analytics.Analytics
import com.cydeno.priviZa.databinding.PriviZaSocialAgentProfileBinding
import com.cydeno.priviZa.databinding.PriviZaSocialProfileItemBinding
import com.cydeno.priviZa.databinding.PriviZaSocialProfilesBinding
import com.cydeno.priviZa.databinding.PriviZaSocialTabBinding
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.ui.CydenoButton

class PriviZaSocialTabFragment : BaseFragment() {

    private var tabBinding: PriviZaSocialTabBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Only call it while the view
     * exists.
     */
    private val binding: PriviZaSocialTabBinding get() = tabBinding!!
    private var profilesBinding: PriviZaSocialProfilesBinding? = null
    private var agentProfileBinding: PriviZaSocialAgentProfileBinding? = null

    // <editor-fold desc="UI elements">
    private val outerBorder = GradientBorderDrawable(
        borderGradientColors = intArrayOf(getColorCompat(R.color.f), getColorCompat(R.color.u4)),
        borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        backgroundGradientColors = intArrayOf(getColorCompat(com.cydeno.priviZa.R.color.v), getColorCompat(R.color.Dc)),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderWidth = 1f.dpToPx(),
        cornerRadius = 16f.dpToPx()
    )

    private val outerBackground = createGradientDrawable(
        backgroundColorRes = com.velvonix.tictokgame.core.R.color.t,
        topLeftRadius = 16f,
        topRightRadius = 16f
    )

    private val deselectedItemBackground = createGradientDrawable(
        cornerRadius = 22f,
        strokeWidth = 1f,
        strokeColor = com.cydeno.priviZa.R.color.x
    )

    private val selectedItemBackground = createGradientDrawable(
        backgroundColorRes = R.color.nb,
        cornerRadius = 22f,
        strokeWidth = 1f,
        strokeColor = R.color.nb
    )

    private val selectedItemOverlay = createGradientDrawable(
        backgroundColorRes = R.color.nb,
        cornerRadius = 26f,
        strokeWidth = 3f,
        strokeColor = R.color.qa
    )

    private val itemFooterBackground = createGradientDrawable(
        startColor = R.color.G9,
        centerColor = R.color.G9,
        endColor = R.color.H9,
        cornerRadius = 18f
    )

    private val itemBorder = GradientBorderDrawable(
        borderGradientColors = intArrayOf(
            getColorCompat(com.cydeno.priviZa.R.color.v),
            getColorCompat(R.color.V1),
            getColorCompat(R.color.g),
            getColorCompat(R.color.F9)
        ),
        borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        backgroundGradientColors = intArrayOf(
            getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
            getColorCompat(com.velvonix.tictokgame.core.R.color.A2),
        ),
        backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
        borderWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g).toFloat(),
        cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.M).toFloat()
    )
    // </editor-fold>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        tabBinding = DataBindingUtil.inflate(inflater, com.cydeno.priviZa.R.layout.f, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference, so any later read of binding throws. The stub
        // bindings are cleared as well.
        tabBinding = null
        profilesBinding = null
        agentProfileBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or key gives null, which falls through to the else branch of
        // renderTemplate.
        val response = arguments?.getParcelable<PriviZaSocialResponse>("response");
        renderTemplate(response)
    }

    private fun renderTemplate(response: PriviZaSocialResponse?) {
        // A null response or an unmatched templateType only loads the background image.
        when(response?.templateType) {
            TemplateType.PROFILES.value -> {
                // Inflate the profiles layout on first use only
                if (!binding.secondStub.isInflated) {
                    // The listener is set before inflate() so profilesBinding exists before
                    // bindProfilesTemplate runs. Later calls skip this block and reuse the earlier
                    // binding.
                    binding.secondStub.setOnInflateListener { _, inflated -> bindProfilesStub(inflated) }
                    binding.secondStub.viewStub?.inflate()
                }
                // If the stub was not inflated, profilesBinding is still null and this call does
                // nothing.
                bindProfilesTemplate(response)
            }
            
            TemplateType.AGENTPROFILE.value -> {
                if (!binding.firstStub.isInflated) {
                    binding.firstStub.setOnInflateListener { _, inflated -> bindAgentProfileStub(inflated) }
                    binding.firstStub.viewStub?.inflate()
                }
                // Does nothing while agentProfileBinding is null, as in the profiles branch.
                bindAgentProfile(response)
            }

            else -> {
                binding.bgImage.loadImageWithListener(response?.bgImg)
            }
        }
    }

    private fun bindProfilesStub(view: View) {
        profilesBinding = DataBindingUtil.bind(view);
    }

    private fun bindProfilesTemplate(response: PriviZaSocialResponse?) {
        profilesBinding?.apply {
            footerDivider.background = outerBorder
            divider.background = outerBackground
            titleText.setTextOrHideIfNull(response?.headerTitle)
            titleText.update(
                textGradient = intArrayOf(
                    getColorCompat(R.color.ec),
                    getColorCompat(R.color.ec)
                )
            )

            bgImage.loadImageWithListener(response?.bgImg, true)
            subtitleText.text = response?.infoText
            subtitleText.background = GradientBorderDrawable(
                borderGradientColors = intArrayOf(
                    getColorCompat(R.color.h0)
                ),
                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                backgroundGradientColors = intArrayOf(
                    getColorCompat(R.color.qc),
                    getColorCompat(com.cydeno.priviZa.R.color.y),
                    getColorCompat(R.color.qc)
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
                borderWidth = 1f.dpToPx(),
                cornerRadius = 11f.dpToPx()
            )

            // Only the first two profiles are shown. With an empty or null list, neither item is
            // bound and both keep their layout defaults.
            val profiles = response?.profiles ?: emptyList()
            if (profiles.size == 1) {
                profileItem2.root.setGone()
                bindProfileItem(1, profiles[0], profiles.size, profileItem1)
            } else if (profiles.size >= 2) {
                bindProfileItem(1, profiles[0], profiles.size, profileItem1)
                bindProfileItem(2, profiles[1], profiles.size, profileItem2)
            }
        }
    }

    private fun bindProfileItem(
        index: Int,
        profileData: Profile,
        profilesCount: Int,
        viewBinding: PriviZaSocialProfileItemBinding
    ) {
        viewBinding.apply {
            img.loadImageWithListener(profileData.btnText)
            titleText.text = profileData.name
            leftDivider.background = itemBorder
            rightDivider.background = itemFooterBackground
            // If both profiles are flagged as selected, item 2 is bound last, so it ends up
            // selected.
            if (profileData.isSelected) {
                updateSelectedProfile(index, profileData, profilesCount)
            }
            // The index sent to analytics is 1-based, matching the item position.
            root.setCydenoClickListener {
                Analytics.logSelectedGallador(index)
                updateSelectedProfile(index, profileData, profilesCount)
            }
        }
    }

    private fun updateSelectedProfile(index: Int, profileData: Profile, profilesCount: Int) {
        profilesBinding?.apply {
            // Any index other than 1 is treated as the second item.
            if (index == 1) {
                selectProfileItem(profileItem1, profileData, btnText)
                // The second item is only shown when there are at least two profiles
                if(profilesCount >= 2) deselectProfileItem(profileItem2)
            } else {
                selectProfileItem(profileItem2, profileData, btnText)
                deselectProfileItem(profileItem1)
            }
        }

    }

    private fun deselectProfileItem(viewBinding: PriviZaSocialProfileItemBinding) {
        viewBinding.apply {
            topBorder.background = deselectedItemBackground
            // Uses invisible rather than gone, so the item keeps its size when deselected.
            selectedProfileItem.setInvisible()
            titleText.setTextColor(getColorCompat(com.cydeno.priviZa.R.color.v))
            titleText.strokeColor = getColorCompat(R.color.h0)
            // Restores the unselected title background that selectProfileItem replaced.
            setRemoteImageSrc(nameBg, IMG_TITLE_BACKGROUND, null)
            selectedTick.setGone()
        }
    }

    private fun selectProfileItem(
        viewBinding: PriviZaSocialProfileItemBinding,
        profileData: Profile,
        actionButton: CydenoButton
    ) {
        viewBinding.apply {
            topBorder.background = selectedItemBackground
            selectedProfileItem.setVisible()
            selectedProfileItem.background = selectedItemOverlay
            titleText.setTextColor(getColorCompat(R.color.w0))
            titleText.strokeColor = getColorCompat(com.cydeno.priviZa.R.color.w)
            actionButton.text = profileData.img
            // The action button is shared by both items. Each selection replaces its listener, so
            // it always opens the deeplink of the most recently selected profile.
            actionButton.setCydenoClickListener {
                AppLinksUtils.handleDeepLink(requireContext(), profileData.deeplink)
            }
            selectedTick.setVisible()
            setRemoteImageSrc(selectedTick, IMG_SELECTED_TICK, null)
            setRemoteImageSrc(nameBg, IMG_TITLE_SELECTED_BACKGROUND, null)
        }
    }

    private fun bindAgentProfileStub(view: View) {
        agentProfileBinding = DataBindingUtil.bind(view)
    }

    private fun bindAgentProfile(response: PriviZaSocialResponse?) {
        agentProfileBinding?.apply {
            footerDivider.background = outerBorder
            topDivider.background = outerBackground
            nameText.text = response?.headerTitle
            nameText.update(
                textGradient = intArrayOf(
                    getColorCompat(R.color.ec),
                    getColorCompat(R.color.ec)
                )
            )
            bgImage.loadImageWithListener(response?.bgImg, true)

            val profileData = response?.agentProfile
            // The agent profile item always gets the unselected styling. It has no selection
            // state.
            profileItemBinding.topBorder.background = deselectedItemBackground
            profileItemBinding.leftDivider.background = itemBorder
            profileItemBinding.rightDivider.background = itemFooterBackground
            setRemoteImageSrc(profileItemBinding.nameBg, IMG_TITLE_BACKGROUND, null)
            profileItemBinding.img.loadImageWithListener(profileData?.btnText)
            profileItemBinding.titleText.text = profileData?.name
            profileItemBinding.titleText.setTextColor(getColorCompat(com.cydeno.priviZa.R.color.v))
            profileItemBinding.titleText.strokeColor = getColorCompat(com.cydeno.priviZa.R.color.o)

            // A radius of 500 is far larger than the badge, so its ends are fully rounded.
            messageNotifDrawable.background = createGradientDrawable(
                backgroundColorRes = com.cydeno.priviZa.R.color.u,
                cornerRadius = 500f,
                strokeWidth = 1f,
                strokeColor = com.cydeno.priviZa.R.color.v
            )
            // The badge appears only for a positive count. A null, zero or negative count hides
            // both the count and its background.
            if (profileData?.msgCount != null && profileData.msgCount > 0) {
                msgCount.setVisible()
                messageNotifDrawable.setVisible()
                msgCount.text = profileData.msgCount.toString()
            } else {
                messageNotifDrawable.setGone()
                msgCount.setGone()
            }
            bioText.text = profileData?.message
            actionButton.text = profileData?.img
            // The whole card opens the deeplink. If agentProfile is null, a null deeplink is
            // passed.
            root.setCydenoClickListener {
                AppLinksUtils.handleDeepLink(requireContext(), profileData?.deeplink)
            }
        }
    }

    companion object {
        /**
         * Relative image paths passed to setRemoteImageSrc.
         */
        private const val IMG_TITLE_BACKGROUND = "no_land_support/aic_title_background.png"
        private const val IMG_SELECTED_TICK = "no_land_support/aic_selected_title_tick.png"
        private const val IMG_TITLE_SELECTED_BACKGROUND = "no_land_support/aic_title_selected_background.png"
    }
}
