/*
 * Shows a list of sound settings and sends each slider commit and switch toggle from the adapter
 * to SoundControlViewModel, which supplies the items through LiveData. The adapter is created once
 * in onCreate, so one adapter is reused across view recreations. It is attached to the
 * RecyclerView in onViewCreated and detached in onDestroyView before the binding is cleared, so
 * the adapter does not keep the destroyed list view alive.
 */
package com.cydeno.user.manageSound

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setMargins
import com.cydeno.user.R
import com.cydeno.user.databinding.SoundManagerFragmentBinding

class SoundManagerFragment : BaseLayoutFragment(), SoundManagerAdapterInterface {
    private val viewModel: SoundControlViewModel by viewModels()
    private lateinit var adapter: SoundManagerAdapter
    private var _binding: SoundManagerFragmentBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView, because _binding is only
     * non-null between those two calls.
     */
    private val binding get() = _binding!!

    override fun isDarkMode(): Boolean = false

    override fun getLayoutResId(): Int = R.layout.f0

    override fun onProgressCommitted(
        index: Int,
        progress: Int,
        max: Int,
    ) {
        viewModel.onProgressChange(index, progress, max)
    }

    override fun onSoundToggled(
        index: Int,
        enabled: Boolean,
    ) {
        viewModel.onToggleSwitch(index, enabled)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SoundManagerAdapter(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the base class's inflated child layout to be
        // SoundManagerFragmentBinding; any other binding throws ClassCastException here.
        _binding = childBinding as SoundManagerFragmentBinding
        binding.vBackArrow.setCydenoClickListener { navigateBack() }
        binding.rvList.adapter = adapter
        // Only the horizontal spacing is set; top and bottom keep their defaults
        binding.rvList.setMargins(
            left = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0).toInt(),
            right = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.L0).toInt(),
        )
        observeSoundList()
    }

    private fun observeSoundList() {
        observeViewModel(viewModel)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and a
        // recreated view registers a fresh observer.
        viewModel.getSoundManagerItems().observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onDestroyView() {
        // Detaching happens before the binding is cleared, because rvList is only reachable
        // through binding.
        binding.rvList.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
