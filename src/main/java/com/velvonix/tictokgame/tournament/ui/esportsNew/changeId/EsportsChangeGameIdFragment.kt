/*
 * Shows and edits the user's in-game ID for one esports game. The game's integer id comes from the
 * fragment arguments and is sent to the view model, which loads that game's details. Once the
 * details arrive through LiveData, the fragment fills in the help text, images, title and input
 * field. Saving, by the save button or the keyboard's Go action, goes through submitGameId, which
 * rejects an empty entry with a toast and otherwise asks the view model to store the new ID. A
 * true update result closes the screen with a back press.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.changeId

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.zoplay.entertainment.R
import com.velvonix.tictokgame.tournament.databinding.FragmentChangeGameIdNewBinding
import com.velvonix.tictokgame.tournament.model.EsportsGameIdModel
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.view.CydenoToast

class EsportsChangeGameIdFragment : BaseLayoutFragment() {

    private lateinit var viewModel: EsportsChangeGameIdViewModel

    /**
     * Id of the game being edited, read from the "game_id" argument; it stays 0 until
     * onViewCreated runs.
     */
    private var gameId: Int = 0
    private lateinit var binding: FragmentChangeGameIdNewBinding

    override fun getLayoutResId(): Int {
        return R.layout.fragment_change_game_id_new
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so that it already exists when onViewCreated starts the fetch.
        viewModel = ViewModelProvider(this)[EsportsChangeGameIdViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(com.zoplay.entertainment.R.drawable.background_gradiant_esport)

        // requireArguments throws if no bundle was set; newInstance sets one. A missing key yields
        // 0.
        gameId = requireArguments().getInt("game_id")

        // The !! throws if the base class has not created the child binding by this point.
        binding = childBinding!! as FragmentChangeGameIdNewBinding

        // The fetch may start before the observers are attached, because LiveData hands its latest
        // value to an observer when it becomes active.
        viewModel.fetchGameIdDetails(gameId)
        observeLiveData()
    }

    private fun observeLiveData() {
        viewModel.gameIdLiveData.observe(viewLifecycleOwner) { model ->
            bindGameIdDetails(model)
        }

        // Only true closes the screen; the false sent on a network or server error keeps the user
        // here to retry.
        viewModel.updateSuccessLiveData.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().onBackPressed()

            }
        }

        observeViewModel(viewModel)
    }

    fun bindGameIdDetails(model: EsportsGameIdModel) {
        binding.helperText.setText(model.howToPlayTitle)
        binding.subtitleText.setText(model.howToPlayDesc)
        GlideApp.with(this).load(model.howToPlayImg)
            .placeholder(com.velvonix.tictokgame.core.R.drawable.esports_incognito).into(binding.logoImage)

        binding.titleText.setText(model.title)
        binding.actionText.setText(model.description)
        binding.gameIdInput.setHint(model.hint)
        binding.gameIdInput.setText(model.value)

        // A null or empty URL hides the background view; any other URL is loaded with automatic
        // disk caching.
        if (model.bgImageUrl.isNullOrEmpty()) {
            binding.bgImageEsportsHome.setGone()
        } else {
            GlideApp.with(requireContext()).load(model.bgImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.bgImageEsportsHome)
        }

        // Only IME_ACTION_GO submits and consumes the event; any other action returns false, so
        // default handling continues.
        binding.gameIdInput.setOnEditorActionListener { textView, i, keyEvent ->
            when (i) {
                EditorInfo.IME_ACTION_GO -> {
                    val gameIdText = binding.gameIdInput.text.toString()
                    submitGameId(gameIdText)
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        // The save button starts styled from the stored value. Only its background changes and it
        // stays clickable, so submitGameId must still reject empty input.
        if (model.value.length<1){
            binding.editIdSave.setBackgroundResource(com.velvonix.tictokgame.core.R.drawable.bg_save_disabled)
        } else binding.editIdSave.setBackgroundResource(com.zoplay.entertainment.R.drawable.bg_save_enabled)

        binding.gameIdInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Applies the same rule on every edit; deleting the last character switches to the
            // disabled background.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.length<1){
                    binding.editIdSave.setBackgroundResource(com.velvonix.tictokgame.core.R.drawable.bg_save_disabled)
                } else binding.editIdSave.setBackgroundResource(com.zoplay.entertainment.R.drawable.bg_save_enabled)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.editIdSave.setCydenoClickListener {
            val gameIdText = binding.gameIdInput.text.toString()
            submitGameId(gameIdText)
        }

        binding.changeIdBack.setCydenoClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * The parameter shadows the field: this.gameId is the game's id, and gameId is the text the
     * user typed. The analytics event is posted before the check, so empty saves are counted too.
     */
    fun submitGameId(gameId: String) {
        EventX.post(AnalyticsEvent("es_username_save_clicked"))
        if (gameId.isEmpty()) {
            CydenoToast.makeToast(requireContext(), getStringFromHelper(R.string.empty_game_id_error), 0)
                .show()
        } else
            viewModel
                .changeGameId(gameId = this.gameId, userGameId = gameId)
    }

}

/**
 * Stores gameId under the same "game_id" key that onViewCreated reads back.
 */
fun newInstance(gameId: Int) = EsportsChangeGameIdFragment().apply {
    arguments = Bundle().apply {
        putInt("game_id", gameId)
    }
}
