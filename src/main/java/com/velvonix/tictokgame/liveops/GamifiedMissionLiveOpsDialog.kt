/*
 * Shows a live-ops popup for a gamified mission with an optional progress bar and gift, header and
 * background images, a timer, a footer and one or two CTA buttons. newInstance packs the popup
 * data and ID into the arguments. onCreate reads them back and posts an analytics event. initData
 * binds the views and builds a GamifiedCtaHandler whose callbacks send API calls to the view
 * model, deep links to AppLinksUtils and messages to toasts. The view model's response and message
 * LiveData are fed back into that handler, which can lead to handleResponseAction opening a
 * returned deep link and closing the dialog.
 */
package com.velvonix.tictokgame.liveops

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.databinding.ChallengeMissionsLiveopsDialogBinding
import com.velvonix.tictokgame.gamifiedChallenge.models.CTA
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.GamifiedCtaHandler
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.bindImage
import com.velvonix.tictokgame.utils.createProgressDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getParcelableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.TopCircularArcDrawable
import com.cydeno.uitoolkit.ui.CydenoButton
import com.zoplay.entertainment.R

class GamifiedMissionLiveOpsDialog: BaseLiveOpsDialog() {
    private var _binding : ChallengeMissionsLiveopsDialogBinding?= null
    /**
     * Reading this before initViews assigns _binding throws a NullPointerException.
     */
    val binding: ChallengeMissionsLiveopsDialogBinding
        get() = _binding!!
    private var popupData: GamifiedMissionPopupData? = null
    val viewModel: GamifiedMissionLiveOpsViewModel by viewModels()

