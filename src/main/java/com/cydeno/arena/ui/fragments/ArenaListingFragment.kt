/*
 * Shows a paged list of arena tournaments and reacts to the view model's events. onViewCreated
 * binds the layout, builds the adapter and endless-scroll listener in initUI, then wires the
 * observers in setupObserver. That order matters because the observers and reloadData use those
 * lateinit fields. Each resume, pull-to-refresh or filter change restarts paging from page 1.
 * Adapter callbacks, dialog callbacks and activity results feed user actions back to the view
 * model, and its events come back as navigation, dialogs, reminders and analytics posts.
 */
package com.cydeno.arena.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.ActivityAreaOfferModel
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.CouponVariants
import com.velvonix.tictokgame.data.model.Filter
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.fragments.FilterBottomSheet
import com.velvonix.tictokgame.fragments.FilterThemes
import com.velvonix.tictokgame.fragments.newInstance
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleAmountBreakupEvent
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.Constants
import com.cydeno.arena.R
import com.cydeno.arena.activities.ArenaDetailsActivity
import com.cydeno.arena.activities.ArenaNavigationActivity
import com.cydeno.arena.data.ReminderModel
import com.cydeno.arena.data.TournamentData
import com.cydeno.arena.databinding.FragmentArenaListingListBinding
import com.cydeno.arena.singlePlayerTournament.ui.ArenaSPTDetailsActivity
import com.cydeno.arena.ui.adapters.ArenaListingRecyclerViewAdapter
import com.cydeno.arena.viewModels.ArenaHomeListingViewModel
import com.cydeno.arena.viewModels.ArenaPaymentViewModel

