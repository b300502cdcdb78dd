/*
 * Runs the screen where a user names a private contest for a match, enters its spot count and
 * entry amount, sees the prize breakdown for those values and submits it. onViewCreated takes the
 * binding, wires the click handlers, styles the views and then observes the view model. Each
 * contest config it publishes re-attaches the text watchers and rebinds the match header. Every
 * keystroke clears the prize views, restyles the field and its warning, and launches a coroutine
 * that sets the join button and, after 500 ms, asks for a prize strategy. The binding is null
 * outside the view lifecycle, so each bindingOrThrow access must happen between onViewCreated and
 * onDestroyView.
 */
package com.cydeno.fantasyleague.privateContest

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatDecimal
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.databinding.CreateContestFragmentBinding
import com.cydeno.fantasyleague.Utils
import com.cydeno.fantasyleague.model.ContestConfigData
import com.cydeno.fantasyleague.model.ContestCreatedModel
import com.cydeno.fantasyleague.model.ContestTeamData
import com.cydeno.fantasyleague.model.PrizesStratData
import com.cydeno.fantasyleague.model.TeamScreenType
import com.cydeno.fantasyleague.paymentPopUp.FantasyAmountData
import com.cydeno.fantasyleague.prizes.FantasyPrizesAdapter
import com.cydeno.fantasyleague.teampreview.EditTeamNameBottomSheet
import com.cydeno.fantasyleague.teams.TeamsFragment
import com.cydeno.fantasyleague.utils.Constants
import com.cydeno.uitoolkit.customDrawables.CircularDrawable
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment for the private contest form; its state lives in the binding, the two adapters, the
 * countdown, the edit-name sheet and the two text watchers.
 */
class CreateContestFragment: BaseLayoutFragment() {

    override fun getLayoutResId() = com.cydeno.fantasyLeague.R.layout.create_contest_fragment

    /**
     * Assigned in onViewCreated and set back to null in onDestroyView.
     */
    private var binding: CreateContestFragmentBinding? = null
    /**
     * Throws a NullPointerException when used before onViewCreated or after onDestroyView.
     */
    private val bindingOrThrow get() = binding!!
    /**
     * Replaced on every contest config, and the previous one is cancelled first so only one
     * countdown updates durationText.
     */
    private var countDownTimer: Counter? = null
    /**
     * Held so a second tap on the edit button can dismiss the open sheet before showing a new one.
     */
    private var editTeamNameSheet: EditTeamNameBottomSheet? = null
    /**
     * Both watchers are kept so setUpEditTextListeners can detach the old ones before attaching
     * watchers built for a new config.
     */
    private var spotsTextWatcher: TextWatcher? = null
    private var entryAmountTextWatcher: TextWatcher? = null

