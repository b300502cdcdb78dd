/*
 * Runs the contest-join payment step. When the view is created, it posts an event that opens the
 * payment breakup screen under request code PAYMENT_BREAK_UP. That screen's result arrives in
 * onActivityResult: OK calls viewModel.joinContest with an optional coupon code, and any other
 * result backs out. The view model's joinContestResult then either shows a toast and opens the
 * match screen on success, or builds a non-dismissible result dialog and hands it to
 * openMatchScreen. The create-team flow and player count are read lazily from the newInstance
 * arguments, so those arguments must be present before first use.
 */
package com.cydeno.rankKings.payment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.AnalyticEvent
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakupVariants
import com.velvonix.tictokgame.fragments.paymentBreakUp.buildArguments
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleAmountBreakupEvent
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.showLongToast
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.RkPaymentFragmentBinding
import com.cydeno.rankKings.createTeam.CreateTeamFlow
import com.cydeno.rankKings.home.RankKingsHomeFragment
import com.cydeno.rankKings.utils.RKAnalyticsEventHelper
import com.cydeno.rankKings.utils.openMatchScreen

class RKPaymentFragment : BaseLayoutFragment() {

    val viewModel by viewModels<RKPaymentViewModel>()
    /**
     * The non-null assertion throws if the fragment was created without the CREATE_TEAM_FLOW
     * argument that newInstance puts in.
     */
    private val createTeamFlow: CreateTeamFlow by lazy { requireArguments().getParcelable(CREATE_TEAM_FLOW)!! }
    val playersToSelect: Int by lazy { requireArguments().getInt(PLAYERS_TO_SELECT) }
    /**
     * Built on first use from the flow's matchId, with match status fixed to "Upcoming" for every
     * event this helper logs.
     */
    private val analyticsHelper by lazy {
        RKAnalyticsEventHelper(
            matchId = createTeamFlow.matchId,
            matchStatus = "Upcoming"
        )
    }
    /**
     * Set in onViewCreated and cleared in onDestroyView, so the binding is not held after the view
     * is destroyed.
     */
    private var binding: RkPaymentFragmentBinding? = null

