/*
 * Shared helpers for the fantasy screens: sort-label styling and cycling, conversions between
 * filter model types, amount and countdown formatting, and empty-list binding. The sort helpers
 * work together: bindSortingLabel sets the base text and click handling, applySortingStyle
 * restyles the label for its current state, and nextSortingState gives the state a click should
 * move to. Filter lists go from FantasyFilterModel to FilterDataList and back, and
 * copyFilterDataList gives new objects whose selections can change without touching the source.
 * The time helpers share thresholds of one day (86400000 ms) and two days (172800000 ms).
 */
package com.cydeno.fantasyleague.utils

import android.view.View
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.data.model.Filter
import com.velvonix.tictokgame.data.model.FilterDataList
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatDecimal
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.fantasyLeague.databinding.ItemContestSortBinding
import com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding
import com.cydeno.fantasyleague.contest.SortingLabel
import com.cydeno.fantasyleague.createTeam.PlayerSelectionItem
import com.cydeno.fantasyleague.model.EmptyListMessage
import com.cydeno.fantasyleague.model.FantasyFilterModel
import com.cydeno.fantasyleague.model.SortingState
import com.cydeno.fantasyleague.model.UserTeamPlayers
import com.cydeno.fantasyleague.model.Filter as FantasyFilter
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

internal object Constants {
    /**
     * 8dp in pixels, computed once when the object is first used and passed for all four sides of
     * a sort label's touch area.
     */
    val margin = dpToPx(8f).toInt()