class ArenaListingFragment : BaseLayoutFragment(),
	ArenaListingRecyclerViewAdapter.ArenaListingInterface, StandardDialogListener {

	private var _binding: FragmentArenaListingListBinding? = null
	/**
	 * Throws if read before onViewCreated assigns _binding, so every view access must come after
	 * that point.
	 */
	private val layoutBinding get() = _binding!!
	private lateinit var homeAdapter: ArenaListingRecyclerViewAdapter
	private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
	private var filterSheet: FilterBottomSheet? = null
	/**
	 * Makes the filter sheet get built only from the first homeData emission; later pages and
	 * reloads reuse it.
	 */
	private var firstLoad = true
	/**
	 * Registered as a field initializer because the Activity Result API requires registration
	 * before the fragment is created. Whatever the result, the view model is only told to recheck
	 * the reminder permission.
	 */
	private val resultLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			viewModel.onReminderPermissionResultReceived()
		}
	/**
	 * Both request codes are matched in onActivityResult. The coupon code travels inside
	 * HandleAmountBreakupEvent, and the filter code is set as the sheet's target request code.
	 */
	private val couponRequestCode = 121
	private val filterRequestCode = 1111
	private val viewModel: ArenaHomeListingViewModel by viewModels()

	companion object {
		// Accessors for the listeners and updaters that live in their own files.
		internal fun viewModelOf(fragment: ArenaListingFragment) = fragment.viewModel
		internal fun getHomeAdapter(fragment: ArenaListingFragment) = fragment.homeAdapter
		internal fun getFilterSheet(fragment: ArenaListingFragment) = fragment.filterSheet
	}

	private val permissionHelper by lazy { PermissionHelper(false) }

	/**
	 * Sends this fragment and couponRequestCode with the event, so the coupon result later arrives
	 * in onActivityResult and reaches completePayment.
	 */
	private fun postAmountBreakup(bundle: Bundle) {
		EventX.post(HandleAmountBreakupEvent(this, couponRequestCode, bundle))
	}

	override fun getLayoutResId(): Int = R.layout.o

	private fun initUI() {
		// Tied to the view lifecycle rather than the fragment's, matching the lifetime of the list
		// it fills.
		homeAdapter = ArenaListingRecyclerViewAdapter(viewLifecycleOwner.lifecycle, this)
		layoutBinding.list.setHasFixedSize(true)
		layoutBinding.list.adapter = homeAdapter
		layoutBinding.refreshLayout.setOnRefreshListener {
			// The swipe spinner is dismissed at once; progress is shown instead by the adapter's
			// loading footer.
			layoutBinding.refreshLayout.isRefreshing = false
			reloadData()
		}
		endlessRecyclerViewScrollListener =
			object : EndlessRecyclerViewScrollListener(layoutBinding.list.layoutManager as LinearLayoutManager) {
				// Each page the listener asks for goes straight to the view model; the results
				// arrive through homeData and are appended.
				override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
					viewModel.fetchHomeData(page)
				}
			}.apply { setStartingPageIndex(1) }
		layoutBinding.list.addOnScrollListener(endlessRecyclerViewScrollListener)
	}

	private fun applyFilter(ids: List<Int>) {
		viewModel.setFilters(ids)
		reloadData()
	}

	/**
	 * All three paging states are cleared before page 1 is fetched. If the scroll listener kept
	 * its old counts, it would stay out of step with the emptied adapter and the view model's
	 * restarted pagination.
	 */
	private fun reloadData() {
		homeAdapter.clearTournaments()
		endlessRecyclerViewScrollListener.reset()
		viewModel.resetPagination()
		viewModel.fetchHomeData(1)
	}

	/**
	 * The activity is handed to ArenaHomeTimer first; then only tournaments the user is registered
	 * for get a timer at their start time.
	 */
	private fun scheduleReminders(data: List<TournamentData>) {
		ArenaHomeTimer.setActivity(requireActivity())
		for (tourData in data) {
			if (tourData.isRegistered)
				ArenaHomeTimer.scheduleTour(
					tourData.tournamentId,
					tourData.gameId, tourData.timerInfo.startTime
				)
		}
	}

	private fun showActivityArea(data: ActivityAreaModel) {
		// An empty activity bar returns early and leaves any earlier binding data on screen.
		if (data.activityBar.isEmpty()) {
			return
		}
		// The click handler is attached to the model before it is bound, so the bound view always
		// has a handler.
		layoutBinding.areaBinding.data = data.apply {
			clickHandler = ArenaListingFragmentActivityAreaHandler(
				this@ArenaListingFragment, requireContext(),
				ActivityAreaOfferModel(CouponVariants.ARENA, childFragmentManager)
			)
		}
	}

	private fun setupObserver() {
		viewModel.run {
			homeData.observe(viewLifecycleOwner) {
				if (firstLoad) {
					firstLoad = false
					// Passing the current filterSheet lets newInstance build on an existing sheet.
					// The four colours form the sheet's custom theme.
					filterSheet = newInstance(
						it.filter, filterSheet, FilterThemes.CustomTheme(
							intArrayOf(
								getColorCompat(R.color.D),
								getColorCompat(R.color.h),
								getColorCompat(com.velvonix.tictokgame.core.R.color.q0), getColorCompat(R.color.y)
							)))
					filterSheet?.setTargetFragment(this@ArenaListingFragment, filterRequestCode)
				}
				// Applies to every emission, including later pages. Any page with no tournaments
				// hides the list and shows the server message.
				if (it.tournaments.isEmpty()) {
					showEmptyMessage(it.emptyTourMsg)
					return@observe
				}
				layoutBinding.list.setVisible()
				layoutBinding.noTourMsg.setGone()
				homeAdapter.appendTournaments(it.tournaments)
				scheduleReminders(it.tournaments)
			}
			loading.observe(viewLifecycleOwner) {
				if (it) {
					// While the footer row is shown, an offset of 1 keeps the scroll listener from
					// counting it as a tournament. With 20 cards plus the footer, the listener
					// still works from 20 items.
					endlessRecyclerViewScrollListener.setItemOffset(1)
					homeAdapter.showLoadingFooter()
				} else {
					endlessRecyclerViewScrollListener.setItemOffset(0)
					homeAdapter.hideLoadingFooter()
				}
			}
			activityAreaData.observe(viewLifecycleOwner) {
				showActivityArea(it)
			}
			paymentBreakUpEvents.observe(viewLifecycleOwner, EventObserver {
				postAmountBreakup(it)
			})
			observeViewModel(this)
			observeUiEvents(this)
			joinedTournament.observe(viewLifecycleOwner) {
				ArenaDetailsActivity.start(requireContext(), it.first, null, true)
			}
			reminderEvents.observe(viewLifecycleOwner, EventObserver {
				when (it) {
					is ArenaPaymentViewModel.ReminderEvents.CheckAlarmPermission -> {
						// The updater gets both the event and this fragment, so the result of
						// scheduling can be reported back.
						Constants.scheduleReminder(requireContext(), it.reminderData, ArenaListingFragmentAlarmUpdater(it, this@ArenaListingFragment))
					}

					is ArenaPaymentViewModel.ReminderEvents.HandleDialogButton -> {
						Constants.handleReminderButtonClick(
							requireContext(),
							resultLauncher,
							it.btn, ArenaListingFragmentDialogUpdater(it, this@ArenaListingFragment))
					}

					is ArenaPaymentViewModel.ReminderEvents.ShowPopUp -> {
						Constants.showReminderDialog(it.reminderData, childFragmentManager)
					}
				}
			})
			registerOverflowEvents.observe(viewLifecycleOwner, EventObserver {
				when (it) {
					is ArenaPaymentViewModel.RegisterOverflowEvents.AskRegisterOverflow -> {
						// 312 is the request code the popup's button clicks come back with;
						// onDialogButtonClick handles it.
						Constants.showOverflowPopup(it.overflowData, 312, childFragmentManager, lifecycleScope)
						EventX.post(
							AnalyticsEvent("GT_popup_overflow_consent", bundleOf("time_stamp" to ServerTime.getServerTimeMillis()))
						)
					}

					is ArenaPaymentViewModel.RegisterOverflowEvents.RegisteredOverflow -> {
						EventX.post(
							AnalyticsEvent("GT_popup_overflow_information", bundleOf("time_stamp" to ServerTime.getServerTimeMillis()))
						)
						// The overflow data is passed along, so the details screen opens with the
						// overflow registration context.
						ArenaDetailsActivity.start(requireContext(), it.overflowData.tournamentId.toString(), it.overflowData)
					}
				}
			})
		}
	}

	override fun onStatusAction(tourId: String, position: Int) {
		// Logs the card's list position and tournament id before opening its details.
		EventX.post(AnalyticsEvent("GT_Card_detail_clicked", bundleOf("position" to position, "tournament_id" to tourId, "time_stamp" to ServerTime.getServerTimeMillis())))
		ArenaDetailsActivity.start(
			requireContext(),
			tourId
		)
	}

	fun showEmptyMessage(message: String?) {
		layoutBinding.list.setGone()
		layoutBinding.noTourMsg.setVisible()
		layoutBinding.noTourMsg.text = message
	}

	fun onJoinTournament(data: TournamentData) {
		// If canPlayGame returns false, nothing is joined; the gate receives the tournament's
		// amount and game id.
		if(!requireActivity().canPlayGame(
				BaseGameInfo(GameFormat.ARENA, data.amountInfo.amount, data.gameId), null, this
			)) return
		viewModel.joinTournament(data, childFragmentManager, viewLifecycleOwner)
	}

	override fun onSetReminder(reminderModel: ReminderModel) {
		viewModel.showReminderPopUp(reminderModel)
	}

	/**
	 * Request code 312 comes from the overflow popup; 123432 clicks go to the view model
	 * unchanged.
	 */
	override fun onDialogButtonClick(requestCode: Int, btn: ButtonData) {
		when(requestCode) {
			312 -> {
				if(btn.type == ArenaListingDialogButtons.JoinButton.type) {
					// Only the join button starts payment. A missing key gives id 0, and a null
					// bundle turns into the string "null" through toString.
					viewModel.initPayment(btn.bundle?.getInt("overflow_tour_id").toString(), true)
				}
			}
			123432 -> {
				viewModel.onButtonClicked(btn)
			}
		}
	}

	override fun onDialogDismissed() {
	}

	override fun onItemSelected(option: Int) {
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// A coupon result reaches completePayment only on RESULT_OK, and the coupon extra may be
		// null.
		if (requestCode == couponRequestCode && resultCode == Activity.RESULT_OK) {
			viewModel.completePayment(data?.getStringExtra("COUPON_CODE"))
		} else if(requestCode == filterRequestCode && isVisible && resultCode == Activity.RESULT_OK) {
			// A null intent is logged as a cleared filter, the same as an explicit clear flag.
			if(data == null || data.getBooleanExtra("IS_FILTERED_CLEARED", false)) {
				EventX.post(AnalyticsEvent("GT_Tab_filter_clear", bundleOf("time_stamp" to ServerTime.getServerTimeMillis())))
			} else {
				EventX.post(AnalyticsEvent("GT_Tab_filter_apply", bundleOf("time_stamp" to ServerTime.getServerTimeMillis())))
			}
			// Filters without an id map to 0; for example, ids "3" and "7" become [3, 7]. If the
			// extra is absent, no filter is applied and nothing reloads.
			data?.getParcelableArrayListExtra<Filter>("FILTER_RESPONSE")?.let {
				applyFilter(it.mapTo(arrayListOf()) { filter -> filter.id?.toInt() ?: 0 })
			}
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Handles the deep link only on first creation, so recreating the fragment after a
		// configuration change does not open the target screen again.
		if (savedInstanceState == null) requireArguments().getParcelable<Uri>("bundle_deep_link")?.let {
			onUriReceived(it)
		}
	}

	override fun onResume() {
		super.onResume()
		// Reloads from page 1 on every resume, so data changed on a details screen shows up on
		// return.
		reloadData()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		_binding = childBinding as FragmentArenaListingListBinding
		initUI()
		setupObserver()
		EventX.post(AnalyticsEvent("GT_Tab_open", bundleOf("time_stamp" to ServerTime.getServerTimeMillis())))
	}

	/**
	 * Routes by the uri's last path segment, and unknown segments are ignored. Example: a segment
	 * of arenadetails with tourid=42 and the reminder source logs the reminder event, then opens
	 * details for "42".
	 */
	override fun onUriReceived(uri: Uri?) {
		uri?.let {
			when (it.lastPathSegment) {
				"mytour" -> {
					// The tab falls back to MY_TOURNAMENTS when the query has no tabId.
					val tabId = it.getQueryParameter("tabId") ?: "MY_TOURNAMENTS"
					ArenaNavigationActivity.launch(
						requireContext(),
						ArenaNavigationActivity.FragmentType.MY_TOURNAMENT, bundleOf("tabId" to tabId)
					)
				}

				"pastarena" -> {
					ArenaNavigationActivity.launch(
						requireContext(),
						ArenaNavigationActivity.FragmentType.PAST_ARENA
					)
				}

				"arenadetails" -> {
					val id = it.getQueryParameter("tourid") ?: ""
					if(it.getQueryParameter("source") == "arena_reminder_notification") {
						EventX.post(AnalyticsEvent("GT_arena_join_reminder_notification", bundleOf("tournament_id" to id)))
					}
					ArenaDetailsActivity.start(requireContext(), id)
				}

				"pastarenadetails" -> {
					// Unlike the other routes, a missing tourid is passed on as null, not as an
					// empty string.
					val id = it.getQueryParameter("tourid")
					ArenaNavigationActivity.launch(
						requireContext(),
						ArenaNavigationActivity.FragmentType.PAST_ARENA_DETAILS, bundleOf("tourid" to id)
					)
				}

				"arenasptdetails" -> {
					val id = it.getQueryParameter("tourid") ?: ""
					val privateCode = it.getQueryParameter("privatecode")
					// Both flags default to false when absent or unparseable.
					val isPlayed = it.getBooleanQueryParameter("isPast", false)
					val lastGamePlayEnded = it.getBooleanQueryParameter("lastGamePlayEnded", false)
					ArenaSPTDetailsActivity.start(
						requireContext(),
						id, null, false, isPlayed, lastGamePlayEnded, privateCode
					)
				}
			}
		}
	}

	override fun onTournamentClick(tourData: TournamentData, position: Int) {
		// Logs the join attempt with position, game id and boot amount, then runs the same gated
		// join as onJoinTournament.
		EventX.post(AnalyticsEvent("GT_Card_JoinAttempt", bundleOf("position" to position, "tournament_id" to tourData.tournamentId, "tournament_game_id" to tourData.gameId, "tournament_boot_amount" to tourData.amountInfo.amount, "time_stamp" to ServerTime.getServerTimeMillis())))
		onJoinTournament(tourData)
	}

}
