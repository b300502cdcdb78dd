/*
 * Renders one payment section: a titled header, optional alert and offer rows, a list of payment
 * mode rows and, when needed, a trailing toggle row that grows or shrinks the list. bind must run
 * first. It stores the listeners and section data, decides in setDisplayCount how many list slots
 * to show, and builds them with addModeViews. displayCount is the shared state: the number of
 * modeList children that should be visible, counting the toggle row. Toggle callbacks reset
 * displayCount, then either hide children past it (hideExtraModes) or reveal or append children
 * (updateCardSection), while card submissions from an add-card row are relayed to the section
 * listener.
 */
package com.cydeno.bridaVik.payins.utils.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.setBackgroundStyle
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.AddNewCardViewBinding
import com.cydeno.bridaVik.databinding.AlertsAndOffersViewBinding
import com.cydeno.bridaVik.databinding.LayoutPaymentSectionViewBinding
import com.cydeno.bridaVik.databinding.PaymentModeViewBinding
import com.cydeno.bridaVik.databinding.PaymentTerminationViewBinding
import com.cydeno.bridaVik.payins.models.PayModes
import com.cydeno.bridaVik.payins.models.PaymentSection
import com.cydeno.bridaVik.payins.models.PaymentSections
import com.cydeno.bridaVik.payins.models.SaveCardDetails
import com.cydeno.bridaVik.payins.models.UpiAppState

class PaymentSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PaymentTerminationView.PaymentTerminationViewListener,
    AddNewCardView.AddNewCardClickListener {

    private val binding: LayoutPaymentSectionViewBinding
    /**
     * listener, modeListener and paySectionData are set only in bind, so any method that reads
     * them before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: PaymentSectionClickListener
    private lateinit var modeListener: PaymentModeView.PaymentModeClickListeners
    private lateinit var paySectionData: PaymentSections
    /**
     * Created only by addTerminationView, and terminationAdded records whether it exists, because
     * reading this lateinit field earlier would throw.
     */
    private lateinit var terminationViewBinding: PaymentTerminationViewBinding
    private var terminationAdded: Boolean = false
    /**
     * Created the first time updateCardSection has to insert an add-card row, and checked with
     * isInitialized before it is reused.
     */
    private lateinit var addNewCardViewBinding: AddNewCardViewBinding
    /**
     * Number of modeList children meant to be visible, the toggle row included when present; right
     * after bind the toggle row sits at index displayCount - 1.
     */
    private var displayCount: Int = 0

    interface PaymentSectionClickListener {
        /**
         * Called when the card limit is reached
         */
        fun onSectionLimitChanged(limit: Int)

        /**
         * Both submit callbacks are relayed unchanged from the add-card row through this view's
         * own overrides below.
         */
        fun onCardSubmitted(
            isSaveCard: Boolean,
            payModeId: Int,
            payModeCallType: Int,
            saveCardDetails: SaveCardDetails
        )

        fun onCardSubmittedWithoutSave(
            isSaveCard: Boolean,
            payModeId: Int,
            payModeCallType: Int,
            saveCardDetails: SaveCardDetails
        )
    }

    init {
        binding =
            LayoutPaymentSectionViewBinding.inflate(LayoutInflater.from(context), this, true)
                .apply {
                    // Styles the mode list and the no-supported-mode panel from colour and
                    // dimension resources.
                    modeList.setBackgroundStyle(
                        listOf(getColorCompat(com.velvonix.tictokgame.core.R.color.T2)),
                        getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
                        getColorCompat(com.velvonix.tictokgame.core.R.color.O2),
                        getDimensionPx(com.velvonix.tictokgame.core.R.dimen.r)
                    )
                    noSupportedPayMode.root.setBackgroundStyle(
                        listOf(getColorCompat(com.cydeno.uitoolkit.R.color.m8)),
                        getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g),
                        getColorCompat(com.cydeno.uitoolkit.R.color.X3),
                        getDimensionPx(com.velvonix.tictokgame.core.R.dimen.r)
                    )
                }
    }

    /**
     * Card sections always get an interactive toggle row after every card, so four cards give
     * displayCount 5. Other sections get a non-interactive toggle row only when they have more
     * modes than initialPayModesCount, and are cut to that count plus the toggle: seven modes with
     * an initial count of 3 give displayCount 4. Otherwise displayCount equals the mode count and
     * no toggle row exists.
     */
    private fun setDisplayCount(modeCount: Int) {
        displayCount = modeCount
        //add termination view in addition to the pay modes
        if (PaymentSection.fromId(paySectionData.id) == PaymentSection.CARDS) {
            addTerminationView(true)
            displayCount += 1
        } else if (displayCount > paySectionData.initialPayModesCount) {
            addTerminationView(false)
            displayCount = paySectionData.initialPayModesCount + 1
        }
    }

    /**
     * Collects the offers followed by the single alert, if any, and inflates one row per item into
     * the alertsAndOffers container, which is made visible only when there is at least one item.
     * Each call appends rows and does not remove earlier ones.
     */
    fun showAlerts(paySection: PaymentSections) {
        val totalAlerts = paySection.offers.orEmpty().toArrayList()
        paySection.alert?.let {
            totalAlerts.add(it)
        }

        if (totalAlerts.isNotEmpty()) {
            binding.alertsAndOffers.setVisible()
            totalAlerts.forEach {
                val alertsAndOffersViewBinding = DataBindingUtil.inflate<AlertsAndOffersViewBinding>(
                    LayoutInflater.from(
                        context
                    ),
                    R.layout.r, binding.alertsAndOffers, true
                )
                alertsAndOffersViewBinding.alertsAndOffersView.setData(it)
            }
        }
    }

    private fun notifySectionLimit(limit: Int) {
        listener.onSectionLimitChanged(limit)
    }

    /**
     * Fills slots 0 until displayCount in order. The last slot holds the toggle row when one was
     * created and a regular mode row otherwise, so with displayCount 4 and a toggle, modes 0 to 2
     * are added and then the toggle.
     */
    private fun addModeViews() {
        repeat(displayCount) {
            when (it) {
                displayCount - 1 -> {
                    if (terminationAdded) {
                        binding.modeList.addView(terminationViewBinding.root)
                    } else {
                        addModeView(it)
                    }
                }

                else -> addModeView(it)
            }
        }
    }

    /**
     * Inflates a mode row without attaching it and tags it with R.id.w6, so refreshModeViews can
     * tell mode rows from the toggle and add-card rows. It then binds the mode at the same index
     * in payModes and inserts the row at that child position; the row in the last visible slot
     * hides its separator. index must be a valid payModes index.
     */
    private fun addModeView(index: Int) {
        val payModesBinding = DataBindingUtil.inflate<PaymentModeViewBinding>(
            LayoutInflater.from(context),
            R.layout.r1, binding.modeList, false
        )
        payModesBinding.root.setTag(R.id.w6)
        payModesBinding.modeView.bindPaymentMode(
            modeListener,
            paySectionData.payModes[index],
            paySectionData.id,
            paySectionData.newCardDetails
        )
        binding.modeList.addView(payModesBinding.root, index)
        if (index == displayCount - 1) {
            payModesBinding.modeView.hideSeparator()
        }
    }

    /**
     * Pairs modes and modeList children by index, so modes must follow the order in which the rows
     * were added. Children past the end (null) or without the mode-row tag are skipped, and each
     * matching row gets its UPI link state from the mode at its index.
     */
    fun refreshModeViews(modes: List<PayModes>) {
        modes.indices.forEach {
            val modeView = binding.modeList.getChildAt(it)
            if (modeView != null && modeView.tag == R.id.w6) {
                val binding: PaymentModeViewBinding? = DataBindingUtil.bind(modeView)
                binding?.modeView?.updateUpiLinkState(modes[it])
            }
        }
    }

    /**
     * Inflates the toggle row without attaching it, because addModeViews attaches it later as the
     * last slot. setListener leaves it in its expanded state.
     */
    private fun addTerminationView(interactive: Boolean) {
        terminationViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.u1, binding.modeList, false
        )
        terminationViewBinding.terminationView.setListener(this, interactive)
        terminationAdded = true
    }

    /**
     * A section with no modes hides itself entirely, except UPI, which hides the list and shows
     * the no-supported-mode panel. A UPI section with modes shows that panel unless the first
     * mode's UPI app state is ACTIVATED, and a missing upiModel counts as not activated.
     */
    fun bind(
        listener: PaymentSectionClickListener,
        modeListener: PaymentModeView.PaymentModeClickListeners,
        data: PaymentSections,

        ) {
        this.listener = listener
        this.modeListener = modeListener
        paySectionData = data
        val modeCount = data.payModes.size
        if (!data.isActive) {
            binding.paymentSectionLayout.disabled = true
        }
        binding.sectionTitle.text = data.title
        if (!data.imageUrl.isNullOrEmpty()) {
            // Loads the image at 16 by 16 and sets it as the title's start drawable.
            loadImageDrawable(
                data.imageUrl,
                16f,
                16f,
                binding.sectionTitle
            ) { drawable -> binding.sectionTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null) }
            binding.sectionTitle.compoundDrawablePadding = 16
        }
        showAlerts(data)

        if (modeCount == 0) {
            if (data.id == PaymentSection.UPI.id) {
                binding.modeList.setGone()
                binding.noSupportedPayMode.root.setVisible()
            } else {
                binding.root.setGone()
            }
        } else {
            if (data.id == PaymentSection.UPI.id) {
                if (data.payModes.first().upiModel?.upiAppState == UpiAppState.ACTIVATED) {
                    binding.noSupportedPayMode.root.setGone()
                } else {
                    binding.noSupportedPayMode.root.setVisible()
                }
            }
            setDisplayCount(modeCount)
            addModeViews()
        }
    }

    /**
     * With four cards and an open add-card row, the children are cards 0 to 3, the add-card row at
     * 4 and the toggle at 5. displayCount becomes 5, and hideExtraModes hides index 4.
     */
    override fun onTerminationExpanded() {
        //if cards add count of cards and termination + 1 (total cards + 1)
        // else add visibleModes (expanded view) + 1, +1 for termination view
        displayCount =
            if (PaymentSection.fromId(paySectionData.id) == PaymentSection.CARDS) paySectionData.payModes.size + 1
            else paySectionData.initialPayModesCount + 1

        hideExtraModes()
    }

    /**
     * Children are only hidden, not removed, so updateCardSection can show them again later, and
     * the last child is always the toggle row. Seven modes with an initial count of 3 give modes
     * at 0 to 6 and the toggle at 7, so displayCount 4 hides indices 3 to 6.
     */
    private fun hideExtraModes() {
        //hide the children from the termination view index up to, but not including, the last child
        var childCount = binding.modeList.childCount
        val terminationViewIndex = displayCount - 1
        for (index in terminationViewIndex until childCount - 1) {
            val child = binding.modeList.getChildAt(index)
            child.setGone()
        }
    }

    /**
     * Grows the list. For cards, if the saved-card count has reached newCardDetails.maxCount, the
     * toggle is put back to its expanded state without a callback and the listener is told the
     * limit instead; a missing newCardDetails means no limit. Otherwise displayCount becomes every
     * mode plus the toggle, with one more slot for the add-card row in card sections: two cards
     * give 4, five other modes give 6.
     */
    override fun onTerminationContracted() {
        val cardsLimit = paySectionData.newCardDetails?.maxCount ?: Int.MAX_VALUE
        if (PaymentSection.fromId(paySectionData.id) == PaymentSection.CARDS && paySectionData.payModes.size >= cardsLimit) {
            terminationViewBinding.terminationView.resetState()
            notifySectionLimit(cardsLimit)
            return
        } else {
            displayCount =
                (paySectionData.payModes.size + 1) + if (PaymentSection.fromId(paySectionData.id) == PaymentSection.CARDS) 1 else 0
        }

        updateCardSection()
    }

    override fun onCardSubmitted(
        isSaveCard: Boolean,
        payModeId: Int,
        payModeCallType: Int,
        saveCardDetails: SaveCardDetails
    ) {
        listener.onCardSubmitted(isSaveCard, payModeId, payModeCallType, saveCardDetails)
    }

    /**
     * first() throws NoSuchElementException on an empty list, so modeList must hold at least one
     * mode. The first mode alone decides the no-supported-mode panel, and then the rows are
     * refreshed by index.
     */
    fun updateUpiState(modeList: List<PayModes>) {
        if (modeList.first().upiModel?.upiAppState == UpiAppState.ACTIVATED) {
            binding.noSupportedPayMode.root.setGone()
        } else {
            binding.noSupportedPayMode.root.setVisible()
        }

        refreshModeViews(modeList)
    }

    /**
     * Compares displayCount with the children already present. When they match, every row was
     * added earlier and only hidden, so all are shown again with a transition. Otherwise a card
     * section inserts a new add-card row just before the toggle, which is the last child, but only
     * when newCardDetails is present.
     */
    fun updateCardSection() {
        val childCount = binding.modeList.childCount
        if (displayCount == childCount) {
            //every view is already added, show them again
            TransitionManager.beginDelayedTransition(binding.modeList)
            repeat(childCount) { index ->
                val modeView = binding.modeList.getChildAt(index)
                modeView.setVisible()
            }
            if (::addNewCardViewBinding.isInitialized) {
                addNewCardViewBinding.addNewCardView.focusSaveButton()
            }
        } else {

            if (PaymentSection.fromId(paySectionData.id) == PaymentSection.CARDS) {
                //means again new card can be added
                addNewCardViewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.p, binding.modeList, false
                )
                paySectionData.newCardDetails?.let { newCardDetails ->
                    addNewCardViewBinding.addNewCardView.setup(
                        this,
                        paySectionData.id,
                        newCardDetails
                    )
                    binding.modeList.addView(
                        addNewCardViewBinding.root,
                        childCount - 1
                    )
                    addNewCardViewBinding.addNewCardView.focusSaveButton()
                }
            } else {
                // Inserts the missing mode rows before the toggle. Five modes with an initial
                // count of 3 give childCount 4 and displayCount 6, so two rows go to indices 3 and
                // 4 and the toggle moves to 5.
                val addChildCount = displayCount - 1
                repeat(addChildCount - childCount + 1) {
                    addModeView(childCount + it - 1)
                }
            }
        }

    }

    override fun onCardSubmittedWithoutSave(
        isSaveCard: Boolean,
        payModeId: Int,
        payModeCallType: Int,
        saveCardDetails: SaveCardDetails
    ) {
        listener.onCardSubmittedWithoutSave(
            isSaveCard,
            payModeId,
            payModeCallType,
            saveCardDetails
        )
    }
}
