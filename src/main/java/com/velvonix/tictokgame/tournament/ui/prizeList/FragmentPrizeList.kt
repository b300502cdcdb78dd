/*
 * Shows a tournament's prize table for a chosen player count. A seek bar between the response's
 * minimum and maximum players picks the count, and releasing it asks FragmentPrizeListViewModel
 * for the list at that count. The fragment reads the tournament id and starting count from its
 * arguments, builds the view model through CustomFactory, binds it to the layout and observes
 * prizeListData. Only the first two values reaching the observer set the seek-bar range, position
 * and background image; later responses leave the seek bar as the user placed it. Back navigation
 * goes to the host when it implements CallBackListener.
 */
package com.velvonix.tictokgame.tournament.ui.prizeList

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.tournament.R
import com.velvonix.tictokgame.tournament.databinding.FragmentTournamentPrizeListBinding
import com.velvonix.tictokgame.tournament.model.PrizeListNewResponse
import com.velvonix.tictokgame.tournament.ui.tournamentList.CallBackListener
import com.velvonix.tictokgame.utils.applyColorsToView
import com.velvonix.tictokgame.utils.getStringFromHelper

class FragmentPrizeList : BaseLayoutFragment() {
    private lateinit var tournamentID: String
    private var minValue: Int = 0
    private var maxValue: Int = 0
    private var playerCount: Int = 0
    private lateinit var viewModel: FragmentPrizeListViewModel
    /**
     * Number of prizeListData values already bound; onResponseReceived keeps it at 2 or below.
     */
    private var loadCount = 0

    private var _binding: FragmentTournamentPrizeListBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var callBackListener: CallBackListener? = null

    override fun getLayoutResId(): Int {
        return R.layout.j
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements CallBackListener gets back clicks; otherwise the back button
        // does nothing.
        if (context is CallBackListener) {
            callBackListener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // A new view receives the latest value again, so that value must be bound once more.
        if (loadCount > 0) loadCount--
    }

    override fun onDetach() {
        super.onDetach()
        callBackListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as FragmentTournamentPrizeListBinding
        view.applyColorsToView(
            intArrayOf(
                com.velvonix.tictokgame.core.R.color.a2,
                com.velvonix.tictokgame.core.R.color.k
            )
        )
        binding.ivBack.setBaseClickListener {
            onBackClicked(it)
        }
        // Must run before the factory, because createViewModel passes tournamentID and playerCount
        // to the constructor.
        readArguments()
        // The factory runs only when this fragment has no view model yet. On a recreated view, the
        // existing view model and its data are reused.
        viewModel = ViewModelProvider(this, CustomFactory {
            createViewModel()
        }).get(FragmentPrizeListViewModel::class.java)
        bindViewModel()
        observeData()
        showProgressView()
        setAllViewColors(com.velvonix.tictokgame.core.R.color.m3)

    }

    private fun onBackClicked(view: View) {
        callBackListener?.popBackStack()
    }

    private fun readArguments() {
        tournamentID = arguments?.getString("tournament_id", "") ?: ""
        playerCount = arguments?.getInt("player_count", 0) ?: 0
    }

    private fun bindViewModel() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    private fun observeData() {
        observeViewModel(viewModel)
        viewModel.prizeListData.observe(viewLifecycleOwner) {
            onResponseReceived(it)
        }
    }

    /**
     * Example: the default empty response arrives first and moves loadCount from 0 to 1. The first
     * loaded response moves it from 1 to 2. A response after a seek-bar release finds 2 and is not
     * bound here.
     */
    private fun onResponseReceived(prizeList: PrizeListNewResponse) {
        // only the initial value and the first loaded response configure the seek bar
        if (loadCount < 2) {
            bindPrizeList(prizeList)
            loadCount++
        }
    }

    private fun createViewModel(): FragmentPrizeListViewModel {
        // minValue is still 0 when this first runs, since only bindPrizeList sets it. The
        // fragment's playerCount becomes the view model's maxPlayers argument.
        return FragmentPrizeListViewModel(tournamentID, minValue, playerCount)
    }

    private fun setupSeekBar() {
        // Progress is an offset from minValue. Example: min 2, max 10 and playerCount 5 give max
        // 8, progress 3 and text built from 5 and 10. A playerCount of 0 is raised to 2, giving
        // progress 0.
        binding.seekBar.max = maxValue - minValue
        val value = maxOf(minValue, playerCount)
        binding.seekBar.progress = value - minValue
        binding.secondPrizeText.text = getStringFromHelper(R.string.z, value, maxValue)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //text view to dynamically update text bases on seek bar value
                val playerCount = binding.seekBar.progress
                binding.secondPrizeText.text = getStringFromHelper(
                    R.string.z,
                    playerCount + minValue,
                    maxValue
                )
                // While dragging, the list is hidden behind the progress bar.
                binding.progressBar.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // The request is sent only on release, not on every progress change, so one drag makes
            // one call.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val playerCount = binding.seekBar.progress
                viewModel.loadPrizeList(playerCount + minValue)
                //set selected progress value
                viewModel.selectedCount = playerCount + minValue
            }
        })
    }

    private fun bindPrizeList(prizeList: PrizeListNewResponse) {
        minValue = prizeList.minPlayer
        maxValue = prizeList.maxPlayer
        setupSeekBar()
        // Glide's ALL strategy caches both the original and the transformed background image on
        // disk.
        GlideApp.with(this)
            .load(prizeList.bgImageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imageView)
    }


}
