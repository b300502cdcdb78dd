/*
 * Wallet screen helpers, mostly Fragment extensions, that log an analytics event and then route a
 * tap to payments, withdrawal, support, deep links or dialogs. A locked CTA goes through
 * handleBlockerResponse instead of navigating. showInfoDialog and handleInfoDialogButton work as a
 * pair: the dialog is created with request code 11, and each CTA's buttonType travels as
 * ButtonData.type, which the handler maps back with InfoDialogCtaType. The View helpers add
 * shimmer, press and shake effects, and formatAmount shortens large numbers by scaling them into
 * string resources.
 */
package com.cydeno.bridaVik.payins.utils

import android.graphics.drawable.LayerDrawable
import android.view.View
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerDrawable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.model.CTALockedData
import com.velvonix.tictokgame.navigator.transitions.StaticTransitionType
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HapticParameterConstants
import com.velvonix.tictokgame.utils.HapticsHandler
import com.velvonix.tictokgame.utils.OpenTransactionHistory
import com.velvonix.tictokgame.utils.PremiumCustomerSupportFlow
import com.velvonix.tictokgame.utils.ShowFreschatFaq
import com.velvonix.tictokgame.utils.StartFreshChatWithMessage
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.formatNumber
import com.velvonix.tictokgame.utils.getActivity
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.handleBlockerResponse
import com.velvonix.tictokgame.utils.isActivityAlive
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.cydeno.uitoolkit.utils.startShakeAnimation
import com.cydeno.bridaVik.common.ContainerActivity
import com.cydeno.bridaVik.common.startReferLinkFetch
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.cydeno.bridaVik.payins.models.BannerData
import com.cydeno.bridaVik.payins.models.BannerType
import com.cydeno.bridaVik.payins.models.InfoDialog
import com.cydeno.bridaVik.payins.models.InfoDialogCtaType
import com.cydeno.bridaVik.payins.models.SupportInfo
import com.cydeno.bridaVik.payins.models.SupportType
import com.cydeno.bridaVik.payins.models.WalletComponent
import com.cydeno.bridaVik.payins.models.WalletComponentType
import com.cydeno.bridaVik.payouts.WithdrawMoneyFragment

/**
 * Logs the click first, with IsLocked set to "true" or "false", then either shows the blocker for
 * a locked CTA or opens PaymentActivity. The result is requested through the host activity, so
 * request code 151 comes back to the activity's onActivityResult and not to this fragment's.
 */
fun Fragment.openAddCash(lockedData : CTALockedData?) {
    Analytics.logEvent("Add_Cash_Clicked", bundleOf("IsLocked" to (lockedData!=null).toString(),"Source" to "Wallet","buildRegion" to "unrestricted"))
    if(lockedData!=null) handleBlockerResponse(lockedData.blockerResponse,this)
    else activity?.startActivityForResult(PaymentActivity.createIntent(requireActivity()), 151)
}

/**
 * Call hideShimmer on the same view to stop it. The two leading positional values bind to
 * ShimmerConfigData's first two parameters in order, so reordering that constructor would change
 * their meaning.
 */
fun showShimmer(view : View) {
    view.applyShimmer(
        shimmerConfig = ShimmerConfigData(
            1000L,
            0f,
            // Shimmer end color
            baseColor = getColorCompat(R.color.A2),
            // Shimmer mid color position
            highlightAlpha = 0.1f,
            // Shimmer mid color
            highlightColor = getColorCompat(R.color.Z2),
            // Shimmer gradient width
            cornerRadius = getDimensionPx(R.dimen.Y0).toInt(),
            // Shimmer animation duration
            repeatDelay = 3000L,
            // Skim angle of shimmer
            highlightTiltByAngle = 20f,
            // Shimmer start position
            highlightIntensity = 0.05f,
        )
    )
}

/**
 * Undoes showShimmer: stops the shimmer drawn over the view and takes it off the foreground,
 * keeping any foreground that was there before it.
 */
