package com.cydeno.authentication.auth

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.core.EventObserver
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.callbacks.AuthActivityEvents
import com.cydeno.authentication.auth.callbacks.FragmentTransitionEvents
import com.cydeno.authentication.auth.mobileNumber.MobileNumberFragment
import com.cydeno.authentication.auth.verifyOTP.VerifyOTPFragment
import com.cydeno.authentication.auth.fragment.PlayStoreToGoldMigrateFragment
import com.cydeno.authentication.auth.intelligentLogin.IntelligentLoginFragment
import com.cydeno.authentication.auth.model.MigrateFlow
import com.cydeno.authentication.databinding.ActivityAuthBinding
import com.cydeno.authentication.ui.fragment.AccountAlreadyInUseFragment
import com.cydeno.authentication.ui.fragment.UserBlockBottomSheet
import com.cydeno.authentication.utils.navigateToLogin

/**
 * The sign-in screen. It hosts the login fragments in its container and follows the events of
 * AuthViewModel: fragment changes, the user-block and migration flows, SSO sign-in and closing.
 * The splash screen opens it with request code 110011 and finishes on any result.
 */
class AuthActivity : BaseActivity() {

    companion object {
        private const val EXTRA_FROM_REWARD_SCREEN = "FROM_REWARD_SCREEN"
        private const val EXTRA_FORCE_UPGRADE_FLOW = "forceUpgradeFlow"
        private const val EXTRA_IS_DISMISSIBLE = "isDismissible"
        private const val EXTRA_SOURCE_METADATA = "sourceMetadata"

        /**
         * The extras are read back by AuthViewModel through its SavedStateHandle.
         */
        fun createIntent(
            context: Context,
            fromRewardScreen: Boolean = false,
            forceUpgradeFlow: Boolean = false,
            isDismissible: Boolean = true,
            sourceMetadata: String? = null,
        ): Intent = Intent(context, AuthActivity::class.java).apply {
            putExtra(EXTRA_FROM_REWARD_SCREEN, fromRewardScreen)
            putExtra(EXTRA_FORCE_UPGRADE_FLOW, forceUpgradeFlow)
            putExtra(EXTRA_IS_DISMISSIBLE, isDismissible)
            sourceMetadata?.let { putExtra(EXTRA_SOURCE_METADATA, it) }
        }
    }

    lateinit var binding: ActivityAuthBinding
    val viewModel by viewModels<AuthViewModel>()

    override fun shouldCheckLogin() = false

    override fun shouldCheckKyc() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentBinding(R.layout.activity_auth)
        binding.lifecycleOwner = this
        observeViewModel()
        if (savedInstanceState == null) {
            viewModel.initAuthFlow()
            viewModel.startAppLaunchFlow()
        }
    }

    private fun observeViewModel() {
        viewModel.activityEvents.observe(this, EventObserver { event -> handleActivityEvent(event) })
        viewModel.fragmentTransitionEvents.observe(this, EventObserver { event -> handleFragmentTransition(event) })
    }

    private fun handleActivityEvent(event: AuthActivityEvents) {
        when (event) {
            is AuthActivityEvents.PlayStoreToGoldMigrate -> {
                val migrateFlow =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.canRequestPackageInstalls()) {
                        MigrateFlow.PERMISSION_GRANTED
                    } else {
                        MigrateFlow.PERMISSION_NOT_GRANTED
                    }
                showFragment(PlayStoreToGoldMigrateFragment.newInstance(migrateFlow, event.playStoreToGoldMigrateUserData))
            }
            AuthActivityEvents.CloseAuthActivity -> {
                setResult(RESULT_OK)
                finish()
            }
            AuthActivityEvents.DisableTouchEvents ->
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            AuthActivityEvents.EnableTouchEvents ->
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            is AuthActivityEvents.AlertForSupportChat -> viewModel.initCustomerSupport(this, event.message)
            AuthActivityEvents.OpenUserBlockFlow ->
                UserBlockBottomSheet.newInstance().show(supportFragmentManager, UserBlockBottomSheet::class.java.simpleName)
            is AuthActivityEvents.SetImagePadding ->
                binding.logoImage.setPadding(event.addPadding, event.addPadding, event.addPadding, event.addPadding)
            is AuthActivityEvents.InitiateSSOLogin -> viewModel.ssoModeHelper.startSso(this, event.authMode)
        }
    }

    private fun handleFragmentTransition(event: FragmentTransitionEvents) {
        when (event) {
            FragmentTransitionEvents.StartIntelligentLoginFlow,
            FragmentTransitionEvents.StartBackupIntelligentLoginFlow ->
                showFragment(IntelligentLoginFragment.newInstance())
            is FragmentTransitionEvents.AccountInUseFlow ->
                showFragment(AccountAlreadyInUseFragment.newInstance(event.accountAlreadyInUseData))
            FragmentTransitionEvents.FadeOutFragments ->
                supportFragmentManager.findFragmentById(binding.containerFrame.id)?.let {
                    supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            is FragmentTransitionEvents.OpenHomeScreen -> navigateToLogin(event.userName, event.additionalDetails, false)
            FragmentTransitionEvents.StartTrueCallerOneTapFlow -> viewModel.initiateOneTapLogin(this)
            FragmentTransitionEvents.OpenMobileNumberEnterFragment -> showFragment(MobileNumberFragment.newInstance())
            is FragmentTransitionEvents.OpenOTPEnterFragment -> showFragment(VerifyOTPFragment.newInstance())
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(binding.containerFrame.id, fragment, fragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResultForTrueCaller(this, requestCode, resultCode, data)
        viewModel.ssoModeHelper.handleActivityResult(requestCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.handleBackPress()
        if (intent.getBooleanExtra(EXTRA_IS_DISMISSIBLE, true)) {
            super.onBackPressed()
        }
    }
}
