/*
 * Shows a tournament's how-to-play screen from the rules its view model publishes. The tournament
 * id is put into the fragment arguments by newInstance and read lazily when the view model is
 * first built through the custom factory. After the view is created, the binding is taken, the FAQ
 * and video lists get their adapters, and the rules LiveData is observed on the view lifecycle.
 * Each published section is routed by its type to the FAQ list, the rules video list or a single
 * large image, and the matching views are made visible.
 */
package com.cydeno.arena.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.R
import com.cydeno.arena.data.ArenaRules
import com.cydeno.arena.data.Section
import com.cydeno.arena.databinding.FragmentArenaHowToPlayBinding
import com.cydeno.arena.ui.adapters.FaqRecyclerViewAdapter
import com.cydeno.arena.ui.adapters.InfoVideoRecyclerViewAdapter
import com.cydeno.arena.ui.adapters.MediaType
import com.cydeno.arena.viewModels.ArenaHowToPlayViewModel

class ArenaHowToPlayFragment : BaseLayoutFragment() {

    /**
     * Read on first access, which happens when the view model factory builds the view model, so
     * the arguments must already hold a non-null id.
     */
    private val tournamentId: String by lazy { readTournamentId() }
    private var _binding: FragmentArenaHowToPlayBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws.
     */
    val binding
        get() = _binding!!
    private lateinit var infoVideoAdapter: InfoVideoRecyclerViewAdapter
    private val faqAdapter = FaqRecyclerViewAdapter()

    /**
     * Kept as one field so the same function is wrapped when observing and when removing.
     */
    private val rulesHandler: (ArenaRules) -> Unit = { rules ->
        handleRules(rules)
    }

    override fun getLayoutResId(): Int =
        R.layout.fragment_arena_how_to_play

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.rules.removeObserver(Observer(rulesHandler))
        _binding = null
    }

    val viewModel: ArenaHowToPlayViewModel by viewModels { createViewModelFactory() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Casts the base class's inflated child binding to this layout's binding type.
        _binding = childBinding as FragmentArenaHowToPlayBinding
        setupRecyclerViews()
        observeRules()
    }

    private fun setupRecyclerViews() {
        // Requires the fragment to be attached, since a null context makes the !! throw.
        infoVideoAdapter = context?.let { InfoVideoRecyclerViewAdapter(it) }!!
        binding.questions.adapter = faqAdapter
        binding.infoVideos.adapter = infoVideoAdapter
    }

    private fun handleRules(rules: ArenaRules) {
        // Sections are applied in list order, so a later section of the same type overwrites the
        // views an earlier one filled.
        rules.rules.forEach {
            it.handleItem()
        }
    }

    private fun Section.handleItem() {
        // Types other than the three constants match no branch and are ignored.
        when (type) {
            TYPE_FAQ -> {
                binding.apply {
                    faqTitle.text = title
                    faqAdapter.setRules(cards)
                    faqTitle.setVisible()
                    questions.setVisible()
                }
            }
            TYPE_RULES -> {
                binding.apply {
                    rulesTitle.text = title
                    infoVideoAdapter.setItems(cards)
                    rulesTitle.setVisible()
                    infoVideos.setVisible()
                }
            }
            TYPE_IMAGE -> {
                // Only the first card's media is shown, and only when it is an image
                val media = cards[0].media
                if (media != null && media.type == MediaType.IMAGE.status) {
                    binding.bigImage.loadImage(media.url)
                    binding.bigImage.setVisible()
                }
            }
        }
    }

    private fun observeRules() {
        viewModel.rules.observe(viewLifecycleOwner, Observer(rulesHandler))
    }

    /**
     * Throws if the arguments are missing or the id stored under the key is null.
     */
    private fun readTournamentId() = requireArguments().getString(KEY_TOURNAMENT_ID)!!

    private fun createViewModelFactory(): ViewModelProvider.Factory = CustomFactory {
        createViewModel()
    }

    private fun createViewModel(): ArenaHowToPlayViewModel {
        return ArenaHowToPlayViewModel(tournamentId)
    }

    companion object {
        private const val KEY_TOURNAMENT_ID = "TOURNAMENT_ID"

        // Section types
        private const val TYPE_RULES = 0
        private const val TYPE_FAQ = 1
        private const val TYPE_IMAGE = 2

        /**
         * Stores the id under the key that readTournamentId later reads.
         */
        fun newInstance(tournamentId: String?) = ArenaHowToPlayFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TOURNAMENT_ID, tournamentId)
            }
        }
    }
}
