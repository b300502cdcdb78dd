/*
 * Runs the last step of joining a fantasy contest: when payment is required, it first opens the
 * payment breakup screen through an EventX event and waits for the answer in onActivityResult;
 * otherwise it submits the join request at once. Submission goes through FantasyPaymentViewModel,
 * and setupObservers registers observers on its joinContestResult and dismissEvent in
 * onViewCreated, before any request can be sent. A successful join shows a toast and clears the
 * back stack. Any other status code becomes a non-dismissible dialog that is handed to the
 * activity as a fragment result. Cancelling the breakup screen sends the user back to team
 * selection instead.
 */
package com.cydeno.fantasyleague.paymentPopUp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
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
import com.velvonix.tictokgame.lottie.LottieHelper.LottieDetails.LOTTIE_GENERIC_FAILED
import com.velvonix.tictokgame.lottie.LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING
import com.velvonix.tictokgame.lottie.LottieHelper.LottieDetails.LOTTIE_GENERIC_SUCCESS_LIGHT
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleAmountBreakupEvent
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.FantasyPaymentFragmentBinding
import com.cydeno.fantasyleague.createTeam.FantasyCreateTeamFragment
import com.cydeno.fantasyleague.enums.CreateTeamFlowType
import com.cydeno.fantasyleague.model.TeamScreenType
import com.cydeno.fantasyleague.pref.FantasyLeaguePref
import com.cydeno.fantasyleague.teams.TeamsFragment
import com.cydeno.fantasyleague.utils.FantasyRepository

class FantasyPaymentFragment : BaseLayoutFragment() {

    private var binding: FantasyPaymentFragmentBinding? = null
    private val viewModel: FantasyPaymentViewModel by viewModels()

    /**
     * Required argument: the non-null assertion throws on first access when the fragment was
     * created without the JOIN_CONTEST_REQUEST_MODEL entry that createArguments fills.
     */
    private val paymentData: FantasyPaymentData by lazy {
        requireArguments().getParcelable<FantasyPaymentData>(JOIN_CONTEST_REQUEST_MODEL)!!
    }

    /**
     * Read with getInt, so a missing entry yields 0; the value goes into every analytics bundle
     * and into TeamsFragment's arguments.
     */
    private val matchStatus: Int by lazy {
        requireArguments().getInt(MATCH_STATUS)
    }

    /**
     * Optional, unlike the two values above: a missing arguments bundle or entry gives null, which
     * onActivityResult treats as neither select-team flow.
     */
    private val createTeamFlowType: CreateTeamFlowType? by lazy {
        arguments?.getParcelable(CREATE_TEAM_FLOW_TYPE)
    }

    override fun getIconResId() = com.velvonix.tictokgame.core.R.color.q

