/*
 * Shows a profile passed in through the fragment arguments as a full-screen, frameless dialog that
 * a back button dismisses. newInstance stores the ProfileData in the arguments bundle, and the
 * lazy profile reads it back. onViewCreated takes the binding from the base class first, because
 * setupViews and bindProfile both use it.
 */
package com.cydeno.priviZa.profile

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageWithPlaceholder
import com.cydeno.priviZa.analytics.Analytics
import com.cydeno.priviZa.api.models.ProfileData
import com.cydeno.priviZa.databinding.PriviZaProfileBinding
import com.cydeno.priviZa.utils.capsuleOutlineBackground
import com.cydeno.priviZa.utils.radialGradientBackground

class PriviZaProfileFragment() : BaseDialogFragment() {

    private lateinit var binding: PriviZaProfileBinding

    companion object {
        private const val ARGS_PROFILE = "profile"

        fun newInstance(profile: ProfileData): PriviZaProfileFragment {
            return PriviZaProfileFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_PROFILE, profile)
                }
            }
        }
    }

    /**
     * Read once, on first access; it is null if the fragment was built without newInstance, and
     * then every bound text and image gets null.
     */
    private val profile by lazy { arguments?.getParcelable<ProfileData>(ARGS_PROFILE) }

    override fun getLayoutResId(): Int = com.cydeno.priviZa.R.layout.ai_companion_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is built, so the frameless full-screen style is in place when
        // onCreateDialog creates it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            isCancelable = true
            // Let touches outside the dialog reach the window below, without dimming it
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            )
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the window fills the whole screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the base class inflated this layout as a PriviZaProfileBinding, and it
        // throws if contentBinding is null.
        binding = contentBinding!! as PriviZaProfileBinding
        setupViews()
        bindProfile()
    }

    private fun setupViews() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.root.background = radialGradientBackground()
        binding.backBtn.setCydenoClickListener {
            // Ignores clicks while the fragment is detached or hidden; dismissAllowingStateLoss
            // lets a click that lands after the state is saved still close the dialog.
            if (isAdded && isVisible) {
                Analytics.logProfileBackClick()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun bindProfile() {
        binding.apply {
            badgeText.text = profile?.name
            profileImage.loadImage(profile?.imageUrl)
            profileImage.foreground = capsuleOutlineBackground()
            bgImage.loadImageWithPlaceholder(profile?.bgImage, isCircle = true)
            footerText.text = profile?.description
            // With a backstory, the group shows its title and description; without one, GONE hides
            // the group and frees its space.
            profile?.backstory?.let {
                contentGroup.visibility = View.VISIBLE
                subtitleText.text = it.title
                titleText.text = it.description
            } ?: run {
                contentGroup.visibility = View.GONE
            }
        }
    }
}
