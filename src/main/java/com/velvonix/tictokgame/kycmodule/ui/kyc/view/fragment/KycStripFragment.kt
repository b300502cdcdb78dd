/*
 * Shows a wallet strip filled from the view model's live data. The strip root is made visible only
 * once a response arrives, and then its icon, title, description and underlined call-to-action are
 * filled. Tapping the call-to-action posts an analytics event carrying the deep link and then
 * opens that link. The binding is set in onViewCreated and cleared in onDestroyView, so code that
 * uses it must run between those two calls.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.FragmentKycStripBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.kycmodule.model.KycStripResponse
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setVisible

class KycStripFragment : BaseLayoutFragment() {

  private val viewModel: KycStripViewModel by viewModels()

  override fun getLayoutResId(): Int = R.layout.K

  override fun isDarkMode(): Boolean = false

  private var binding: FragmentKycStripBinding? = null

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This must run before observeResponse, because handleResponse dereferences binding as soon as
    // a value is delivered.
    binding = childBinding as FragmentKycStripBinding
    observeResponse()
  }

  private fun observeResponse() {
    // Observing with viewLifecycleOwner stops delivery after onDestroyView, when binding is
    // already null.
    viewModel.responseLiveData.observe(viewLifecycleOwner) { response ->
      handleResponse(response)
    }
  }

  private fun handleResponse(response: KycStripResponse) {
    binding!!.root.setVisible()
    bindStrip(response)
  }

  /**
   * Each new response rebinds every view and replaces the click listener, so a tap always uses the
   * latest deep link.
   */
  private fun bindStrip(response: KycStripResponse) = with(binding!!) {
    icon.loadImageWithListener(response.imageUrl)
    title.text = response.title
    title.setTextColor(response.titleColour.parseColorOrDefault())
    desc.text = response.desc
    cta.text = response.ctaText
    cta.paint.isUnderlineText = true
    cta.setCydenoClickListener { onCtaClick(response, it) }
  }

  private fun onCtaClick(response: KycStripResponse, view: View) {
    // The event is posted before navigating, so the click is recorded even if opening the link
    // leaves the screen.
    EventX.post(AnalyticsEvent("kyc_wallet_strip_click",
        bundleOf("deeplink" to response.deepLink)))
    AppLinksUtils.handleDeepLink(requireContext(), response.deepLink)
  }

  companion object {
    fun newInstance(): KycStripFragment = KycStripFragment()
  }

}