    override fun getLayoutResId(): Int = R.layout.q

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = childBinding as FantasyPaymentFragmentBinding
        setStatusBarColor(getColorCompat(com.velvonix.tictokgame.core.R.color.q))
        // Observers are attached before the free-entry path below, because the result of
        // submitJoinContest arrives through them.
        setupObservers()
        // When no payment is needed, the breakup screen is skipped entirely and the request is
        // sent with no coupon.
        if (!isPaymentRequired()) {
            submitJoinContest(null)
            return
        }
        // Preloads the animations that getLottieDetails can choose for the result dialog.
        LottieHelper.instance.loadLottieUrls(
            listOf(
                LOTTIE_GENERIC_FAILED, LOTTIE_GENERIC_PENDING, LOTTIE_GENERIC_SUCCESS_LIGHT
            )
        )
        // The ticket count is summed over all team entries, e.g. entries with 2 and 3 tickets give
        // 5.
        val paymentBreakupData = PaymentBreakupVariants.FANTASY_LEAGUE.buildArguments(
            contestId = listOf(paymentData.fantasyAmountData.contestId.toString()),
            ticketCount = paymentData.teamTicketInput.sumOf { it.numberOfTickets })
        // Asks a handler of HandleAmountBreakupEvent to open the breakup screen; its outcome comes
        // back to onActivityResult under REQUEST_PAYMENT_BREAKUP.
        EventX.post(
            HandleAmountBreakupEvent(
                currentFragment = this,
                requestCode = REQUEST_PAYMENT_BREAKUP,
                bundle = paymentBreakupData
            )
        )
    }

    private fun setupObservers() {
        observeViewModel(viewModel)
        // Pops up to and including the back stack entry named with this class's canonical name;
        // the view model fires this after network or server errors.
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            requireActivity().supportFragmentManager.popBackStack(
                javaClass.canonicalName,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        })
        viewModel.joinContestResult.observe(viewLifecycleOwner) {
            onJoinContestResponse(it)
        }
    }

    /**
     * The match id and sport id are recorded before the status is checked, so they are stored for
     * failed joins too.
     */
    private fun onJoinContestResponse(joinContestResponse: JoinContestResponseModel) {
        FantasyLeaguePref.addMatchId(paymentData.sportId, paymentData.matchId)
        FantasyRepository.store(paymentData.sportId)
        // Only the SUCCESS id counts as joined; every other status code goes to the dialog.
        if (joinContestResponse.statusCode == PaymentStatus.SUCCESS.id) {
            val bundle = bundleOf(
                "sportId" to paymentData.sportId,
                "matchId" to paymentData.matchId,
                "matchStatus" to matchStatus,
            )
            EventX.post(AnalyticsEvent("Fantasy_joincontest_confirm_success", bundle))
            showToast(getStringFromHelper(R.string.R1))
            popFragment()
        } else {
            showResponseDialog(joinContestResponse)
        }
    }

    private fun showResponseDialog(joinContestResponse: JoinContestResponseModel) {
        val response = joinContestResponse
        val lottieDetails = getLottieDetails(joinContestResponse.statusCode)
        // A non-null heading selects the alert layout, which shows the heading and uses the match
        // title as the header title. Without a heading, the match title becomes the header of the
        // sub-header layout. Both variants are non-dismissible and carry the same buttons and
        // animation.
        val dialogData: DialogData = if(response.heading!=null){
            DialogData.DialogDataAlertHeader(
                heading = response.heading,
                title = response.title,
                headerTitle = response.matchTitle,
                subtitle = response.subTitle,
                bodyText = response.description,
                dialogButtons = DialogButtons.VerticalDialogButtons(buttons = buildButtons(response.ctaList)),
                isDismissible = false,
                dialogImageInfo = DialogImageInfo.IconDefaultBg(
                    image = DialogImage.DialogImageLottie.DialogLottieDetails(
                        lottie = lottieDetails
                    )
                )
            )
        }else{
            DialogData.DialogDataSubHeader(
                title = response.title,
                header = response.matchTitle,
                subtitle = response.subTitle,
                bodyText = response.description,
                dialogButtons = DialogButtons.VerticalDialogButtons(buttons = buildButtons(response.ctaList)),
                isDismissible = false,
                dialogImageInfo = DialogImageInfo.IconDefaultBg(
                    image = DialogImage.DialogImageLottie.DialogLottieDetails(
                        lottie = lottieDetails
                    )
                )
            )
        }

        showDialog(dialogData)
        // Sends the dialog first, then clears the whole back stack, the same exit as the success
        // path.
        popFragment()
    }

    /**
     * Keeps the server's order of CTAs. A CTA's data string serves both as the deep link and,
     * under FANTASY_BUTTON_DATA, as the button bundle. Null data gives no bundle, and a null
     * eventTitle gives no analytic event.
     */
    private fun buildButtons(list: List<JoinContestCtaData>): List<ButtonData> =
        List(size = list.size) { index ->
            val item = list[index]
            ButtonData(
                text = item.title,
                isPrimary = item.isPrimary,
                imageUrl = item.imageUrl,
                deepLink = item.data,
                type = item.id,
                analyticEvent = item.eventTitle?.let { AnalyticEvent(it) },
                bundle = item.data?.let { Bundle().apply { putString("FANTASY_BUTTON_DATA", it) } }
            )
        }

    /**
     * Shows nothing itself: the dialog data is published as a fragment result on the activity's
     * manager under FANTASY_SHOW_STANDARD_DIALOG, for whatever listener is registered there.
     */
    private fun showDialog(dialogData: DialogData) {
        val bundle = Bundle().apply {
            putParcelable("FANTASY_DIALOG_DATA", dialogData)
        }
        requireActivity().supportFragmentManager.setFragmentResult("FANTASY_SHOW_STANDARD_DIALOG", bundle)
    }

    /**
     * Maps the status code through PaymentStatus.fromId. The FAILED branch also logs a not-success
     * analytics event carrying the raw status code before returning the failure animation.
     */
    private fun getLottieDetails(statusCode: Int): LottieHelper.LottieDetails {
        return when (PaymentStatus.fromId(statusCode)) {
            PaymentStatus.SUCCESS -> LOTTIE_GENERIC_SUCCESS_LIGHT
            PaymentStatus.FAILED -> {
                val bundle = bundleOf(
                    "sportId" to paymentData.sportId,
                    "matchId" to paymentData.matchId,
                    "statusCode" to statusCode,
                    "matchStatus" to matchStatus,
                )
                EventX.post(
                    AnalyticsEvent(
                        "Fantasy_joincontest_confirm_not_success",
                        bundle
                    )
                )
                LOTTIE_GENERIC_FAILED
            }
        }
    }

    /**
     * Each call builds a new transaction id and stamps the request with server time rather than
     * device time. couponCode is null on the free path or when the breakup screen returns none.
     */
    private fun submitJoinContest(couponCode: String?) {
        viewModel.joinContest(
            JoinContestRequestModel(
                contestId = paymentData.fantasyAmountData.contestId,
                teamTicketInput = paymentData.teamTicketInput,
                couponCode = couponCode,
                clientTransactionId = buildTransactionId(),
                time = ServerTime.getServerTimeMillis()
            )
        )
    }

    // Clears the whole back stack of the activity
    private fun popFragment() {
        with(requireActivity().supportFragmentManager) {
            popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    companion object {
        private const val JOIN_CONTEST_REQUEST_MODEL = "JOIN_CONTEST_REQUEST_MODEL"
        private const val MATCH_STATUS = "match_status"
        private const val CREATE_TEAM_FLOW_TYPE = "CREATE_TEAM_FLOW_TYPE"
        private const val IS_PAYMENT_REQUIRED = "is_payment_required"

        // Request code of the payment breakup screen
        private const val REQUEST_PAYMENT_BREAKUP = 33360

        /**
         * Fills every key that the lazy properties and isPaymentRequired read back, so a fragment
         * built from this bundle has all four values.
         */
        fun createArguments(
            requestModel: FantasyPaymentData,
            matchStatus: Int,
            createTeamFlowType: CreateTeamFlowType,
            isPaymentRequired: Boolean
        ) = bundleOf(
            JOIN_CONTEST_REQUEST_MODEL to requestModel,
            MATCH_STATUS to matchStatus,
            CREATE_TEAM_FLOW_TYPE to createTeamFlowType,
            IS_PAYMENT_REQUIRED to isPaymentRequired
        )
    }

    /**
     * getBoolean returns false for a missing key, and a missing arguments bundle also gives false,
     * so payment is skipped unless the flag was set to true.
     */
    fun isPaymentRequired() = (arguments?.getBoolean(IS_PAYMENT_REQUIRED)) ?: false

    /**
     * Current device milliseconds followed by the user's nickname, e.g. 12345 and "ace" give
     * "12345ace".
     */
    private fun buildTransactionId(): String {
        return System.currentTimeMillis().toString() + User.defaultUser.nickName
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // RESULT_OK from the breakup screen means the user confirmed; the coupon code extra, if
        // any, goes into the join request.
        if (requestCode == REQUEST_PAYMENT_BREAKUP && resultCode == Activity.RESULT_OK) {
            val bundle = bundleOf(
                "sportId" to paymentData.sportId,
                "matchId" to paymentData.matchId,
                "matchStatus" to matchStatus,
            )
            EventX.post(AnalyticsEvent("Fantasy_joincontest_confirm_click", bundle))
            val couponCode = data?.getStringExtra("COUPON_CODE")
            submitJoinContest(couponCode)
        } else if (requestCode == REQUEST_PAYMENT_BREAKUP) {
            // If the select-team screen is already in the activity's manager, its team count map
            // is cleared through a fragment result on this fragment's parent manager. The stack is
            // then popped back to that entry, keeping it, since the flag is 0.
            if (requireActivity().supportFragmentManager.findFragmentByTag(TeamScreenType.SELECT_TEAM.fragmentTag) != null) {
                setFragmentResult(
                    "clear_team_id_count_map_request_key",
                    bundleOf()
                )
                requireActivity().supportFragmentManager.popBackStack(
                    TeamScreenType.SELECT_TEAM.fragmentTag,
                    0
                )
            } else {
                // Otherwise the create-team screen and everything above it is popped, and a fresh
                // select-team TeamsFragment is added with the same sport, match, amount data and
                // match status.
                requireActivity().supportFragmentManager.popBackStack(
                    FantasyCreateTeamFragment::class.java.canonicalName,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                navigator.addFragment(
                    R.id.C0, TeamsFragment(), TeamsFragment.createArguments(
                        sportId = paymentData.sportId,
                        screenType = TeamScreenType.SELECT_TEAM.id,
                        matchId = paymentData.matchId,
                        amountData = paymentData.fantasyAmountData,
                        matchStatus = matchStatus
                    ), TeamScreenType.SELECT_TEAM.fragmentTag
                )
            }
            // A null flow type is not in the list, so no toast is shown for it.
            if (createTeamFlowType in listOf(
                    CreateTeamFlowType.SELECT_TEAM_CREATE,
                    CreateTeamFlowType.SELECT_TEAM_COPY
                )
            ) {
                showToast(getStringFromHelper(R.string.N1))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after the view is destroyed.
        binding = null
    }

}
