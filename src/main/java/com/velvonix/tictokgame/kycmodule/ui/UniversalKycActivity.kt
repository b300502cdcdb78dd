/*
 * Hosts a KYC flow whose screens and dialogs are driven by UniversalKycViewModel through LiveData.
 * onCreate registers the observers, reads the flow type from the intent or deep link, then either
 * opens a deep-linked screen or asks the view model for the current status. Fragment events swap
 * screens in container R.id.s, dialog events show a loading or retry dialog, and URL events launch
 * GlobalKycWebViewActivity, whose result leads to another status fetch. The kycApproved and
 * kycCompleted flags from the view model decide whether back finishes the activity and what
 * ARE_DOCS_VERIFIED holds in the result.
 */
package com.velvonix.tictokgame.kycmodule.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.Explode
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.kycmodule.databinding.ActivityUniversalKycBinding
import com.velvonix.tictokgame.kycmodule.R
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycViewModel.KycDialogEvents
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment.DocSelectFragment
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment.InfoDetailsFragment
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment.KycBenefitsFragment
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.KycGlobalWebUrlResponse
import com.velvonix.tictokgame.kycmodule.ui.kycv2.view.KycCallBackUrlStatus
import com.velvonix.tictokgame.kycmodule.ui.kycv2.view.GlobalKycWebViewActivity
import com.velvonix.tictokgame.kycmodule.ui.kycv2.view.fragment.GlobalKycDetailsFragment
import com.velvonix.tictokgame.kycmodule.ui.kycv2.view.fragment.GlobalKycHomeFragment
import com.velvonix.tictokgame.kycmodule.ui.kycv2.view.fragment.GlobalKycInfoDialogFragment
import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.core.R as CoreR

internal class UniversalKycActivity : BaseLayoutActivity(), StandardDialogListener {

    /**
     * Set in onCreate and cleared in onDestroy; the !! uses rely on callbacks only running between
     * those two.
     */
    private var binding: ActivityUniversalKycBinding? = null

    /**
     * Callback from the latest ShowRetryDialog event, run by button id 1 of dialog 23; each retry
     * dialog replaces it and nothing clears it.
     */
    private var retryAction: (() -> Unit)? = null

    /**
     * Only the most recent dialog is tracked; every new dialog dismisses the previous one first.
     */
    private var dialog: StandardDialog? = null

    /**
     * Mirrors kycApproved; on a root fragment, back finishes with RESULT_OK only when this is true
     * and is ignored otherwise.
     */
    private var backEnabled: Boolean = false

