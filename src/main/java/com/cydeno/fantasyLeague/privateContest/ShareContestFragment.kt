/*
 * A bottom sheet that shows a private contest code and lets the user copy it or share a referral
 * link to the contest. Sharing builds the contest details URL from the match, contest and sport
 * ids and posts a GetReferLink request through EventX. When the link arrives, the sheet opens a
 * share chooser whose text combines the link and the code, and a failure shows a toast instead.
 * The binding lives between onViewCreated and onDestroyView. The asynchronous callbacks therefore
 * check isAdded before touching the context.
 */
package com.cydeno.fantasyleague.privateContest

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GetReferLink
import com.velvonix.tictokgame.utils.ProgressListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.fantasyLeague.databinding.FantasyShareContestBinding
import com.cydeno.fantasyleague.utils.FantasyLeagueConstants
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable

class ShareContestFragment : BaseBottomSheetFragment() {

    private var binding: FantasyShareContestBinding? = null
    /**
     * Non-null asserted, so a sheet created without CONTEST_CODE throws on first use in setUpUI.
     */
    private val contestCode: String by lazy { requireArguments().getString("CONTEST_CODE")!! }
    private val matchId: Int by lazy { requireArguments().getInt("match_id") }
    private val sportId: Int by lazy { requireArguments().getInt("sport_id") }
    /**
     * Like the other ids, a missing key reads as 0, which would then go into the share URL.
     */
    private val contestId: Int by lazy { requireArguments().getInt("contest_id") }

    override fun getLayoutResId(): Int = com.cydeno.fantasyLeague.R.layout.t

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = findBindingIn<FantasyShareContestBinding>(view) as FantasyShareContestBinding
        setUpUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so getBinding throws if called after
        // this point.
        binding = null
    }

    private fun setUpUI() {

        getBinding().run {
            rightDivider.background = ChamferDrawable(
                cornerRadius = getDimensionPx(R.dimen.L0),
                strokeWidth = getDimensionPx(R.dimen.Q),
                backgroundGradientColors = intArrayOf(
                    getColorCompat(com.cydeno.fantasyLeague.R.color.f),
                    getColorCompat(com.cydeno.fantasyLeague.R.color.g)
                ),
                borderGradientColors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.C3),
                    getColorCompat(com.cydeno.uitoolkit.R.color.B3)
                ),
                gradientDirection = ChamferDrawable.GradientDirection.LeftToRight,
                gradientHeight = getDimensionPx(R.dimen.j0),
                shadowOffset = getDimensionPx(R.dimen.M0),
                shadowGradientColors = intArrayOf(getColorCompat(com.cydeno.uitoolkit.R.color.nb)),
                angle = 45f, rightInset = getDimensionPx(R.dimen.d)
            )

            rootLayout.background = createGradientDrawable(
                0,
                startColorRes = com.cydeno.uitoolkit.R.color.Q7,
                endColorRes = com.cydeno.uitoolkit.R.color.e6,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )

            topDivider.background = createGradientDrawable(
                0,
                solidColorRes = com.cydeno.uitoolkit.R.color.Ba,
                cornerRadius = 6f,
                strokeWidth = 1f,
                strokeColorRes = com.cydeno.uitoolkit.R.color.nc
            ).apply { setStroke(1, getColorCompat(R.color.X2), 4f, 4f) }

            copyCodeLayout.background = createGradientDrawable(
                0,
                solidColorRes = R.color.w,
                cornerRadius = 6f,
                strokeWidth = 1f,
                strokeColorRes = R.color.T2
            )

            leftDivider.background = createGradientDrawable(
                0,
                startColorRes = com.cydeno.uitoolkit.R.color.E0,
                endColorRes = com.cydeno.uitoolkit.R.color.Dc
            )

            // The title shows the raw contest code, the same value that is copied and shared.
            titleText.text = contestCode


            crossIcon.setCydenoClickListener { dismiss() }

            // Copies the code rather than a link, and confirms with a short toast.
            copyCodeLayout.setCydenoClickListener { copyToClipboard(requireContext(), contestCode) }

            // A two-step flow: the referral link is requested first, and the share sheet opens
            // only when the callback delivers a link.
            shareButton.setCydenoClickListener { createReferLink(FantasyLeagueConstants.getContestDetailsUrl(matchId, contestId, sportId)) { shareText(getStringFromHelper(R.string.D3), it) } }
        }
    }

    private fun createReferLink(deepLink: String, callback: (String) -> Unit) {
        val map = hashMapOf<String, String>()
        // The deep link is passed to GetReferLink under this key, with FANTASY_PRIVATE_CONTEST as
        // the source tag below.
        map["Private_Contest_Deep_Link"] = deepLink
        EventX.post(
            GetReferLink(
                map,
                object : ProgressListener {
                    override fun onStart() {}

                    override fun onFinish() {}

                    override fun onError() {
                        // The error may arrive after the sheet is dismissed, and requireContext
                        // would then throw, so nothing is shown.
                        if (!isAdded) return
                        CydenoToast.makeToast(
                            requireContext(),
                            getStringFromHelper(R.string.L1),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                },
                "FANTASY_PRIVATE_CONTEST"
            ) { link, _, _ ->
                if (isAdded) callback(link)
            }
        )
    }

    private fun shareText(title: String, link: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The format string Z receives the link first and the contest code second.
            putExtra(Intent.EXTRA_TEXT, getStringFromHelper(com.cydeno.fantasyLeague.R.string.Z, link, contestCode))
        }

        // The chooser shows the given title and lets the user pick the target app.
        val shareIntent = Intent.createChooser(sendIntent, title)
        requireContext().startActivity(shareIntent)
    }

    private fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Stored as a plain-text clip labelled CONTEST_CODE, replacing the current primary clip.
        val clip = ClipData.newPlainText("CONTEST_CODE", text)
        clipboard.setPrimaryClip(clip)
        CydenoToast.makeToast(
            requireContext(),
            getStringFromHelper(com.cydeno.fantasyLeague.R.string.k),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun getBinding(): FantasyShareContestBinding = binding!!

    companion object
}
