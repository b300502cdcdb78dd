/*
 * Renders one payment option as a row: its logo, name, an alert line, a status view, and controls
 * chosen by the method type, such as a link button, an arrow, a delete button and an expandable
 * placeholder. bindPaymentMode is the entry point; it stores the listener, wires the row and
 * delete clicks, fills the alert and status, applies the disabled style, then adjusts visibility
 * per method. Row taps are routed by method type and gateway to PaymentModeClickListeners, while
 * delete taps and add-card form results go through the stored listener. The placeholder is shared:
 * the first tap inflates a CVV panel or an add-card form into it, and later taps only show or hide
 * it. updateUpiLinkState refreshes only the UPI link button and arrow after the app state changes.
 */
package com.cydeno.bridaVik.payins.utils.compoundViews

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setStrokeBackground
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.AddNewCardViewBinding
import com.cydeno.bridaVik.databinding.ItemCvvViewBinding
import com.cydeno.bridaVik.databinding.LayoutPaymentModeBinding
import com.cydeno.bridaVik.databinding.SaveInfoViewBinding
import com.cydeno.bridaVik.payins.models.NewCardDetails
import com.cydeno.bridaVik.payins.models.NotifyDetailsType
import com.cydeno.bridaVik.payins.models.PayModes
import com.cydeno.bridaVik.payins.models.PaymentGateway
import com.cydeno.bridaVik.payins.models.PaymentMethod
import com.cydeno.bridaVik.payins.models.PaymentMode
import com.cydeno.bridaVik.payins.models.PaymentSection
import com.cydeno.bridaVik.payins.models.SaveCardDetails
import com.cydeno.bridaVik.payins.models.UpiAppState

class PaymentModeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AddNewCardView.AddNewCardClickListener {
    /**
     * Inflating with attachToRoot true adds the layout's children directly to this
     * ConstraintLayout, so the binding's views are this view's own children.
     */
    private val binding: LayoutPaymentModeBinding = LayoutPaymentModeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned only when showAddNewCard inflates its form; its reopen branch reads it and so
     * assumes the placeholder's child came from that method.
     */
    private lateinit var addNewCardViewBinding: AddNewCardViewBinding
   