fun hideShimmer(view: View) {
    when (val foreground = view.foreground) {
        is ShimmerDrawable -> {
            foreground.stopShimmer()
            view.foreground = null
        }
        is LayerDrawable -> {
            // Each layer is stopped before it is filtered out, so no removed ShimmerDrawable keeps
            // animating. The remaining layers keep their order.
            val kept = (0 until foreground.numberOfLayers).map { foreground.getDrawable(it) }
                .onEach { if (it is ShimmerDrawable) it.stopShimmer() }
                .filterNot { it is ShimmerDrawable }
            // A single remaining layer is set directly rather than wrapped; for example, a layer
            // list of [ripple, shimmer] leaves just the ripple. Foregrounds of any other type are
            // left untouched.
            view.foreground = when (kept.size) {
                0 -> null
                1 -> kept[0]
                else -> LayerDrawable(kept.toTypedArray())
            }
        }
    }
}

fun animatePress(
    view: View,
    rippleColor: Int? = null
) {
    // Shrinks to 90% on press over 80 ms and returns over 160 ms. A null rippleColor is passed
    // through to enableRippleAndPop as is.
    view.enableRippleAndPop(rippleColor, scaleX = 0.9f, scaleY = 0.9f, downDuration = 80L, upDuration = 160L)
}

fun Fragment.logDiamondsClick(deeplink: String?) {
    Analytics.logEvent("Wallet_buy_diamonds_clicked", bundleOf("deeplink" to deeplink))
}

fun Fragment.logZoPassBannerClick(deeplink: String?, zoPassState : String?) {
    Analytics.logEvent("Wallet_ZO_pass_banner_clicked", bundleOf("ZoPassState" to zoPassState, "deeplink" to deeplink))
}

fun Fragment.handleBannerClick(data: BannerData) {
    // Banner types other than Deeplink and Share do nothing and log nothing. The Deeplink event
    // carries no bundle when the banner has no deeplink.
    if(data.bannerType == BannerType.Deeplink.type) {
        Analytics.logEvent("Wallet_Banner_Clicked", if(data.deeplink!=null) bundleOf("deeplink" to data.deeplink) else null)
        AppLinksUtils.handleDeepLink(context, data.deeplink)

    }else if(data.bannerType == BannerType.Share.type) {
        Analytics.logEvent("friends_referred_wallet")
        startReferLinkFetch(requireContext(), "WALLET_SCREEN")
    }
}

fun Fragment.handleWalletComponent(data: WalletComponent) {
    // Deposits and Withdraw respect the component's lock. Diamonds logs a click before following
    // its deeplink, while ZoGold follows its deeplink without logging.
    when (WalletComponentType.fromType(data.type)) {
        WalletComponentType.Deposits -> {
            openAddCash(data.ctaLockedData)
        }
        WalletComponentType.Withdraw -> {
            openWithdrawGold(data.ctaLockedData)
        }
        WalletComponentType.Diamonds -> {
            logDiamondsClick(data.deeplink)
            AppLinksUtils.handleDeepLink(requireContext(), data.deeplink )
        }
        WalletComponentType.ZoGold -> {
            AppLinksUtils.handleDeepLink(requireContext(), data.deeplink )
        }
    }
}

fun Fragment.openSupport(supportInfo: SupportInfo){
    // The support type is resolved twice: once for the event's Redirection name and again for the
    // dispatch. Each branch only posts an event on EventX, so the screen itself is opened by
    // whatever handles that event.
    Analytics.logEvent("CS_wallet_support_click", bundleOf("Language" to User.defaultUser.countryCode,"Loyalty" to User.defaultUser.streakCount,"Redirection" to SupportType.fromType(supportInfo.supportType).name))
    when (SupportType.fromType(supportInfo.supportType)){
        SupportType.CS_BOT -> {EventX.post(PremiumCustomerSupportFlow(supportInfo.supportData, getActivity(requireContext()) as FragmentActivity))}
        SupportType.FRESHCHAT -> {EventX.post(StartFreshChatWithMessage(requireContext(), supportInfo.supportData, false, source = "cs_source_central_support_freshchat"))}
        SupportType.FRESHCHAT_FAQ -> {EventX.post(ShowFreschatFaq(requireContext(), supportInfo.supportData, name = "cs_source_central_support_faq"))}
    }
}

fun Fragment.handleInfoDialogButton(requestCode: Int, btn: ButtonData) {
    // Clicks from dialogs with any other request code are ignored. Dismiss deliberately does
    // nothing here.
    when(requestCode) {
        // Request code used by showInfoDialog
        11 -> {
            when(InfoDialogCtaType.fromType(btn.type)){
                InfoDialogCtaType.WebView -> {
                    EventX.post(StartWebView(requireContext(), btn.deepLink))
                }
                InfoDialogCtaType.Deeplink -> {
                    AppLinksUtils.handleDeepLink(requireContext(), btn.deepLink)
                }
                InfoDialogCtaType.Dismiss -> {}
            }
        }
    }
}

