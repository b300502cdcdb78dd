/*
 * Shows the players and status of a crowd tournament round, first while the result is being
 * generated and then once it is final. setupGeneratingResult and setupFinalResult each build the
 * screen through setupUi once per phase, guarded by a flag, and then push the round's players into
 * the adapter. setupUi also installs a fresh scroll listener that asks the view model for further
 * pages; playersLiveData appends those pages and loadingLiveData toggles a loading footer.
 * showPlayAction starts a progress bar whose end, or a tap, calls notifyResultClosed, and
 * onResume/onPause pause or resume it until it finishes.
 */
package com.cydeno.arena.ui.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.ProgressBarAnimHelper
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.R
import com.cydeno.arena.data.ArenaSSEData
import com.cydeno.arena.data.ProgressBarArenaResult
import com.cydeno.arena.data.TournamentType
import com.cydeno.arena.databinding.FragmentArenaResultCrowdBinding
import com.cydeno.arena.ui.adapters.PlayerResultAdapter
import com.cydeno.arena.viewModels.ArenaCrowdResultViewModel
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.animateVisibility
import com.cydeno.uitoolkit.utils.setSairaFont
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.baazi.R as BaaziR
import com.cydeno.uitoolkit.R as UiToolkitR

/**
 * ArenaCrowdResultFragment displays the result for a crowd tournament round.
 * It shows a paginated list of players together with the round status and
 * the winning amount.
 */
class ArenaCrowdResultFragment : ArenaBaseResultFragment() {

  private var _binding: FragmentArenaResultCrowdBinding? = null
  /**
   * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
   * because _binding is null.
   */
  private val binding get() = _binding!!
  /**
   * Returns the binding of the fragment passed in, not necessarily this one, so callers outside
   * the class can reach the views.
   */
  internal fun getBindingFrom(fragment: ArenaCrowdResultFragment) = fragment.binding
  internal fun runShowPlayAction() = showPlayAction()

  /**
   * These flags make setupUi run at most once per phase; nothing resets them, not even
   * onDestroyView.
   */
  private var generatingResultShown = false
  private var finalResultShown = false

  private val viewModel: ArenaCrowdResultViewModel by viewModels()

  // For ArenaCrowdResultScrollListener, which lives in its own file.
  internal fun getViewModelFrom(fragment: ArenaCrowdResultFragment) = fragment.viewModel
  private var scrollListener: EndlessRecyclerViewScrollListener? = null
  private var adapter: PlayerResultAdapter? = null
  /**
   * Set once the progress bar animation completes; after that, onResume and onPause no longer
   * touch the helper.
   */
  private var animationEnded = false
  private val progressBarAnimHelper: ProgressBarAnimHelper by lazy { ProgressBarAnimHelper() }

  override fun getLayoutResId(): Int {
    return R.layout.s
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The cast assumes the base class inflated the layout from getLayoutResId into childBinding;
    // any other binding type throws here.
    _binding = childBinding as FragmentArenaResultCrowdBinding
    setTrapeziumBackground(binding.j0)
    setupStatusBackgrounds()

    // Built against the view lifecycle, so a new adapter is created every time the view is
    // recreated.
    adapter = PlayerResultAdapter(viewLifecycleOwner.lifecycle)
    binding.f0.adapter = adapter
    observeViewModel()
  }

  override fun setHeaderImage(
    @DrawableRes imageRes: Int) {
    binding.q0.setBackgroundResource(imageRes)
  }

  override fun setupFinalResult(
    arenaResult: ArenaSSEData,
    connectionId: String?
  ) {
    // The block suspends until the fragment is STARTED, so the UI work waits while the fragment is
    // stopped.
    lifecycleScope.launchWhenStarted {
      logResultEvent(false, connectionId, arenaResult.roundNumber, TournamentType.CROWD)
      if (!finalResultShown) {
        finalResultShown = true
        setupUi(arenaResult, false, connectionId)
      }
      // A pivot of 0 makes the scaleY animation collapse the list toward its top edge instead of
      // its centre.
      binding.f0.pivotY = 0.0f
      // Runs only when the final round has a player list: the list shrinks and fades over 300 ms,
      // the players are swapped in the end action, then it grows back over another 300 ms, 600 ms
      // in all.
      arenaResult.resultRound?.players?.let { players ->
        binding.f0.animate()
          .scaleY(0.0f)
          .alpha(0.0f)
          .setInterpolator(AccelerateInterpolator())
          .withEndAction {
            adapter?.updatePlayers(arenaResult.resultRound.players, false, TournamentType.CROWD)
            binding.f0.animate()
              .scaleY(1.0f)
              .alpha(1.0f)
              .setInterpolator(AccelerateInterpolator())
              .setDuration(300)
              .start()
          }
          .setDuration(300)
          .start()
      }
    }
  }