    /**
     * Set by bindPaymentMode; the delete handlers and the add-card callbacks read it, so any of
     * them firing before a bind throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: PaymentModeClickListeners

    init {
        // Gives the link button its stroked, rounded background once at construction, independent
        // of any bound data.
        binding.linkNow.setStrokeBackground(strokeColor = listOf(getColorCompat(R.color.t)), strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g), cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0), backgroundColor = getColorCompat(com.velvonix.tictokgame.core.R.color.j0))
    }

    /**
     * Installs the row and delete handlers; both capture paymentMode, so a tap reads the fields of
     * the object passed at bind time as they are at the moment of the tap.
     */
    private fun initializeClickListeners(paymentMode: PayModes, paymentSection: Int, clickListeners: PaymentModeClickListeners, newCardDetails: NewCardDetails?) {
        binding.clickListenerView.setCydenoClickListener {
            when (PaymentMethod.fromValue(paymentMode.methodType)) {
                // Wallets emit the selection event first; the APAY gateway then gets its own
                // callback, and every other wallet gateway is treated as a link request.
                PaymentMethod.WALLET -> {
                    clickListeners.onPaymentMethodSelected("WALLET", paymentMode.gatewayCode, paymentMode.modeId)
                    if (paymentMode.gatewayCode == PaymentGateway.APAY.value) {
                        clickListeners.onApayWalletSelected(paymentSection, paymentMode.modeId)
                    } else {
                        clickListeners.onWalletLinkRequested(paymentSection, paymentMode.modeId)
                    }
                }
                // Checked in order: the CHECKOUT gateway wins, then the CARDS section opens the
                // CVV panel, then non-null newCardDetails opens the add-card form, else the host
                // is asked to add a card. No selection event is sent here; the CVV pay button
                // sends its own.
                PaymentMethod.CARD -> {
                    if (PaymentGateway.fromValue(paymentMode.gatewayCode) == PaymentGateway.CHECKOUT) {
                        // A missing cardModel or token turns into the string "null" through
                        // Kotlin's nullable toString.
                        clickListeners.onCheckoutSelected(paymentSection, paymentMode.modeId, paymentMode.cardModel?.token.toString())
                    } else if (PaymentSection.fromId(paymentSection) == PaymentSection.CARDS) {
                        showCvvInput(paymentSection, paymentMode, clickListeners)
                    } else if (newCardDetails != null) {
                        showAddNewCard(newCardDetails, paymentSection)
                    } else {
                        clickListeners.onAddCardRequested(paymentSection, paymentMode.modeId)
                    }
                }
                PaymentMethod.UPI -> {
                    clickListeners.onPaymentMethodSelected("UPI", paymentMode.gatewayCode, paymentMode.modeId)
                    // The UPI app state decides which callback runs; a null upiModel or any other state
                    // does nothing beyond the selection event above.
                    when (paymentMode.upiModel?.upiAppState) {
                        UpiAppState.ACTIVATED ->{
                            clickListeners.onPaymentMethodSelected("UPI", paymentMode.gatewayCode, paymentMode.modeId)
                            clickListeners.onUpiActivatedSelected(paymentSection, paymentMode.modeId)
                        }
                        UpiAppState.INSTALLED_BUT_NOT_ACTIVATED -> {
                            // The !! relies on upiModel returning the same non-null value that was
                            // tested in the when.
                            clickListeners.onUpiAppInstalledSelected(paymentMode.upiModel!!.packageName, paymentMode.modeId)
                        }
                        UpiAppState.NOT_INSTALLED -> clickListeners.onUpiAppSelected(paymentMode.upiModel!!.packageName, paymentMode.modeId)
                        else -> {}
                    }
                }
                // Net banking, PayPal, PIX and Google Play each send the selection event with
                // their label and then their own callback, with the section and modeId.
                PaymentMethod.NET_BANKING -> {
                    clickListeners.onPaymentMethodSelected("NET_BANKING", paymentMode.gatewayCode, paymentMode.modeId)
                    clickListeners.onNetBankingSelected(paymentSection, paymentMode.modeId)
                }
                PaymentMethod.PAYPAL -> {
                    clickListeners.onPaymentMethodSelected(PaymentMethod.PAYPAL.name, paymentMode.gatewayCode, paymentMode.modeId)
                    clickListeners.onPaypalSelected(paymentSection, paymentMode.modeId)
                }

                PaymentMethod.PIX -> {
                    clickListeners.onPaymentMethodSelected("PIX", paymentMode.gatewayCode, paymentMode.modeId)
                    clickListeners.onPixSelected(paymentSection, paymentMode.modeId)
                }

                PaymentMethod.GOOGLE_PLAY -> {
                    clickListeners.onPaymentMethodSelected("GOOGLE_PLAY", paymentMode.gatewayCode, paymentMode.modeId)
                    clickListeners.onGooglePlaySelected(paymentSection, paymentMode.modeId)
                }
            }
        }
        // Only wallet and card modes react to delete; they use the stored listener, which
        // bindPaymentMode sets to the same object passed here.
        binding.deleteMode.setCydenoClickListener {
            when (PaymentMethod.fromValue(paymentMode.methodType)) {
                PaymentMethod.WALLET -> notifyWalletMode(paymentMode)
                PaymentMethod.CARD -> notifyCardMode(paymentSection, paymentMode)
                else -> {}
            }
        }
    }

