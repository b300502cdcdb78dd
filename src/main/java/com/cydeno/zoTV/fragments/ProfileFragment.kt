package com.cydeno.zoTV.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.zoTV.R
import com.cydeno.zoTV.adapter.ProfileOptionsAdapter
import com.cydeno.zoTV.databinding.FragmentProfileBinding
import com.cydeno.zoTV.models.ProfileInfo
import com.cydeno.zoTV.viewModel.ProfileViewModel

/**
 * The TV profile tab (view version; ProfileComposeFragment is the Compose one): the user's name,
 * picture, location and flag, the pass band (buy a pass, or the pass held), an info line and the
 * settings rows, each opening its deep link.
 */
class ProfileFragment : BaseLayoutFragment() {
    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<ProfileViewModel>()
    private val optionsAdapter = ProfileOptionsAdapter()

    override fun getLayoutResId(): Int = R.layout.fragment_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentProfileBinding>()
        binding.rvProfileOptions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProfileOptions.adapter = optionsAdapter
        binding.backButton.setCydenoClickListener { navigateBack() }
        observeViewModel(viewModel)
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state is BaseViewModel.UiState.ContentWithData) {
                (state.data as? ProfileInfo)?.let { bind(it) }
            }
        }
    }

    private fun bind(info: ProfileInfo) = with(binding) {
        tvName.text = info.name
        loadImage(ivProfile, info.profileImageUrl)
        if (info.location.isNullOrEmpty()) {
            tvLocation.setGone()
            ivLocation.setGone()
        } else {
            tvLocation.text = info.location
            tvLocation.setVisible()
            ivLocation.setVisible()
        }
        if (info.countryFlag.isNullOrEmpty()) countryFlag.setGone()
        else {
            countryFlag.setVisible()
            loadImage(countryFlag, info.countryFlag)
        }
        if (info.isEditProfileEnabled) ivEditProfile.setVisible() else ivEditProfile.setGone()
        info.userDetailsBg?.let { loadImage(passBg, it) }
        if (info.infoText.isNullOrEmpty()) {
            infoText.setGone()
            infoTextBg.setGone()
        } else {
            infoText.text = info.infoText
            infoText.setVisible()
            infoTextBg.setVisible()
        }
        bindZoPass(info)
        optionsAdapter.setItems(info.settings)
    }

    /** Without a pass the buy banner shows; with one, the pass card does. */
    private fun bindZoPass(info: ProfileInfo) = with(binding) {
        val details = info.zoPassDetails
        val buy = details?.buyZoPass
        val held = details?.availableZoPass
        if (details != null && !details.isEnabled && buy != null) {
            buyZoPass.setVisible()
            loadImage(buyZoPass, buy.buyZoPassImg)
            buyZoPass.setCydenoClickListener {
                buy.passDeepLink?.let { link -> AppLinksUtils.handleDeepLink(requireContext(), link) }
            }
        } else {
            buyZoPass.setGone()
        }
        if (details != null && details.isEnabled && held != null) {
            zoPassDetails.root.setVisible()
            zoPassDetails.memberText.text = held.title
            zoPassDetails.membershipStatusText.text = held.status.text
            zoPassDetails.validityText.text = held.label
            zoPassDetails.validityTimeText.text = held.value
            held.imageUrl?.let { loadImage(zoPassDetails.zoPassEnabledBackground, it) }
            held.iconUrl?.let { loadImage(zoPassDetails.zoPassImage, it) }
            zoPassDetails.root.setCydenoClickListener {
                if (held.deepLink.isNotEmpty()) AppLinksUtils.handleDeepLink(requireContext(), held.deepLink)
            }
        } else {
            zoPassDetails.root.setGone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
