/*
 * Runs the screen where the user turns loyalty points into cash, using data from an
 * activity-scoped view model. Each redeemData emission goes to renderRedeemData, which rebuilds
 * one card per loyalty level and installs a text watcher. On each edit the watcher recomputes the
 * cash per level, the range warning and the cash-out button state. A cash-out tap opens either a
 * blocker dialog (locked) or a confirmation table dialog, and PROCEED hands the amount to the view
 * model, whose result event opens a success or failure dialog. Dialog buttons return through
 * onButtonClicked and are told apart by request code: 2 success, 3 confirmation, 4 blocker.
 */
package com.velvonix.tictokgame.loyalty.ui.redeem

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.velvonix.tictokgame.BlockerDialogInfo
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.data.model.TableDialogData
import com.velvonix.tictokgame.data.model.TableDialogDataBreakup
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.dialog.TableStandardDialog
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.loyalty.model.LoyaltyDetailsViewModel
import com.velvonix.tictokgame.loyalty.model.RedeemPointsEvent
import com.velvonix.tictokgame.loyalty.model.toButtonDataList
import com.velvonix.tictokgame.loyalty.utils.LoyaltyRepository
import com.velvonix.tictokgame.loyalty.utils.trackEvent
import com.velvonix.tictokgame.loyalty.utils.Constants as LoyaltyConstants
import com.velvonix.tictokgame.loyaltyprogram.R
import com.velvonix.tictokgame.loyaltyprogram.databinding.CurrentLoyaltyCardBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.FragmentRedeemBinding
import com.velvonix.tictokgame.loyaltyprogram.databinding.LockedLoyaltyCardBinding
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.formatAsAmount
import com.velvonix.tictokgame.utils.formatToTwoDecimals
import com.velvonix.tictokgame.utils.formatUpToFourDecimals
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.requestFocusWithBack
import com.velvonix.tictokgame.utils.roundOff
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.uitoolkit.ui.ButtonState

/**
 * Registers as the StandardDialogListener so taps on dialog buttons come back to onButtonClicked,
 * together with the request code of the dialog that showed them.
 */