    /**
     * Assigned only in setupCtaHandler; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ctaHandler: GamifiedCtaHandler

    companion object {
        /**
         * The keys "popup_data" and "popup_id" must match the reads in onCreate; popupID may be
         * null, which leaves the analytics card ID null.
         */
        fun newInstance(popupData: GamifiedMissionPopupData, popupID: String?): GamifiedMissionLiveOpsDialog {
            return GamifiedMissionLiveOpsDialog().apply {
                arguments = bundleOf("popup_data" to popupData,
                    "popup_id" to popupID
                )
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is absent or of another type, popupData stays null and initData
        // dismisses the dialog.
        popupData =
            arguments?.getParcelableCompat("popup_data", GamifiedMissionPopupData::class.java)
        val analyticsArgs = bundleOf(
            "Liveops_card_ID" to  arguments?.getString("popup_id")
        )
        // Runs on every onCreate, so a fragment recreated by the system posts this event again.
        EventX.post(AnalyticsEvent("GC_liveops_mission_clicked", analyticsArgs))
    }

    override fun getLayoutResId(): Int = R.layout.challenge_missions_liveops_dialog

    override fun initViews() {
        // The cast throws ClassCastException if contentBinding is any other binding type.
        _binding = contentBinding as ChallengeMissionsLiveopsDialogBinding
    }

    override fun initData() {

        // The local copy lets the nullable field be smart-cast; on null the dialog is dismissed
        // and no view is bound.
        val popupData = popupData ?: run{
            dismiss()
            return
        }

        // The handler must exist before the observers can dispatch to it and before bindCtaButtons
        // binds the buttons, so this call comes first.
        setupCtaHandler()
        observeViewModel()

        binding.apply {
            if (popupData.progress != null) {
                progressBar.setVisible()
                giftImage.setVisible()
                progressText.setVisible()
                progressBar.setProgressDrawable(
                    createProgressDrawable(
                        true,
                        R.color.kit_progress_stroke,
                        R.color.kit_progress_yellow
                    )
                )
                // The bar fills current out of total, so total 5 with current 3 shows three fifths
                // filled.
                popupData.progress.apply {
                    progressBar.max = total
                    progressBar.progress = current
                    giftImage.bindImage(imageUrl)
                    progressText.text = text
                }
            } else {
                progressBar.setGone()
                giftImage.setGone()
                progressText.setGone()
            }
            headerImage.bindImage(popupData.headerImage, true)
            bgImage.bindImage(popupData.bgImage)
            setTimer(popupData,timerText,bgTimer,timerIcon)
            infoText.text = popupData.footer
            // The two divider lines use mirrored gradients, so each is transparent at its outer
            // end and white at the end facing the other.
            orViewLeft.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                gradientType = GradientDrawable.LINEAR_GRADIENT
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                colors = intArrayOf(
                    getColorCompat(R.color.kit_transparent),
                    getColorCompat(R.color.kit_white)
                )
            }
            orViewRight.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                gradientType = GradientDrawable.LINEAR_GRADIENT
                orientation = GradientDrawable.Orientation.RIGHT_LEFT
                colors = intArrayOf(
                    getColorCompat(R.color.kit_transparent),
                    getColorCompat(R.color.kit_white)
                )
            }
            // The five stroke colours start and end transparent, so the yellow edge fades out at
            // both sides of the arc.
            bottomBg.background = TopCircularArcDrawable(
                context =  requireContext(),
                colors = intArrayOf(
                    getColorCompat(R.color.royal_purple),
                    getColorCompat(R.color.blue_violet_3),
                ),
                strokeColors = intArrayOf(
                    getColorCompat(R.color.transparent),
                    getColorCompat(R.color.metallic_yellow_2),
                    getColorCompat(R.color.metallic_yellow_2),
                    getColorCompat(R.color.metallic_yellow_2),
                    getColorCompat(R.color.transparent)
                ),
                strokeWidth = getDimensionPx(R.dimen.dimen_2)
            )
            orText.text = getStringFromHelper(R.string.or)
            bindCloseButtons(closeBtn,clsParent)
            bindCtaButtons(
                button1 = primaryBtn,
                button2 = secondCta,
                cta1 = popupData.cta,
                cta2 = popupData.secondaryCta
            )
        }

    }

    fun bindCtaButtons(
        button1: CydenoButton,
        button2: CydenoButton,
        cta1: CTA?,
        cta2: CTA?
    ) {
        // A null primary CTA leaves button1 unbound, in whatever state the layout gives it.
        cta1?.let { ctaHandler.bind(button1, it) }
        // A second CTA reveals the "or" divider. When it is null only button2 is hidden, and the
        // divider views keep their layout visibility.
        if (cta2 != null) {
            button2.visibility = View.VISIBLE
            binding.orText.setVisible()
            binding.orViewLeft.setVisible()
            binding.orViewRight.setVisible()
            ctaHandler.bind(button2, cta2)
        } else {
            button2.visibility = View.GONE

        }
    }

    private fun observeViewModel() {
        viewModel.response.observe(viewLifecycleOwner){ response ->
            response?.let {
                ctaHandler.dispatchResult(it)
            }
        }
        viewModel.message.observe(viewLifecycleOwner) { message ->
            ctaHandler.dispatchString(message)
        }
    }

    fun handleResponseAction(response: GamifiedMissionResponse?) {
        // A response without a deep link does nothing, and the dialog stays open.
        response?.deepLink?.let {
            openDeepLink(it)
        }
    }

    private fun setupCtaHandler() {
        ctaHandler = GamifiedCtaHandler.Builder(requireContext())
            .withDismissCallback {
                dismiss()
            }
            .withPlayNowCallback {
                dismissDialog()
            }
            .withApiCallback { apiData ->
                viewModel.purchaseGamifiedMission(apiData)
            }
            .withDeeplinkCallback {deeplink ->
                openDeepLink(deeplink)
            }
            .withResultCallback { resultData ->
                handleResponseAction(resultData as GamifiedMissionResponse?)
            }
            .withStringCallback { message ->
                showToast(message)
            }
            .build()
    }
    /**
     * The dialog is dismissed right after the link is handed off, so the popup never stays behind
     * the destination.
     */
    private fun openDeepLink(deepLink: String) {
        AppLinksUtils.handleDeepLink(this.requireContext(), url = deepLink)
        dismiss()
    }

    fun dismissDialog(){
        dismiss()
    }

    fun showToast(message: String?) {
        // A null message produces no toast.
        message?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }
}