fun Fragment.openTransactionHistory() {
    Analytics.logEvent(
        "CS_wallet_transactions_click",
        bundleOf(
            "Language" to User.defaultUser.countryCode,
            "Loyalty" to User.defaultUser.streakCount
        )
    )
    // Always opens the regular wallet's history, identified by UserWalletType.REGULAR.type.
    EventX.post(OpenTransactionHistory(requireContext(), UserWalletType.REGULAR.type))
}

fun Fragment.openWithdraw() {
    // Opens WithdrawMoneyFragment for the regular wallet inside ContainerActivity with a slide
    // transition. It does no lock check itself; openWithdrawGold does that check before calling
    // it.
    ContainerActivity.openWithTransition(
        requireActivity(),
        ContainerActivity.FragmentType.WITHDRAW_MONEY,
        WithdrawMoneyFragment.newInstance(UserWalletType.REGULAR, null, null),
        StaticTransitionType.SlideInSlideOut
    )
}

fun shakeView(view: View) {
    // A view whose activity is no longer alive gets neither the shake nor the vibration.
    if (!isActivityAlive(view.context)) return
    // The shake and the negative vibration start together.
    view.startShakeAnimation(150L, 10f, -10f, 3, true, 0L).start()
    HapticsHandler(view.context).vibrate(HapticParameterConstants.NegativeHapticConstant)
}

fun Fragment.showInfoDialog(data: InfoDialog) {
    // Request code 11 is what handleInfoDialogButton matches on. Each CTA's buttonType becomes
    // ButtonData.type, and its url becomes deepLink. Showing the dialog on childFragmentManager
    // makes this fragment its parent.
    StandardDialog.newInstance(
        DialogData.DialogDataSubHeader(
            title = data.title,
            subtitle = data.subtitle,
            dialogRequestCode = 11,
            dialogButtons = DialogButtons.VerticalDialogButtons(
                buttons = data.ctaList.mapTo(ArrayList()) {
                    ButtonData(
                        text = it.text,
                        type = it.buttonType,
                        deepLink = it.url,
                        imageUrl = it.iconUrl
                    )
                }
            )
        )
    ).show(childFragmentManager, null)
}
/**
 * Picks a scale by magnitude and formats the scaled value into that scale's string resource. For
 * example, 2500.0 is below 1,000,000, so 2.5 is formatted and passed to R.string.D1, while 999.0
 * is formatted unscaled. Negative amounts always take the first branch.
 */
fun formatAmount(amount: Double): String = when {
    amount < 1_000 -> formatNumber(amount, format = true)
    amount < 1000000 -> com.cydeno.bridaVik.R.string.D1.getStringFromHelper(formatNumber(amount / 1000.0, format = true))
    amount < 1000000000 -> com.cydeno.bridaVik.R.string.C1.getStringFromHelper(formatNumber(amount / 1000000.0, format = true))
    else -> com.cydeno.bridaVik.R.string.B1.getStringFromHelper(formatNumber(amount / 1000000000.0, format = true))
}

fun Fragment.openWithdrawGold(lockedData : CTALockedData?) {
    // Uses the same lock pattern as openAddCash: it logs with IsLocked, then either shows the
    // blocker or opens the regular withdrawal screen.
    Analytics.logEvent("Withdraw_Clicked_Gold", bundleOf("IsLocked" to (lockedData!=null).toString(),"buildRegion" to "unrestricted"))
    if(lockedData!=null) handleBlockerResponse(lockedData.blockerResponse,this)
    else openWithdraw()
}

/** Receiver forms of the helpers above, as the wallet views call them. */
@JvmName("showShimmerOn")
fun View.showShimmer() = showShimmer(this)

/**
 * Each JvmName keeps the receiver form from clashing with the plain function, since both compile
 * to a static method taking one View.
 */
@JvmName("animatePressOn")
fun View.animatePress(rippleColor: Int? = null) = animatePress(this, rippleColor)

@JvmName("shakeViewOn")
fun View.shakeView() = shakeView(this)

/**
 * Accepts any numeric type by widening it to Double; for example, the Int 1500 becomes 1500.0 and
 * takes the thousands branch.
 */
fun Number.formatAmount(): String = formatAmount(toDouble())