class RedeemFragment : BaseLayoutFragment(), StandardDialogListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so requireBinding throws if it is used
     * outside that window, for example from a late callback.
     */
    private var binding: FragmentRedeemBinding? = null
    private val requireBinding get() = binding!!
    /**
     * Only the most recent confirmation (tableDialog) and result (standardDialog) dialogs are
     * held; each show path dismisses the other before it replaces its own.
     */
    private var standardDialog: StandardDialog? = null
    private var tableDialog: TableStandardDialog? = null
    /**
     * Set when the blocker dialog sends the user to a deep link, so that onResume refetches the
     * loyalty data once on return and then clears the flag.
     */
    private var pendingRefresh = false
    override fun getLayoutResId(): Int = R.layout.c

    /**
     * Kept so the same instance can be removed before a new watcher is added and again in
     * onDestroyView; without that, watchers would stack up on each render.
     */
    private var amountWatcher: TextWatcher? = null
    /**
     * Holds one binding per entry of the rendered level list, in the same order, so
     * updateCardAmounts can pair index i with levels[i].
     */
    private val cardBindings = mutableListOf<ViewBinding>()
    /**
     * Scoped to the activity, so the loyalty and redeem data are shared with any other fragment of
     * that activity that uses this view model.
     */
    private val viewModel: LoyaltyDetailsViewModel by activityViewModels()
    /**
     * Holds the deep link from the latest redeemData and is opened when vipPointsHistoryEvent
     * fires.
     */
    private var helpUrl: String = ""
    /**
     * Read once on first use and then cached for the lifetime of the fragment instance.
     */
    private val currentLevel by lazy { User.defaultUser.streakCount }

    /**
     * Drives the stroke colour of the input box through updateInputBackground; only setInputState
     * changes it.
     */
    private var inputState: EditTextState = EditTextState.InitialState

    /**
     * Computed once and used only in tracking bundles. It is 0.0 when the repository has no theme
     * list, and null when the list has no entry for currentLevel; in that case toString gives
     * "null".
     */
    private val conversionFactor: Double? by lazy {
        val themeList = LoyaltyRepository.getLoyaltyThemeList()
        if (themeList != null) {
            themeList.associateById()[currentLevel]?.vipPointsConversion
        } else {
            0.0
        }
    }

    /**
     * Fills the static label texts from the string helper once per view creation.
     */
    private fun bindLabels() {
        requireBinding.vipPointsUserInput.inputLabel.text =
            getStringFromHelper(R.string.p)
        requireBinding.cashOutButtonText.text =
            getStringFromHelper(R.string.g)
    }

    /**
     * Replaces any previous watcher on the amount field with one bound to this render's levels,
     * scale factor and point limits. The values are captured when the watcher is created, so a new
     * redeemData emission must call this again or old limits would still apply.
     */
    private fun addAmountWatcher(
        levels: List<LoyaltyLevel>,
        scaleFactor: Double,
        totalPoints: Double,
        minPoints: Double
    ) {
        amountWatcher?.let { requireBinding.vipPointsUserInput.addCashAmount.removeTextChangedListener(it) }
        amountWatcher = object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no implementation required
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // enteredValue is null for an empty or non-numeric text, while calcCashValue
                // treats the same text as 0.0 points.
                val enteredValue = s.toString().toDoubleOrNull()
                val cashValue = calcCashValue(s.toString(), scaleFactor)
                // Range checks run only on a parsed number. With min 100 and total 500, typing 50
                // or 600 shows the warning, while an empty field hides it.
                if (enteredValue != null && isOutOfRange(enteredValue, totalPoints, minPoints)) {
                    showAmountWarningText(totalPoints, minPoints, enteredValue)
                } else {
                    hideMaxWarning()
                }
                requireBinding.bonusAmount.text = LoyaltyConstants.formatAmount(cashValue)
                // Card amounts are recomputed from the raw text with each level's own factor, not
                // from the bonus amount shown above.
                updateCardAmounts(levels, s.toString())
                // Runs after the warning update, so button state and warning come from the same
                // parsed value.
                updateCashoutButtonState(cashValue, enteredValue, totalPoints, minPoints)

            }

            override fun afterTextChanged(s: Editable?) {
                //no implementation required
            }
        }
        requireBinding.vipPointsUserInput.addCashAmount.addTextChangedListener(amountWatcher)
    }

    /**
     * Builds the custom notched background for the cash-out area from dimension and colour
     * resources, and passes the values to TrapeziumNotchDrawable in constructor order.
     */
    private fun applyTrapeziumBackground() {

        val background = TrapeziumNotchDrawable(
            65f,
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.D),
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.I),
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Q),
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.m0),
            CenterNotchDrawable.ShapeWidthType.FixInnerWidth(
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.Y)
            ),
            intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.Y7),
                getColorCompat(com.cydeno.uitoolkit.R.color.W8)
            ),
            intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.B4),
                getColorCompat(com.cydeno.uitoolkit.R.color.G4),
                getColorCompat(com.cydeno.uitoolkit.R.color.cc),
                getColorCompat(com.cydeno.uitoolkit.R.color.G4),
                getColorCompat(com.cydeno.uitoolkit.R.color.B4)
            ),
            intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.Z9),
                getColorCompat(com.cydeno.uitoolkit.R.color.da),
                getColorCompat(com.cydeno.uitoolkit.R.color.qb)
            ),
            false
        )
        requireBinding.cashOutTrapeziumDrawable.background = background
    }

    /**
     * Rebuilds the whole redeem section from one RedeemData snapshot: lock icon, click action,
     * header image, totals, input watcher, button state and the per-level cards. It runs again on
     * each emission, so every view it fills is reset first.
     */
    private fun renderRedeemData(data: RedeemData) {

        updateLockIcon(isLocked = data.lockedCashOutDialogInfo != null)
        // The listener captures this snapshot's data, so the locked and unlocked decision follows
        // the latest render.
        requireBinding.cashoutButton.setCydenoClickListener {
            if (data.lockedCashOutDialogInfo != null) {
                showBlockerDialog(data.lockedCashOutDialogInfo)
            } else {
                onCashoutEnabled(data)
            }
        }

        loadImage(
            requireBinding.loyaltyLevel,
            data.currentLoyaltyLevelImage
        )

        // Views and bindings are cleared together before re-inflation, which keeps cardBindings in
        // step with data.loyaltyLevelList.
        requireBinding.scrollViewLayout.removeAllViews()
        cardBindings.clear()

        val cashValue = data.defaultValue
        val totalPoints = data.totalUserPoints
        val minPoints = data.minUserPoints

        // The total is shown truncated to an integer; for 500.7 points the label reads 500, and
        // computeRemainingCash later parses this label.
        requireBinding.vipPointsText.text = totalPoints.toInt().toString()
        // The previous watcher is still attached at this point, so clearing the text runs it once
        // with the old limits; cardBindings was just emptied, so that run updates no cards.
        requireBinding.vipPointsUserInput.addCashAmount.setText("")
        requireBinding.vipPointsUserInput.addCashAmount.hint = cashValue.formatUpToFourDecimals()
        hideMaxWarning()

        // The new watcher is attached after the text is cleared, so it does not fire for the reset
        // itself.
        addAmountWatcher(data.loyaltyLevelList, data.currentLoyaltyLevelScaleFactor, totalPoints, minPoints)

        // The field is empty here, so the cash value is the rounded product of 0.0 points and the
        // scale factor. Its result and data.defaultValue set the initial button state.
        val cashValueDefault = calcCashValue(
            requireBinding.vipPointsUserInput.addCashAmount.text.toString(),
            data.currentLoyaltyLevelScaleFactor
        )
        updateCashoutButtonState(cashValueDefault, cashValue, totalPoints, minPoints)

        requireBinding.bonusAmount.text = LoyaltyConstants.formatAmount(cashValueDefault)

        // Inflates one card per level directly into the scroll layout. CURRENT uses the
        // current-card layout, LOCKED uses the locked layout with a lock icon, and any other state
        // uses the locked layout with the icon hidden.
        for (loyaltyData in data.loyaltyLevelList) {
            when (loyaltyData.loyaltyLevelState) {
                LoyaltyLevelState.CURRENT.type -> {
                    val binding = CurrentLoyaltyCardBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        requireBinding.scrollViewLayout,
                        true
                    )
                    // Added right after inflation, in list order, so the index pairing used by
                    // updateCardAmounts holds.
                    cardBindings.add(binding)
                    loadImage(
                        binding.loyaltyLevelImage,
                        loyaltyData.loyaltyImage
                    )
                    binding.loyaltyLevelAmount.text = LoyaltyConstants.formatAmount(
                        calcCashValue(
                            requireBinding.vipPointsUserInput.addCashAmount.text.toString(),
                            loyaltyData.loyaltyFactor
                        )
                    )
                }

                LoyaltyLevelState.LOCKED.type -> {
                    val binding = LockedLoyaltyCardBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        requireBinding.scrollViewLayout,
                        true
                    )
                    binding.lockIcon.setVisible()
                    cardBindings.add(binding)
                    loadImage(
                        binding.loyaltyLevelImage,
                        loyaltyData.loyaltyImage
                    )
                    binding.loyaltyLevelAmount.text = LoyaltyConstants.formatAmount(
                        calcCashValue(
                            requireBinding.vipPointsUserInput.addCashAmount.text.toString(),
                            loyaltyData.loyaltyFactor
                        )
                    )
                    binding.backgroundImage.background =
                        getDrawableCompat(R.drawable.f)
                }

                else -> {
                    // Shares the locked-card layout and background with LOCKED cards, and differs
                    // only in hiding the lock icon.
                    val binding = LockedLoyaltyCardBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        requireBinding.scrollViewLayout,
                        true
                    )
                    binding.lockIcon.setGone()
                    cardBindings.add(binding)
                    loadImage(
                        binding.loyaltyLevelImage,
                        loyaltyData.loyaltyImage
                    )
                    binding.loyaltyLevelAmount.text = LoyaltyConstants.formatAmount(
                        calcCashValue(
                            requireBinding.vipPointsUserInput.addCashAmount.text.toString(),
                            loyaltyData.loyaltyFactor
                        )
                    )
                    binding.backgroundImage.background =
                        getDrawableCompat(R.drawable.f)

                }
            }
        }
    }

    /**
     * Shows a 24 by 24 lock drawable at the start of the cash-out label when locked, and removes
     * all compound drawables when not locked.
     */
    private fun updateLockIcon(isLocked: Boolean) {
        val textView = requireBinding.cashOutButtonText

        if (!isLocked) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            return
        }

        // A null drawable URL falls back to an empty string; the drawable is set only in the
        // loader's callback, so it can appear after this method returns.
        val lockImageUrl = buildAppDrawableUrl("no_land_support/lock_icon.webp") ?: ""
        loadImageDrawable(
            lockImageUrl,
            24f,
            24f,
            textView
        ) { drawable ->
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }
    }


    /**
     * A null or unmatched event shows the confirmation table dialog; Failure and Success events
     * show the result dialogs. The confirmation path and both result paths read the current input,
     * bonus and total labels.
     */
    private fun showRedeemResultDialog(res: RedeemPointsEvent? = null) {
        when (res) {
            is RedeemPointsEvent.RedeemPointsFailure -> {
                val dialogData = DialogData.DialogDataSubHeader(
                    title = getStringFromHelper(R.string.E),
                    bodyText = res.errorMessage,
                    dialogImageInfo = DialogImageInfo.IconDefaultBg(
                        image = DialogImage.DialogImageLottie.DialogLottieDetails(
                            lottie = LottieHelper.LottieDetails.LOTTIE_GENERIC_FAILED
                        )
                    ),
                    dialogButtons = DialogButtons.VerticalDialogButtons(
                        buttons = listOf(
                            ButtonData(
                                text = getStringFromHelper(R.string.i),
                                id = VipRedeemButtonType.DISMISS.type,
                                isPrimary = true
                            )
                        )
                    )
                )
                // Dismisses both held dialogs before the failure dialog replaces standardDialog,
                // so only one redeem dialog stays visible.
                tableDialog?.dismiss()
                standardDialog?.dismiss()
                standardDialog = StandardDialog.newInstance(dialogData)
                standardDialog?.show(childFragmentManager, null)
            }

            is RedeemPointsEvent.RedeemPointsSuccess -> {
                // The success event reads the amount and cash from the input fields, so the values
                // logged are whatever they hold when the result arrives.
                trackEvent(
                    "loyalty_redeem_VIP_points_success",
                    bundleOf(
                        "current_loyalty_level" to currentLevel.toString(),
                        "vip_points" to requireBinding.vipPointsUserInput.addCashAmount.text.toString(),
                        "cash" to requireBinding.bonusAmount.text.toString(),
                        "conversion_factor" to conversionFactor.toString()
                    )
                )
                // Request code 2 marks this as the success dialog; dismissing it makes
                // onButtonClicked refetch loyalty and points data.
                val dialogData = DialogData.DialogDataSubHeader(
                    title = getStringFromHelper(R.string.G),
                    subtitle = getStringFromHelper(
                        R.string.V,
                        res.confirmRedeem.redeemedPoints.formatUpToFourDecimals()
                    ),
                    bodyText = getStringFromHelper(
                        R.string.f,
                        formatAsAmount(res.confirmRedeem.cashAmount)
                    ),
                    dialogImageInfo = DialogImageInfo.IconDefaultBg(
                        image = DialogImage.DialogImageLottie.DialogLottieDetails(
                            lottie = LottieHelper.LottieDetails.LOTTIE_GENERIC_SUCCESS_LIGHT
                        )
                    ),
                    dialogRequestCode = 2,
                    dialogButtons = DialogButtons.VerticalDialogButtons(
                        buttons = listOf(
                            ButtonData(
                                text = getStringFromHelper(R.string.i),
                                id = VipRedeemButtonType.DISMISS.type,
                                isPrimary = true
                            )
                        )
                    )
                )
                tableDialog?.dismiss()
                standardDialog?.dismiss()
                standardDialog = StandardDialog.newInstance(dialogData)
                standardDialog?.show(childFragmentManager, null)
            }

            else -> {
                // Request code 3 marks the confirmation dialog, whose PROCEED button starts the
                // cashout and whose DISMISS is tracked as a cancel.
                val dialogData = DialogData.DialogDataAlertHeader(
                    headerTitle = getStringFromHelper(com.velvonix.tictokgame.core.R.string.i),
                    bodyText = getStringFromHelper(R.string.k),
                    dialogRequestCode = 3,
                    dialogButtons = DialogButtons.VerticalDialogButtons(
                        buttons = listOf(
                            ButtonData(
                                text = getStringFromHelper(R.string.F),
                                id = VipRedeemButtonType.PROCEED.type,
                                isPrimary = true
                            ),
                            ButtonData(
                                text = getStringFromHelper(R.string.e),
                                id = VipRedeemButtonType.DISMISS.type,
                                isPrimary = false
                            )
                        )
                    )
                )

                // Table rows are built from the labels on screen, not from the view model. With
                // total 500 and 120 entered, the rows show 500, 120, the bonus text and the
                // remaining 380.00.
                val item1 = TableDialogDataBreakup(getStringFromHelper(R.string.o), requireBinding.vipPointsText.text.toString())
                val item2 = TableDialogDataBreakup(getStringFromHelper(R.string.l), requireBinding.vipPointsUserInput.addCashAmount.text.toString())
                val item3 = TableDialogDataBreakup(getStringFromHelper(R.string.b), requireBinding.bonusAmount.text.toString())
                val item4 = TableDialogDataBreakup(getStringFromHelper(R.string.a), computeRemainingCash())

                val tableData = TableDialogData(mutableListOf(item1, item2, item3, item4))

                // The standard dialog is closed first so the confirmation does not open on top of
                // an earlier result dialog.
                standardDialog?.dismiss()
                tableDialog?.dismiss()
                tableDialog = TableStandardDialog.newInstance(dialogData, tableData, com.cydeno.uitoolkit.R.color.S3)
                tableDialog?.show(childFragmentManager, null)

            }
        }
    }

    /**
     * Called only when the value is out of range, so the else branch means the value is above the
     * total. Both limits are shown as truncated integers, so a minimum of 99.5 reads 99.
     */
    private fun showAmountWarningText(totalPoints: Double, minPoints: Double, enteredValue: Double) {
        val message = if (enteredValue < minPoints) {
            getStringFromHelper(R.string.A, minPoints.toInt().toString())
        } else {
            getStringFromHelper(
                R.string.z,
                totalPoints.toInt().toString()
            )
        }
        requireBinding.maxWarningText.text = message
        requireBinding.maxWarningText.setVisible()
        setInputState(EditTextState.Invalid)
    }

    /**
     * Updates each card's amount for the typed points, using levels[index]. It relies on levels
     * being the same list that built cardBindings, or the index could point at the wrong level or
     * run past the end.
     */
    private fun updateCardAmounts(levels: List<LoyaltyLevel>, enteredAmount: String) {
        cardBindings.forEachIndexed { index, binding ->
            val cashValue = calcCashValue(enteredAmount, levels[index].loyaltyFactor)

            when (binding) {
                is LockedLoyaltyCardBinding -> {
                    binding.loyaltyLevelAmount.text = LoyaltyConstants.formatAmount(cashValue)
                    // Invalidation and relayout are posted so they run after the text change has
                    // been applied on the next UI pass.
                    binding.loyaltyLevelAmount.post {
                        binding.loyaltyLevelAmount.invalidate()
                        binding.loyaltyLevelAmount.requestLayout()
                    }
                }

                is CurrentLoyaltyCardBinding -> {
                    binding.loyaltyLevelAmount.text = LoyaltyConstants.formatAmount(cashValue)
                    binding.loyaltyLevelAmount.post {
                        binding.loyaltyLevelAmount.invalidate()
                        binding.loyaltyLevelAmount.requestLayout()
                    }
                }
            }
        }
    }


    /**
     * Removes the back, input, conversion-toggle and history click handlers while a cashout
     * request runs; setupInputListeners puts them back when the result arrives.
     */
    private fun clearClickListeners() {
        requireBinding.apply {
            requireView().requestFocusWithBack()
            backButton.setCydenoClickListener(null)
            vipPointsUserInput.inputView.setCydenoClickListener(null)
            viewConversionText.setCydenoClickListener(null)
            vipPointsHistoryBackground.setCydenoClickListener(null)
        }
    }

    /**
     * Starts from a shared shape drawable resource and recolours its fill and stroke.
     */
    private fun createInputBackground(
        fillColor: Int,
        strokeColor: Int,
        strokeWidth: Int
    ): GradientDrawable = (getDrawableCompat(com.velvonix.tictokgame.core.R.drawable.W) as GradientDrawable).apply {
        // mutate gives this drawable its own state, so setColor and setStroke do not change other
        // users of the same resource.
        mutate()
        setColor(fillColor)
        setStroke(strokeWidth, strokeColor)
    }


    /**
     * The remaining points are the total label minus the typed amount, floored at zero. 500 minus
     * 120 gives 380.00, 500 minus 600 gives 0.00, and unparsable text counts as 0.
     */
    private fun computeRemainingCash(): String {
        val max = requireBinding.vipPointsText.text.toString().toDoubleOrNull() ?: 0.0
        val entered = requireBinding.vipPointsUserInput.addCashAmount.text.toString().toDoubleOrNull() ?: 0.0
        val remaining = maxOf(max - entered, 0.0)
        return remaining.formatToTwoDecimals()
    }

    /**
     * A null, empty or non-numeric input counts as 0 points; otherwise points times factor is
     * rounded, for example 150 points at factor 0.02 gives roundOff(3.0).
     */
    private fun calcCashValue(enteredVipPoints: String?, conversionFactor: Double): Double =
        roundOff((enteredVipPoints?.toDoubleOrNull() ?: 0.0) * conversionFactor)

    private fun trackCashoutSource(source: String) {
        trackEvent(
            "Cashout_VIPpoints_cashoutpage",
            bundleOf("Source" to source)
        )
    }

    /**
     * Logs a locked-source cash-out and a popup view, then shows the server-supplied blocker
     * message with request code 4. The header image is added only when imageUrl is non-null.
     */
    private fun showBlockerDialog(dialogData: BlockerDialogInfo) {
        trackCashoutSource(CashOutButtonStatus.LOCKED.status)
        trackLockPopupSeen()
        val dialog = DialogData.DialogDataSubHeader(
            dialogImageInfo = dialogData.imageUrl?.let { imageUrl ->
                DialogImageInfo.HeaderImage(
                    image = DialogImage.DialogImageUrlRes.DialogImageUrl(
                        imageUrl = imageUrl
                    )
                )
            },
            title = dialogData.title,
            bodyText = dialogData.message,
            dialogRequestCode = 4,
            dialogButtons = DialogButtons.VerticalDialogButtons(
                buttons = toButtonDataList(dialogData.buttons)
            )
        )
        // This dialog is not stored in standardDialog, so dismissDialogs does not reach it.
        StandardDialog.newInstance(dialog).show(childFragmentManager, null)
    }

    /**
     * Every unlocked tap is tracked as a source event, but the confirmation opens only when the
     * button is ENABLED; taps on a disabled button do nothing else.
     */
    private fun onCashoutEnabled(data: RedeemData) {
        val bindingRef = requireBinding
        trackCashoutSource(CashOutButtonStatus.UNLOCKED.status)
        when (bindingRef.cashoutButton.buttonState) {
            ButtonState.ENABLED -> {
                showRedeemResultDialog()
                trackEvent(
                    eventName = "loyalty_redeem_VIP_points_clicked",
                    bundle = bundleOf(
                        "current_loyalty_level" to currentLevel.toString(),
                        "vip_points" to bindingRef.vipPointsUserInput.addCashAmount.text.toString(),
                        "cash" to bindingRef.bonusAmount.text.toString(),
                        "conversion_factor" to data.currentLoyaltyLevelScaleFactor.toString()
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Routes each dialog button by its type and the request code of the dialog that showed it. An
     * unknown button id gives null and is handled like DISMISS.
     */
    override fun onButtonClicked(requestCode: Int, button: ButtonData) {

        // Held dialogs are closed before any action, so PROCEED never leaves the confirmation open
        // while the request runs.
        dismissDialogs(requestCode)

        val type = VipRedeemButtonType.findByType(button.id)

        when (type) {
            VipRedeemButtonType.PROCEED -> {
                // Shows the loading state and removes the other click handlers before the request,
                // so the screen cannot be changed while the request is in flight. Unparsable text
                // is sent as 0.0 points.
                requireBinding.cashoutButton.showLoadingState()
                clearClickListeners()
                viewModel.cashoutVipPoints(requireBinding.vipPointsUserInput.addCashAmount.text.toString().toDoubleOrNull() ?: 0.0)
                trackEvent(
                    eventName = "loyalty_redeem_VIP_points_confirmation_proceed_clicked",
                    bundle = bundleOf(
                        "current_loyalty_level" to currentLevel.toString(),
                        "vip_points" to requireBinding.vipPointsUserInput.addCashAmount.text.toString(),
                        "cash" to requireBinding.bonusAmount.text.toString(),
                        "conversion_factor" to conversionFactor.toString()
                    )
                )
            }

            VipRedeemButtonType.LOCKED -> {
                // request code 4 comes from the blocker dialog
                if (requestCode == 4 &&
                    button.deepLink != null
                ) {
                    // The flag is set before the app leaves for the deep link, so onResume
                    // refetches the data when the user comes back.
                    pendingRefresh = true
                    button.deepLink?.let { url ->
                        AppLinksUtils.handleDeepLink(requireContext(), url)
                    }
                }

            }

            // Only the success dialog (2) triggers a data reload and only the confirmation (3) is
            // tracked as a cancel; other request codes just close.
            VipRedeemButtonType.DISMISS, null -> {
                when (requestCode) {
                    // success dialog: reload the loyalty data
                    2 -> {
                        // Refetching makes redeemData emit again, which re-renders the totals and
                        // cards after the points change.
                        viewModel.fetchLoyaltyDetailsData(true)
                        viewModel.fetchVipPointsData(0, 0)
                    }

                    // confirmation dialog canceled
                    3 -> {
                        trackEvent(
                            eventName = "loyalty_redeem_VIP_points_confirmation_canceled_clicked",
                            bundle = bundleOf(
                                "current_loyalty_level" to currentLevel.toString(),
                                "vip_points" to requireBinding.vipPointsUserInput.addCashAmount.text.toString(),
                                "cash" to requireBinding.bonusAmount.text.toString(),
                                "conversion_factor" to conversionFactor.toString()
                            )
                        )
                    }
                }
            }

        }
    }

    /**
     * Hides the warning and resets the input border to its initial colour; it is called on every
     * in-range edit and on each render.
     */
    private fun hideMaxWarning() {
        requireBinding.maxWarningText.setGone()
        setInputState(EditTextState.InitialState)
    }

    /**
     * Both limits count as valid: with min 100 and total 500, the values 100 and 500 pass, while
     * 99.9 and 500.1 fail.
     */
    private fun isOutOfRange(enteredValue: Double, totalPoints: Double, minPoints: Double): Boolean {
        return enteredValue > totalPoints || enteredValue < minPoints
    }

    private fun trackLockPopupSeen() {
        trackEvent(
            eventName = "Cashout_lock_Popup_seen",
            bundle = bundleOf("Source" to PageName.REDEEM_PAGE.pageName)
        )

    }

    /**
     * The watcher is removed before the binding is cleared, because requireBinding throws once it
     * is null. The card bindings are dropped with the old view tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireBinding.vipPointsUserInput.addCashAmount.removeTextChangedListener(amountWatcher)
        binding = null
        cardBindings.clear()
    }

    /**
     * Runs the refresh deferred by the blocker deep link at most once per set, because the flag is
     * cleared first.
     */
    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            pendingRefresh = false
            viewModel.fetchLoyaltyDetailsData(true)
            viewModel.fetchVipPointsData(0, 0)
        }
    }

    /**
     * Takes the binding from the base class's inflated child and requests the points data. It then
     * styles, labels, observes and wires the views in that order; renderRedeemData runs later,
     * when redeemData emits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = childBinding as FragmentRedeemBinding
        viewModel.fetchVipPointsData(0, 0)
        LottieHelper.loadLottieUrls(listOf(LottieHelper.LottieDetails.CYDENO_ICON_ANIMATION))

        applyTrapeziumBackground()
        bindLabels()
        observeViewModel()
        setupInputListeners()
        if (view.hasFocus()) {
            view.post {
                // The posted block can run after the view is destroyed, so it checks the binding
                // before focusing the field and showing the keyboard.
                if (binding != null) {
                    requireBinding.vipPointsUserInput.addCashAmount.requestFocus()
                    Constants.showKeyboard(
                        requireActivity(),
                        requireBinding.vipPointsUserInput.addCashAmount
                    )
                }
            }
        }
    }

    /**
     * Progress shows the overlay and plays the icon animation; any other event hides and stops it
     * before the base class handles it.
     */
    override fun handleUiEvent(uiEvent: BaseViewModel.UiEvent) {
        when (uiEvent) {
            is BaseViewModel.UiEvent.Progress -> {
                requireBinding.overlayProgress.root.setVisible()
                requireBinding.overlayProgress.iconAnim.loadLottieUrl(
                    LottieHelper.LottieDetails.CYDENO_ICON_ANIMATION.url
                )
                requireBinding.overlayProgress.iconAnim.playAnimation()
            }

            else -> {
                requireBinding.overlayProgress.root.setGone()
                requireBinding.overlayProgress.iconAnim.cancelAnimation()
                super.handleUiEvent(uiEvent)
            }
        }
    }

    fun onLoadComplete() {
        // no implementation needed
    }

    /**
     * Registers the base observers and then the screen's own. redeemData drives rendering, and
     * each redeem result restores the listeners removed by PROCEED before showing its dialog.
     */
    private fun observeViewModel() {
        observeViewModel(
            viewModel
        )
        viewModel.vipPointsHistoryEvent.observe(viewLifecycleOwner) {
            AppLinksUtils.handleDeepLink(
                requireContext(),
                helpUrl
            )
        }

        // helpUrl is updated before rendering, so a later history event opens the link from this
        // snapshot.
        viewModel.redeemData.observe(viewLifecycleOwner) { data ->
            helpUrl = data.vipHistoryDeeplink
            renderRedeemData(data)
        }

        // Clears the loading state and reattaches the listeners before the dialog is shown,
        // whether the result is success or failure.
        viewModel.redeemPointsLiveData.observe(viewLifecycleOwner, EventObserver { res ->
            requireBinding.cashoutButton.hideLoadingState()
            setupInputListeners()
            showRedeemResultDialog(res)
        })
    }

    /**
     * Stores the state and redraws the border at once, so the field's look always matches
     * inputState.
     */
    private fun setInputState(state: EditTextState) {
        inputState = state
        updateInputBackground()
    }

    /**
     * Builds a new mutated background on each call, with a fixed fill colour and a stroke colour
     * taken from the current state.
     */
    private fun updateInputBackground() {
        requireBinding.vipPointsUserInput.inputView.background = createInputBackground(
            fillColor = getColorCompat(com.velvonix.tictokgame.core.R.color.T2),
            strokeColor = getColorCompat(inputState.editTextStateColor),
            strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g).toInt()
        )
    }

    /**
     * Enables the button only for a parsed amount with positive cash inside the inclusive range.
     * With min 100 and total 500, 250 points at factor 0.02 enables it, while an empty field, 50
     * or 600 disable it.
     */
    private fun updateCashoutButtonState(cashValue: Double, enteredValue: Double?, totalPoints: Double, minPoints: Double) {
        if (enteredValue == null || cashValue <= 0 || enteredValue !in minPoints..totalPoints) {
            requireBinding.cashoutButton.buttonState = ButtonState.DISABLED
        } else {
            requireBinding.cashoutButton.buttonState = ButtonState.ENABLED
        }
    }

    /**
     * Installs the interactive handlers; it is called on creation and again after each cashout
     * result, to reverse clearClickListeners.
     */
    private fun setupInputListeners() {
        requireBinding.apply {
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()
            // The key listener returns false, so key events such as back still reach the normal
            // handling.
            requireView().setOnKeyListener { _, _, _ -> false }

            backButton.setCydenoClickListener { navigateBack() }

            vipPointsUserInput.inputView.setCydenoClickListener {
                // Moves the cursor to the end of the existing text before focusing and opening the
                // keyboard.
                vipPointsUserInput.addCashAmount.setSelection(vipPointsUserInput.addCashAmount.text?.length ?: 0)
                vipPointsUserInput.addCashAmount.requestFocus()
                Constants.showKeyboard(
                    requireActivity(),
                    vipPointsUserInput.addCashAmount
                )
            }

            viewConversionText.setCydenoClickListener {
                // The transition is started on the parent of the binding root so the expand or
                // collapse is animated; the view-opened event is tracked only on expand.
                val rootView = root.parent as ViewGroup
                TransitionManager.beginDelayedTransition(rootView)
                if (requireBinding.bonusPerLevelGroup.isVisible) {
                    requireBinding.bonusPerLevelGroup.setGone()
                    requireBinding.openViewIcon.animate().rotation(0f)
                } else {
                    trackEvent(
                        eventName = "loyalty_redeem_VIP_points_conversions_viewed",
                        bundle = bundleOf("current_loyalty_level" to currentLevel.toString())
                    )
                    requireBinding.bonusPerLevelGroup.setVisible()
                    requireBinding.openViewIcon.animate().rotation(180f)

                }
            }

            // The view model raises vipPointsHistoryEvent, which the observer turns into opening
            // helpUrl.
            vipPointsHistoryBackground.setCydenoClickListener {
                viewModel.showVipPointsHistory()
            }
        }
    }

    /**
     * Dismisses both held dialogs with state loss allowed and drops the references, so later calls
     * have nothing to dismiss.
     */
    fun dismissDialogs(requestCode: Int) {
        tableDialog?.dismissAllowingStateLoss()
        tableDialog = null
        standardDialog?.dismissAllowingStateLoss()
        standardDialog = null
    }

    companion object {
        fun newInstance(): RedeemFragment {
            return RedeemFragment()
        }
    }
}