    override fun getIcon(): Drawable {
        return createGradientDrawable(
            0,
            endColorRes = com.cydeno.uitoolkit.R.color.bg_gradient_end,
            startColorRes = com.cydeno.uitoolkit.R.color.bg_gradient_start,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
    }

    override fun isDarkMode(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.rk_payment_fragment

    /**
     * Chooses the dialog animation from the response status code. Codes that fromId does not
     * recognise resolve to FAILED, so a code of 7 shows the failed animation.
     */
    private fun getLottieDetails(statusCode: Int): LottieHelper.LottieDetails {
        return when (RKPaymentStatus.fromId(statusCode)) {
            RKPaymentStatus.SUCCESS -> {
                LottieHelper.LottieDetails.LOTTIE_GENERIC_SUCCESS_LIGHT
            }
            RKPaymentStatus.FAILED -> {
                LottieHelper.LottieDetails.LOTTIE_GENERIC_FAILED
            }
        }
    }

    /**
     * Converts each CTA one-to-one. cta.data is used both as the deep link and as the
     * RANK_BUTTON_DATA string in the bundle. A null data leaves the bundle null, and a null
     * eventTitle leaves the analytic event null.
     */
    private fun buildButtons(ctaList: List<JoinContestCta>): List<ButtonData> {
        return ctaList.map { cta ->
            ButtonData(
                isPrimary = cta.isPrimary,
                text = cta.title,
                id = cta.id,
                imageUrl = cta.imageUrl,
                deepLink = cta.data,
                analyticEvent = cta.eventTitle?.let { AnalyticEvent(it) },
                bundle = cta.data?.let {
                    Bundle().apply {
                        putString(RANK_BUTTON_DATA, it)
                    }
                }
            )
        }
    }

    fun showResultDialog(joinContestResponse: JoinContestResponse) {
        // A non-null heading selects the alert-header layout, which uses title as the header title
        // and matchTitle as the title. Otherwise the sub-header layout uses matchTitle as the
        // sub-header. Both layouts are non-dismissible, so the user leaves only through a CTA.
        val data = if (joinContestResponse.heading != null) {
            DialogData.DialogDataAlertHeader(
                heading = joinContestResponse.heading,
                dialogImageInfo = DialogImageInfo.IconDefaultBg(
                    image = DialogImage.DialogImageLottie.DialogLottieDetails(
                        lottie = getLottieDetails(joinContestResponse.statusCode)
                    )
                ),
                headerTitle = joinContestResponse.title,
                title = joinContestResponse.matchTitle,
                subtitle = joinContestResponse.subTitle,
                bodyText = joinContestResponse.description,
                dialogButtons = DialogButtons.VerticalDialogButtons(
                    buttons = buildButtons(joinContestResponse.ctaList)
                ),
                isDismissible = false
            )
        } else {
            DialogData.DialogDataSubHeader(
                title = joinContestResponse.title,
                subHeader = joinContestResponse.matchTitle,
                bodyText = joinContestResponse.description,
                subtitle = joinContestResponse.subTitle,
                dialogButtons = DialogButtons.VerticalDialogButtons(
                    buttons = buildButtons(joinContestResponse.ctaList)
                ),
                isDismissible = false,
                dialogImageInfo = DialogImageInfo.IconDefaultBg(
                    image = DialogImage.DialogImageLottie.DialogLottieDetails(
                        lottie = getLottieDetails(joinContestResponse.statusCode)
                    )
                ),
            )
        }
        // The dialog is not shown here. It is passed to openMatchScreen together with the flow's
        // match and contest ids.
        openMatchScreen(
            activity = requireActivity(),
            context = requireContext(),
            matchId = createTeamFlow.matchId,
            contestId = createTeamFlow.contestId,
            dialogData = data
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            PAYMENT_BREAK_UP -> {
                // On OK the coupon code may be null if the breakup screen returned none, and both
                // the join request and the confirm-click analytics fire. Any other result, such as
                // a cancel, leaves the fragment through a back press.
                if (resultCode == Activity.RESULT_OK) {
                    val couponCode = data?.getStringExtra(COUPON_CODE)
                    viewModel.joinContest(couponCode)
                    analyticsHelper.logJoinContestConfirmClick(
                        contestId = createTeamFlow.contestId,
                        tabId = playersToSelect
                    )
                } else {
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getChildBinding<RkPaymentFragmentBinding>() as RkPaymentFragmentBinding
        setupBaseView()
        setStatusBarColor(com.cydeno.uitoolkit.R.color.status_bar_bg.getColorCompat())
        observeViewModel()
        // Preloading starts before the breakup screen opens, so the result animations are
        // requested ahead of the dialog that may use them.
        preloadLottieAnimations()
        showPaymentBreakup()
    }

    fun showPaymentBreakup() {
        val variant = PaymentBreakupVariants.RANK_KINGS
        // The list holds the flow's contestId as its single string element, and it is passed as
        // matchIds.
        val matchIds = listOf(createTeamFlow.contestId.toString())
        val ctaData = createTeamFlow.ctaData.amount.toString()
        // The ticket count depends on the flow variant. EditTeam, or a null teamCreationData,
        // falls back to 1. For example, BuyMoreEntries with entries = 3 yields 3, while AddTeam
        // with no teamCreationData yields 1.
        val numberOfTickets = when (val flow = createTeamFlow) {
            is CreateTeamFlow.AddTeam -> flow.teamCreationData?.numberOfTickets
            is CreateTeamFlow.CopyTeam -> flow.teamCreationData?.numberOfTickets
            is CreateTeamFlow.NewUser -> flow.teamCreationData?.numberOfTickets
            is CreateTeamFlow.BuyMoreEntries -> flow.entries
            is CreateTeamFlow.EditTeam -> null
        } ?: 1
        val args = buildArguments(
            variant = variant,
            matchIds = matchIds,
            inventory = numberOfTickets,
            ctaData = ctaData
        )
        // The event carries this fragment and the request code. The breakup result is handled in
        // onActivityResult under PAYMENT_BREAK_UP.
        EventX.post(HandleAmountBreakupEvent(this, PAYMENT_BREAK_UP, args))
    }

    fun preloadLottieAnimations() {
        val values = listOf(
            LottieHelper.LottieDetails.LOTTIE_GENERIC_FAILED,
            LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING,
            LottieHelper.LottieDetails.LOTTIE_GENERIC_SUCCESS_LIGHT
        )
        LottieHelper.loadLottieUrls(values)
    }

    private fun observeViewModel() {
        bindViewModel(viewModel)
        // closeEvent is wrapped for EventObserver, and handling it pops the activity's fragment
        // back stack.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver<Unit> {
            requireActivity().supportFragmentManager.popBackStack()
        })
        // The status name is logged before branching, so an unrecognised code is recorded as
        // FAILED and also takes the dialog path below.
        viewModel.joinContestResult.observe(viewLifecycleOwner) { joinContestResponse ->
            analyticsHelper.logJoinContestConfirmResult(
                status = RKPaymentStatus.fromId(joinContestResponse.statusCode).name,
                contestId = createTeamFlow.contestId,
                tabId = playersToSelect
            )
            // Only an exact SUCCESS id skips the dialog. Any other code, known or not, goes to
            // showResultDialog.
            if (joinContestResponse.statusCode == RKPaymentStatus.SUCCESS.id) {
                RankKingsHomeFragment.updateInitialResume(false)
                showLongToast(getStringFromHelper(R.string.rk_contest_joined), requireContext())
                openMatchScreen(requireActivity(), requireContext(), createTeamFlow.matchId, createTeamFlow.contestId, null)
            } else {
                showResultDialog(joinContestResponse)
            }
        }
    }

    companion object {
        private const val CREATE_TEAM_FLOW = "createTeamFlow"
        private const val PLAYERS_TO_SELECT = "playersToSelect"

        // Request code used for the payment breakup screen result
        private const val PAYMENT_BREAK_UP = 12321
        private const val COUPON_CODE = "COUPON_CODE"
        private const val RANK_BUTTON_DATA = "RANK_BUTTON_DATA"

        fun newInstance(
            createTeamFlow: CreateTeamFlow,
            playersToSelect: Int
        ): RKPaymentFragment {
            return RKPaymentFragment().apply {
                // bundleOf stores the flow as a Parcelable, which the getParcelable read in
                // createTeamFlow relies on.
                arguments = bundleOf(CREATE_TEAM_FLOW to createTeamFlow, PLAYERS_TO_SELECT to playersToSelect)
            }
        }
    }
}
