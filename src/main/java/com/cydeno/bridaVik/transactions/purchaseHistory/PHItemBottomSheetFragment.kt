package com.cydeno.bridaVik.transactions.purchaseHistory

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isNotEmpty
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.customDrawable.GenericInvertedHalfTrapeziumDrawable
import com.velvonix.tictokgame.toBundle
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenRedeemActivity
import com.velvonix.tictokgame.utils.PremiumCustomerSupportFlow
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setStartDrawableFromUrlSized
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.ui.ButtonType
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.bridaVik.databinding.PhCouponDetailCardBinding
import com.cydeno.bridaVik.databinding.PurchaseHistoryItemBottomSheetBinding

/**
 * A bottom sheet fragment that displays detailed information about a purchase item.
 *
 * This fragment shows purchase details, status, and provides action buttons for
 * redemption, deep linking, and help functionality.
 */
class PHItemBottomSheetFragment : BaseBottomSheetFragment() {
    /**
     * Enum representing different types of bottom sheet buttons.
     *
     * @property type Integer identifier for the button type
     */
    enum class PHBottomSheetButtonType(val type: Int) {
        /** Button that triggers a deep link action */
        DEEPLINK(0),

        /** Button that initiates the redemption process */
        REDEEM(1),

        /** Button that opens help and support options */
        HELP(2);

        companion object {
            /**
             * Gets the button type enum from its integer value.
             *
             * @param value The integer value representing the button type
             * @return The corresponding PHBottomSheetButtonType or null if not found
             */
            fun fromType(value: Int): PHBottomSheetButtonType? {
                // Returns null for an unknown value instead of throwing.
                return entries.find { it.type == value }
            }
        }
    }

    /** The purchase data to be displayed in the bottom sheet */
    private var _purchase: Purchase? = null

    /** View binding for accessing views in the bottom sheet layout; only valid between onViewCreated() and onDestroyView() */
    private var _binding: PurchaseHistoryItemBottomSheetBinding? = null

    /** Accessor for non-null purchase data */
    private val purchase: Purchase get() = _purchase!!

    /** Accessor for non-null binding */
    private val binding: PurchaseHistoryItemBottomSheetBinding get() = _binding!!

    /**
     * Returns the layout resource ID for this fragment.
     *
     * @return The layout resource ID
     */
    override fun getLayoutResId(): Int {
        return com.cydeno.bridaVik.R.layout.purchase_history_item_bottom_sheet
    }