    /**
     * The first call inflates the CVV layout into the empty placeholder and opens it; later calls
     * only toggle it without re-inflating, so a typed CVV survives. Example: tap one opens with
     * the arrow at -90, tap two hides it and sets 90, tap three reopens at -90.
     */
    private fun showCvvInput(i: Int, modes: PayModes, listeners: PaymentModeClickListeners) {
        with(binding) {
            if (placeholderView.childCount == 0) {
                paymentNext.rotation = -90.0f
                placeholderView.setVisible()
                val cvvBinding: ItemCvvViewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.l0, placeholderView, true
                )
                cvvBinding.etCvv.setStrokeBackground(
                    strokeColor = listOf(getColorCompat(com.velvonix.tictokgame.core.R.color.T2)),
                    strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.g), cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.h),
                    backgroundColor = getColorCompat(com.velvonix.tictokgame.core.R.color.G1)
                )
                // Nullable: only an explicit true keeps the CVV field; false or a missing card
                // model hides it.
                val isCvvRequired = modes.cardModel?.cvvRequired
                if (isCvvRequired != true) {
                    cvvBinding.etCvv.setGone()
                }
                // The pay button label embeds the mode's amount, formatted by formatAmount.
                cvvBinding.btnCardPay.text = getStringFromHelper(R.string.o1, modes.amount.formatAmount())
                cvvBinding.btnCardPay.setCydenoClickListener {
                    // When CVV is required, fewer than three characters shows a toast and nothing
                    // is sent: "12" is rejected, "123" proceeds. When it isn't required, the
                    // hidden field's current text is passed as the CVV.
                    if (isCvvRequired == true && cvvBinding.etCvv.text.length < 3) {
                        CydenoToast.makeToast(context, getStringFromHelper(R.string.j0), Toast.LENGTH_SHORT)
                    } else {
                        listeners.onPaymentMethodSelected("CARDS", modes.gatewayCode, modes.modeId)
                        listeners.onCardPay(i, modes.modeId, modes.cardModel?.token.toString(), cvvBinding.etCvv.text.toString())
                    }
                }
            } else {
                if (placeholderView.isVisible) {
                    paymentNext.rotation = 90.0f
                    placeholderView.setGone()
                } else {
                    paymentNext.rotation = -90.0f
                    placeholderView.setVisible()
                }
            }
        }
    }

    /**
     * Forwards the delete tap on a card with its section.
     */
    private fun notifyCardMode(i: Int, modes: PayModes) {
        listener.onCardDeleteRequested(i, modes)
    }

    /**
     * Wallet delete taps reach the host through onWalletSelected, carrying the whole PayModes.
     */
    private fun notifyWalletMode(modes: PayModes) {
        listener.onWalletSelected(modes)
    }

    /**
     * AddNewCardView callback; forwarded unchanged to onSaveCardChecked.
     */
    override fun onCardSubmitted(value: Boolean, paymentMode: Int, paymentSection: Int, newCardDetails: SaveCardDetails) {
        listener.onSaveCardChecked(value, paymentMode, paymentSection, newCardDetails)
    }

    /**
     * Forwarded unchanged to onSaveCardConfirmed.
     */
    override fun onCardSubmittedWithoutSave(value: Boolean, paymentMode: Int, paymentSection: Int, newCardDetails: SaveCardDetails) {
        listener.onSaveCardConfirmed(value, paymentMode, paymentSection, newCardDetails)
    }

    /**
     * Disabled modes get a grayscale logo, since saturation 0 removes all colour, and a no-op row
     * handler that replaces the dispatch handler set earlier. Enabled modes leave the logo and
     * handler as they are.
     */
    private fun applyDisabledStyle(isEnabled: Boolean) {
        if (!isEnabled) {
            binding.logo.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
            // swallow clicks while the mode is unavailable
            binding.clickListenerView.setCydenoClickListener {
            }
        }
    }

    /**
     * Hands the whole mode to the status view, which renders its state.
     */
    private fun bindModeData(
        paymentMode: PayModes,
    ) {
        binding.paymentModeStatus.statusView.setupData(paymentMode)
    }

    /**
     * Invisible rather than gone, so the separator keeps its space in the layout.
     */
    fun hideSeparator() = binding.itemSeparator.setInvisible()

    /**
     * Same toggle as the CVV panel, but the arrow is 90 when open and 0 when closed. The first
     * call inflates the add-card form, registers this view as its listener and focuses its save
     * button; reopening focuses the save button again.
     */
    private fun showAddNewCard(newCardDetails: NewCardDetails?, paymentSection: Int) {
        with(binding) {
            val childCount = placeholderView.childCount
            (placeholderView).isFocusable = true
            if (childCount == 0) {
                paymentNext.rotation = 90.0f
                placeholderView.setVisible()
                addNewCardViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.p, placeholderView, true)
                // The !! relies on the caller: initializeClickListeners only calls this after
                // checking newCardDetails for null.
                addNewCardViewBinding.addNewCardView.setup(this@PaymentModeView, paymentSection, newCardDetails!!)
                addNewCardViewBinding.addNewCardView.focusSaveButton()
            } else {
                if (placeholderView.isVisible) {
                    paymentNext.rotation = 0.0f
                    placeholderView.setGone()
                } else {
                    paymentNext.rotation = 90.0f
                    placeholderView.setVisible()
                    addNewCardViewBinding.addNewCardView.focusSaveButton()
                }
            }
        }
    }

    /**
     * A linked wallet with insufficient balance shows a fixed message with no icon. Otherwise the
     * server alert from alert is shown, and for card modes it is then overwritten by the card's last
     * four digits.
     */
    private fun bindAlert(paymentModes: PayModes) {
        // The insufficient-balance branch hides the icon but sets no title or stroke, so those
        // keep whatever state the layout or an earlier bind left.
        with(binding) {
            if (paymentModes.isWalletVerified()) {
                lowSuccessRateAlert.ivAlert.setGone()
                lowSuccessRateAlert.titleText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.a1)
                lowSuccessRateAlert.titleText.setTextColor(
                    context.getColor(
                        com.velvonix.tictokgame.core.R.color.u2
                    )
                )
                lowSuccessRateAlert.root.setVisible()
            } else {
                paymentModes.alert?.let {
                    // Sets only the icon's start margin; the other three margins are passed back
                    // unchanged.
                    lowSuccessRateAlert.ivAlert.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        setMargins(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0).toInt(), topMargin, rightMargin, bottomMargin)
                    }
                    loadImage(lowSuccessRateAlert.ivAlert, it.imageUrl)
                    lowSuccessRateAlert.tvAlertTitle.text = it.title
                    lowSuccessRateAlert.titleText.text = HtmlCompat.fromHtml(it.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // Only alerts of the Alerts type get a stroked container and their own text
                    // colour; other types keep the layout's defaults.
                    if (it.type == NotifyDetailsType.Alerts.type) {
                        lowSuccessRateAlert.rootAlertContainer.setStrokeBackground(strokeColor = listOf(getColorCompat(com.cydeno.uitoolkit.R.color.L0)), cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.A0))
                        lowSuccessRateAlert.titleText.setTextColor(
                            context.getColor(
                                com.velvonix.tictokgame.core.R.color.L
                            )
                        )
                    }
                    lowSuccessRateAlert.root.setVisible()
                }
                if (paymentModes.methodType == PaymentMethod.CARD.value) {
                    // This returns from bindAlert, so a card mode without card data keeps whatever
                    // alert alert was set above.
                    val card = paymentModes.cardModel ?: return
                    lowSuccessRateAlert.ivAlert.setGone()
                    lowSuccessRateAlert.titleText.text =
                        getStringFromHelper(R.string.Z1, card.lastFourDigits)
                    lowSuccessRateAlert.titleText.setTextColor(
                        context.getColor(
                            com.cydeno.uitoolkit.R.color.C9
                        )
                    )
                    // The card line has no separate title, so the title view is hidden along with
                    // the icon.
                    lowSuccessRateAlert.tvAlertTitle.setGone()
                    lowSuccessRateAlert.root.setVisible()
                }
            }
        }
    }

    /**
     * True only for a WALLET mode whose walletModel is present, linked, and flagged with
     * insufficientBalance == true.
     */
    private fun PayModes.isWalletVerified(): Boolean {
        if (methodType != PaymentMethod.WALLET.value){
            return false
        }
        // linkDetails and wallet both hold walletModel; after the elvis return the wallet safe
        // call below can't see null.
        val linkDetails = walletModel ?: return false
        val wallet  = walletModel

        if (linkDetails.isLinked && wallet?.insufficientBalance == true) {
            return true
        }
        return false
    }

    fun bindPaymentMode(
        listener: PaymentModeClickListeners,
        data: PayModes,
        paymentSection: Int,
        newCardDetails: NewCardDetails?,
    ) {
        // Stored first because the delete handlers and add-card callbacks installed or triggered
        // below read this field.
        this.listener = listener
        loadImage(binding.logo, data.iconUrl)
        binding.nameText.text = data.displayName


        // Order matters: the dispatch handler is installed first, so applyDisabledStyle and the
        // APAY link branch below, which run later, replace it.
        initializeClickListeners(data, paymentSection, listener, newCardDetails)
        bindAlert(data)
        bindModeData(data)
        applyDisabledStyle(isEnabled = data.isEnabled)
        with(binding) {
            when (PaymentMethod.fromValue(data.methodType)) {
                PaymentMethod.WALLET -> {
                    // The !! requires every APAY wallet mode to carry walletModel; if it doesn't, binding
                    // throws here.
                    if (data.gatewayCode == PaymentGateway.APAY.value && !data.walletModel!!.isLinked) {
                        linkNow.setVisible()
                        linkNow.text = getStringFromHelper(R.string.H0)
                        paymentNext.setGone()
                        // Replaces the row handler so an unlinked APAY wallet only opens the link
                        // flow; it runs after applyDisabledStyle, so it also replaces the disabled
                        // no-op handler.
                        clickListenerView.setCydenoClickListener {
                            listener.onLinkClicked()
                        }
                    } else {
                        linkNow.setGone()
                        paymentNext.setVisible()
                    }

                    // buildWalletInfo picks one of three outcomes from the mode: do nothing, show
                    // a save-info panel in the placeholder, or show the delete button and linked
                    // name.
                    when (val walletInfo = PaymentMode.Wallet.buildWalletInfo(data)) {
                        is PaymentMode.WalletInfo.DoNothing -> {

                        }
                        is PaymentMode.WalletInfo.NotSaved -> {
                            // The save-info layout goes into the same placeholder the card panels
                            // use, so a later showCvvInput or showAddNewCard call on this row
                            // would only toggle it.
                            placeholderView.setVisible()
                            val saveInfoBinding = DataBindingUtil.inflate<SaveInfoViewBinding>(
                                LayoutInflater.from(context),
                                R.layout.N1,
                                placeholderView,
                                true
                            )
                            data.walletModel?.linkedDetails?.checkBoxSelected?.let {
                                // The listener is attached before isChecked is assigned, so the
                                // initial checkBoxSelected value is also written into
                                // saveWalletInfo.
                                saveInfoBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                                    data.walletModel!!.saveWalletInfo =isChecked
                                }
                                saveInfoBinding.checkBox.isChecked = it
                                saveInfoBinding.checkBox.setVisible()
                            }
                            data.walletModel?.linkedDetails?.message?.let {
                                saveInfoBinding.message.text = it
                                saveInfoBinding.message.setVisible()
                            }
                        }
                        is PaymentMode.WalletInfo.Saved -> {
                            deleteMode.setVisible()
                            data.walletModel?.linkedDetails?.name?.let {
                                // The linked name is wrapped in parentheses, e.g. "savings" shows
                                // as "(savings)".
                                value.text = "($it)"
                                value.setVisible()
                            }
                        }
                    }

                }
                PaymentMethod.CARD -> {
                    // Returns from bindPaymentMode: a card mode without card data keeps the
                    // layout's default delete button and arrow.
                    data.cardModel ?: return
                    deleteMode.setVisible()
                    paymentNext.rotation = 90.0f
                }
                PaymentMethod.UPI -> {
                    // Same mapping as updateUpiLinkState: only an activated app shows the arrow.
                    // The fallback shows the link button with whatever text it already had, since
                    // none is set there.
                    when (data.upiModel?.upiAppState) {
                        UpiAppState.ACTIVATED -> {   // Active app
                            linkNow.setGone()
                            paymentNext.setVisible()
                        }
                        UpiAppState.NOT_INSTALLED -> { // Not installed
                            linkNow.text = getStringFromHelper(R.string.A0)
                            linkNow.setVisible()
                            paymentNext.setGone()
                        }
                        UpiAppState.INSTALLED_BUT_NOT_ACTIVATED -> { // Installed not active
                            linkNow.text = getStringFromHelper(R.string.e)
                            linkNow.setVisible()
                            paymentNext.setGone()
                        }
                        else -> { // fallback
                            linkNow.setVisible()
                            paymentNext.setGone()
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Changes only the link button and arrow. The row handler still reads upiAppState from the
     * PayModes given at bind time, so taps see a new state only if it was written to that same
     * object.
     */
    fun updateUpiLinkState(data : PayModes) {
        with(binding) {
            when (data.upiModel?.upiAppState) {
                UpiAppState.ACTIVATED -> {
                    linkNow.setGone()
                    paymentNext.setVisible()
                }
                UpiAppState.NOT_INSTALLED -> {
                    linkNow.text = getStringFromHelper(R.string.A0)
                    linkNow.setVisible()
                    paymentNext.setGone()
                }
                UpiAppState.INSTALLED_BUT_NOT_ACTIVATED -> {
                    linkNow.text = getStringFromHelper(R.string.e)
                    linkNow.setVisible()
                    paymentNext.setGone()
                }
                else -> {
                    linkNow.setVisible()
                    paymentNext.setGone()
                }
            }
        }
    }

    /**
     * Every call in this view passes the section as the first Int and the mode's modeId as the
     * second, whatever the parameter names say; the two UPI app callbacks get the package name and
     * modeId.
     */
    interface PaymentModeClickListeners {
        /**
         * Sent by the CVV panel's pay button, with the card token and the CVV field's text.
         */
        fun onCardPay(currentItemTag: Int, paymentSectionId: Int, token: String, cvv: String)
        fun onAddCardRequested(currentItemTag: Int, paymentSectionId: Int)
        fun onCheckoutSelected(currentItemTag: Int, paymentSectionId: Int, token: String)
        fun onApayWalletSelected(currentItemTag: Int, paymentSectionId: Int)
        fun onWalletLinkRequested(currentItemTag: Int, paymentSectionId: Int)
        fun onUpiActivatedSelected(currentItemTag: Int, paymentSectionId: Int)
        fun onUpiAppSelected(packageName: String, tag: Int)
        fun onUpiAppInstalledSelected(packageName: String, tag: Int)
        fun onNetBankingSelected(currentItemTag: Int, paymentSectionId: Int)
        fun onPaypalSelected(currentItemTag: Int, paymentSectionId: Int)
        fun onPixSelected(currentItemTag: Int, paymentSectionId: Int)
        fun onGooglePlaySelected(currentItemTag: Int, paymentSectionId: Int)
        fun onWalletSelected(payModes: PayModes)
        /**
         * These two receive the add-card form's results unchanged, through onCardSubmitted and
         * onCardSubmittedWithoutSave.
         */
        fun onSaveCardChecked(value: Boolean, paymentMode: Int, paymentSection: Int, newCardDetails: SaveCardDetails)

        fun onCardDeleteRequested(paymentSection: Int, modes: PayModes)
        fun onSaveCardConfirmed(
            value: Boolean, paymentMode: Int, paymentSection: Int, newCardDetails: SaveCardDetails
        )
        /**
         * Receives a method label, the gateway code and the modeId. Labels used here are "WALLET",
         * "UPI", "NET_BANKING", PAYPAL's enum name, "PIX", "GOOGLE_PLAY" and "CARDS".
         */
        fun onPaymentMethodSelected(paymentMethod: String, gateway: Int,position: Int)
        /**
         * Called only from the handler bindPaymentMode installs for an unlinked APAY wallet.
         */
        fun onLinkClicked()
    }
}
