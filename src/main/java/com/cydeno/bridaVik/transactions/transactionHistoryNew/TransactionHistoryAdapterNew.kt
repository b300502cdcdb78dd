/*
 * Shows a paged list of wallet transactions in a RecyclerView, with an optional loading row after
 * the last transaction. The owner feeds pages through addTransactions or replaceTransactions and
 * brackets waits with showLoading and hideLoading; getItemCount and getItemViewType derive the
 * extra row from the loading flag. Each transaction row is bound by
 * TransactionHistoryViewHolderNew, which fills the alert, amount, subtext, offer badge, action
 * button and an expandable details block, and reports taps to TransactionHistoryAdapterListener.
 * The expanded state is stored on each WalletTransaction, so it survives view recycling.
 */
package com.cydeno.bridaVik.transactions.transactionHistoryNew

import android.content.res.ColorStateList
import android.graphics.Color
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.BlockerDialogButtonData
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.DisabledCtaPopup
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.DrawableCornerRadii
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.CydenoDateFormat
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setBackgroundStyle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CurrencyTextProperties
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.cydeno.bridaVik.common.models.PageName
import com.cydeno.bridaVik.databinding.InfoRowTransactionHistoryNewBinding
import com.cydeno.bridaVik.databinding.ItemTransactionHistoryNewBinding
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * pageName decides which action-button rules apply in bind and supplies the wallet type for
 * analytics.
 */
