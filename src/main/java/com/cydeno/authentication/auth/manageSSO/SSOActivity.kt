package com.cydeno.authentication.auth.manageSSO

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.velvonix.tictokgame.core.BaseActivity
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.signupAnimation.SignUpBenefitActivityFactory
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.callbacks.AuthMode
import com.cydeno.authentication.databinding.ActivitySsoBinding
import com.cydeno.authentication.databinding.FragmentAccountAlreadyInUseBinding
import com.cydeno.authentication.sso.SSOModeHelper

/**
 * The linked-accounts screen (StartSSOActivity): with an auth mode it signs in with that mode at
 * once, without one it lists the modes to link or unlink. It follows the events of SSOViewModel,
 * which reads the extras through its SavedStateHandle.
 */
class SSOActivity : BaseActivity(), SSOListListener {

    companion object {
        fun createIntent(context: Context, authMode: AuthMode?, sourceMetadata: String?): Intent =
            Intent(context, SSOActivity::class.java)
                .putExtra("auth_mode", authMode)
                .putExtra("sourceMetadata", sourceMetadata)
    }

    lateinit var binding: ActivitySsoBinding
    val viewModel by viewModels<SSOViewModel>()
    private val ssoModeHelper by lazy { SSOModeHelper(viewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setContentBinding(R.layout.activity_sso)
        binding.lifecycleOwner = this
        viewModel.uiStateLiveData.observe(this) { state ->
            when (state) {
                is SSOUIState.SSOListUIState -> {
                    binding.authStateView.isVisible = false
                    binding.stubProxy.root?.isVisible = false
                    binding.ssoListView.setUiState(this, state)
                }
                is SSOUIState.SSOAuthUIState -> binding.authStateView.updateState(state.authStateEvents)
            }
        }
        viewModel.activityEventsLiveData.observe(this, EventObserver { event -> handleActivityEvent(event) })
    }

    private fun handleActivityEvent(event: SSOActivityEvent) {
        when (event) {
            is SSOActivityEvent.StartLoadingAndDisableModes -> binding.ssoListView.selectItem(event.idx)
            is SSOActivityEvent.StopLoadingAndEnableModes -> binding.ssoListView.resetItems()
            is SSOActivityEvent.InitiateSSOLogin -> ssoModeHelper.startSso(this, event.authMode)
            is SSOActivityEvent.FinishActivity -> {
                setResult(if (event.refreshData) RESULT_OK else RESULT_CANCELED)
                finish()
            }
            is SSOActivityEvent.OpenSignupAnimation -> {
                startActivity(SignUpBenefitActivityFactory.createBenefitIntent(this, event.bundle))
                if (!event.showSSOList) finish()
            }
            is SSOActivityEvent.AccountAlreadyInUseFlow -> showAccountInUse(event)
        }
    }

    private fun showAccountInUse(event: SSOActivityEvent.AccountAlreadyInUseFlow) {
        if (!binding.stubProxy.isInflated) binding.stubProxy.viewStub?.inflate()
        binding.stubProxy.root?.isVisible = true
        (binding.stubProxy.binding as? FragmentAccountAlreadyInUseBinding)?.apply {
            val data = event.accountAlreadyInUseData
            messageText.text = data.title
            headerText.text = data.description
            useAnotherNumberButton.text = data.useAnotherNumberText
            useAnotherNumberButton.setOnClickListener { viewModel.consumeAccountInUseFlag() }
            logoutText.text = data.logoutText
            logoutText.setOnClickListener { viewModel.onLogoutClicked() }
        }
    }

    override fun onModeClicked(selectedIdx: Int) {
        viewModel.onSsoItemClicked(selectedIdx)
    }

    override fun onRetry(showSSOList: Boolean) {
        viewModel.finishOrShowList(showSSOList)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ssoModeHelper.handleActivityResult(requestCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (viewModel.consumeAccountInUseFlag()) return
        viewModel.onCancelled()
        super.onBackPressed()
    }
}