    /**
     * Mirrors kycCompleted and goes back to the caller as ARE_DOCS_VERIFIED in every result
     * intent.
     */
    private var docsVerified: Boolean = false

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleKycResult(result)
    }

    private fun handleKycResult(result: ActivityResult) {
        // Only result code 3243 is inspected; any other code leaves the screen as it is and
        // fetches nothing.
        if (result.resultCode == 3243) {

            // A missing status extra, or any value other than FAILURE or SUCCESS, falls through to
            // the empty branch.
            when (result?.data?.getSerializableExtra("status")) {
                KycCallBackUrlStatus.FAILURE -> {
                    // On failure the current fragment stays and the status is refetched with
                    // isError = true.
                    viewModel.fetchUniversalKycStatusForActivity(isError = true)
                }

                KycCallBackUrlStatus.SUCCESS -> {
                    EventX.post(AnalyticsEvent("GlobalKyc_KycInputSubmitted"))

                    // On success the background changes and the current fragment is removed before
                    // the refetch, so the container is empty until the next fragment event fills
                    // it.
                    binding!!.root.rootView.background = getDrawableCompat(R.color.c)
                    clearFragment()
                    viewModel.fetchUniversalKycStatusForActivity(isError = false)
                }

                else -> {
                    // Do nothing
                }
            }
        }

    }

    /**
     * Created lazily on first access, which is observeViewModel during onCreate, and kept across
     * configuration changes.
     */
    private val viewModel: UniversalKycViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.c
    }

    override fun shouldCheckLogin(): Boolean {
        return false
    }

    override fun shouldCheckKyc(): Boolean {
        return false
    }

    /**
     * Window.requestFeature only works before window content is set, so setupTransitions runs
     * ahead of super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setPortraitOrientation()
        setupTransitions()
        super.onCreate(savedInstanceState)

        binding = getContentBinding<ActivityUniversalKycBinding>()
        observeViewModel()
        // The flow type is read before handleDeepLink, so it is already stored when a deep-linked
        // screen opens or a status fetch starts.
        readKycFlowType()

        // Start the default flow unless a deep link was handled.
        if (handleDeepLink().not()) {
            resetFlow()
        }
    }

    private fun setupTransitions() {
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)

        window.exitTransition = Explode()

        window.enterTransition = Explode()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun observeViewModel() {
        observeEvents(viewModel)

        // Each URL response opens the web verification activity through resultLauncher, and its
        // result comes back to handleKycResult.
        viewModel.globalUrlEvents.observe(this, EventObserver {
            webUrlResponse(it)
        })

        viewModel.kycApproved.observe(this) {
            backEnabled = it
        }

        viewModel.kycCompleted.observe(this) {
            docsVerified = it
        }

        // Every emission restores the default background, whatever value it carries.
        viewModel.refreshTrigger.observe(this) {
            resetBackground()
        }

        // Every screen event targets container R.id.s, so each replace swaps out whatever screen
        // was showing.
        viewModel.fragmentEvents.observe(this, EventObserver { event ->
            when (event) {
                is UniversalKycViewModel.KycFragmentEvent.OpenDocSelectFragment -> {
                    navigator.replace(
                        R.id.s,
                        DocSelectFragment.newInstance(
                            event.docsScreen,
                            null,
                            null,
                            false
                        ),
                        null
                    )
                }

                is UniversalKycViewModel.KycFragmentEvent.OpenGlobalKycHomeFragment -> {
                    navigator.replace(
                        R.id.s,
                        GlobalKycHomeFragment.newInstance(response = event.response),
                        null
                    )
                }

                is UniversalKycViewModel.KycFragmentEvent.OpenGlobalKycDetailFragment -> {
                    navigator.replace(
                        R.id.s,
                        GlobalKycDetailsFragment.newInstance(),
                        null
                    )
                }

                is UniversalKycViewModel.KycFragmentEvent.SetContainerLayoutParams -> {
                    // expandContainer true makes the container fill its parent; false makes it
                    // wrap its content.
                    binding!!.linearLayout.layoutParams.height =
                        if (event.expandContainer) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                }

                is UniversalKycViewModel.KycFragmentEvent.OpenKycBenefitsFragment -> {
                    navigator.replace(
                        R.id.s,
                        KycBenefitsFragment.newInstance(
                            benefitsScreen = event.benefitsScreen,
                            docsScreen = event.docsScreen
                        ),
                        null
                    )
                }

                is UniversalKycViewModel.KycFragmentEvent.OpenGlobalKycInfoDialog -> {
                    // This event needs response.screenInfo and response.supportRequest to be set,
                    // since a null in either throws through !!.
                    val config = event.response.screenInfo!!

                    GlobalKycInfoDialogFragment.newInstance(
                        csData = event.response.supportRequest!!,
                        showCustomerSupport = event.response.showCustomerSupport,
                        status = event.response.status,
                        data = config,
                    ).show(supportFragmentManager, GlobalKycInfoDialogFragment::class.java.simpleName)
                }

                is UniversalKycViewModel.KycFragmentEvent.FinishActivity -> {
                    finishWithResult(event.resultCode)
                }
            }
        })

        viewModel.dialogEvents.observe(this, EventObserver { events ->
            when (events) {
                // The loading dialog has no buttons, no cross and a looping animation, so it stays
                // up until DismissDialog or another dialog event removes it.
                KycDialogEvents.ShowLoadingDialog -> {
                    dismissDialog()

                    val title = getStringFromHelper(CoreR.string.o1)
                    val retryBtn = getStringFromHelper(R.string.s)
                    val lottieImage = DialogImage.DialogImageLottie.DialogLottieDetails(
                        lottie = LottieHelper.LottieDetails.LOTTIE_GENERIC_LOADING,
                        playOnLoop = true,
                    )
                    val dialogImgInfo = DialogImageInfo.IconDefaultBg(
                        image = lottieImage,
                    )


                    val dialogData = DialogData.DialogDataSubHeader(
                        title = title,
                        subtitle = retryBtn,
                        isCrossEnabled = false,
                        dialogImageInfo = dialogImgInfo
                    )

                    dialog = StandardDialog.newInstance(
                        dialogData = dialogData
                    )

                    dialog?.show(supportFragmentManager, null)

                }

                is KycDialogEvents.ShowRetryDialog -> {
                    dismissDialog()
                    val message = events.msg
                    val btnOk = getStringFromHelper(CoreR.string.l3)

                    // Button id 1 and request code 23 must match the values checked in
                    // onButtonClick and onDialogCancelled.
                    val btn = ButtonData(false, btnOk, id = 1)
                    val btnsList = DialogButtons.VerticalDialogButtons(buttons = listOf(btn))
                    val dialogData = DialogData.DialogDataSubHeader(
                        subtitle = message,
                        dialogRequestCode = 23,
                        dialogButtons = btnsList
                    )

                    dialog = StandardDialog.newInstance(
                        dialogData = dialogData
                    )

                    // Stored before the dialog is shown, so a click on the button always finds the
                    // action for this dialog.
                    retryAction = events.retryAction

                    dialog?.show(supportFragmentManager, null)
                }

                KycDialogEvents.DismissDialog -> {
                    dismissDialog()
                }
            }
        })
    }

    override fun onDialogDismissed() {
        // Do nothing
    }

    /**
     * Cancelling retry dialog 23 finishes the flow with RESULT_OK; other request codes are
     * ignored.
     */
    override fun onDialogCancelled(requestCode: Int) {
        when (requestCode) {
            23 -> {
                finishWithResult(RESULT_OK)
            }
        }
    }

    /**
     * Only button 1 of dialog 23 has an effect, which is to run the stored retry action; this
     * method does not dismiss the dialog.
     */
    override fun onButtonClick(requestCode: Int, btn: ButtonData) {
        when (requestCode) {
            23 -> {

                when (btn.id) {
                    1 -> {
                        retryAction?.invoke()
                    }
                }

            }
        }
    }

    private fun webUrlResponse(it: KycGlobalWebUrlResponse) {
        resultLauncher.launch(GlobalKycWebViewActivity.createIntentFromUri(activity = this, response = it))
    }

    /**
     * Sets the background on binding.root, while the success path in handleKycResult sets it on
     * root.rootView.
     */
    private fun resetBackground() {
        binding!!.root.background = getDrawableCompat(CoreR.color.E)
    }

    /**
     * Non-root screens use the default back handling. For example, back on InfoDetailsFragment
     * goes to super.onBackPressed, while back on DocSelectFragment with backEnabled false does
     * nothing.
     */
    override fun onBackPressed() {
        if (isOnNonRootFragment)
            super.onBackPressed()
        else if (backEnabled) {
            finishWithResult(RESULT_OK)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent makes readKycFlowType read the new intent; handleDeepLink is not run again, so
        // a deep link delivered here only updates the flow type.
        setIntent(intent)
        readKycFlowType()
    }

    /**
     * docsVerified is read at finish time, so the result carries the last kycCompleted value seen.
     */
    private fun finishWithResult(resultCode: Int) {
        val resultIntent = Intent().apply {
            putExtra("ARE_DOCS_VERIFIED", docsVerified)
        }

        setResult(resultCode, resultIntent)
        finish()
    }

    private fun resetFlow() {
        viewModel.fetchUniversalKycStatusForActivity(isError = false)
    }

    private fun dismissDialog() {
        // A dialog whose show transaction is still pending is dismissed as well. The state-loss
        // variant allows dismissal after state has been saved.
        if (dialog != null) {
            dialog!!.dismissAllowingStateLoss()
            // Cleared so a repeated dismissDialog call does nothing.
            dialog = null
        }
    }

    /**
     * When the intent has a URI, its query value replaces the extra. A URI with ?kyc_flow_type=x
     * gives "x", and a URI without that parameter writes null over any existing extra.
     */
    private fun readKycFlowType() {
        // Copy the flow type from the deep link into the intent extras
        intent.data?.let {
            intent.putExtra("kyc_flow_type", it.getQueryParameter("kyc_flow_type"))
        }

        kycFlowType = intent.getStringExtra("kyc_flow_type")
    }

    /**
     * No fragment at all (null) also counts as non-root, because only the three listed types count
     * as root.
     */
    private val isOnNonRootFragment: Boolean
        get() {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.s)
            return currentFragment !is DocSelectFragment &&
                    currentFragment !is GlobalKycHomeFragment &&
                    currentFragment !is KycBenefitsFragment
        }

    /**
     * Swaps the container to InfoDetailsFragment; the details deep link opens its screen this way.
     */
    fun showInfoDetails(verificationFlowType: VerificationFlowType, docType: String) {
        navigator.replace(
            R.id.s,
            InfoDetailsFragment.newInstance(
                verificationFlowType = verificationFlowType,
                docType = docType
            ),
            null
        )
    }

    /**
     * Returns true only when it has started a screen, which tells onCreate not to call resetFlow
     * again. An unknown path, no URI, or a details link missing a parameter returns false.
     */
    private fun handleDeepLink(): Boolean {
        intent.data?.let { data ->
            val deepLinkPathFragment = AppLinksUtils.getPathFirstChar(data)
            when (deepLinkPathFragment) {
                "kyc_verification" -> {
                    resetFlow()
                    return true
                }

                "kyc_verification/details" -> {
                    // This path expects both verification_flow_type and doc_type to be present;
                    // without either, the default flow is started instead.
                    val verificationFlowType =
                        data.getQueryParameter("verification_flow_type")
                    val docTypeValue =
                        data.getQueryParameter("doc_type")
                    // For example, a details link carrying doc_type but no verification_flow_type
                    // returns false here.
                    if (verificationFlowType == null || docTypeValue == null) {
                        return false
                    }
                    resetBackground()
                    showInfoDetails(
                        verificationFlowType = VerificationFlowType.fromType(
                            verificationFlowType
                        ),
                        docType = docTypeValue
                    )
                    return true
                }
            }
        }

        return false
    }

    /**
     * commit is asynchronous, so the fragment is still found by findFragmentById until the
     * transaction runs.
     */
    private fun clearFragment() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.s)
        if (currentFragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(currentFragment)
                .commit()
        }
    }

    companion object {
        /**
         * REORDER_TO_FRONT brings an existing instance forward, and onNewIntent then picks up the
         * new flow type.
         */
        fun getIntent(context: Context, kycFlowType: String?): Intent {
            return Intent(context, UniversalKycActivity::class.java)
                .putExtra("kyc_flow_type", kycFlowType)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
        }

        // Deep link to KYC screen
        fun createIntent(context: Context, uri: Uri): Intent {
            // The flow type for this intent comes only from the URI's kyc_flow_type query
            // parameter, which readKycFlowType copies into the extras.
            return Intent(context, UniversalKycActivity::class.java).apply {
                data = uri
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }

        /**
         * Held in the companion, so one value is shared by all instances for the life of the
         * process; the most recent readKycFlowType call wins, and onDestroy does not clear it.
         */
        private var kycFlowType: String? = null
        fun getKycFlowType(): String? = kycFlowType

        /** Where the KYC flow was entered from (its flow type), for analytics. */
        val source: String? get() = kycFlowType
    }
}
