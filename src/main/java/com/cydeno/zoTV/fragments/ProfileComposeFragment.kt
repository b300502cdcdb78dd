package com.cydeno.zoTV.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.buildUrl
import com.cydeno.zoTV.compose.ProfileScreen
import com.cydeno.zoTV.models.ProfileInfo
import com.cydeno.zoTV.viewModel.ProfileViewModel

/**
 * The TV profile tab drawn with Compose (ProfileScreen), chosen by ZoTvConfig over
 * ProfileFragment. Nothing is drawn until the profile has loaded; every link on it opens through
 * AppLinksUtils.
 */
class ProfileComposeFragment : BaseFragment() {
    private val viewModel by viewModels<ProfileViewModel>()
    private var profile by mutableStateOf<ProfileInfo?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                profile?.let { info ->
                    ProfileScreen(
                        modifier = Modifier,
                        data = info,
                        onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
                        onEditProfileClick = { AppLinksUtils.handleDeepLink(context, buildUrl(context, EDIT_PROFILE_LINK, null)) },
                        onBuyZoPassClick = { link -> AppLinksUtils.handleDeepLink(context, link) },
                        onZoPassCardClick = { link -> AppLinksUtils.handleDeepLink(context, link) },
                        onSettingClick = { setting -> AppLinksUtils.handleDeepLink(context, setting.deepLink) }
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state is BaseViewModel.UiState.ContentWithData) {
                (state.data as? ProfileInfo)?.let { profile = it }
            }
        }
    }

    private companion object {
        /** The user part's edit-profile deep link path. */
        const val EDIT_PROFILE_LINK = "edit_profile"
    }
}