class TransactionHistoryAdapterNew(
    private val listener: TransactionHistoryAdapterListener,
    private val pageName: PageName
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list shared by the adapter and every holder; holders read it through
     * bindingAdapterPosition, so it must change only together with the matching notify call.
     */
    private var transactions: ArrayList<WalletTransaction> = ArrayList()
    /**
     * When true, one extra row is counted after the last transaction and reported as
     * VIEW_TYPE_LOADING.
     */
    private var loading: Boolean = false
    /**
     * 4 dp converted to pixels, used to widen the action buttons' touch area on the left and
     * right.
     */
    private val itemSpacing = 4f.dpToPx().toInt()

    /**
     * Loading rows have nothing to bind, so only transaction holders receive their item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TransactionHistoryViewHolderNew) {
            holder.bind(transactions[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Transaction rows get their static backgrounds here, once per created holder, instead of
        // on every bind.
        return if (viewType == VIEW_TYPE_TX) {
            TransactionHistoryViewHolderNew(
                binding = ItemTransactionHistoryNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    alert.setBackgroundStyle(
                        colors = listOf(R.color.K0.getColorCompat()),
                        cornerRadii = DrawableCornerRadii(
                            topStartX = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx(),
                            topStartY = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx()
                        )
                    )
                    // bind later calls couponStatus.background.setTint, which needs the background
                    // drawable set here.
                    couponStatus.setBackgroundStyle(
                        colors = listOf(com.cydeno.bridaVik.R.color.o.getColorCompat()),
                        cornerRadii = DrawableCornerRadii(
                            topStartX = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx(),
                            bottomEndX = com.velvonix.tictokgame.core.R.dimen.L0.getDimensionPx()
                        )
                    )
                    showMoreLessParent.setBackgroundStyle(
                        colors = listOf(com.velvonix.tictokgame.core.R.color.m3.getColorCompat()),
                        strokeColor = R.color.S.getColorCompat(),
                        strokeWidth = com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx(),
                        cornerRadii = DrawableCornerRadii(
                            bottomStartX = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx(),
                            bottomEndX = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx()
                        )
                    )
                }
            )
        } else {
            // Any other view type gets the plain loading layout.
            LoadingViewHolder(
                itemView = LayoutInflater.from(parent.context).inflate(
                    com.velvonix.tictokgame.core.R.layout.s0,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Appends at the current end, e.g. 10 items plus the loading row at index 10, adding 5 inserts
     * positions 10 to 14 and the loading row moves to 15.
     */
    fun addTransactions(transactionHistoryList: List<WalletTransaction>) {
        val previousSize = transactions.size
        transactions.addAll(transactionHistoryList)
        notifyItemRangeInserted(previousSize, transactionHistoryList.size)
    }

    /**
     * Expects the loading row to be absent, because getItemCount adds at most one row for it
     * however often this is called.
     */
    fun showLoading() {
        loading = true
        notifyItemInserted(transactions.size)
    }

    /**
     * The loading row always sits at index transactions.size, so this removes it whether or not
     * pages were added while it showed.
     */
    fun hideLoading() {
        loading = false
        notifyItemRemoved(transactions.size)
    }

    /**
     * Discards all rows and redraws the whole list; no per-item animations.
     */
    fun replaceTransactions(transactionHistoryList: List<WalletTransaction>) {
        transactions.clear()
        transactions.addAll(transactionHistoryList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The loading row is counted only while the flag is set.
        return if (loading) transactions.size + 1 else transactions.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past the transaction count is the loading row.
        return if (position >= transactions.size) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_TX
        }
    }

    /**
     * Holds the loading layout only; nothing is bound to it.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Binds one WalletTransaction; views are reused across items, so every optional part is either
     * filled or hidden on each bind.
     */
    inner class TransactionHistoryViewHolderNew(
        private val binding: ItemTransactionHistoryNewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once per holder rather than in bind, so the click handler looks up the
         * current item at tap time.
         */
        init {
            binding.showMoreLessParent.background = createGradientDrawable(
                shape = 0,
                solidColor = com.velvonix.tictokgame.core.R.color.m3,
                cornerRadius = 8f,
                bottomLeftRadius = 8f,
                bottomRightRadius = 8f,
                strokeColor = R.color.S,
                strokeWidth = 1f
            )
            binding.root.setCydenoClickListener {
                val parent = binding.root.parent as? ViewGroup ?: return@setCydenoClickListener
                // Starts the transition on the RecyclerView before any visibility changes, so the
                // expand or collapse that follows is animated.
                TransitionManager.beginDelayedTransition(parent)
                // bindingAdapterPosition is NO_POSITION (-1) while the row is being removed or not
                // yet laid out; getOrNull then gives null and the tap is dropped.
                val transactionHistory = transactions.getOrNull(bindingAdapterPosition)
                    ?: return@setCydenoClickListener
                // Rows without additionalInfo react to no tap.
                transactionHistory.additionalInfo?.let { additionalInfo ->
                    when (AdditionalInfoButtonType.fromId(additionalInfo.buttonType)) {
                        AdditionalInfoButtonType.VIEW_DETAILS -> {
                            listener.onViewDetailsClicked(transactionHistory.transactionId)
                        }

                        AdditionalInfoButtonType.SHOW_MORE -> {
                            // date holds seconds and is multiplied by 1000 for the millisecond
                            // Date constructor.
                            val tsmp = CydenoDateFormat(
                                " dd MMM, hh:mm a",
                                Locale.ENGLISH
                            ).formatDate(Date(transactionHistory.date * 1000L))
                            // show_more records the state after this tap, since it is the negation
                            // of the current flag.
                            val mapdata = bundleOf(
                                "Details_date" to tsmp,
                                "show_more" to transactionHistory.isExpanded.not().toString(),
                                "is_superstar" to UserWalletType.isSuperstar(pageName.walletType)
                                    .toString(),
                                "type" to pageName.walletType.name
                            )

                            EventX.post(AnalyticsEvent("TxnHistory_Details_clicked", mapdata))
                            // The flag is written to the model before the views change, so a later
                            // rebind of this row restores the same state.
                            transactionHistory.isExpanded = transactionHistory.isExpanded.not()
                            updateExpanded(transactionHistory.isExpanded)
                        }
                    }
                }
            }
        }

        /**
         * Rebinds every part whose content depends on the item, because the holder may still show
         * a previously bound transaction.
         */
        fun bind(data: WalletTransaction) = with(binding) {
            bindAlert(data.transactionAlert)

            when {
                data.additionalInfo != null -> {
                    showMoreLessParent.setVisible()
                    // Arrow reset here; updateExpanded then turns it to 90 or 270, while
                    // view-details rows keep 0.
                    arrowIcon.rotation = 0f
                    // SHOW_MORE state comes from the model, so a recycled row shows the state the
                    // user left it in.
                    if (data.additionalInfo.buttonType == AdditionalInfoButtonType.SHOW_MORE.id) {
                        updateExpanded(data.isExpanded) // Sets default state for expanded/collapsed
                    } else if (data.additionalInfo.buttonType == AdditionalInfoButtonType.VIEW_DETAILS.id) {
                        // View-details rows never expand: the details block and stamp stay hidden
                        // and taps go to the listener instead.
                        dateText.setText(com.velvonix.tictokgame.core.R.string.D4.getStringFromHelper())
                        setCollapsedState()
                        infoBlock.setGone()
                        stamp.setGone()
                    }
                    // Only the top-start corner radius is set here, while the show-more strip is
                    // visible under the card.
                    applyBackground(
                        DrawableCornerRadii(
                            topStartX = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx(),
                            topStartY = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx()
                        ),
                        data.cardColor
                    )
                }

                else -> {
                    // Without the strip, the details block and stamp are hidden too.
                    showMoreLessParent.setGone()
                    infoBlock.setGone()
                    stamp.setGone()
                    // Bottom corner radii are set as well, so the card closes on its own.
                    applyBackground(
                        DrawableCornerRadii(
                            topStartX = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx(),
                            topStartY = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx(),
                            bottomStartX = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx(),
                            bottomEndX = com.velvonix.tictokgame.core.R.dimen.Y0.getDimensionPx()
                        ),
                        data.cardColor
                    )
                }
            }

            icon.loadImage(data.iconUrl, false)
            timeText.text = data.title
            // Same seconds-to-milliseconds conversion as the click handler, formatted in the
            // default locale and upper-cased.
            referenceText.text =
                CydenoDateFormat(" dd MMM, hh:mm a").formatDate(Date(data.date * 1000L))
                    .uppercase()
            // Tells setAmount whether the amount is a wallet amount, based on amountType.
            val isWalletAmount =
                AmountTypeEnum.fromValue(data.amountType) == AmountTypeEnum.WALLET_AMOUNT
            // Cleared first so a recycled row shows nothing when the item has neither an amount
            // nor a duration.
            amountView.text = ""
            data.amountValue?.let {
                // Magnitude and sign are passed separately, e.g. an amountValue of -250 is passed
                // as 250 together with amountSign.
                amountView.setAmount(
                    abs(data.amountValue.toDouble()),
                    data.amountSign,
                    isWalletAmount
                )
                amountView.applyTextProperties(
                    CurrencyTextProperties(
                        textFont = Font.SAIRA_SEMI_BOLD,
                        colors = intArrayOf(parseColorOrDefault(data.amountColor))
                    ),
                    14.dipIntToPx()
                )
            }

            // Runs after the amount block, so when an item has both, the duration text replaces
            // the amount.
            data.durationInSec?.let {
                amountView.text = data.durationInSec
                amountView.applyTextProperties(
                    CurrencyTextProperties(
                        textFont = Font.SAIRA_SEMI_BOLD,
                        colors = intArrayOf(R.color.e5.getColorCompat())
                    ),
                    14.dipIntToPx()
                )
            }

            when {
                data.subtext != null -> {
                    status.setVisible()
                    status.text = data.subtext.title
                    status.setTextColor(parseColorOrDefault(data.subtext.titleColor))
                    // A null or empty icon clears the start drawable, so a recycled row doesn't
                    // keep the previous subtext icon.
                    if (!data.subtext.iconUrl.isNullOrEmpty()) {
                        // The icon is loaded as an 8 by 8 drawable and placed at the text's start
                        // when the load calls back.
                        data.subtext.iconUrl.loadImageDrawable(
                            8f,
                            8f,
                            imageView = status
                        ) {
                            status.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                it,
                                null,
                                null,
                                null
                            )
                        }
                    } else {
                        status.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }
                }

                else -> {
                    status.setGone()
                }
            }

            when {
                // Same pattern as the subtext, with a 10 by 10 icon and a tinted background.
                data.offerDetails != null -> {
                    couponStatus.setVisible()
                    couponStatus.text = data.offerDetails.title
                    couponStatus.setTextColor(parseColorOrDefault(data.offerDetails.titleColor))
                    if (data.offerDetails.iconUrl != null) {
                        data.offerDetails.iconUrl.loadImageDrawable(
                            10f,
                            10f,
                            imageView = couponStatus
                        ) {
                            couponStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                it,
                                null,
                                null,
                                null
                            )
                        }
                    } else {
                        couponStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }
                    // Tints the background drawable set in onCreateViewHolder with the offer's
                    // color.
                    couponStatus.background.setTint(
                        parseColorOrDefault(
                            data.offerDetails.backgroundColor
                        )
                    )
                }

                else -> {
                    couponStatus.setGone()
                }
            }

            when {
                // Button precedence: these two pages always show cta; customer-support pages show
                // cta with a relabelled support button; then resultCta if present; then cta unless
                // it is a customer-support button. E.g. a wallet page with a customer-support cta
                // and no resultCta shows no button.
                pageName in listOf(PageName.SUPER_STAR_TRANSACTION, PageName.HOST_TRANSACTION) -> {
                    bindButtons(this, data.cta)
                }

                pageName in listOf(
                    PageName.CS_FROM_TRANSACTION,
                    PageName.CS_FROM_SUPERSTAR_TRANSACTION
                ) -> {
                    bindButtons(
                        this,
                        if (data.cta.buttonType == ButtonType.CUSTOMER_SUPPORT.type) {
                            data.cta.copy(text = com.cydeno.bridaVik.R.string.N1.getStringFromHelper())
                        } else {
                            data.cta
                        }
                    )
                }

                data.resultCta != null -> bindButtons(this, data.resultCta)
                data.cta.buttonType != ButtonType.CUSTOMER_SUPPORT.type -> {
                    bindButtons(this, data.cta)
                }

                else -> {
                    // No button applies: listeners are removed as well as the views hidden, so a
                    // previous item's click handler does not stay attached.
                    listOf(primaryBtn, secondaryBtn).forEach { button ->
                        button.setCydenoClickListener(null)
                    }
                    primaryBtn.setGone()
                    secondaryBtn.setGone()
                }
            }
            // Flattens the grouped rows, marking the last entry of each group; e.g. groups [[a,
            // b], [c]] give a (no line), b (line) and c (line).
            data.additionalInfo?.dropDownData?.let { dropdownData ->
                val list = arrayListOf<DropDownRow>()
                dropdownData.rows.forEach { row ->
                    row.forEachIndexed { index, valueAndKey ->
                        list.add(
                            DropDownRow(
                                titleData = valueAndKey.titleData,
                                valueData = valueAndKey.valueData,
                                showDottedLine = index == row.size - 1,
                                midData = valueAndKey.midData
                            )
                        )
                    }
                }
                // Fills the details block by reusing its existing row views.
                infoBlock.populateInfoRows(list)
                stamp.text = dropdownData.title
                // Repeats the expanded state update once the rows are filled, for SHOW_MORE items
                // only.
                if (data.additionalInfo?.buttonType == AdditionalInfoButtonType.SHOW_MORE.id) {
                    updateExpanded(data.isExpanded)
                }
            }

            // Applies pending data-binding changes now, so the row is complete before it is
            // measured and drawn.
            executePendingBindings()
        }

        /**
         * Reads the item through bindingAdapterPosition, so callers need the holder to be at a
         * valid position; expanded shows the details block and stamp only when the item has the
         * matching data.
         */
        fun updateExpanded(expanded: Boolean) {
            if (expanded) {
                binding.dateText.setText(com.velvonix.tictokgame.core.R.string.E3.getStringFromHelper())
                // Expanded turns the arrow to 270 degrees and collapsed to 90; setCollapsedState
                // uses 0.
                binding.arrowIcon.rotation = 270f
                if (transactions[bindingAdapterPosition].additionalInfo?.dropDownData != null) {
                    binding.infoBlock.setVisible()
                } else {
                    binding.infoBlock.setGone()
                }
                // The stamp shows the dropdown title, so it appears only when that title exists.
                if (transactions[bindingAdapterPosition].additionalInfo?.dropDownData?.title != null) {
                    binding.stamp.setVisible()
                } else {
                    binding.stamp.setGone()
                }
            } else {
                binding.dateText.setText(com.velvonix.tictokgame.core.R.string.F3.getStringFromHelper())
                binding.arrowIcon.rotation = 90f
                binding.infoBlock.setGone()
                binding.stamp.setGone()
            }
        }

        /**
         * Reuses child views instead of clearing them; e.g. 3 children and 5 rows inflate 2 more,
         * while 5 children and 2 rows bind 2 and hide the other 3.
         */
        fun LinearLayout.populateInfoRows(
            list: ArrayList<DropDownRow>
        ) {
            // Read before inflating, so the hide loop below only covers children that existed
            // before this call.
            val currentCount = childCount
            val requiredCount = list.size
            // Negative when the list shrank; repeat then inflates nothing.
            val viewsToCreate = requiredCount - currentCount

            // Create new views if needed
            repeat(viewsToCreate) {
                // attachToParent true appends each new row as the last child, so child indices
                // match list positions.
                InfoRowTransactionHistoryNewBinding.inflate(
                    LayoutInflater.from(context), this, true
                )
            }

            // Bind/update all views for the current list items
            list.forEachIndexed { index, rowModel ->
                val view = getChildAt(index)
                // Rows hidden by an earlier, shorter list are made visible again.
                view.setVisible()
                // Children not created through data binding give null and are left unchanged.
                val rowBinding = DataBindingUtil.getBinding<InfoRowTransactionHistoryNewBinding>(view)
                rowBinding?.apply {
                    bindValueRow(title, rowModel.titleData)

                    // A row without valueData shows only its title.
                    if (rowModel.valueData != null) {
                        value.setVisible()
                        bindValueRow(value, rowModel.valueData)
                    } else {
                        value.setGone()
                    }
                    // With the example above, b's divider is visible and c's, the final row, is
                    // invisible so it still takes space; rows without the mark have no divider.
                    if (rowModel.showDottedLine) {
                        if (index == list.size - 1) {
                            divider.setInvisible()
                        } else {
                            divider.setVisible()
                        }
                    } else {
                        divider.setGone()
                    }
                }
            }

            // Hide extra views if list became smaller
            for (i in requiredCount until currentCount) {
                // Hidden rather than removed so they can be reused by a later, longer list.
                getChildAt(i).setGone()
            }
        }

        /**
         * Text, parsed color and weight come from ValueData; isBold selects semi-bold, otherwise
         * medium.
         */
        fun bindValueRow(view: TextView, data: ValueData) {
            view.text = data.value
            view.setTextColor(parseColorOrDefault(data.color))
            if (data.isBold) {
                view.setSairaFont(TextWeight.SEMI_BOLD)
            } else {
                view.setSairaFont(TextWeight.MEDIUM)
            }
        }

        /**
         * A null alert hides the banner; otherwise message, start icon and tint are set.
         */
        fun bindAlert(alert: TransactionAlert?) {
            if (alert != null) {
                binding.alertText.text = alert.message
                alert.iconUrl.loadImageDrawable(12f, 12f, imageView = binding.alertText) {
                    binding.alertText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        it,
                        null,
                        null,
                        null
                    )
                }
                // The tint colors the rounded background set in onCreateViewHolder.
                binding.alert.backgroundTintList =
                    ColorStateList.valueOf(parseColorOrDefault(alert.color))
                binding.alert.setVisible()
            } else {
                binding.alert.setGone()
            }
        }

        /**
         * Shows exactly one of the two buttons, chosen by isPrimary; the click listener is
         * replaced on each bind so it reports the current item's data.
         */
        fun bindButtons(
            binding: ItemTransactionHistoryNewBinding,
            data: BlockerDialogButtonData
        ) {
            val btn = if (data.isPrimary) {
                binding.primaryBtn.setVisible()
                binding.secondaryBtn.setGone()
                binding.primaryBtn
            } else {
                binding.primaryBtn.setGone()
                binding.secondaryBtn.setVisible()
                binding.secondaryBtn
            }
            configureButton(btn, data)
            // The touch area grows by itemSpacing on each side without changing the layout.
            btn.setCydenoOnClickListener(
                TouchAreaConfig(
                    increaseLeftBy = itemSpacing,
                    increaseRightBy = itemSpacing
                )
            ) {
                // The popup is passed along with the button data so the listener can handle
                // disabled buttons.
                listener.onButtonClicked(data, data.popup)
            }
        }

        /**
         * Sets enabled state, label and optional start icon; a missing icon clears drawables left
         * by a previous item.
         */
        private fun configureButton(
            button: CydenoButton,
            data: BlockerDialogButtonData
        ) {
            if (data.isDisabled) button.setButtonState(ButtonState.DISABLED) else button.setButtonState(
                ButtonState.ENABLED
            )
            button.text = data.text
            when {
                !data.iconUrl.isNullOrEmpty() -> {
                    data.iconUrl.loadImageDrawable(16f, 16f, imageView = button) {
                        button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            it,
                            null,
                            null,
                            null
                        )
                    }
                }

                else -> {
                    button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }
            }
        }

        /**
         * Shared collapsed look for view-details rows: arrow at 0 degrees with the same label bind
         * sets.
         */
        fun setCollapsedState() {
            binding.dateText.setText(com.velvonix.tictokgame.core.R.string.D4.getStringFromHelper())
            binding.arrowIcon.rotation = 0f
        }

        /**
         * Without bgColor both the card and the details block get default colors; otherwise the
         * card is filled with bgColor and the details block gets a different default.
         */
        fun applyBackground(radii: DrawableCornerRadii, bgColor: String?) {
            val fillColors: List<Int>
            if (bgColor.isNullOrEmpty()) {
                binding.infoBlock.setBackgroundStyle(
                    colors = listOf(com.velvonix.tictokgame.core.R.color.p3.getColorCompat()),
                    cornerRadius = com.velvonix.tictokgame.core.R.dimen.L0.getDimensionPx()
                )
                fillColors = listOf(com.velvonix.tictokgame.core.R.color.T2.getColorCompat())
            } else {
                binding.infoBlock.setBackgroundStyle(
                    colors = listOf(com.velvonix.tictokgame.core.R.color.g3.getColorCompat()),
                    cornerRadius = com.velvonix.tictokgame.core.R.dimen.L0.getDimensionPx()
                )
                // bgColor must be a color string Color.parseColor accepts, such as #RRGGBB; it
                // throws IllegalArgumentException otherwise.
                fillColors = listOf(Color.parseColor(bgColor))
            }
            // The card always gets the same stroke; only fill and corner radii vary.
            binding.historyItemContainer.setBackgroundStyle(
                colors = fillColors,
                strokeWidth = com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx(),
                strokeColor = R.color.S.getColorCompat(),
                cornerRadii = radii
            )
        }
    }

    /**
     * Implemented by the screen; onViewDetailsClicked gets the transaction id, onButtonClicked the
     * tapped button's data and popup.
     */
    interface TransactionHistoryAdapterListener {
        fun onViewDetailsClicked(transactionId: String)
        fun onButtonClicked(data: BlockerDialogButtonData, popup: DisabledCtaPopup?)
    }

    companion object {
        /**
         * The values only need to differ; getItemViewType chooses between them by position.
         */
        private const val VIEW_TYPE_LOADING = 1
        private const val VIEW_TYPE_TX = 2
    }
}