  /**
   * Left empty, so this callback has no effect on this screen.
   */
  override fun onSseResultDeclared(
    arenaResult: ArenaSSEData,
    connectionId: String?
  ) {
  }

  /**
   * Left empty, so progress bar updates from the stream change nothing here.
   */
  override fun onProgressBarUpdate(
    nextRoundInfo: ProgressBarArenaResult) {
  }

  override fun setupGeneratingResult(
    arenaResult: ArenaSSEData,
    connectionId: String?
  ) {
    lifecycleScope.launchWhenStarted {
      logResultEvent(true, connectionId, arenaResult.roundNumber, TournamentType.CROWD)
      if (!generatingResultShown) {
        generatingResultShown = true
        setupUi(arenaResult, true, connectionId)
      }
      // In the generating phase every update replaces the list straight away with the current
      // round's players, without the collapse animation used for the final result.
      arenaResult.currentRound?.players?.let { players ->
        adapter?.updatePlayers(players, true, TournamentType.CROWD)
      }
    }
  }

  private fun setupUi(
    arenaResult: ArenaSSEData,
    isCalculating: Boolean,
    connectionId: String?
  ) {
    binding.apply {
      loadImageWithListener(Y, arenaResult.gameIcon)
      H.setCydenoClickListener {
        notifyResultClosed()
      }
      // While calculating, the amount reads as a formatted 0.0 and the status views are hidden;
      // only the status text i0 stays visible.
      if (isCalculating) {
        X.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.h.getDimensionPx())
        Z.setGone()
        g0.setGone()
        h0.setGone()
        i0.setVisible()
        i0.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.h.getDimensionPx())
        i0.setSairaFont(TextWeight.SEMI_BOLD, false)
        i0.text = R.string.r.getStringFromHelper()
        b0.setGradientFromResources(R.array.d, null)
        b0.text = 0.0.formatAmount()
        c0.setGone()
      } else {
        X.setTextSize(TypedValue.COMPLEX_UNIT_PX, CoreR.dimen.I.getDimensionPx())
        i0.setTextSize(TypedValue.COMPLEX_UNIT_PX, CoreR.dimen.I.getDimensionPx())
        i0.setSairaFont(TextWeight.BOLD, false)
        // A missing result round or amount counts as 0.0. For example, an amount of 0.0 gives text
        // v, gradient d and invisible g0/h0, so their space stays reserved; 150.0 shows g0/h0,
        // uses gradient a and starts the winner animation.
        val winningAmount: Double = arenaResult.resultRound?.assuredWinningAmount ?: 0.0
        if (winningAmount == 0.0) {
          i0.text = R.string.v.getStringFromHelper()
          b0.setGradientFromResources(R.array.d, null)
          g0.setInvisible()
          h0.setInvisible()
        } else {
          g0.setVisible()
          h0.setVisible()
          i0.text = R.string.h.getStringFromHelper()
          b0.setGradientFromResources(R.array.a, null)
          showWinnerLottie()
        }
        i0.setVisible()
        c0.setVisible()
        Z.setVisible()
        // A null or false isWinner shows the play action at once; otherwise it comes only from the
        // celebration animation's completion callback.
        if (arenaResult.resultRound?.isWinner != true) showPlayAction()
        // The visible amount is the assuredWinnings string from the round, not the numeric value
        // that was tested above.
        b0.text = arenaResult.resultRound?.assuredWinnings
      }
      // Replace the pagination listener so paging restarts for the new result set
      scrollListener?.let {
        // The view model's has-more state is reset before the old listener is detached, so paging
        // can start again for the new result.
        viewModel.resetHasMore()
        f0.removeOnScrollListener(it)
      }
      scrollListener = object : EndlessRecyclerViewScrollListener(f0.layoutManager as LinearLayoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
          viewModel.loadResultsIfNeeded(page, connectionId)
        }
      }
      // Page numbering starts at 2, so the first onLoadMore asks the view model for page 2.
      scrollListener?.setStartingPageIndex(2)
      scrollListener?.let { f0.addOnScrollListener(it) }
      X.text = BaaziR.string.X.getStringFromHelper()
    }
  }

  private fun observeViewModel() {
    observeViewModel(viewModel)
    viewModel.playersLiveData.observe(viewLifecycleOwner) { players ->
      adapter?.appendPlayers(players)
    }
    viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
      if (isLoading) {
        // While loading, the offset of 1 matches the extra footer row the adapter adds; it returns
        // to 0 when the footer is hidden.
        scrollListener?.setItemOffset(1)
        adapter?.showLoadingFooter()
      } else {
        scrollListener?.setItemOffset(0)
        adapter?.hideLoadingFooter()
      }
    }
  }

  private fun showWinnerLottie() {
    binding.d0.setVisible()
    // Orientation picks the landscape or portrait celebration animation; either way, its
    // completion callback shows the play action.
    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      binding.L.loadLottieAnimation(LottieHelper.LottieDetails.ARENA_CELEBRATION_LOTTIE_HORIZONTAL.url) {
        showPlayAction()
      }
    } else {
      binding.L.loadLottieAnimation(LottieHelper.LottieDetails.ARENA_CELEBRATION_LOTTIE_VERTICAL.url) {
        showPlayAction()
      }
    }
    binding.S.loadLottieAnimation(LottieHelper.LottieDetails.ARENA_CONFETTI_LOTTIE.url)
    // Both animations play at twice their normal speed.
    arrayOf(binding.S, binding.L).forEach { lottie ->
      lottie.setSpeed(2f)
    }
    binding.L.playAnimation()
    binding.S.playAnimation()
    binding.k0.text = R.string.h.getStringFromHelper()
    binding.l0.text = R.string.u0.getStringFromHelper()
    binding.l0.setGradientFromResources(R.array.f, R.array.g)
    // Q fades in over 500 ms, and the two labels become visible when that fade starts.
    animateVisibility(
      binding.Q,
      onStart = {
        binding.l0.setVisible()
        binding.k0.setVisible()
      },
      duration = 500L
    )
    // The listener keeps the binding from this call and checks _binding first, so it does not hide
    // d0 once the view has been destroyed.
    val resultBinding = binding
    binding.L.addAnimatorListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (_binding != null) {
          resultBinding.d0.setGone()
        }
      }
    })
  }

  /**
   * The progress bar only runs while the fragment is resumed; once it has ended, the helper is
   * left alone.
   */
  override fun onResume() {
    super.onResume()
    if (!animationEnded) {
      progressBarAnimHelper.resumeAnimation()
    }
  }

  override fun onPause() {
    super.onPause()
    if (!animationEnded) {
      progressBarAnimHelper.pauseAnimation()
    }
  }

  /**
   * Dropping the view-bound references lets the old view be collected; the setup flags keep their
   * values.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
    adapter = null
    scrollListener = null
  }

  /**
   * The progress bar end and a tap on either e0 or p0 all lead to notifyResultClosed; only the
   * animation end sets animationEnded.
   */
  private fun showPlayAction() {
    AnimUtils.fadeInFromZero(binding.p0)
    progressBarAnimHelper.startAnimation(binding.e0, object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        animationEnded = true
        notifyResultClosed()
      }
    })
    listOf(
      binding.e0,
      binding.p0
    )
      .forEach { view -> view.setCydenoClickListener { notifyResultClosed() } }
  }

  /**
   * Both status views get the same two gradient layers; the only difference is the second layer's
   * direction, right-to-left for h0 and left-to-right for g0.
   */
  private fun setupStatusBackgrounds() {
    binding.h0.background = LayerDrawable(
      arrayOf(
        createGradientDrawable(
          startColor = UiToolkitR.color.B4,
          centerColor = UiToolkitR.color.R5,
          endColor = UiToolkitR.color.R5,
          gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT,
          gradientType = GradientDrawable.LINEAR_GRADIENT
        ), createGradientDrawable(
          startColor = CoreR.color.g1,
          endColor = CoreR.color.f1,
          gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT,
          gradientType = GradientDrawable.LINEAR_GRADIENT
        )
      )
    )

    binding.g0.background = LayerDrawable(
      arrayOf(
        createGradientDrawable(
          startColor = UiToolkitR.color.B4,
          centerColor = UiToolkitR.color.R5,
          endColor = UiToolkitR.color.R5,
          gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT,
          gradientType = GradientDrawable.LINEAR_GRADIENT
        ), createGradientDrawable(
          startColor = CoreR.color.g1,
          endColor = CoreR.color.f1,
          gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
          gradientType = GradientDrawable.LINEAR_GRADIENT
        )
      )
    )
  }
}
