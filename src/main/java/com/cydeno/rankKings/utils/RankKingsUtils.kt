/*
 * Shared helpers for the rank-kings screens that format counts and countdowns, open the
 * create-team, payment and match screens, bind empty-list, warning and CTA views, and convert
 * between the two filter model shapes. The countdown helpers take a remaining time in milliseconds
 * and share the same cutoffs of one day (86,400,000 ms) and two days (172,800,000 ms). The
 * create-team and payment helpers both replace the R.id.C0 container through ActivityNavigator and
 * tag the fragment with its canonical class name. The filter converters are meant to be used in
 * pairs, turning server filter lists into view models and back.
 */
package com.cydeno.rankKings.utils

import android.content.Context
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.Filter
import com.velvonix.tictokgame.data.model.FilterDataList
import com.velvonix.tictokgame.navigator.ActivityNavigator
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.formatNumber
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.RkMyMatchesEmptyListViewBinding
import com.cydeno.fantasyLeague.databinding.RkWarningMessageLayoutBinding
import com.cydeno.rankKings.activities.ContainerActivity
import com.cydeno.rankKings.createTeam.CreateTeamFlow
import com.cydeno.rankKings.createTeam.RKCreateTeamFragment
import com.cydeno.rankKings.matchScreen.RKMatchFragment
import com.cydeno.rankKings.model.CtaData
import com.cydeno.rankKings.model.EmptyListMessage
import com.cydeno.rankKings.model.FantasyFilterModel
import com.cydeno.rankKings.model.RankKingsCtaType
import com.cydeno.rankKings.payment.RKPaymentFragment
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.uitoolkit.utils.startShakeAnimation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiKitR

/**
 * Picks a unit by size and divides before formatting. For example, 2,500,000 falls in the middle
 * band and becomes 25 in the lakhs string, 35,000,000 becomes 3.5 in the crores string, and
 * anything under 100,000, negatives included, is formatted as is.
 */
fun formatCompactCount(count: Double): String {
    return when {
        count < 100_000 -> {
            formatNumber(count, true)
        }
        count >= 100_000 && count < 10_000_000 -> {
            val value = count / 100_000
            getStringFromHelper(CoreR.string.amount_in_lakhs, formatNumber(value, true))
        }
        else -> {
            val value = count / 10_000_000
            getStringFromHelper(CoreR.string.amount_in_crores, formatNumber(value, true))
        }
    }
}


/**
 * Returns a color resource ID, not a resolved color int. Exactly 86,400,000 ms (one day) already
 * counts as urgent.
 */
fun getCountdownColor(timeLeft: Long): Int {
    return when {
        timeLeft > 86400000L -> UiKitR.color.countdown_normal  // More than 1 day
        else -> UiKitR.color.countdown_urgent  // 1 day or less
    }
}


/**
 * The day count uses integer division, so 200,000,000 ms gives 2 days. Exactly 172,800,000 ms
 * falls to the one-day label, and 86,400,000 ms or less falls to the clock-style text.
 */
fun getTimeLeftText(timeLeft: Long): String {
    return when {
        timeLeft > 172800000L -> {
            // More than 2 days
            getStringFromHelper(CoreR.string.days_left, timeLeft / 86400000L)
        }
        timeLeft > 86400000L -> {
            // More than 1 day, up to 2 days
            getStringFromHelper(CoreR.string.one_day_left)
        }
        else -> {
            // 1 day or less
            ConvertMillisToString.formatMillis(timeLeft)
        }
    }
}


/**
 * Only the band from just over one day up to two days gets the upper-cased next-day label. Both
 * other bands return the same default label.
 */
fun getMatchDayLabel(timeLeft: Long): String {
    return when {
        timeLeft > 172800000L ->  getStringFromHelper(R.string.match_day_default_label) // More than 2 days
        timeLeft > 86400000L -> getStringFromHelper(CoreR.string.next_day).uppercase() // More than 1 day
        else -> getStringFromHelper(R.string.match_day_default_label) // 1 day or less
    }
}


/**
 * Unlike the helpers above, the argument is compared with the current server time, so it is used
 * as an absolute timestamp. A value equal to server time reads as "Live", and both results are
 * fixed English strings, not resources.
 */
