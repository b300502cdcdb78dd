/*
 * Shows a pull-to-refresh list whose sections come from ZoPlayViewModel and whose rows and actions
 * are handled by ZoPlayUIManager. onViewCreated binds the view and builds the manager, which
 * supplies the outer adapter, before the observers start; the observers then push sections into
 * that adapter and route actions back to the manager. Dialog buttons, activity results, game setup
 * and delegate callbacks become ZoPlayAction or task objects for the manager, or state and event
 * posts on the view model. The binding is cleared in onDestroyView, so the public scroll methods
 * check it first.
 */
package com.velvonix.tictokgame.zoPlay

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.databinding.FragmentZoPlayBinding
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.engagementNudge.EngagementNudgeHandler
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.ui.baazi.GameDataHolder
import com.velvonix.tictokgame.utils.prefetchViewHolder.ZoPlayScreenType
import com.velvonix.tictokgame.view.CydenoToast
import com.velvonix.tictokgame.zoPlay.adapters.ZOPlayOuterAdapter
import com.velvonix.tictokgame.zoPlay.models.delegates.taskTypes.GameDelegateTaskType
import com.velvonix.tictokgame.zoPlay.models.ui.ZoPlayAction
import com.velvonix.tictokgame.zoPlay.uiManager.DelegatesTasksHandler
import com.velvonix.tictokgame.zoPlay.uiManager.ZoPlayUIManager
import com.velvonix.tictokgame.zoPlay.utils.enforceSingleScrollDirection
import com.zoplay.entertainment.R

@UnstableApi
class ZoPlayFragment : BaseLayoutFragment(),
    ZoPlayActionHandler,
    StandardDialogListener,
    DelegatesTasksHandler
{
    private var _binding: FragmentZoPlayBinding? = null
    // Throws if read before onViewCreated assigns _binding or after onDestroyView clears it.
    private val zoPlayBinding: FragmentZoPlayBinding get() = _binding!!
    private lateinit var zoPlayUIManager: ZoPlayUIManager
    private lateinit var adapter: ZOPlayOuterAdapter

    // Read once from the arguments that newInstance sets; falls back to HOME when no screen type
    // was passed.
    private val screenType: ZoPlayScreenType by lazy {
        arguments?.getParcelable(ARG_SCREEN_TYPE) ?: ZoPlayScreenType.HOME
    }

    private val viewModel: ZoPlayViewModel by viewModels()

    companion object {

        private const val ARG_SCREEN_TYPE = "screen_type"

         fun newInstance(screenType: ZoPlayScreenType): ZoPlayFragment {
            return ZoPlayFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SCREEN_TYPE, screenType)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_zo_play
    }

    private  fun setupRefreshListener() {
        // Only starts the reload; the spinner is switched off by the loading observer in
        // setupObservers.
        zoPlayBinding.swipeRefreshLayout.setOnRefreshListener { viewModel.loadData(true) }
    }

    private fun initUiManager() {
        // The manager shares the view model's scope and timerFlow, while view-bound observing uses
        // viewLifecycleOwner.
        zoPlayUIManager = ZoPlayUIManager(
            activity = requireActivity(),
            fragment = this,
            scope = viewModel.viewModelScope,
            screenType = screenType,
            lifecycleOwner = viewLifecycleOwner,
            eventFlow = viewModel.timerFlow
        )
        // Must run before setupObservers, because the sections observer writes into this adapter.
        adapter = zoPlayUIManager.bindOuterAdapter(zoPlayBinding.mainRecyclerView)
    }


    private  fun setupObservers(){
        observeViewModel(viewModel)

        // The !! throws if the view model ever posts a null list.
        viewModel.sections.observe(viewLifecycleOwner) { sections ->
             adapter.submitList(sections!!)
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            zoPlayBinding.swipeRefreshLayout.isRefreshing = isLoading
        }
        // Actions coming from the view model go to the same manager that handles button clicks and
        // activity results below.
        viewModel.actions.observe(viewLifecycleOwner, EventObserver { action -> zoPlayUIManager.handleAction(action) })
    }

    /** Returns the list to its first item; ignored once the view is gone. */
    fun scrollToTop() {
        if (_binding == null) return
        zoPlayBinding.mainRecyclerView.scrollToPosition(0)
    }

    // Home screen only: returns the list to its first item and reloads it; ignored once the view is gone.
    fun scrollToTopAndRefresh() {
        if (_binding == null) return
        if (screenType == ZoPlayScreenType.HOME) {
            zoPlayBinding.mainRecyclerView.scrollToPosition(0)
            viewModel.loadData(false, true)
        }
    }

    // The view model applies the mutator to its sections, and the changed list reaches the adapter
    // through the sections observer.
    override fun mutateState(mutator: InPlaceMutator){
        viewModel.mutateSections(mutator)
    }

    override fun showMessage(message: String) {
         CydenoToast.makeToast(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onGameConfigured(requestCode: Int, gameDataHolder: GameDataHolder) {
        // The request code is ignored, and the configured game data goes to the manager as a
        // completed game-config task.
        zoPlayUIManager.dispatchTask(GameDelegateTaskType.GameConfigTaskCompleted(gameDataHolder))
    }

    override fun renderState(uiState: BaseViewModel.UiState<*>) {
        viewModel.postUiState(uiState)
    }

    override fun handleEvent(event: BaseViewModel.UiEvent) {
        viewModel.postUiEvent(event)
    }

    override fun onButtonClick(requestCode: Int, btn: ButtonData) {
        zoPlayUIManager.handleAction(ZoPlayAction.ButtonClicked(requestCode, btn))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are forwarded; couponCode is null when data is missing or has no
        // COUPON_CODE extra.
        if (resultCode == RESULT_OK) {
            val couponCode = data?.getStringExtra("COUPON_CODE")
            zoPlayUIManager.handleAction(
                ZoPlayAction.ActivityResult(requestCode, couponCode)
            )
        }
    }

    override fun onItemSelected(position: Int) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // This must happen before _binding is cleared, since zoPlayBinding throws once it is null.
        zoPlayBinding.mainRecyclerView.adapter = null
        _binding = null
        // The manager is released last, after the list no longer holds its adapter.
        zoPlayUIManager.release()
    }

    override fun onResume()
    {
        super.onResume()
        if (screenType == ZoPlayScreenType.HOME) {
            // The nudge is shown only on the home screen; if getOrCreate returns null, nothing is
            // shown.
            EngagementNudgeHandler.getOrCreate()?.showNudgeIfEligible(
                NudgeScreenType.ZOPLAY_HOME, this, viewModel
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentZoPlayBinding>()
        zoPlayBinding.mainRecyclerView.enforceSingleScrollDirection()
        initUiManager()
        setupObservers()
        setupRefreshListener()

        // The deep link is read only on first creation, so a restored fragment does not handle the
        // same link again.
        if (savedInstanceState == null) {
            val deepLink = arguments?.getParcelable<Uri>("bundle_deep_link")
            if (deepLink != null) {
                viewModel.handleDeepLink(deepLink)
            }
        }
    }

    override fun close() {
        // Closing a dialog triggers a forced reload, the same call that pull-to-refresh makes.
        viewModel.loadData(true)
    }

    override fun onUriReceived(uri: Uri?) {
        // A null uri is dropped, and any other uri goes to the same deep-link handling used at
        // creation.
        if (uri == null) return

        viewModel.handleDeepLink(uri)
    }

    override fun onDismiss() {

    }
}
