/*
 * Shows a list of purchasable passes with consent controls and a buy button, or an empty state
 * when there are no passes. The fragment observes the view model's pass UI state and draws one of
 * those two layouts. It also observes the all-consented flag, which turns the buy button on or
 * off. Selecting a pass in the adapter calls onPassSelected, which rewires the buy button to build
 * an OrderInfo with the pass id and consent ids, then opens the payment modes screen. The binding
 * exists only between onViewCreated and onDestroyView, and every analytics event carries the
 * source given to newInstance.
 */
package com.cydeno.bridaVik.payins.cydenoPass

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.data.model.OrderInfo
import com.velvonix.tictokgame.data.model.PaymentFlowType
import com.velvonix.tictokgame.data.model.PaymentServiceType
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.popBackOrFinish
import com.cydeno.bridaVik.common.utils.gradientBorderLeftRight
import com.cydeno.bridaVik.common.utils.strokedRoundedRect6
import com.cydeno.bridaVik.databinding.CydenoPassLayoutBinding
import com.cydeno.bridaVik.payins.addCash.PaymentModesFragment
import com.cydeno.bridaVik.payins.models.ConsentInfo
import com.cydeno.bridaVik.payins.utils.compoundViews.DisclosureConsentInterface
import com.cydeno.bridaVik.payins.cydenoPass.yourPasses.YourPassesFragment
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@Suppress("TooManyFunctions")
class CydenoPassFragment : BaseLayoutFragment(), CydenoPassInterface,
    DisclosureConsentInterface {
    /**
     * Nullable backing field for the binding: assigned in onViewCreated and cleared in
     * onDestroyView so the destroyed view is not kept.
     */
    private var _viewBinding: CydenoPassLayoutBinding? = null

    val viewModel: CydenoPassViewModel by viewModels()

    /**
     * The adapter is handed this fragment as its CydenoPassInterface, so pass selections in the
     * list arrive at onPassSelected.
     */
    val adapter by lazy { CydenoPassAdapter(this) }


    /**
     * requireArguments throws if the fragment was created without arguments; newInstance always
     * sets this key, though its value may be null.
     */
    private val source: String? by lazy {
        requireArguments().getString("BUNDLE_SOURCE")
    }


    override fun getLayoutResId(): Int = R.layout.e2
    override fun isDarkMode(): Boolean = true
    override fun getIconResId(): Int {
        return com.cydeno.uitoolkit.R.color.r5
    }

    /**
     * Throws NullPointerException if read before onViewCreated or after onDestroyView.
     */
    val binding: CydenoPassLayoutBinding get() = _viewBinding!!


    private fun setupPassList() {
        binding.g0.adapter = adapter
    }

    /**
     * The when covers both states and yields the pass count for analytics. For example, three
     * packs log no_of_passes 3, and the empty state logs 0. Every new emission logs another opened
     * event.
     */
    private fun handleUiState(state: ZoPassUiState) {
        val count: Int = when (state) {
            is ZoPassUiState.Success -> {
                showPasses(
                    state.title,
                    state.deeplink,
                    state.packList,
                    state.disclosureText,
                    state.consentData
                )
                state.packList.size
            }
            is ZoPassUiState.Empty -> {
                showEmptyState(state.title, state.deeplink,state.unavailablePassDetails)
                0
            }
        }
        Analytics.logEvent("zo_pass_screen_opened", bundleOf("no_of_passes" to count, "Source" to source))
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)
        viewModel.passUiState.observe(viewLifecycleOwner) { state ->
            handleUiState(state)
        }
        // A null emission reaches setCtaEnabled and is treated like false.
        viewModel.allConsented.observe(viewLifecycleOwner) { enabled ->
            setCtaEnabled(enabled)
        }
    }

    /**
     * Only an exact true enables the button. While it is inactive and not clickable, the listener
     * set in onPassSelected cannot fire.
     */
    private fun setCtaEnabled(enable: Boolean?) {
        val cydenoButton = binding.K
        if (enable == true) {
            cydenoButton.buttonState = ButtonState.ENABLED
            cydenoButton.isClickable = true
        } else {
            cydenoButton.buttonState = ButtonState.INACTIVE
            cydenoButton.isClickable = false
        }
    }

    /**
     * Called from both showPasses and showEmptyState, so the header listener is replaced on each
     * render. The touch area is widened by 4dp converted to pixels. A null or empty deeplink falls
     * back to showYourPasses.
     */
    fun setupMyPassesView(deeplink: String?) {
        binding.c0.setCydenoOnClickListener(
            TouchAreaConfig(
                dpToPx(4f).toInt(),
                dpToPx(4f).toInt()
            )
        ) {
            Analytics.logEvent(
                "zo_pass_my_pass_clicked",
                bundleOf("type" to "header", "Source" to source)
            )
            if (!deeplink.isNullOrEmpty()) {
                AppLinksUtils.handleDeepLink(requireContext(), deeplink)
            } else {
                showYourPasses()
            }
        }
    }

    /**
     * A null list takes the showCheckBoxes path without binding anything. A non-null list is bound
     * with this fragment as the listener, so toggles arrive at onConsentChanged.
     */
    fun showConsents(conset: List<ConsentInfo>?) {
        if (conset == null) {
            binding.I.showCheckBoxes()
        } else {
            binding.I.setVisible()
            binding.I.bindConsents(consentData = conset, listener = this)
        }
    }
    /**
     * A null text takes the showDescriptionGroup path. Otherwise the view is made visible and
     * shows the text.
     */
    fun setConsentDisclosure(disclosureText: String?) {
        if (disclosureText == null) {
            binding.I.showDescriptionGroup()
        } else {
            binding.I.setVisible()
            binding.I.setDisclosureText(disclosureText)
        }
    }

    private fun setupBackground() {
        binding.c0.background = gradientBorderLeftRight()
    }

    private fun setupBackButton() {
        binding.i0.setCydenoClickListener {
            popBackOrFinish()
        }
    }

    companion object {
        fun newInstance(source: String?): CydenoPassFragment {
            val fragment = CydenoPassFragment()
            fragment.arguments = bundleOf("BUNDLE_SOURCE" to source)
            return fragment

        }
    }

    /**
     * Each selection overwrites the button label and click listener. The lambda captures the most
     * recently selected pack's id, amount and flow type, while consent ids are read from the view
     * model at click time.
     */
    override fun onPassSelected(
        packId: String,
        displayAmount: String,
        amount: Double,
        flowType: Int,
        disclosureText: String?
    ) {
        setConsentDisclosure(disclosureText)
        binding.K.text = getStringFromHelper(
            R.string.j2,
            displayAmount
        )

        binding.K.setCydenoClickListener {
            Analytics.logEvent(
                "zo_pass_buy_now_clicked",
                bundleOf("Source" to source, "consentIds" to viewModel.consentIds.toString())
            )
            // The flow type integer is converted only when the button is clicked, not when the
            // pass is selected.
            val paymentFlowType = PaymentFlowType.fromValue(flowType)
            val jsonObject = buildJsonObject {
                put("passId", packId)
                put("consentIds", viewModel.getConsentIdsJson())
            }
            // amount and itemAmount both receive the pass amount.
            val orderInfo = OrderInfo(
                amount = amount,
                source = source,
                itemAmount = amount,
                extraInfo = jsonObject,
                flowType = paymentFlowType
            )
            navigator.navigateTo(R.id.O2, PaymentModesFragment.newInstance(orderInfo))
        }
    }

    /**
     * Consent state lives in the view model. The button's enabled state follows its allConsented
     * LiveData, observed in observeViewModel.
     */
    override fun onConsentChanged(checked: Boolean, consentId: String) {
        viewModel.setConsent(checked, consentId)
    }


    /**
     * Hides d0 and shows M, the opposite of showPasses, so the list and empty layouts never show
     * together.
     */
    fun showEmptyState(title: String?, deeplink:String?, unavailablePassDetails: UnavailablePassDetails) {
        binding.d0.setGone()
        binding.M.setVisible()

        binding.h0.text = title
        binding.X.setTextOrHideIfNull(unavailablePassDetails.title)
        binding.S.setTextOrHideIfNull(unavailablePassDetails.text)
        // Views with null text are hidden. The CTA deeplink may itself be null and is passed
        // through unchanged.
        binding.L.setTextOrHideIfNull(unavailablePassDetails.cta?.ctaMessage)
        binding.L.setCydenoClickListener {
            Analytics.logEvent(
                "zo_pass_my_pass_clicked",
                bundleOf("type" to "no_pass", "Source" to source)
            )
            AppLinksUtils.handleDeepLink(
                requireContext(),
                unavailablePassDetails.cta?.deeplink
            )
        }
        binding.L.background = strokedRoundedRect6()
        setupMyPassesView(deeplink)

    }

    fun showPasses(
        title: String?,
        deeplink:String?,
        packs: List<BenefitPack>,
        disclosureText: String?,
        consent: List<ConsentInfo>?
    ) {
        binding.M.setGone()
        binding.d0.setVisible()

        binding.h0.text = title
        adapter.setItems(packs)
        setConsentDisclosure(disclosureText)
        showConsents(consent)
        setupMyPassesView(deeplink)
    }

    /**
     * Looks up an existing YourPassesFragment by its simple class name in the activity's fragment
     * manager. If one is found, the back stack is popped to that entry non-inclusively (flags 0),
     * so it stays and repeated taps do not stack duplicates. If none is found, a new one is added
     * under the same tag.
     */
    fun showYourPasses() {
        val yourPassFragmentTag = YourPassesFragment::class.java.simpleName
        val fragment =
            activity?.supportFragmentManager?.findFragmentByTag(yourPassFragmentTag)
        if (fragment != null) {
            activity?.supportFragmentManager?.popBackStack(yourPassFragmentTag, 0)
        } else {
            navigator.addToBackStack(
                R.id.O2,
                YourPassesFragment.newInstance(PaymentServiceType.Wallet.value, source),
                null,
                yourPassFragmentTag
            )
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 finishes the whole activity whatever the result code.
        if (requestCode == 1) {
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the setup calls below, since each of them reads binding.
        _viewBinding = getChildBinding<CydenoPassLayoutBinding>()!!
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.r5))
        setupBackground()
        observeViewModel()
        setupBackButton()
        setupPassList()
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and cannot touch a stale binding. It replaces the default back handling with a logged
        // popBackOrFinish.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = this::onBackPressedCallback
        )
    }

    private fun onBackPressedCallback(callback: OnBackPressedCallback) {
        Analytics.logEvent("zo_pass_screen_back", bundleOf("Source" to source))
        popBackOrFinish()
    }


}