    /**
     * Only NONE counts as inactive, with the inactive colour and medium weight; every other state
     * uses the active colour and bold. The end icon always comes from the state itself, dark or
     * white variant chosen by isDarkBg.
     */
    fun ItemContestSortBinding.applySortingStyle(
        item: SortingLabel,
        activeTextColor: Int,
        inactiveTextColor: Int,
        isDarkBg: Boolean
    ) {

        if (item.currentState == SortingState.NONE) {
            tvName.setTextColor(getColorCompat(inactiveTextColor))
            tvName.setSairaFont(TextWeight.MEDIUM)
        } else {
            tvName.setTextColor(getColorCompat(activeTextColor))
            tvName.setSairaFont(TextWeight.BOLD)
        }

        // The third argument is the end side, so the icon sits after the text; the zeros leave the
        // other sides empty.
        tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isDarkBg)
                item.currentState.drawableResDark
            else
                item.currentState.drawableResWhite,
            0
        )
    }

    /**
     * Sets text, colour and medium weight but leaves the end icon alone; applySortingStyle sets
     * that. Clicks pass through invokeOnClick to onClick.
     */
    fun ItemContestSortBinding.bindSortingLabel(
        item: SortingLabel,
        colorRes: Int,
        onClick: () -> Unit
    ) {
        tvName.text = item.value
        tvName.setTextColor(getColorCompat(colorRes))
        tvName.setSairaFont(TextWeight.MEDIUM)

        tvName.setCydenoOnClickListener(
            TouchAreaConfig(margin, margin, margin, margin)
        ) {
            invokeOnClick(onClick, it)
        }

    }

    /**
     * ASCENDING and DESCENDING swap with each other, and NONE or any other state moves to
     * DESCENDING.
     */
    fun SortingState.nextSortingState(): SortingState {
        return when (this) {
            SortingState.ASCENDING -> SortingState.DESCENDING
            SortingState.DESCENDING -> SortingState.ASCENDING
            else -> SortingState.DESCENDING
        }
    }

    /**
     * The arguments are positional, so their order must match the UserTeamPlayers constructor; a
     * null photo becomes an empty string.
     */
    fun ArrayList<PlayerSelectionItem.MatchPlayers>.toUserTeamPlayers(): ArrayList<UserTeamPlayers> {
        return map {
            UserTeamPlayers(
                it.matchPlayerId,
                it.teamId,
                it.playerName,
                it.photo.orEmpty(),
                it.isViceCaptain,
                it.isCaptain,
                it.fantasyPoints,
                it.credits,
                it.playingRoleId,
                it.isDarkBg
            )
        }.toArrayList()
    }

    /**
     * The thresholds are 1 lakh (100000) and 1 crore (10000000). For example, 2500000 becomes 25
     * in the lakh string, 150000000 becomes 15 in the crore string, and 99999 or any negative
     * value is formatted as is. NaN fails both comparisons and lands in the crore branch.
     */
    fun formatAmount(price: Double): String {
        return when {
            price < 100000 -> {
                formatDecimal(price, true)
            }

            price >= 100000 && price < 10000000 -> {
                getStringFromHelper(
                    com.velvonix.tictokgame.core.R.string.amount_in_lakh,
                    formatDecimal(price / 100000, true)
                )
            }

            else -> {
                getStringFromHelper(
                    com.velvonix.tictokgame.core.R.string.amount_in_crore,
                    formatDecimal(price / 10000000, true)
                )
            }
        }
    }

    /**
     * Each inner filter is rebuilt from id and name only, so any other Filter field takes its
     * constructor default.
     */
    fun List<FantasyFilterModel>.toFilterDataList(): java.util.ArrayList<FilterDataList> {
        val dataList = ArrayList<FilterDataList>()
        // map runs only to append to dataList, and its returned list is discarded.
        map {
            val title = it.title
            val isMultiSelectionFilter = it.isMultiSelection
            val filters = it.filters.map { fantasyFilter ->
                Filter(
                    fantasyFilter.id,
                    fantasyFilter.name
                )
            }.toArrayList()
            val id = it.id
            val filterDataList =
                FilterDataList(title, isMultiSelectionFilter, filters, id)
            dataList.add(filterDataList)
        }
        return dataList
    }


    /**
     * Null fields get fallbacks: isMultiSelection becomes true and a null filter list becomes
     * empty. Title, filter id and name go through toString(), so a null turns into the text
     * "null".
     */
    fun ArrayList<FilterDataList>.toFantasyFilterModels(): ArrayList<FantasyFilterModel> {
        return map { item ->
            FantasyFilterModel(
                title = item.title.toString(),
                isMultiSelection = item.isMultiSelection ?: true,
                id = item.id,
                filters = item.filter?.map {
                    FantasyFilter(
                        id = it.id.toString(),
                        name = it.name.toString()
                    )
                } ?: emptyList()
            )
        }.toArrayList()
    }

    /**
     * Creates new FilterDataList and Filter objects and keeps isSelected, so toggling the copy
     * leaves the original items unchanged; a null filter list stays null.
     */
    fun ArrayList<FilterDataList>.copyFilterDataList(): ArrayList<FilterDataList> {
        return map { item ->
            FilterDataList(
                title = item.title,
                isMultiSelection = item.isMultiSelection,
                filter = item.filter?.map { filterItem ->
                    Filter(
                        id = filterItem.id,
                        name = filterItem.name,
                        isSelected = filterItem.isSelected
                    )
                }?.toArrayList(),
                id = item.id

            )
        }.toArrayList()
    }

    /**
     * Trims whitespace and then drops the first character that remains, so "  #500 " becomes
     * "500". Empty or blank input throws, because subSequence(1, 0) is out of range.
     */
    fun CharSequence.trimFirstChar(): String {
        val cleanInput = trim()
        val result = cleanInput.subSequence(1, cleanInput.length).toString()
        return result
    }

    /**
     * Only an empty string becomes "--"; whitespace-only text comes back unchanged.
     */
    fun String.emptyToDashes(): String {
        return if (isEmpty()) {
            return "--"
        } else {
            this
        }
    }

    /**
     * Both more than two days and one day or less give time_left_label. Only the range above one
     * day and up to two days gives the upper-cased one-day label.
     */
    fun getTimeLabel(millis: Long): String {
        return when {
            millis > 172800000 -> getStringFromHelper(com.cydeno.fantasyLeague.R.string.time_left_label)
            millis > 86400000 -> getStringFromHelper(com.velvonix.tictokgame.core.R.string.one_day_left_label).uppercase()

            else -> getStringFromHelper(com.cydeno.fantasyLeague.R.string.time_left_label)
        }
    }

    /**
     * More than two days shows whole days, truncated: 200000000 / 86400000 gives 2. Above one day
     * up to two days shows the one-day text, and one day or less goes to formatMillis.
     */
    fun getTimeLeftText(millis: Long): String {
        return when {
            millis > 172800000 -> {
                val days = millis / 86400000
                getStringFromHelper(com.velvonix.tictokgame.core.R.string.days_left, days)
            }

            millis > 86400000 -> {
                getStringFromHelper(com.velvonix.tictokgame.core.R.string.one_day_left)
            }

            else -> {
                ConvertMillisToString.formatMillis(millis)
            }
        }
    }

    /**
     * The colour switches at one day: over 86400000 ms uses the default colour, and anything at or
     * below, zero or negative included, uses the last-day colour.
     */
    fun getTimeColorRes(millis: Long): Int {
        return when {
            millis > 86400000 -> R.color.time_left_default
            else -> R.color.time_left_last_day
        }
    }

    /**
     * Opens the deep link only when ctaData and its deepLink are both non-null, using the binding
     * root's context.
     */
    fun onEmptyListButtonClick(
        message: EmptyListMessage,
        binding: MyMatchesEmptyListViewBinding,
        it: View
    ) {
        message.ctaData?.deepLink?.let { deeplink ->
            AppLinksUtils.handleDeepLink(
                binding.root.context, deeplink
            )
        }
    }

    /**
     * bindSortingLabel sends its clicks through here.
     */
    fun invokeOnClick(onButtonClick: () -> Unit, it: View) {
        onButtonClick.invoke()
    }

    /**
     * A null message hides both root and parent and returns early. Otherwise both are made visible
     * first, so a later non-null call reverses an earlier hide.
     */
    fun MyMatchesEmptyListViewBinding.bindEmptyList(
        message: EmptyListMessage?,
    ) {
        if (message == null) {
            root.setGone()
            parent.setGone()
            return
        } else {
            root.setVisible()
            parent.setVisible()
        }
        emptyListImage.loadImageWithListener(message.imageUrl)
        textView.text = message.description
        val cta = message.ctaData
        // The button is shown only when there is CTA data and is hidden otherwise, so the result
        // of an earlier bind does not remain.
        if (cta != null) {
            noListButton.setVisible()
            noListButton.text = cta.title
            noListButton.setCydenoClickListener {
                onEmptyListButtonClick(message, this@bindEmptyList, it)
            }
        } else {
            noListButton.setGone()
        }
    }
}