    /**
     * Lifecycle callback when fragment is created.
     *
     * @param savedInstanceState The saved instance state bundle
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds the dialog, so it has to be set here,
        // before the dialog exists.
        setStyle(STYLE_NORMAL, com.cydeno.bridaVik.R.style.CydenoBottomSheetDialog)
    }

    /**
     * Lifecycle callback when fragment view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view hierarchy is not held past the view's lifetime. Any use
        // of binding after this throws.
        _binding = null
    }

    /**
     * Lifecycle callback when view is created after onCreateView.
     *
     * @param view The view returned from onCreateView
     * @param savedInstanceState The saved instance state bundle
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The purchase must be present in the arguments. If it is absent, _purchase stays null and
        // the first use of purchase in bindViews throws.
        _purchase = arguments?.getParcelable(ARG_PURCHASE_HISTORY_DATA)
        // Both fields must be set before bindViews, because the non-null accessors throw while
        // they are null.
        _binding = bindView(view) as PurchaseHistoryItemBottomSheetBinding
        bindViews()
    }

    /**
     * Binds all views with data from the purchase object.
     *
     * Sets up the UI components with purchase data including text fields,
     * colors, images, buttons, and event listeners.
     */
    private fun bindViews() {
        with(binding) {
            // Set up expired label background
            tvExpiredText.setBackground(
                createGradientDrawable(
                    solidColor = R.color.expired_label_background,
                    topLeftRadius = 4f
                )
            )

            // 11dp in pixels, used on all four sides of the info icon's TouchAreaConfig.
            val deviceRoundness = 11f.dpToPx().toInt()

            // Clips the sheet content to the rounded outline so the corners are not drawn square.
            root.setClipToOutline(true)
            root.outlineProvider = CurvedOutlineProvider(
                radius = getDimensionPx(R.dimen.sheet_corner_radius),
            )

            // Set gradient colors for images
            val gradientColors = Constants.toGradientColors(ArrayList(purchase.gradientColors))
            // Colors are applied crosswise: index 1 tints firstImage and index 0 tints
            // secondImage. The list must hold at least two colors or this indexing throws.
            firstImage.setColorFilter(gradientColors[1], PorterDuff.Mode.SRC_IN)
            secondImage.setColorFilter(gradientColors[0], PorterDuff.Mode.SRC_IN)

            // Show info icon and set up divider
            ivInfoIcon.setVisible()
            val strokeRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.trapezium_stroke_radius)
            divider.setBackground(
                GenericInvertedHalfTrapeziumDrawable(
                    topLeftRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.trapezium_top_left_radius),
                    height = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.trapezium_height),
                    strokeRadius = strokeRadius,
                    strokeWidth = 50f,
                    bottomRight = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.trapezium_bottom_right),
                    strokeSpacing = strokeRadius,
                    strokeSpacingDelta = 50f,
                    thickness = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.trapezium_thickness),
                    gradientColors = purchase.gradientColors,
                    shadowColor = purchase.gradientColors
                )
            )

            // Load image
            ivPurchaseIcon.loadImageWithOptions(purchase.imageUrl)

            // Clear and rebuild details
            if (contentLayout.isNotEmpty()) {
                contentLayout.removeAllViews()
            }
            purchase.details.indices.forEach { index ->
                addDetailRow(purchase.details[index], index)
            }

            // Set up various text fields
            dateText.text = purchase.title
            statusText.text = purchase.subtitle
            // Two-digit day, abbreviated month name and four-digit year.
            noteText.text = TimeUtils.formatDateWithPattern(purchase.date, "dd MMM yyyy")
            referenceText.text = purchase.referenceId
            actionText.text = purchase.footer.text
            footerText.text = purchase.footer.label
            ivInfoIcon.setCydenoOnClickListener(
                TouchAreaConfig(deviceRoundness, deviceRoundness, deviceRoundness, deviceRoundness)
            ) {
                openInfoPage(it)
            }

            bindButtons()
            bindStatus()
        }
    }

    /**
     * Binds a deep link button with its click listener and analytics.
     *
     * @param btn The button to bind
     * @param data The button data containing configuration and actions
     */
    private fun bindDeepLinkButton(btn: CydenoButton, data: PurchaseButton) {
        btn.setCydenoClickListener {
            // The analytics event is posted before the deep link is handled and the sheet
            // dismissed.
            logAnalyticEvent(data)
            AppLinksUtils.handleDeepLink(requireContext(), data.deepLink)
            dismiss()
        }
    }

    /**
     * Binds a redeem button with its click listener and analytics.
     *
     * @param btn The button to bind
     * @param data The button data containing configuration and actions
     */
    private fun bindRedeemButton(btn: CydenoButton, data: PurchaseButton) {
        btn.setCydenoClickListener {
            // The button's own analytics event is posted first, and redeemCoupon then posts
            // WS_Redeem_Now_Clicked, so one click yields two analytics events.
            logAnalyticEvent(data)
            redeemCoupon()
            dismiss()
        }
    }

    /**
     * Displays the expired state UI for the purchase.
     * Shows the expired label and hides the expiry countdown labels.
     */
    private fun showExpiredState() {
        binding.apply {
            tvExpiredText.setVisible()
            tvExpireText.setGone()
            tvExpireDays.setGone()
        }
    }
    /**
     * Initiates the coupon redemption process.
     * Logs analytics event and posts an event to open the redeem activity.
     */
    private fun redeemCoupon() {
        val eventData = bundleOf(
            "Coupon_Id" to purchase.couponId,
        )
        // The click event is posted before the redeem screen is requested, with the coupon id as
        // its only parameter.
        EventX.post(AnalyticsEvent("WS_Redeem_Now_Clicked", eventData))
        EventX.post(
            OpenRedeemActivity(
                context = requireContext(),
                couponId = purchase.couponId
            )
        )
    }

    /**
     * Binds the status information to the UI.
     * Shows or hides the status group based on status availability.
     */
    private fun bindStatus() {
        val status = purchase.status
        if (status != null) {
            binding.statusGroup.setVisible()
            binding.titleText.apply {
                text = status.title
                setTextColor(parseColorOrDefault(status.textColor))
                setStartDrawableFromUrlSized(
                    url = status.icon,
                    width = 12f,
                    height = 12f
                )
            }
            binding.separator.setBackgroundColor(parseColorOrDefault(status.bgColor))

        } else {
            binding.statusGroup.setGone()
        }
    }

    /**
     * Displays the expiry countdown information.
     * Shows expiry days and changes color based on threshold.
     */
    private fun showExpiryCountdown() {
        binding.apply {
            tvExpireText.setVisible()
            tvExpireDays.setVisible()
            // Only reached from the REDEEM branch after expiryDays was found non-null.
            val count = purchase.expiryDays!!
            // Inclusive threshold: with expiryThreshold 3, a count of 3 is shown in the urgent
            // color and 4 in the normal one.
            if (count <= purchase.expiryThreshold) {
                tvExpireDays.setTextColor(getColorCompat(R.color.expiry_days_urgent))
            } else {
                tvExpireDays.setTextColor(getColorCompat(R.color.expiry_days_normal))
            }
            tvExpiredText.setGone()
            tvExpireText.text = purchase.expiryText
            // Fills the expiry_days_format resource with the day count.
            tvExpireDays.text = getStringFromHelper(com.cydeno.bridaVik.R.string.expiry_days_format, purchase.expiryDays)
        }
    }

    /**
     * Binds up to 2 action buttons based on purchase data.
     * Configures button behavior based on action type.
     */
    private fun bindButtons() {
        // Only two button slots exist. Index 0 fills primaryButton, index 1 fills secondaryButton,
        // and any further buttons are ignored. With fewer than two entries, the unused slot is
        // left as the layout defines it.
        purchase.buttons.take(2).forEachIndexed { index, data ->
            val btn = getButton(index)
            // Styling comes before the action type is checked, so even a button with an unknown
            // type shows its text and icon.
            styleButton(btn, data)
            // An actionType that matches no entry gives null and falls to the empty branch, so the
            // button is styled but gets no click listener.
            when (PHBottomSheetButtonType.fromType(data.actionType)) {
                PHBottomSheetButtonType.DEEPLINK -> bindDeepLinkButton(btn, data)
                PHBottomSheetButtonType.REDEEM -> {
                    // The expiry labels change only here, so a purchase with no REDEEM button
                    // keeps them as the layout defines them. A null expiryDays hides them all and
                    // leaves redeem enabled.
                    if (purchase.expiryDays == null) {
                        hideExpiryViews()
                        bindRedeemButton(btn, data)
                    } else if (purchase.expiryDays != null) {
                        // Zero days means expired. The button is disabled and no click listener is
                        // bound. Any other value, negative ones included, shows the countdown and
                        // stays redeemable.
                        if (purchase.expiryDays != null && purchase.expiryDays == 0) {
                            showExpiredState()
                            // The expired label shows expiryText in place of the layout's text.
                            binding.tvExpiredText.text = purchase.expiryText
                            btn.setButtonState(ButtonState.DISABLED)
                        } else {
                            showExpiryCountdown()
                            bindRedeemButton(btn, data)
                        }
                    } else {
                        showExpiryCountdown()
                        bindRedeemButton(btn, data)
                    }
                }

                PHBottomSheetButtonType.HELP -> {
                    btn.setCydenoClickListener {
                        logAnalyticEvent(data)
                        // A null helpData is passed on as an empty value.
                        EventX.post(PremiumCustomerSupportFlow(data.helpData.orEmpty(), requireActivity()))
                        dismiss()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Applies styling to a button based on its configuration data.
     *
     * @param btn The button to style
     * @param data The button data containing styling information
     */
    private fun styleButton(btn: CydenoButton, data: PurchaseButton) {
        btn.setText(data.text)

        if (data.isPrimary) {
            btn.setButtonType(ButtonType.BUTTON_TYPE_PRIMARY_MEDIUM)
        } else {
            btn.setButtonType(ButtonType.BUTTON_TYPE_SECONDARY_MEDIUM)
        }

        btn.loadImage(
            data.iconUrl,
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.button_icon_size),
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.button_icon_size),
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.button_icon_padding)
        )
    }

    /**
     * Gets a button view by index.
     *
     * @param index The button index (0 for primary, other for secondary)
     * @return The corresponding CydenoButton instance
     */
    private fun getButton(index: Int): CydenoButton =
        if (index == 0) binding.primaryButton else binding.secondaryButton

    /**
     * Hides all expiry-related views in the UI.
     */
    private fun hideExpiryViews() {
        binding.apply {
            tvExpiredText.setGone()
            tvExpireText.setGone()
            tvExpireDays.setGone()
        }
    }

    /**
     * Adds a detail row to the content layout.
     *
     * @param detail The detail data to display
     * @param index The row index, used to hide the connecting lines at the ends
     */
    private fun addDetailRow(detail: Detail, index: Int) {
        val rowBinding = PhCouponDetailCardBinding.inflate(LayoutInflater.from(context))
        val segmentSpacing = 4f
        // 4dp in pixels, used as the touch area on each side of the copy icon.
        val deviceRoundness = 4f.dpToPx().toInt()
        rowBinding.apply {
            titleText.setBackground(
                createGradientDrawable(
                    solidColor = com.velvonix.tictokgame.core.R.color.detail_card_background,
                    topLeftRadius = 6f,
                    strokeWidth = 1f,
                    strokeColor = com.velvonix.tictokgame.core.R.color.detail_card_stroke,
                    topRightRadius = segmentSpacing,
                    bottomLeftRadius = 2f
                )
            )
            ivCopyIcon.setBackground(
                createGradientDrawable(
                    shape = GradientDrawable.RECTANGLE,
                    solidColor = com.velvonix.tictokgame.core.R.color.copy_icon_background,
                    topLeftRadius = segmentSpacing
                )
            )
            ivCircularIcon.setBackground(
                createGradientDrawable(
                    shape = GradientDrawable.OVAL,
                    solidColor = com.velvonix.tictokgame.core.R.color.circular_icon_background,
                    strokeWidth = 1f,
                    strokeColor = com.velvonix.tictokgame.core.R.color.circular_icon_stroke
                )
            )

            // A lone row has nothing to connect to, so both lines and the circle are hidden.
            if (purchase.details.size == 1) {
                vTopVerticalLine.setGone()
                vBottomVerticalLine.setGone()
                ivCircularIcon.setGone()
            }

            // For three rows, row 0 drops its top line, row 2 drops its bottom line, and row 1
            // keeps both. With one row, index 0 takes the first branch, and the block above has
            // already hidden the bottom line.
            if (index == 0) {
                vTopVerticalLine.setGone()
            } else if (index == purchase.details.size - 1) {
                vBottomVerticalLine.setGone()
            }

            amountText.text = detail.key
            titleText.text = detail.value
            ivCopyIcon.setCydenoOnClickListener(
                TouchAreaConfig(deviceRoundness, deviceRoundness, deviceRoundness, deviceRoundness)
            ) {
                copyDetailClick(detail, it)
            }
        }
        binding.contentLayout.addView(rowBinding.root)
    }

    /**
     * Handles click events on detail rows.
     * Copies the detail value to clipboard and shows a toast notification.
     *
     * @param item The clicked detail item
     * @param view The view that was clicked
     */
    private fun copyDetailClick(item: Detail, view: View) {
        val context = requireContext()
        // The key becomes the clip label and only the value is copied.
        copyToClipboard(context, item.key, item.value)
    }

    /**
     * Copies text to the system clipboard and shows a confirmation toast.
     *
     * @param context The context used to access the clipboard
     * @param label The clipboard data label
     * @param text The text to copy to clipboard
     */
    private fun copyToClipboard(context: Context, label: String, text: String) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
        // The toast appears only after setPrimaryClip has been called.
        CydenoToast.makeToast(requireContext(), getStringFromHelper(com.velvonix.tictokgame.core.R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the purchase info page in a webview.
     * Posts an event to start the webview with the purchase's deep link.
     */
    private fun openInfoPage(view: View) {
        // The purchase's deepLink opens in a web view rather than going through the deep link
        // handler, and the sheet then closes.
        EventX.post(StartWebView(requireContext(), purchase.deepLink))
        dismiss()
    }

    /**
     * Logs an analytics event for button actions.
     *
     * @param data The button data containing analytics information
     */
    private fun logAnalyticEvent(data: PurchaseButton?) {
        // Nothing is posted when the button data or its analyticEvent is null. A null eventParams
        // still posts the event, with a null bundle.
        data?.analyticEvent?.let { analyticIEvent ->
            val bundle =
                analyticIEvent.eventParams?.toBundle()
            EventX.post(AnalyticsEvent(analyticIEvent.eventName, bundle))
        }
    }

    /**
     * Companion object containing factory methods and constants.
     */
    companion object {
        /** Argument key for passing purchase data */
        private const val ARG_PURCHASE_HISTORY_DATA = "purchaseHistoryData"

        /**
         * Factory method to create a new instance of PHItemBottomSheetFragment.
         *
         * @param phBottomSheetData The purchase data to display
         * @return A new PHItemBottomSheetFragment instance
         */
        fun newInstance(phBottomSheetData: Purchase): PHItemBottomSheetFragment {
            val fragment = PHItemBottomSheetFragment()
            val args = Bundle()
            // Stored under the same key that onViewCreated reads, so the two must stay in sync.
            args.putParcelable(ARG_PURCHASE_HISTORY_DATA, phBottomSheetData)
            fragment.arguments = args
            return fragment
        }
    }
}
