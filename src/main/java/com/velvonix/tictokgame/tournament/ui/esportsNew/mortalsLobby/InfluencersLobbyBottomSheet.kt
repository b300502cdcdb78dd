/*
 * Bottom sheet that shows an influencer lobby's details and a looping video, and lets the user
 * join either with a typed code or by picking an entry fee. After the view is created it reads the
 * lobby and game ids, asks the view model for join options and observes three streams: options
 * fill the views, a bundle event opens an amount breakup screen, and a join event dismisses the
 * sheet and opens the lobby screen. A confirmed breakup comes back through onActivityResult and
 * joins with the fee stored by onEntryFeeSelected. The player is built in onStart, paused in
 * onPause and released in onDestroy.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.mortalsLobby

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setTextGradientResource
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.tournament.R
import com.velvonix.tictokgame.tournament.databinding.FragmentInfluencerLobbyViewBinding
import com.velvonix.tictokgame.tournament.model.EntryTypeLobby
import com.velvonix.tictokgame.tournament.model.LobbyJoinOptionsResponse
import com.velvonix.tictokgame.tournament.model.LobbyPrices
import com.velvonix.tictokgame.tournament.ui.esportsNew.adapter.InfluencerLobbyEntryFeeListAdapter
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleAmountBreakupEvent
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory

/**
 * Implements the adapter's click listener so that a fee tapped in the list comes back to
 * onEntryFeeSelected.
 */
class InfluencersLobbyBottomSheet : BaseBottomSheetFragment(), InfluencerLobbyEntryFeeListAdapter.EntryFeeListClicklistener {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so requireBinding throws if it is called
     * outside that window.
     */
    private var binding: FragmentInfluencerLobbyViewBinding?=null
    private var lobbyId = 0
    private var gameId = 0
    private lateinit var viewModel: InfluencersLobbyViewModel
    lateinit var entryFeeListAdapter: InfluencerLobbyEntryFeeListAdapter
    /**
     * Fee picked in the list and kept until the breakup screen returns, because the join call
     * needs its config id.
     */
    private var lobbyPrices: LobbyPrices? = null

    private var player: ExoPlayer? = null
    /**
     * Saved in onPause and releasePlayer and read by preparePlayer's seekTo, so a rebuilt player
     * resumes where the old one stopped.
     */
    private var playbackPosition: Long = 0
    private var windowIndex: Int = 0

    override fun getLayoutResId(): Int = R.layout.c

    override fun getViewModel(): BaseViewModel? = viewModel

    override fun isDarkMode(): Boolean = true

    override fun getTheme(): Int {
        return R.style.a
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a confirmed result for this sheet's own request code starts a join; a cancel or
        // another request is ignored.
        if (requestCode == AMOUNT_BREAKUP_REQUEST && resultCode == Activity.RESULT_OK) {
            // The fee path sends an empty code and passes the join type from the fee stored
            // earlier.
            viewModel.joinLobby(code = "", lobbyId = lobbyId, joinType = lobbyPrices?.lobbyJoinConfigId!!)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the sheet's view and its observers share one view model
        // instance.
        viewModel = ViewModelProvider(this)[InfluencersLobbyViewModel::class.java]
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
        // The content is hidden while paused and shown again in onResume.
        requireBinding().clInfluencersLobbyView.visibility = View.GONE
        player?.let {
            playbackPosition = it.currentPosition
            windowIndex = it.currentWindowIndex
        }
    }

    override fun onResume() {
        super.onResume()
        requireBinding().clInfluencersLobbyView.visibility = View.VISIBLE
    }


    override fun onStart() {
        super.onStart()
        preparePlayer()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        view.setBackgroundResource(R.drawable.h)
        binding = findBindingIn(view)
        entryFeeListAdapter = InfluencerLobbyEntryFeeListAdapter(this)
        // Must run before the fetch, because lobbyId stays 0 until the arguments are read.
        readArguments()
        viewModel.fetchLobbyJoinOptions(lobbyId)
        observeViewModel()
    }

    fun requireBinding(): FragmentInfluencerLobbyViewBinding = binding!!

    private fun observeViewModel() {
        viewModel.getLobbyJoinOptions().observe(viewLifecycleOwner, EventObserver {
            bindLobbyOptions(it)
        })

        viewModel.getBundleEvent().observe(viewLifecycleOwner) {
            // Pairs this fragment with the request code, so the breakup result comes back to
            // onActivityResult here.
            EventX.post(HandleAmountBreakupEvent(this, AMOUNT_BREAKUP_REQUEST, it!!))
        }

        viewModel.getJoinEventLiveData().observe(viewLifecycleOwner, EventObserver {
            navigateToMortalsLobby()
        })

        observeUiState()
    }

    private fun bindLobbyOptions(it: LobbyJoinOptionsResponse) {
        val binding = requireBinding()


        GlideApp.with(this)
            .load(it.lobbyImageUrl)
            .placeholder(com.velvonix.tictokgame.core.R.drawable.s0)
            .into(binding.layoutGameDetails.gameImage)

        binding.layoutGameDetails.gameTitle.text = it.lobbyTitle

        // The media item is set on whatever player exists at that moment; when player is null, the
        // ?. call skips it.
        setVideoSource(it.lobbyVideoUrl)

        GlideApp.with(this).load(it.influencerDetail.imageUrl)
            .placeholder(com.velvonix.tictokgame.core.R.drawable.s0).fitCenter()
            .into(binding.layoutGameVideo.influencerImage)

        // Both gradient stops use the same colour, so this draws a solid oval behind the
        // influencer image.
        val shapeDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                getColorCompat(com.velvonix.tictokgame.core.R.color.U0),
                getColorCompat(com.velvonix.tictokgame.core.R.color.U0)
            )
        )
        shapeDrawable.shape = GradientDrawable.OVAL
        binding.layoutGameVideo.influencerImage.background = shapeDrawable