    /**
     * Runs after setUpClickListeners in onViewCreated and creates both adapters, which
     * observeViewModel's observers use.
     */
    private fun setUpViews() = with(bindingOrThrow) {
        setStatusBarColor(getColorCompat(com.cydeno.fantasyLeague.R.color.n))
        binding?.joinDivider?.background = buildButtonBackground()
        headerText.text = "Private Contest"

        // The join button starts disabled; only validateInputsAfterDelay enables it, once both
        // fields hold in-range numbers.
        joinButton.contestDetailsBottomButton.buttonState = ButtonState.DISABLED
        joinButton.contestDetailsBottomButton.text = getStringFromHelper(
            com.cydeno.fantasyLeague.R.string.n
        )

            headerDivider.background = GradientDrawable().apply {
                colors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.d5),
                    getColorCompat(com.cydeno.uitoolkit.R.color.Z9)
                )
            }

        val baseColor = com.velvonix.tictokgame.core.R.color.t

        joinButton.contestDetailsBottomBackground.background = createGradientDrawable(
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            startColorRes = com.cydeno.uitoolkit.R.color.f0,
            centerColorRes = com.cydeno.uitoolkit.R.color.za,
            endColorRes = com.velvonix.tictokgame.core.R.color.q,
        )

        // One drawable instance is shared by the three input fields
        val inputBackground = createGradientDrawable(
            solidColorRes = baseColor,
            strokeColorRes = com.velvonix.tictokgame.core.R.color.a3,
            strokeWidthDp = 1f,
            cornerRadiusDp = 6f,
        )

        // applyRangeStyle replaces this background with a fresh drawable on every change to the
        // field.
        spotsEditText.background = inputBackground

        entryDivider.background = inputBackground

        entryAmountEditText.background = inputBackground

        binding?.prizeDivider?.background = createGradientDrawable(
            solidColorRes = baseColor,
            strokeColorRes = com.velvonix.tictokgame.core.R.color.X2,
            strokeWidthDp = 1f,
            cornerRadiusDp = 6f,
        )

        // Layered border around the winners row, which bindPrizesStrategy makes tappable.
        winnersDivider.background = buildEntryBackground()

        // filterAdapter is lateinit, so it has to be assigned here before the filters observer
        // calls it.
        filterAdapter = FilterAdapter(viewModel, 0,  com.cydeno.fantasyLeague.R.layout.k,)
        optionsList.apply {
            adapter = filterAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        itemAdapter = FantasyPrizesAdapter()
        prizeList.apply {
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

    }

    /**
     * Each observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    private fun observeViewModel() {
        observeViewModel(viewModel)
        // Every config emission re-creates the range watchers with the new bounds and rebinds
        // teams, background and countdown.
        viewModel.getContestConfig().observe(viewLifecycleOwner) { applyContestConfig(it) }
        viewModel.getPrizesEvents().observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is PrizesStratEvent.LoadingState -> {
                    // A new fetch shows the spinner and clears the previous result, so old prizes
                    // never appear beside the loading state.
                    showPrizesLoading()
                    resetPrizesUi()
                }

                is PrizesStratEvent.PrizesStrategyFetched -> {
                    bindPrizesStrategy(event.data)
                    // Both fields lose the keyboard once prizes arrive; the !! throws if the
                    // binding has already been cleared.
                    hideSoftKeyboard(
                        requireActivity(),   binding?.entryAmountEditText!!
                    )
                    hideSoftKeyboard(
                        requireActivity(),  binding?.spotsEditText!!
                    )
                }

                is PrizesStratEvent.RemovePrizesStrategy -> resetPrizesUi()
                is PrizesStratEvent.OpenSelectTeam -> navigateToSelectTeam(event.data)
            }
        })
        // selectedIndex is -1 when no filter is selected, and that value is passed to the adapter
        // as it is.
        viewModel.getFilters().observe(viewLifecycleOwner) { filters ->
            val selectedIndex = filters.indexOfFirst { it.isSelected }
            filterAdapter.setSelectedPosition(selectedIndex)
            filterAdapter.setItems(filters)
        }

        viewModel.getBuckets().observe(viewLifecycleOwner) { buckets ->
            itemAdapter.setItems(buckets)
        }

        viewModel.getSubtitle().observe(viewLifecycleOwner) {
            bindingOrThrow.footerNote.text = it
        }

        // Each prize amount shows firstPrizeText again; resetPrizesUi hides it on the next edit.
        viewModel.getPrizeAmount().observe(viewLifecycleOwner) {
            bindingOrThrow.firstPrizeText.setVisible()
            bindingOrThrow.firstPrizeText.text =  getStringFromHelper(
                com.cydeno.fantasyLeague.R.string.Q,
                formatDecimal(it, true)
            )
        }

    }

    /**
     * The key must match the requestKey given to EditTeamNameBottomSheet in the edit click
     * handler; a missing "TeamName" leaves the header as it was.
     */
    private fun registerTeamPreviewListener() {
        childFragmentManager.setFragmentResultListener(
            "TEAM_PREVIEW_BOTTOM_SHEET_KEY",
            viewLifecycleOwner
        ) { _, resultBundle ->
            resultBundle.getString("TeamName")?.let { teamName ->
                bindingOrThrow.headerText.text = teamName
            }
        }
    }

    /**
     * The result listener is registered before the click handlers, so a name returned by the sheet
     * always reaches headerText.
     */
    private fun setUpClickListeners() = with(bindingOrThrow) {
        registerTeamPreviewListener()
        editTextButton.setCydenoClickListener {
            EventX.post(
                event = AnalyticsEvent(
                    event = "Fantasy_privatecontest_edit_name"
                )
            )
            // Any open sheet is dismissed first so at most one edit sheet is on screen; the new
            // one is prefilled with the current header text.
            editTeamNameSheet?.dismiss()
            editTeamNameSheet =
                EditTeamNameBottomSheet.newInstance(
                    oldName = headerText.text.toString(),
                    requestKey = "TEAM_PREVIEW_BOTTOM_SHEET_KEY"
                )
            editTeamNameSheet?.show(
                childFragmentManager,
                EditTeamNameBottomSheet::class.java.canonicalName
            )
        }

        backButtonIC.setCydenoClickListener { navigateBack() }

        joinButton.contestDetailsBottomButton.setCydenoClickListener {
            // createContest is called only while the button is ENABLED, but the analytics event
            // below is posted on every tap and records that state.
            if (joinButton.contestDetailsBottomButton.buttonState == ButtonState.ENABLED) {
                // Arguments in order: name from the header, the "match_id" argument, the entry fee
                // text with its first character trimmed, the entry amount, the multiple-entry flag
                // and the trimmed spot count. parseAmount throws on text that is not a number.
                viewModel.createContest(
                    headerText.text.toString(),
                    requireArguments().getInt("match_id"),
                    with(Constants) { entryFeeText.text.trimFirstChar() }.parseAmount(),
                    entryAmountEditText.text.parseAmount(),
                    toggleMultipleEntries.isChecked,
                    spotsEditText.text.trim().parseAmount()
                )
            }

            EventX.post(
                AnalyticsEvent(
                    event = "Fantasy_privatecontest_code_fill_continue_click",
                    bundleOf(
                        "ctaState" to
                                (joinButton.contestDetailsBottomButton.buttonState == ButtonState.ENABLED)
                    )
                )
            )
        }

        // isChecked is read when the click is handled, so the event records the toggle's state at
        // that moment.
        toggleMultipleEntries.setCydenoClickListener {
            EventX.post(
                AnalyticsEvent(
                    event = "Fantasy_privatecontest_multiple_entry",
                    bundleOf(
                        "multiple_entries_selected" to
                                toggleMultipleEntries.isChecked
                    )
                )
            )
        }
    }

    /**
     * Two gradient layers with 20f top corners; LayerDrawable draws them in list order, so the
     * second one sits on top of the first.
     */
    private fun buildButtonBackground(): LayerDrawable {
        val layers = mutableListOf<Drawable>()

        layers.add(
            createGradientDrawable(
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                startColorRes = com.cydeno.uitoolkit.R.color.cb,
                endColorRes = com.cydeno.uitoolkit.R.color.E3,
                topLeftRadius = 20f,
                topRightRadius = 20f,
                startLeftDp = 1f,
                startTopDp = 1f,
            )
        )

        layers.add(
            createGradientDrawable(
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                startColorRes = com.cydeno.uitoolkit.R.color.S1,
                endColorRes = com.cydeno.uitoolkit.R.color.eb,
                topLeftRadius = 20f,
                topRightRadius = 20f,
                shape = 0,
            )
        )

        return LayerDrawable(layers.toTypedArray())
    }

    /**
     * Same two-layer pattern as buildButtonBackground, with 4 dp corners on both layers.
     */
    private fun buildEntryBackground(): LayerDrawable {
        val layers = mutableListOf<Drawable>()

        layers.add(
            createGradientDrawable(
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                startColorRes = com.cydeno.uitoolkit.R.color.L5,
                endColorRes = com.velvonix.tictokgame.core.R.color.X2,
                cornerRadiusDp = 4f,
                startTopDp = 1f,
                startBottomDp = 1f,
                startLeftDp = 1f,
                startRightDp = 1f
            )
        )

        layers.add(
            createGradientDrawable(
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                startColorRes = com.cydeno.uitoolkit.R.color.p,
                endColorRes = com.cydeno.uitoolkit.R.color.q,
                cornerRadiusDp = 4f,
            )
        )

        return LayerDrawable(layers.toTypedArray())
    }

    /**
     * Icon gradient built from the colors the shared tab properties give for the FANTASY tab.
     */
    override fun getIcon(): Drawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            GlobalTabsProperties
                .getTabColors(GlobalTabsProperties.TabType.FANTASY)
        )
    }


    override fun isDarkMode(): Boolean = true

    /**
     * Hidden again by bindPrizesStrategy.
     */
    private fun showPrizesLoading() {
        bindingOrThrow.prizesStratLoading.setVisible()
    }

    /**
     * The spinner is hidden before the size check, so a result with zero strategies still ends
     * loading and leaves the prize views as resetPrizesUi left them.
     */
    private fun bindPrizesStrategy(data: PrizesStratData) {
        bindingOrThrow.prizesStratLoading.setGone()
        if (data.strategies.size == 0) {
            return
        }
        // entryFeeText holds the formatted total winning amount, and the join button parses it
        // back after trimming its first character.
        bindingOrThrow.entryFeeText.text = formatDecimal(data.totalWinningAmount)
        bindingOrThrow.prizeDistributionButton.setVisible()
        // Both views expand or collapse the prize breakdown
        for (view in listOf(bindingOrThrow.winnersDropDown, bindingOrThrow.winnersDivider)) {
            // The listeners are set again on every fetched strategy. Tapping collapses an open
            // breakdown or expands a closed one, and the analytics event is posted only when
            // expanding.
            view.setCydenoClickListener {
                if (bindingOrThrow.prizeStrategyGroup.visibility == View.VISIBLE) {
                    bindingOrThrow.prizeStrategyGroup.setGone()
                } else {
                    bindingOrThrow.prizeStrategyGroup.setVisible()
                    EventX.post(
                        event = AnalyticsEvent(
                            event = "Fantasy_privatecontest_winners_drop_down"
                        )
                    )
                }
            }
        }
    }

    /**
     * Called on loading, on strategy removal and on every keystroke. It puts placeholder text into
     * the fee and footer views and hides every prize view.
     */
    private fun resetPrizesUi() {
        bindingOrThrow.entryFeeText
            .text = getStringFromHelper(com.cydeno.fantasyLeague.R.string.w)
        bindingOrThrow.footerNote
            .text = getStringFromHelper(com.cydeno.fantasyLeague.R.string.w)
        bindingOrThrow.prizeDistributionButton.setGone()
        bindingOrThrow.prizeStrategyGroup.setGone()
        bindingOrThrow.firstPrizeText.setGone()
    }

    /**
     * Watchers are rebuilt before the details are bound, and the rebuild also re-checks the
     * current text against the new bounds.
     */
    private fun applyContestConfig(data: ContestConfigData) {
        setUpEditTextListeners(data)
        bindContestDetails(data)
    }

    /**
     * Only one warning shows at a time; validateRangeWarnings passes the first out-of-range
     * message it finds.
     */
    private fun showWarning(msg: String) {
        bindingOrThrow.warningGroup.setVisible()
        bindingOrThrow.footerText.text = msg
    }

    private fun hideWarning() {
        bindingOrThrow.warningGroup.setGone()
    }


    /**
     * Loads the team logo, shows its short name and draws a circular stroke built from the team's
     * gradient colors over the image.
     */
    private fun bindTeam(
        imageView: ImageView,
        textView: TextView,
        team: ContestTeamData,
        @DrawableRes drawableRes: Int
    ) {
        // The drawable resource goes to loadImage as its isSvgSupport argument.
        loadImage(imageView, team.imageUrl, isSvgSupport = drawableRes)
        textView.text = team.shortName
        imageView.foreground = CircularDrawable(
            Utils.getColorArray(team.strokeGradient),
            strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
        )
    }

    /**
     * True only when both fields are empty; if either one has text the result is false.
     */
    fun areInputsEmpty(): Boolean {
        return bindingOrThrow.spotsEditText.text.isNullOrEmpty() && bindingOrThrow.entryAmountEditText.text.isNullOrEmpty()
    }

    /**
     * True only when both fields are non-empty and each parses to a number within its config
     * bounds, for example entry "50" with bounds 10 to 1000 and spots "3" with bounds 2 to 100.
     * Entry "5" is BelowRange, so the result is false.
     */
    fun areInputsValid(config: ContestConfigData): Boolean {
        val entryInput = bindingOrThrow.entryAmountEditText.text.isNullOrEmpty()
        val spotsInput = bindingOrThrow.spotsEditText.text.isNullOrEmpty()

        return entryInput.not() &&
                spotsInput.not() &&
                getRangeState(
                    bindingOrThrow.entryAmountEditText,
                    config.minAmount,
                    config.maxAmount
                ) == RangeState.InRange &&
                getRangeState(
                    bindingOrThrow.spotsEditText, config.minParticipants.toDouble(), config.maxParticipants.toDouble()
                ) == RangeState.InRange
    }

    /**
     * Both bounds are inclusive: with min 2 and max 100, both 2 and 100 are InRange and 101 is
     * AboveRange.
     */
    fun classifyRange(value: Double, min: Double, max: Double): RangeState = when {
        value < min -> RangeState.BelowRange
        value > max -> RangeState.AboveRange
        else -> RangeState.InRange
    }

    fun CharSequence.parseAmount(): Double {
        return this.toString().trim().toDouble()
    }

    /**
     * A field that is empty or not a number is NullState and is never classified.
     */
    private fun getRangeState(editText: EditText, min: Double, max: Double): RangeState {
        val amount = editText.text?.toString()?.trim()?.toDoubleOrNull()
        return if (amount == null) {
            RangeState.NullState
        } else {
            classifyRange(amount, min, max)
        }
    }

    /**
     * Builds the watcher for one field, bound to that field's min and max. Both watchers validate
     * the pair of fields together and share the warning area.
     */
    fun createRangeWatcher(
        editText: EditText,
        config: ContestConfigData,
        min: Double,
        max: Double
    ): TextWatcher {
        return object : TextWatcher {
            /**
             * Each watcher has its own job, so typing in one field cancels only that field's
             * pending fetch.
             */
            private var job: Job? = null
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Prizes are cleared on every change so a breakdown never shows next to inputs
                // that no longer match it.
                resetPrizesUi()
                // Empty text gets the smaller regular placeholder style; any text gets 16 dp
                // semi-bold.
                if (s.isNullOrEmpty()) {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    editText.setSairaFont(TextWeight.REGULAR)
                    editText.setTextColor(
                        getColorCompat(com.cydeno.uitoolkit.R.color.vc)
                    )
                } else {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    editText.setSairaFont(TextWeight.SEMI_BOLD)
                    editText.setTextColor(
                        getColorCompat(com.cydeno.uitoolkit.R.color.ec)
                    )
                }
                // This field is restyled by its own bounds, but the warning check looks at both
                // fields.
                applyRangeStyle(editText, min, max)
                validateRangeWarnings(config)
            }

            override fun afterTextChanged(s: Editable?) {
                job?.cancel() // cancel previous pending API job if user keeps typing
                // The launch runs in the view's lifecycle scope, so it is cancelled when the view
                // is destroyed.
                job = viewLifecycleOwner.lifecycleScope.launch {
                    validateInputsAfterDelay(config)
                }
            }
        }
    }

    /**
     * The button state changes at once and only the fetch waits. Typing "1", "10", "100" within
     * 500 ms of each keystroke cancels the first two launches during the delay, so only 100 is
     * fetched.
     */
    suspend fun validateInputsAfterDelay(config: ContestConfigData) {
        // Any empty, non-numeric or out-of-range field disables the button and skips the fetch.
        if (areInputsEmpty() || !areInputsValid(config)) {
            bindingOrThrow.joinButton.contestDetailsBottomButton.buttonState = ButtonState.DISABLED
            return
        }
        bindingOrThrow.joinButton.contestDetailsBottomButton.buttonState = ButtonState.ENABLED
        //  delay 500ms after user stops typing
        delay(500)
        // Both fields are read after the delay, so the request uses the text as it stands when the
        // wait ends.
        viewModel.loadPrizesStrategy(
            bindingOrThrow.entryAmountEditText.text.parseAmount(), bindingOrThrow.spotsEditText.text.parseAmount()
        )
    }

    /**
     * InRange and NullState get the same neutral style. Above and below range share the ib stroke
     * but use different fills, and every call assigns a new drawable.
     */
    fun applyRangeStyle(editText: EditText, min: Double, max: Double) {
        when (getRangeState(editText, min, max)) {
            RangeState.InRange -> {
                editText.background = createGradientDrawable(
                    solidColorRes = com.velvonix.tictokgame.core.R.color.t,
                    strokeColorRes = com.velvonix.tictokgame.core.R.color.a3,
                    strokeWidthDp = 1f,
                    cornerRadiusDp = 6f,
                )
            }

            RangeState.NullState -> {
                editText.background = createGradientDrawable(
                    solidColorRes = com.velvonix.tictokgame.core.R.color.t,
                    strokeColorRes = com.velvonix.tictokgame.core.R.color.a3,
                    strokeWidthDp = 1f,
                    cornerRadiusDp = 6f,
                )
            }

            RangeState.AboveRange -> {
                editText.background = createGradientDrawable(
                    solidColorRes = com.velvonix.tictokgame.core.R.color.X1,
                    strokeColorRes = com.cydeno.uitoolkit.R.color.ib,
                    strokeWidthDp = 1f,
                    cornerRadiusDp = 6f,
                )
            }

            RangeState.BelowRange -> {
                editText.background = createGradientDrawable(
                    solidColorRes = com.cydeno.uitoolkit.R.color.L9,
                    strokeColorRes = com.cydeno.uitoolkit.R.color.ib,
                    strokeWidthDp = 1f,
                    cornerRadiusDp = 6f,
                )
            }
        }
    }

    /**
     * The entry amount is checked first and returns early when it is out of range. For example,
     * with entry 5 (min 10) and spots 500 (max 100), only the entry warning shows. The warning is
     * hidden only when neither numeric field is out of range.
     */
    fun validateRangeWarnings(config: ContestConfigData) {
        bindingOrThrow.entryAmountEditText.text?.takeIf { it.toString().trim().toDoubleOrNull() != null }?.let {
            val entryAmountState = classifyRange(
                it.parseAmount(),
                config.minAmount,
                config.maxAmount
            )
            when (entryAmountState) {
                RangeState.AboveRange -> {
                    showWarning(
                        getStringFromHelper(
                            com.cydeno.fantasyLeague.R.string.l0,
                            config.maxAmount
                        )
                    )
                    return
                }

                RangeState.BelowRange -> {
                    showWarning(
                        getStringFromHelper(
                            com.cydeno.fantasyLeague.R.string.w0,
                            config.minAmount
                        )
                    )
                    return
                }

                else -> {

                }
            }
        }

        // Fields without a numeric value are skipped, so an empty spots field never produces a
        // warning.
        bindingOrThrow.spotsEditText.text?.takeIf { it.toString().trim().toDoubleOrNull() != null }?.let {
            val totalSpotsState = classifyRange(
                bindingOrThrow.spotsEditText.text.parseAmount(),
                config.minParticipants.toDouble(),
                config.maxParticipants.toDouble()
            )
            when (totalSpotsState) {
                RangeState.AboveRange -> {
                    showWarning(
                        getStringFromHelper(
                            com.cydeno.fantasyLeague.R.string.q0,
                            config.maxParticipants
                        )
                    )
                    return
                }

                RangeState.BelowRange -> {
                    showWarning(
                        getStringFromHelper(
                            com.cydeno.fantasyLeague.R.string.A0,
                            config.minParticipants
                        )
                    )
                    return
                }

                else -> {}
            }
        }

        hideWarning()
    }

    /**
     * Hides the keyboard using the window token of the given view.
     */
    fun hideSoftKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Old watchers are removed first, so repeated configs never stack watchers that still use
     * earlier bounds.
     */
    fun setUpEditTextListeners(config: ContestConfigData) {

        spotsTextWatcher?.let {
            bindingOrThrow.spotsEditText.removeTextChangedListener(it)
        }

        entryAmountTextWatcher?.let {
            bindingOrThrow.entryAmountEditText.removeTextChangedListener(it)
        }
        spotsTextWatcher = createRangeWatcher(
            bindingOrThrow.spotsEditText, config,
            config.minParticipants.toDouble(), config.maxParticipants.toDouble()
        )
        entryAmountTextWatcher = createRangeWatcher(
            bindingOrThrow.entryAmountEditText,
            config,
            config.minAmount,
            config.maxAmount
        )

        bindingOrThrow.spotsEditText.addTextChangedListener(spotsTextWatcher)
        bindingOrThrow.entryAmountEditText.addTextChangedListener(entryAmountTextWatcher)

        // The immediate check makes the button state and the prize fetch match any text already
        // entered under the new bounds.
        viewLifecycleOwner.lifecycleScope.launch {
            validateInputsAfterDelay(config)
        }
    }

    /**
     * Opens team selection with the created contest's ids. The entry amount is read from the field
     * again at this point, and requireArguments throws if the fragment has no arguments.
     */
    private fun navigateToSelectTeam(contestCreatedModel: ContestCreatedModel) {
        navigator.addToBackStack(com.cydeno.fantasyLeague.R.id.C0, TeamsFragment.newInstance(
                requireArguments().getInt("sport_id"),
                screenType = TeamScreenType.SELECT_TEAM.id,
                matchId = requireArguments().getInt("match_id"),
                amountData = FantasyAmountData(
                    contestCreatedModel.contestId,
                    bindingOrThrow.entryAmountEditText.text.parseAmount(),
                    contestCreatedModel.contestNameReferenceId
                ),
                matchStatus = requireArguments().getInt("match_status")
            ), null, TeamScreenType.SELECT_TEAM.fragmentTag)
    }


    /**
     * Binds both teams, loads the stadium background and restarts the countdown to the match
     * start.
     */
    private fun bindContestDetails(data: ContestConfigData) {
        bindTeam(
            imageView = bindingOrThrow.teamALogo,
            textView = bindingOrThrow.teamAName,
            team = data.teamA,
            drawableRes = com.cydeno.fantasyLeague.R.drawable.z
        )

        bindTeam(
            imageView = bindingOrThrow.teamBLogo,
            textView = bindingOrThrow.teamBName,
            team = data.teamB,
            drawableRes = com.cydeno.fantasyLeague.R.drawable.A
        )


        loadImageWithListener(bindingOrThrow.stadiumBackground, data.bgImageUrl)

        // ---------------- Countdown ----------------
        countDownTimer?.cancel()
        // The remaining time is start minus server time. For example, a start of 1,000,000 ms at a
        // server time of 400,000 ms counts down from 600,000 ms, which is 10 minutes.
        countDownTimer = Counter.Builder(
            data.startTime -
                    ServerTime.getServerTimeMillis()
        )
            .setLifecycle(viewLifecycleOwner.lifecycle)
            .setCounterListener(object : Counter.CounterListener {
                override fun onTick2(millisUntilFinished: Long) {
                    bindingOrThrow.durationText.text = ConvertMillisToString.formatMillis(
                        millisUntilFinished,
                        ConvertMillisToString.MIN_UNIT_HOUR
                    )
                }

                // Nothing runs at finish, so durationText keeps the value from the last tick.
                override fun onFinish() {}
            })
            .build()

        countDownTimer?.start()
    }

    /**
     * Both adapters are assigned in setUpViews and used by the observers.
     */
    lateinit var filterAdapter: FilterAdapter
    lateinit var itemAdapter: FantasyPrizesAdapter
    /**
     * The binding is cleared, the countdown is cancelled and any open sheet is dismissed, so
     * nothing keeps the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        countDownTimer?.cancel()
        countDownTimer = null
        editTeamNameSheet?.dismiss()
        editTeamNameSheet = null
    }

    companion object {}

    /**
     * Click handlers, view setup and observers depend on the binding, so the binding is assigned
     * first. The cast fails if the base class supplies a different binding type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = childBinding as CreateContestFragmentBinding
        setUpClickListeners()
        setUpViews()
        observeViewModel()
    }

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it survives view
     * recreation but not the fragment itself.
     */
    val viewModel: CreateContestViewModel by viewModels()
}