fun getMatchStatus(timeLeft: Long): String {
    return if (timeLeft > ServerTime.getServerTimeMillis())
        "Upcoming"
    else
        "Live"
}


/**
 * Builds new FilterDataList and Filter objects, so toggling isSelected on the copy leaves the
 * original untouched. A null filter list stays null, and the other fields are passed over as they
 * are.
 */
fun ArrayList<FilterDataList>.copyFilterDataLists(): ArrayList<FilterDataList> {
    return this.map { item ->
        FilterDataList(
            title = item.title,
            isMultiSelection = item.isMultiSelection,
            filter = item.filter?.map { f ->
                Filter(
                    id = f.id,
                    name = f.name,
                    isSelected = f.isSelected
                )
            }?.toArrayList(),
            id = item.id
        )
    }.toArrayList()
}


fun openCreateTeamScreen(
    createTeamFlow: CreateTeamFlow,
    mNavigator: ActivityNavigator
) {
    // Both create-team and payment open in the same R.id.C0 container, so the two screens replace
    // each other in place.
    mNavigator.replaceWithBackStack(
        R.id.C0,
        RKCreateTeamFragment.newInstance(createTeamFlow),
        null,
        RKCreateTeamFragment::class.java.canonicalName,
        null
    )
}


fun openMatchScreen(
    activity: FragmentActivity,
    context: Context,
    matchId: Int,
    contestId: Int,
    dialogData: DialogData?,
) {
    // Finishing first removes the current activity from the task, so backing out of the match
    // screen does not return here. contestId is passed on as the match screen's default tab.
    activity.finish()

    ContainerActivity.start(
        context,
        ContainerActivity.FragmentType.MATCH_FRAGMENT,
        RKMatchFragment.newArguments(
            matchId = matchId,
            defaultTabId = contestId
        ),
        dialogData
    )
}


fun openPaymentScreen(
    createTeamFlow: CreateTeamFlow,
    playersToSelect: Int,
    mNavigator: ActivityNavigator
) {
    mNavigator.replaceWithBackStack(
        R.id.C0,
        RKPaymentFragment.newInstance(
            createTeamFlow = createTeamFlow,
            playersToSelect = playersToSelect
        ),
        null,
        RKPaymentFragment::class.java.canonicalName,
        null
    )
}


/**
 * Each element is turned into text with toString before it is parsed. Order is kept, and an empty
 * list gives an empty array.
 */
fun <T> List<T>.toColorIntArray(): IntArray {
    return this.map { item ->
        parseColorOrDefault(item.toString())
    }.toIntArray()
}


/**
 * A null message hides both root and parent and stops there. Otherwise both are shown before the
 * image, text and CTA are filled in.
 */
fun RkMyMatchesEmptyListViewBinding.bindEmptyList(message: EmptyListMessage?) {
    if (message == null) {
        root.setGone()
        parent.setGone()
        return
    }

    root.setVisible()
    parent.setVisible()

    emptyListImage.loadImageWithListener(message.imageUrl)

    messageText.text = message.description

    message.ctaData?.let { ctaData ->
        noListButton.setVisible()
        // The button label comes from title, and the deep link comes from deepLink.
        noListButton.text = ctaData.title
        // ctaData is read again when clicked. With no deepLink, the click does nothing.
        noListButton.setCydenoClickListener { view ->
            val link = message.ctaData.deepLink
            link?.let {
                AppLinksUtils.handleDeepLink(root.context, it)
            }
        }
    } ?: run {
        // Hiding the button explicitly resets one that an earlier call with ctaData made visible.
        noListButton.setGone()
    }
}


/**
 * Only null hides the view. A count of 0 is still shown as "0".
 */
fun TextView.setCountText(count: Int?) {
    if (count != null) {
        setVisible()
        text = count.toString()
    } else {
        setGone()
    }
}

/**
 * Maps ctaData.type to a RankKingsCtaType and sets the button state, label and click listener for
 * that case. The CLOSED case keeps the button clickable so it can explain itself with a toast. The
 * optional closed callback runs only after that toast.
 */