        binding.layoutGameVideo.influencerName.text = it.influencerDetail.name
        binding.layoutGameVideo.influencerSubtitle.text = it.influencerDetail.description


        // A code-entry lobby shows the code field and join button; any other entry type shows the
        // fee list instead.
        if (it.entryType == EntryTypeLobby.CODE.type) {
            binding.contentGroup.visibility = View.VISIBLE
            binding.contestList.visibility = View.GONE
            binding.gradientTitle.text = it.infoText
            binding.gradientTitle.setTextGradientResource(R.array.b)

            binding.tvJoinButton.setCydenoClickListener { view ->
                viewModel.joinLobby(binding.etLobbyCode.text.toString(), lobbyId = lobbyId)
                EventX.post(AnalyticsEvent("Join_Code_Lobby_Clicked"))
            }

            binding.etLobbyCode.setCydenoClickListener {
                EventX.post(AnalyticsEvent("Enter_Code_Lobby_Clicked"))
            }

        } else {
            binding.contestList.visibility = View.VISIBLE
            binding.contentGroup.visibility = View.GONE
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = it.infoText
            // Tapping an item in this list calls onEntryFeeSelected, which starts the breakup flow
            // rather than joining directly.
            binding.contestList.adapter = entryFeeListAdapter.apply {
                setPrices(it.lobbyPricesDetails)
            }
        }
    }

    private fun preparePlayer() {
        // Keeps an existing player across repeated onStart calls and builds a new one only after a
        // release.
        if (player == null) {
            player = CydenoVideoPlayerFactory.create()
        }

        requireBinding().layoutGameVideo.playerView.player = player

        // On the first start both saved values are 0, so playback starts from the beginning.
        player?.seekTo(windowIndex, playbackPosition)
        player?.playWhenReady = true
        // REPEAT_MODE_ONE loops the current item for as long as the sheet plays.
        player?.repeatMode = Player.REPEAT_MODE_ONE
        player?.prepare()

        requireBinding().layoutGameVideo.playerView.controllerAutoShow = false
        requireBinding().layoutGameVideo.playerView.hideController()
    }

    private fun releasePlayer() {
        player?.let {
            playbackPosition = it.currentPosition
            windowIndex = it.currentWindowIndex
            // The field is cleared before the player is handed back to the factory, so the ?.
            // calls elsewhere skip it afterwards.
            player = null
            CydenoVideoPlayerFactory.release(it)
        }
    }

    private fun navigateToMortalsLobby() {
        // The sheet is dismissed first, then the lobby screen is pushed with the same lobby and
        // game ids.
        dismiss()

        navigator.addToBackStack(
            R.id.a1, EsportsTournamentMortalsLobbyFragment(), EsportsTournamentMortalsLobbyFragment.createArgs(
                lobbyId = lobbyId, gameId = gameId
            ), EsportsTournamentMortalsLobbyFragment::class.simpleName
        )
    }

    private fun setVideoSource(url: String) {
        val uri = Uri.parse(url)
        val mediaItem = MediaItem.fromUri(uri)
        player?.setMediaItem(mediaItem)
    }

    override fun onEntryFeeSelected(lobbyPrices: LobbyPrices) {
        this.lobbyPrices = lobbyPrices
        // The second argument names the key under which the config id is sent.
        viewModel.showPaymentBreakUp(
            lobbyPrices.lobbyJoinConfigId, "lobbyJoinConfigId"
        )
    }

    private fun readArguments() {
        // getInt returns 0 for a missing key, so a sheet created without show() fetches lobby 0.
        lobbyId = requireArguments().getInt("lobby_id")
        gameId = requireArguments().getInt("game_id")
    }

    companion object {
        private const val AMOUNT_BREAKUP_REQUEST = 2000

        /**
         * Writes the same "game_id" and "lobby_id" keys that readArguments reads.
         */
        fun show(fragmentManager: FragmentManager, gameId: Int, lobbyId: Int) {
            val sheet = InfluencersLobbyBottomSheet()
            val bundle = Bundle()
            bundle.putInt("game_id", gameId)
            bundle.putInt("lobby_id", lobbyId)
            sheet.arguments = bundle
            sheet.show(fragmentManager, InfluencersLobbyBottomSheet::class.simpleName)
        }
    }
}
