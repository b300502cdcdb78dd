/*
 * Shows one streak mission in a bottom sheet: its rules, a day calendar, a progress line, a
 * mission card and a single action button whose label, alpha and clickability depend on whether
 * the user has joined, the mission status and server time. The mission comes from the fragment
 * arguments, and two view models split the work: detailViewModel loads the rules and drives the
 * loading, error and content panels, while homeViewModel handles joining, claiming, toasts and
 * close events. Joining goes action button, validateJoin, the price breakup screen started with
 * request code 787, onActivityResult and then joinMission. Claiming goes claimStreakPrize, a
 * selectedMission emission, a full-size claim animation overlay and a rebind of the card and
 * button with status CLAIMED. The binding is only valid between onViewCreated and onDestroyView,
 * and every view update goes through requireBinding.
 */
package com.velvonix.tictokgame.fragments

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.adapter.ItemClickListener
import com.velvonix.tictokgame.commonDataModels.Mission
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModel.UiEvent
import com.velvonix.tictokgame.core.BaseViewModel.UiState
import com.velvonix.tictokgame.core.ContainerActivity
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.FragmentMissionDetailsCydenoStreaksBinding
import com.velvonix.tictokgame.databinding.ItemCydenoStreakMissionBinding
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakupVariants
import com.velvonix.tictokgame.fragments.paymentBreakUp.buildArguments
import com.velvonix.tictokgame.model.winzostreak.ClaimType
import com.velvonix.tictokgame.model.winzostreak.Rule
import com.velvonix.tictokgame.model.winzostreak.StreakStatus
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setBackgroundDrawableRes
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoStreakClaimAnimationView
import com.velvonix.tictokgame.view.CydenoToast
import com.velvonix.tictokgame.viewholders.winzostreak.CydenoStreakBrokenItemViewHolder
import com.velvonix.tictokgame.viewholders.winzostreak.CydenoStreakCalenderAdapter
import com.velvonix.tictokgame.viewholders.winzostreak.CydenoStreakItemViewHolder
import com.velvonix.tictokgame.viewholders.winzostreak.CydenoStreakParticipateItemViewHolder
import com.velvonix.tictokgame.viewholders.winzostreak.CydenoStreakRulesAdapter
import com.velvonix.tictokgame.viewholders.winzostreak.CydenoStreakWinItemViewHolder
import com.velvonix.tictokgame.viewmodel.winzostreak.StreakDetailViewModel
import com.velvonix.tictokgame.viewmodel.winzostreak.StreakHomePageViewModel
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.zoplay.entertainment.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CydenoStreakBottomSheet : Hilt_CydenoStreakBottomSheet() {
    /**
     * Read lazily from the arguments that newInstance sets; the non-null cast throws if the sheet
     * was created without a "STREAK_MISSION" parcelable, so the sheet has to be built through
     * newInstance.
     */
    private val mission: Mission by lazy {
        arguments?.getParcelable<Mission>("STREAK_MISSION") as Mission
    }

    companion object {
        /**
         * Stores the mission under "STREAK_MISSION", the same key the lazy mission property reads
         * back.
         */
        fun newInstance(mission: Mission): CydenoStreakBottomSheet {
            return CydenoStreakBottomSheet()
                    .apply {
                        arguments = Bundle().apply { putParcelable("STREAK_MISSION", mission) }

                    }
        }
    }

    @Suppress("JoinDeclarationAndAssignment")
    private var binding: FragmentMissionDetailsCydenoStreaksBinding? = null
    /**
     * ViewModelProvider(this) scopes the rules view model to this fragment, the same scope
     * viewModels() gives homeViewModel.
     */
    private val detailViewModel: StreakDetailViewModel by lazy { ViewModelProvider(this).get(StreakDetailViewModel::class.java) }
    /**
     * Kept so onDestroyView can stop its counter and the claim animation callbacks can rebind the
     * card.
     */
    private var missionHolder: CydenoStreakItemViewHolder? = null
    /**
     * One listener shared by the mission card view holders and the detail play button, so both
     * routes run the same join or claim logic.
     */
    private val clickListeners: ItemClickListener = object : ItemClickListener {
        override fun onActionClick(mission: Mission, isPractice: Boolean) {
            // Nothing happens at all when canPlayGame returns false.
            if (!validateJoin(mission)) return

            // A mission the user has not joined posts a join-attempt analytics event and opens the
            // price breakup; a joined one claims when COMPLETED, follows its deep link when
            // JOINED, and does nothing for any other status.
            if (!mission.isMyMission) {
                //this is potential join click
                val bundle = Bundle()
                bundle.putDouble("Boot_Amount", mission.entryFree)
                bundle.putString("MissionID", mission.missionId)
                bundle.putString("templateId", mission.templateId)
                bundle.putString("Position", "Details screen")
                EventX.post(AnalyticsEvent("Str_Join_Attempt", bundle))

                startPriceBreakUp(mission)
            } else {
                when (mission.status) {
                    StreakStatus.COMPLETED.value -> {
                        homeViewModel.claimStreakPrize(mission)
                    }
                    StreakStatus.JOINED.value -> {
                        AppLinksUtils.handleDeepLink(context, mission.deeplink)
                    }
                }
            }
        }

        // Only refreshes the action button; the isPractice flag is passed on but not used there.
        override fun onPriceButtonClick(mission: Mission, isPractice: Boolean) {
            onMissionItemChanged(mission, isPractice)
        }

        override fun onViewAllClick() {
        }

        override fun onMissionClick(mission: Mission) {
        }
    }

    /**
     * Checks the mission's entry fee under the CYDENO_STREAK game format before any join attempt.
     */
    private fun validateJoin(mission: Mission): Boolean {
       return canPlayGame(
                requireActivity(),
                BaseGameInfo(
                    gameFormat = GameFormat.CYDENO_STREAK,
                    entryFee = mission.entryFree
                ),
                null,
                this
        )
    }

    private val rulesAdapter by lazy { CydenoStreakRulesAdapter(requireContext()) }
    /**
     * Built lazily and given the mission on first use, which happens in onViewCreated when it is
     * attached to the calendar list.
     */
    private val calendarAdapter by lazy {
        CydenoStreakCalenderAdapter(requireContext()).also {
            it.mission = mission
        }
    }
    /**
     * Also returned by getViewModel, so the base sheet works with the same instance that handles
     * join and claim.
     */
    private val homeViewModel: StreakHomePageViewModel by viewModels()

    override fun getDimAmount(): Float = 0.7F

    override val cancelOnTouchOutside: Boolean = true

    override fun getLayoutResId(): Int = R.layout.fragment_mission_details_cydeno_streaks

    override fun getViewModel(): BaseViewModel = homeViewModel

    override fun isExpandOnShow(): Boolean = true

    /**
     * Clears the tint and colour of the container that holds this sheet's view, so only the
     * layout's own backgrounds show.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).apply {
            setBackgroundTintMode(PorterDuff.Mode.CLEAR)
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Code 787 matches the request started in startPriceBreakUp; on success the first
            // entry of the returned CONTEST_IDS list is joined and a Str_Join event is posted
            // first.
            requestCode == 787 && resultCode == Activity.RESULT_OK -> {
                data!!.getStringArrayListExtra("CONTEST_IDS")?.firstOrNull().toString().let {
                    val bundle = Bundle()
                    bundle.putString("MissionID", mission.missionId)
                    bundle.putString("templateId", mission.templateId)
                    EventX.post(AnalyticsEvent("Str_Join", bundle))
                    homeViewModel.joinMission(it)
                }
            }
            else -> {
                // A cancelled breakup or any other request code closes the sheet and asks the
                // parent to refresh.
                dismissWithRefresh()
            }
        }
    }

    /**
     * Opens the container activity on the price breakup screen with this mission's id as the only
     * contest id and its debit wallet subcategory; the result comes back to onActivityResult under
     * 787.
     */
    private fun startPriceBreakUp(mission: Mission) {
        startActivityForResult(
            ContainerActivity.createIntent(
                requireContext(), ContainerActivity.FragmentTag.PRICE_BREAK_UP_SCREEN, buildArguments(
                    variants = PaymentBreakupVariants.CYDENO_STREAK,
                    contestIds = listOf(mission.missionId),
                    paymentSubCategory = mission.debitWalletSubcategory
                )
            ), 787
        )
    }
    /**
     * Dismisses first, then refreshes the parent only if the parent fragment implements
     * RefreshParent; with no such parent nothing is refreshed.
     */
    internal fun dismissWithRefresh() {
        dismiss()
        if (parentFragment is RefreshParent) {
            (parentFragment as RefreshParent).refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The card's counter is stopped before the binding is dropped, so it does not keep running
        // after the views are gone.
        missionHolder?.stopCounter()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bindView(view) as FragmentMissionDetailsCydenoStreaksBinding
        with(requireBinding()) {
            // One drawable instance is shared by the rules panel and the progress container,
            // giving both the same 12 rounded corners.
            val background = createGradientDrawable(
                0,
                R.color.primarydark_20,
                cornerRadius = 12F
            )
            vRules.background = background
            vProgressContainer.background = background
            rvRules.layoutManager = LinearLayoutManager(context)
            rvRules.adapter = rulesAdapter
            rvStreakCalender.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rvStreakCalender.adapter = calendarAdapter

            icCross.setCydenoClickListener { dismiss() }
        }
        // bindContent needs the calendar adapter already attached, and its observers are
        // registered before loadRules starts the first rules request.
        bindContent()
        detailViewModel.loadRules(mission = mission)
    }

    private fun bindContent() {
        // Only a Rule payload is shown from content states; other payload types and other state
        // types are ignored.
        detailViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Progress -> {
                    showLoading()
                }
                is UiState.ContentWithData<*> -> {
                    when (val content = uiState.data) {
                        is Rule -> {
                            showRules(content)
                        }
                    }
                }
                is UiState.NetworkError -> {
                    showError(uiState.message)
                }
                is UiState.ServerError -> {
                    showError(uiState.message)
                }
                else -> {}
            }
        }
        // The dialog's cancelable flag simply mirrors each progressVisible value.
        homeViewModel.progressVisible.observe(viewLifecycleOwner) {
            dialog?.setCancelable(it)
        }
        // Any emission on uiEvents closes the sheet and refreshes the parent, whatever the event
        // holds.
        homeViewModel.uiEvents.observe(viewLifecycleOwner) {
            dismissWithRefresh()
        }

        // Each selected mission emitted after a claim plays the claim overlay for that mission.
        homeViewModel.selectedMission.observe(viewLifecycleOwner) { selectedMission ->
            showClaimAnimation(selectedMission)
        }

        with(requireBinding()) {
            bindMissionProgress(mission)

            vStreakDetails.run {
                // The holder class comes from createItemViewHolder; it is marked participated,
                // bound to the mission, and the calendar gets the same streak detail.
                missionHolder = createItemViewHolder(this, mission).apply {
                    setParticipated(true)
                }.also {
                    it.bind(mission)
                    calendarAdapter.updateStreakDetail(mission.streakDetail)
                }
            }
        }
        // Only Toast events from purchaseEvent are acted on; handleUiEvent drops every other type.
        homeViewModel.purchaseEvent.observe(viewLifecycleOwner) {
            handleUiEvent(it)
        }
    }

    private fun handleUiEvent(uiEvent: Any) {
        when (uiEvent) {
            is UiEvent.Toast -> {
                CydenoToast.makeToast(
                    requireContext(),
                    uiEvent.message,
                    uiEvent.duration
                ).show()
            }
            else -> {}
        }
    }

    /**
     * Throws if called before onViewCreated or after onDestroyView, for example from a callback
     * that arrives late.
     */
    private fun requireBinding(): FragmentMissionDetailsCydenoStreaksBinding {
        return binding!!
    }

    private fun createItemViewHolder(
        binding: ItemCydenoStreakMissionBinding,
        mission: Mission
    ): CydenoStreakItemViewHolder {
        // Joined and BROKEN gives the broken holder; joined and CLAIMED, EXPIRE or COMPLETED gives
        // the win holder; any other joined status gives the participate holder; a mission not
        // joined always gets the base holder whatever its status.
        if (mission.isMyMission) {
            return when (mission.status) {
                StreakStatus.BROKEN.value -> CydenoStreakBrokenItemViewHolder(binding, clickListeners)
                StreakStatus.CLAIMED.value,
                StreakStatus.EXPIRE.value,
                StreakStatus.COMPLETED.value -> CydenoStreakWinItemViewHolder(binding, clickListeners)
                else -> CydenoStreakParticipateItemViewHolder(binding, clickListeners)
            }
        }
        return CydenoStreakItemViewHolder(binding, clickListeners)
    }

    /**
     * Hides the loader and error views and shows the divider; header and title are drawn at 0.7
     * and 0.6 alpha for PUBLISHED or ACTIVE missions and dimmer at 0.42 and 0.36 for every other
     * status.
     */
    private fun showRules(rule: Rule) {
        with(requireBinding()) {
            pbRules.setGone()
            btnRetry.setGone()
            tvErrorMessage.setGone()
            streakHorizontalLine.setVisible()
            tvDetailsHeader.text = rule.ruleDetailsHeader
            tvDetailsTitle.text = rule.ruleDetailsTitle
            rulesAdapter.status = mission.status
            if (rulesAdapter.status == StreakStatus.PUBLISHED.value || rulesAdapter.status == StreakStatus.ACTIVE.value) {
                tvDetailsHeader.alpha = 0.7F
                tvDetailsTitle.alpha = 0.6F
            } else {
                tvDetailsHeader.alpha = 0.42F
                tvDetailsTitle.alpha = 0.36F
            }
            rulesAdapter.setRules(rule.rule)
        }
    }

    private fun showError(message: String?) {
        with(requireBinding()) {
            btnRetry.setVisible()
            pbRules.setGone()
            streakHorizontalLine.setGone()
            tvErrorMessage.setVisible()
            // A null message falls back to the generic something_went_wrong string, and retry
            // reruns loadRules for the same mission.
            tvErrorMessage.text = message ?: getStringFromHelper(R.string.something_went_wrong)
            btnRetry.setCydenoClickListener { detailViewModel.loadRules(mission) }
        }
    }

    private fun showLoading() {
        with(requireBinding()) {
            pbRules.setVisible()
            streakHorizontalLine.setGone()
            btnRetry.setGone()
            tvErrorMessage.setGone()
        }
    }

    /**
     * Shows current day over max days through the streak_days string, for example day 3 of 7; the
     * play button always acts on this sheet's own mission property, not on the parameter.
     */
    private fun bindMissionProgress(mission: Mission) {
        requireBinding().tvProgress.setVisible()
        requireBinding().tvProgress.text =
            getStringFromHelper(
                R.string.streak_days,
                mission.streakDetail.currentDay,
                mission.streakDetail.maxDays
            )
        requireBinding().detailPlayBtn.setCydenoClickListener {
            clickListeners.onActionClick(this@CydenoStreakBottomSheet.mission, true)
        }
        updateActionButton(mission)
    }

    /**
     * Adds a full-size animation view over the sheet's root layout for the duration of the claim
     * animation.
     */
    private fun showClaimAnimation(mission: Mission) {
        val claimedAnimatedView = CydenoStreakClaimAnimationView(requireContext())
        requireBinding().streakDetailBottomSheet.addView(
            claimedAnimatedView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // The empty click handler makes the overlay handle taps itself, so they do nothing while
        // it is shown.
        claimedAnimatedView.setCydenoClickListener { }
        claimedAnimatedView.playClaimAnimation(mission,
            object : ClaimAnimationCallback {
                // Hides the button and progress text, and for a win card rebinds it as not
                // participated with the claimed mission, animating the change.
                override fun onAnimationStart() {
                    requireBinding().detailPlayBtn.setGone()
                    requireBinding().tvProgress.setGone()
                    if (missionHolder is CydenoStreakWinItemViewHolder) {
                        missionHolder?.setParticipated(false, animate = true)
                        missionHolder?.bind(mission, true)
                    }
                }

                // Restores the card, button and progress, removes the overlay and marks the
                // mission CLAIMED locally so bindMissionProgress and the calendar show the claimed
                // state; if the end time has already passed, the sheet closes, the parent
                // refreshes and the rules are reloaded.
                override fun onAnimationEnd() {
                    if (missionHolder is CydenoStreakWinItemViewHolder) {
                        missionHolder?.setParticipated(true, animate = false)
                    }
                    requireBinding().detailPlayBtn.setVisible()
                    requireBinding().tvProgress.setVisible()
                    requireBinding().streakDetailBottomSheet.removeView(claimedAnimatedView)
                    mission.status = StreakStatus.CLAIMED.value
                    bindMissionProgress(mission)
                    calendarAdapter.updateStreakDetail(mission.streakDetail)
                    if (mission.endTime - ServerTime.serverTimeMillis < 0L) {
                        dismissWithRefresh()
                        detailViewModel.loadRules(mission)
                    }
                }
            })
    }

    /**
     * Public hook for the card's price button; isPractice is ignored.
     */
    fun onMissionItemChanged(mission: Mission, isPractice: Boolean) {
        updateActionButton(mission)
    }

    /**
     * The finished check reads this sheet's mission, while the status, time and text checks in
     * each branch read the parameter.
     */
    private fun updateActionButton(mission: Mission) {
        requireBinding().detailPlayBtn.run {
            if (mission.isMyMission) {
                if (isMissionFinished(this@CydenoStreakBottomSheet.mission)) {
                    background = getDrawableCompat(R.drawable.bg_cydeno_button_r_6)
                    // Expired is checked before claimed, and the fallback shows Claim now, which
                    // only becomes clickable once endTime has passed; with endTime 10 seconds
                    // ahead the button stays at 0.4 alpha and not clickable.
                    when {
                        isMissionExpired(mission) -> {
                            alpha = 0.4F
                            text = getStringFromHelper(R.string.expired)
                            isClickable = false
                        }
                        isMissionClaimed(mission) -> {
                            alpha = 0.4F
                            text = getStringFromHelper(R.string.claimed_)
                            isClickable = false
                        }
                        else -> {
                            if (mission.endTime - ServerTime.serverTimeMillis > 0) {
                                alpha = 0.4F
                                isClickable = false
                            } else {
                                isClickable = true
                                alpha = 1F
                            }
                            text = getStringFromHelper(R.string.claim_now_)
                        }
                    }
                } else {
                    // A broken streak keeps its current background with saturation set to 0 for a
                    // grey look, shows the mission's CTA text and cannot be clicked.
                    if (mission.status == StreakStatus.BROKEN.value) {
                        text = this@CydenoStreakBottomSheet.mission.ctaText

                        val grayScaleMatrix = ColorMatrix().apply {
                            setSaturation(0f)
                        }

                        background.colorFilter = ColorMatrixColorFilter(grayScaleMatrix)
                        isClickable = false
                    } else {
                        background = GradientBorderDrawable(
                            intArrayOf(
                                getColorCompat(R.color.soft_blue),
                                getColorCompat(R.color.aqua)
                            ), GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(
                                getColorCompat(R.color.aqua),
                                getColorCompat(R.color.soft_blue)
                            ), GradientDrawable.Orientation.TOP_BOTTOM, getDimensionPx(R.dimen.dimen_1), getDimensionPx(R.dimen.dimen_6)
                        )
                        // timerValue is the number of milliseconds until the start timer; for
                        // example currentDay 3 with completedDay 3 means today is done, so the
                        // button reads Done today and stays disabled.
                        val timerValue = mission.startTimer.timeMillis - ServerTime.serverTimeMillis
                        val currentDay = mission.streakDetail.currentDay
                        val completedAt = mission.streakDetail.completedDay

                        if (completedAt == null || currentDay != completedAt) {
                            // When today is not yet completed, a start time still ahead keeps the
                            // button disabled; once it has passed the button is enabled and the
                            // calendar reveals its first day.
                            if (timerValue > 0) {
                                alpha = 0.4F
                                isClickable = false
                            } else {
                                alpha = 1F
                                isClickable = true
                                calendarAdapter.revealFirstDay()
                            }
                            text = this@CydenoStreakBottomSheet.mission.ctaText
                        } else {
                            alpha = 0.4F
                            isClickable = false
                            text = getStringFromHelper(R.string.done_today)

                        }
                    }
                }
            } else {
                // For a mission not joined, a start time already passed shows Closed in greyscale
                // and disables the button; otherwise it is clickable and reads Free when the entry
                // fee is 0.0 or isFreeEntry is set, and otherwise Join with the formatted fee.
                setBackgroundDrawableRes(R.drawable.bg_cydeno_button_r_6)
                alpha = 1F
                val timer = mission.startTimer.timeMillis - ServerTime.serverTimeMillis
                if (timer < 0L) {
                    text = getStringFromHelper(R.string.closed)
                    val grayScaleMatrix = ColorMatrix().apply {
                        setSaturation(0f)
                    }

                    background.colorFilter = ColorMatrixColorFilter(grayScaleMatrix)
                    isClickable = false
                } else {
                    isClickable = true
                    if (mission.entryFree == 0.0 || mission.isFreeEntry) {
                        text = getStringFromHelper(R.string.free)
                    } else {
                        text = getStringFromHelper(
                            R.string.join_with,
                            formatAmount(
                                amount = mission.entryFree,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Finished means claimed, expired or plain COMPLETED, so every COMPLETED mission counts as
     * finished.
     */
    private fun isMissionFinished(mission: Mission): Boolean {
        return (isMissionClaimed(mission)
                || isMissionExpired(mission)
                || mission.status == StreakStatus.COMPLETED.value)
    }

    /**
     * A COMPLETED mission is expired only when its claim expiry has passed and its claim type is
     * USER_CLAIM; for any other status only EXPIRE counts.
     */
    private fun isMissionExpired(mission: Mission): Boolean {
        return if (mission.status == StreakStatus.COMPLETED.value) {
            mission.claimExpiry - ServerTime.serverTimeMillis < 0L && mission.claimType == ClaimType.USER_CLAIM.value
        } else mission.status == StreakStatus.EXPIRE.value
    }

    /**
     * A COMPLETED mission counts as claimed when its end time has passed under AUTO_CLAIM, or when
     * its claim expiry has passed under any claim type other than USER_CLAIM; for example
     * AUTO_CLAIM with end time ahead but claim expiry past is claimed through the second clause.
     * Any other status counts only if it is CLAIMED.
     */
    private fun isMissionClaimed(mission: Mission): Boolean {
        return if (mission.status == StreakStatus.COMPLETED.value) {
            (mission.endTime - ServerTime.serverTimeMillis < 0L
                    && mission.claimType == ClaimType.AUTO_CLAIM.value)
                    ||
                    (mission.claimExpiry - ServerTime.serverTimeMillis < 0L
                            && mission.claimType != ClaimType.USER_CLAIM.value)
        } else mission.status == StreakStatus.CLAIMED.value
    }
}