fun bindCtaButton(
    cta: CydenoButton,
    ctaData: CtaData,
    onClickForActiveCta: () -> Unit,
    onClickForClosedStates: (() -> Unit)? = null
) {
    when (RankKingsCtaType.fromType(ctaData.type)) {
        RankKingsCtaType.CLOSED -> {
            cta.setButtonState(ButtonState.INACTIVE)
            cta.setButtonText(getStringFromHelper(CoreR.string.cta_closed))
            cta.setCydenoClickListener {
                CydenoToast.makeToast(cta.context, getStringFromHelper(R.string.cta_closed_message), Toast.LENGTH_LONG).show()
                onClickForClosedStates?.invoke()
            }
        }

        RankKingsCtaType.ACTUAL -> {
            cta.setButtonState(ButtonState.ENABLED)
            // If amount is null the label is left unchanged, but the button is still enabled and
            // clickable.
            ctaData.amount?.toDouble()?.let {
                cta.setButtonText(
                    getStringFromHelper(R.string.cta_amount, formatNumber(it))
                )
            }
            cta.setCydenoClickListener {
                onClickForActiveCta()
            }
        }

        RankKingsCtaType.FREE -> {
            cta.setButtonState(ButtonState.ENABLED)
            // Uses the two-argument setButtonText, with the free label first and the formatted
            // amount second.
            ctaData.amount?.toDouble()?.let {
                cta.setButtonText(
                    getStringFromHelper(R.string.cta_free),
                    formatNumber(it)
                )
            }
            cta.setCydenoClickListener {
                onClickForActiveCta()
            }
        }

        RankKingsCtaType.DISCOUNTED -> {
            cta.setButtonState(ButtonState.ENABLED)
            // Both amount and discountedAmount must be present. The discounted price goes into the
            // main label and the actual price is the second argument.
            ctaData.amount?.toDouble()?.let { actualPass ->
                ctaData.discountedAmount?.toDouble()?.let {
                    cta.setButtonText(
                        getStringFromHelper(R.string.cta_amount, formatNumber(it)),
                        formatNumber(actualPass))
                }
            }
            cta.setCydenoClickListener {
                onClickForActiveCta()
            }
        }

        // Leaves the button's previous state, text and listener untouched.
        RankKingsCtaType.NULL -> {}
    }
}


/**
 * Shows nothing if no lifecycle owner can be found from the view's context. Each call starts its
 * own coroutine, so a call made within three seconds of another is hidden when the earlier one's
 * delay ends.
 */
fun RkWarningMessageLayoutBinding.bindWarningMessage(warningText: String) {
    val lifecycleOwner = root.context.findLifecycleOwner() ?: return

    lifecycleOwner.lifecycleScope.launch {

        textView.text = warningText

        root.setVisible()

        root.startShakeAnimation(
            duration = 150L,
            rotation = 10f,
            rotationDegrees = -10f,
            repeatCount = 3,
            repeatMode = true,
            interval = 0L
        ).start()

        // lifecycleScope cancels this coroutine when the owner is destroyed, and in that case the
        // hide below does not run.
        delay(3000)
        root.setGone()

    }
}


/**
 * A missing isMultiSelection defaults to true, and a null filter list becomes an empty list. Ids
 * and names are turned into text with toString.
 */
fun ArrayList<FilterDataList>.toFantasyFilterModels(): ArrayList<FantasyFilterModel> {
    return this.map { model ->
        FantasyFilterModel(
            title = model.title.toString(),
            isMultiSelection = model.isMultiSelection ?: true,
            filters = model.filter?.map { f ->
                com.cydeno.rankKings.model.Filter(f.id.toString(), f.name.toString())
            } ?: emptyList(),
            id = model.id
        )
    }.toArrayList()
}

/**
 * isSelected is not passed when each Filter is rebuilt. A round trip through toFantasyFilterModels
 * and back therefore does not carry selection over, and a null filter list comes back empty.
 */
fun List<FantasyFilterModel>.toFilterDataLists(): ArrayList<FilterDataList> {
    return this.map { item ->
        FilterDataList(
            filter = item.filters.map { f -> Filter(id = f.id, name = f.name) }.toArrayList(),
            id = item.id,
            title = item.title,
            isMultiSelection = item.isMultiSelection
        )
    }.toArrayList()
}
