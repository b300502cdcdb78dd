/*
 * Shows a buddy section whose content comes from the view model's fetched response. Data is loaded
 * on every start, and reloaded with reset when a child fragment posts a result under the helper's
 * refresh key. Each delivered response first detaches both containers. It then places a
 * helper-built buddy fragment in the buddy container, and re-attaches that container only when a
 * fragment was built.
 */
package com.velvonix.tictokgame.ui.gallaDor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.databinding.FragmentCydenoSocialBinding
import com.cydeno.logger.WLogger
import com.zoplay.entertainment.R
import unnamed.GameBuddyHelper

class CydenoSocialFragment : BaseLayoutFragment() {

    private var _binding: FragmentCydenoSocialBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!
    private val buddyHelper     = GameBuddyHelper()

    private val viewModel: CydenoSocialViewModel by viewModels()

    override fun getLayoutResId()   = R.layout.fragment_cydeno_social

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view so the fragment does not hold the destroyed
        // hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as FragmentCydenoSocialBinding
        observeViewModel(viewModel)

        // Tied to the view lifecycle; refresh(true) stamps the response so it is not equal to the
        // previous one.
        childFragmentManager.setFragmentResultListener(buddyHelper.getRefreshRequestKey(), viewLifecycleOwner) { _, _ ->
            WLogger.forest.tag("CydenoSocialFragment").logDebug { "REFRESH_BUDDY_FRAGMENT received" }
            viewModel.refresh(true)
        }

        // Both containers start detached until a response yields a buddy fragment.
        binding.containerLayout.removeView(binding.buddyFragmentContainer)
        binding.containerLayout.removeView(binding.chatFragmentContainer)

        viewModel.result.observe(viewLifecycleOwner, EventObserver { data ->
            WLogger.forest.tag("CydenoSocialFragment").logDebug { "changed response $data" }
            // Detaching again before any add keeps addView from failing on a container that still
            // has a parent when a later response arrives.
            binding.containerLayout.removeView(binding.buddyFragmentContainer)
            binding.containerLayout.removeView(binding.chatFragmentContainer)
            val configuration = data.buddy
            var isAdded = true
            configuration?.let {
                val buddyFragment = buddyHelper.createBuddyFragment(it.data)
                // If the helper returns null, isAdded becomes false and the container stays
                // detached even though buddy data exists.
                buddyFragment?.let { nonNullChildFragment ->
                    childFragmentManager.beginTransaction()
                        .replace(R.id.buddyFragmentContainer, nonNullChildFragment)
                        .commit()
                } ?: { isAdded = false }.invoke()
            }
            // The buddy container is shown only when a buddy fragment was placed in it
            isAdded.takeIf { it && configuration != null }?.let {
                // The asynchronous commit above runs after this re-attach.
                binding.containerLayout.addView(binding.buddyFragmentContainer)
            }
        })
    }
}
