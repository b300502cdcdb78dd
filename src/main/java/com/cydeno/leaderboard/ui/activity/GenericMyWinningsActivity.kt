/*
 * Shows a user's winnings summary for either a template id or a format and type pair read from the
 * launching intent. onCreate styles the screen, asks the view model to fetch data with the three
 * ids, and then observes winningsData. Each emitted value goes to bindWinnings, which fills the
 * summary texts and then either lists the template entries with this activity as the click
 * listener or shows a no-participation group with a play-now link. Adapter clicks post an
 * analytics event before opening their deeplink. The two top-level start functions build the
 * launching intent, and their extra keys must match the ones read here.
 */
package com.cydeno.leaderboard.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.leaderboard.databinding.ActivityGenericMyWinningsBinding
import com.cydeno.leaderboard.ui.adapter.MyWinningsAdapter
import com.cydeno.leaderboard.ui.adapter.ParticipationAdapter
import com.cydeno.leaderboard.ui.models.MyWinningsData
import com.cydeno.leaderboard.ui.viewModel.GenericMyWinningsViewModel
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable

class GenericMyWinningsActivity : BaseLayoutActivity(), ParticipationAdapter.WinningsItemClickListener {
    override fun getLayoutId(): Int {
        return com.cydeno.leaderboard.R.layout.activity_generic_my_winnings
    }

    /**
     * Stays null until onCreate assigns it; safeBinding throws if it is read before then.
     */
    private var binding: ActivityGenericMyWinningsBinding? = null
    private val viewModel: GenericMyWinningsViewModel by viewModels()

    private lateinit var winningsAdapter: MyWinningsAdapter

    /**
     * Each extra is read on first access, which happens at the fetch in onCreate. The keys must
     * match the start functions exactly, including the capitalised "typeID".
     */
    private val templateIdLazy: String? by lazy { intent.getStringExtra("templateId") }
    private val formatIdLazy: String? by lazy { intent.getStringExtra("formatId") }
    private val typeIdLazy: String? by lazy { intent.getStringExtra("typeID") }

    private val templateId: String?
        get() = templateIdLazy

    private val formatId: String?
        get() = formatIdLazy

    private val typeId: String?
        get() = typeIdLazy

    /**
     * Non-null view of binding, valid only after onCreate has set it.
     */
    private val safeBinding get() = binding!!

    private fun observeWinnings() {
        // Binding happens again on every emission, with this activity as the lifecycle owner of
        // the observation.
        viewModel.winningsData.observe(this) {
            bindWinnings(it)
        }
        observeViewModel(viewModel)
    }


    /**
     * Called from the adapter for a template's view-all link; the event carries the link's
     * template id before navigation starts.
     */
    override fun onDeeplinkClick(deeplink: String)
    {
        val uri = Uri.parse(deeplink)
        // Stays null when the link has no template_id query parameter, and the null is still put
        // into the bundle.
        val templateId = uri.getQueryParameter("template_id")
        val data = Bundle().apply { putString("template_id",templateId) }
        EventX.post(AnalyticsEvent(EVENT_GENERIC_MY_WINNINGS_TEMPLATE_VIEW_ALL_CLICKED,data))
        AppLinksUtils.handleDeepLink(this,deeplink)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set here before any safeBinding access below.
        binding = getContentBinding<ActivityGenericMyWinningsBinding>()
        // Set background gradient
        val gradientColors = intArrayOf(getColorCompat(R.color.my_winnings_bg_top), getColorCompat(R.color.my_winnings_bg_middle), getColorCompat(R.color.my_winnings_bg_bottom))
        setGradientBackground(gradientColors)

        safeBinding.myWinningsPlayNow.background = GradientBorderDrawable(
            backgroundGradientColors = intArrayOf(getColorCompat(R.color.play_now_fill_start), getColorCompat(R.color.play_now_fill_end)),
            backgroundGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            borderGradientColors = intArrayOf(getColorCompat(R.color.play_now_border_start), getColorCompat(R.color.play_now_border_end)),
            borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            borderWidth = getDimensionPx(R.dimen.play_now_border_width),
            cornerRadius = getDimensionPx(R.dimen.play_now_corner_radius)
        )
        setStatusBarColor(getColorCompat(R.color.my_winnings_bg_top))
        // The fetch starts before the observer is registered and runs again whenever the activity
        // is created, including after recreation.
        viewModel.fetchMyWinningsData(templateId, formatId, typeId)
        observeWinnings()

    }

    override fun onWinningClick(deeplink: String, leaderboardId: Int) {
        // The id is sent as text, so leaderboardId 42 is logged as "42".
        val data = Bundle().apply { putString("leaderboardId",leaderboardId.toString()) }
        EventX.post(AnalyticsEvent(EVENT_GENERIC_WINNINGS_TEMPLATE_DETAILS_CLICKED,data))
        AppLinksUtils.handleDeepLink(this,deeplink)
    }

    /**
     * Fills the screen from one winnings value; called once per emission from observeWinnings.
     */
    fun bindWinnings(data: MyWinningsData) {
        with(safeBinding) {
            // The separator drawable is rebuilt on each bind.
            separatorView.background =
                createGradientDrawable(shape = 0, gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM, startColorRes = R.color.separator_gradient_start, endColorRes = com.cydeno.uitoolkit.R.color.separator_gradient_end, strokeColorRes = com.cydeno.uitoolkit.R.color.separator_stroke, strokeWidth = 0f,)
            footerText.text = data.winningsTitle
            rankText.text = data.leaderboardsJoined.toString()
            earningText.text = data.lifeTimeEarnings

            // A null list and an empty list both take the no-participation branch.
            if (!data.templateData.isNullOrEmpty()) {
                myWinningsTemplateData.setVisible()
                myWinningsNoParticipationGroup.setGone()
                // A new adapter and layout manager replace the previous ones on each bind, so the
                // list always shows the latest template data.
                winningsAdapter = MyWinningsAdapter(data.templateData, this@GenericMyWinningsActivity)
                myWinningsTemplateData.layoutManager = LinearLayoutManager(this@GenericMyWinningsActivity)
                myWinningsTemplateData.adapter = winningsAdapter
            } else {
                myWinningsTemplateData.setGone()
                myWinningsNoParticipationGroup.setVisible()
                dateText.text = data.noParticipationTitle
                amountText.text = data.noParticipationDescription
                myWinningsPlayNow.text = data.playNowText
                // The play-now target comes from the same data value, so each bind replaces the
                // listener with the latest link.
                myWinningsPlayNow.setCydenoClickListener {
                    AppLinksUtils.handleDeepLink(this@GenericMyWinningsActivity, data.playNowDeepLink)
                }
            }

            // The back icon only gets its listener once data has been bound.
            myWinningsBackIcon.setCydenoClickListener {
                onBackPressed()
            }
        }
    }

}

/**
 * Only templateId is set, so the activity reads formatId and typeId as null.
 */
fun startWithTemplate(context: Context, templateId: String? = null) {
    Intent(context, GenericMyWinningsActivity::class.java)
        .apply { putExtra("templateId",templateId) }
        .also { context.startActivity(it) }
}

/**
 * templateId is left unset here, so the activity reads it as null and fetches by format and type
 * instead.
 */
fun startWithFormat(context: Context, formatId: String? = null, typeId: String? = null) {
    Intent(context, GenericMyWinningsActivity::class.java)
        .apply {
            putExtra("formatId",formatId)
            putExtra("typeID",typeId)
        }
        .also { context.startActivity(it) }
}
