/*
 * Holds app-wide helpers in one singleton: sharing text through WhatsApp or the system share
 * sheet, building legal page urls, opening web views, installing APKs, launching other apps, and
 * building the settings object handed to the game SDK. The launcher-icon helpers work as a group:
 * getCurrentAppIcon finds the first explicitly enabled alias, enableAppIcon and disableAppIcon
 * flip aliases through PackageManager, and applyThemeAppIcon, resetAppIcon and waitUntilReady
 * compare the current alias with a preferred one before switching, logging failures through
 * logIconChangeException. Error animations and sounds resolve to fixed file names under the app's
 * files directory and are checked on the IO dispatcher. The only mutable state is the deep-link
 * handled flag, which markDeepLinkHandled sets and prepareDeepLinkHandling clears.
 */
package com.velvonix.tictokgame.utls

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.AppApplication
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.LangUtils
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.audio.CydenoSoundHelper
import com.velvonix.tictokgame.data.model.DealModelNew
import com.velvonix.tictokgame.data.model.SoundVariant
import com.velvonix.tictokgame.data.remote.AppConfig
import com.velvonix.tictokgame.data.remote.retrofit.ThemeAppIcon
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.remote.isGateOffA
import com.velvonix.tictokgame.remote.isGateOnA
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ProgressListener
import com.velvonix.tictokgame.utils.RecordCrashlyticsException
import com.velvonix.tictokgame.utils.buildUrlWithSegment
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utls.ui.NewConstants
import com.velvonix.tictokgame.view.CurrencyTextProperties
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.baazi.remote.BaaziAppConfig
import com.cydeno.logger.WLogger
import com.cydeno.model.UserMelvoNor
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.util.GameEngine
import com.zoplay.entertainment.R
import java.io.File
import java.io.UnsupportedEncodingException
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GameBuddyHelper

/**
 * Apart from isDeepLinkHandled, the object keeps no state of its own; members read users,
 * preferences and config from other singletons each time they are called.
 */
object Constants {

    /**
     * Shares the message as text in WhatsApp (the chat of mobile, when given); without WhatsApp a
     * toast asks to install it.
     */
    fun shareOnWhatsApp(context: android.content.Context, message: String?, mobile: String) {
        // setPackage limits resolution to WhatsApp alone, so the system never falls back to a
        // chooser; a null message is sent as empty text.
        val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType("text/plain")
            .setPackage("com.whatsapp")
            .putExtra(android.content.Intent.EXTRA_TEXT, message.orEmpty())
        // With a number, the data uri opens the chat with that phone; an empty number leaves a
        // plain send, so the user picks the chat.
        if (mobile.isNotEmpty()) intent.data = android.net.Uri.parse("https://api.whatsapp.com/send?phone=$mobile")
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise Android throws at startActivity.
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // Throws ActivityNotFoundException when WhatsApp is not installed, because the package
            // restriction leaves nothing else to resolve.
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            com.velvonix.tictokgame.view.CydenoToast.makeToast(
                context,
                com.velvonix.tictokgame.utils.getStringFromHelper(com.zoplay.entertainment.R.string.whatsapp_install_message),
                android.widget.Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /** Writes the bitmap to the file as a PNG, creating the folder if needed. */
    fun saveBitmap(bitmap: android.graphics.Bitmap, file: File) {
        // The result of mkdirs is not checked; if the folder still does not exist, outputStream
        // throws FileNotFoundException to the caller.
        file.parentFile?.mkdirs()
        // use closes the stream even when compress throws; PNG is lossless, so Android ignores the
        // quality value of 100.
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Evaluates to "Constants" and tags this object's log lines.
     */
    val TAG = Constants::class.java.simpleName

    /** The object itself, for callers that read it as a singleton's instance. */
    @JvmField
    val instance: Constants = this

    /** The game-buddy host screen, for the container's BUDDY_HOST tag. */
    fun createBuddyHostFragment(): androidx.fragment.app.Fragment = com.cydeno.gameBuddy.fragments.HostBuddyFragment()

    /** Called when the container opens on anything but a support link: the support flow keeps no pending state here. */
    fun resetSupportState() {}

    /** The map as a Bundle of strings (mapToBundle); null gives null. */
    fun toBundle(map: Map<String, String>?): Bundle? = mapToBundle(map)

    fun logMessage(msg: String) {
        AppApplication.logger().log(msg)
    }

    /**
     * Every legal page url below is built on this web base url.
     */
    fun getBaseUrl(): String {
        return BaseUrlConfig.getInstance().webBaseUrl
    }

    /**
     * Built the same way as the terms url, with the chosen url also logged at verbose level.
     */
    fun getPrivacyPolicyUrl(): String {
        val privacyPolicyUrl =
            buildUrl("/privacy-policy")
        WLogger.tag(TAG).logVerboseMessage { "/privacy-policy $privacyPolicyUrl" }
        return privacyPolicyUrl
    }

    fun getTermsConditionsUrl(): String {
        return buildUrl("/terms-conditions")
    }

    /**
     * Appends the path to the base url, then passes a country-language segment such as "IN-hi"
     * (country "IN", language "hi") to buildUrlWithSegment at index 0. A null country or language
     * shows up as the text null, since string templates print null. The !! throws
     * NullPointerException if buildUrlWithSegment returns null.
     */
    private fun buildUrl(url: String): String {
        val user = User.defaultUser
        val countryLanguage = "${user.countryCode}-${user.language}"
        return buildUrlWithSegment(getBaseUrl() + url, countryLanguage, 0)!!
    }

    /**
     * Shows a toast whose message is picked by [toastFlag]; flag 1 shows [flagMsg] as given.
     */
    fun showToast(context: Context?, toastFlag: Int, flagMsg: String?, toastLength: ToastLength?) {
        // With no context there is nothing to show the toast on, so the call is only logged as an
        // error.
        if (context == null) {
            WLogger.tag("CONSTANTS").logErrorMessage {
                RuntimeException().toString() + "Called showToast with null activity."
            }
            return
        }
        // A flag not listed below, such as 4, leaves the message empty, and an empty toast is
        // still shown.
        var toastMsg: String? = ""
        when (toastFlag) {
            2 -> toastMsg = getStringFromHelper(R.string.Internal_error)
            1 -> toastMsg = flagMsg
            3 -> toastMsg = getStringFromHelper(R.string.No_network_connection)
            5 -> toastMsg = getStringFromHelper(R.string.Please_select_a_intrest)
        }

        // LONG maps to 1 and everything else, including null, to 0, matching Toast.LENGTH_LONG and
        // Toast.LENGTH_SHORT.
        CydenoToast.makeToast(context, toastMsg, if (toastLength == ToastLength.LONG) 1 else 0).show()
    }

    /**
     * Opens the given url in a WebView fragment hosted by ContainerActivity.
     */
    fun openWebView(context: Context?, url: String?) {
        // Use ContainerActivity to open WebView as fragment
        val args = Bundle()
        // The web view fragment has to read the url under this same key; a null url is stored as
        // null.
        args.putString("bundle_url", url)
        ContainerActivity.startWithArgs(context, ContainerActivity.FragmentTag.WEB_VIEW_FRAGMENT, args)
    }

    /**
     * Compares the enabled launcher alias with the icon saved in SharedPref.themeAppIcon2, so
     * callers know whether a switch is pending.
     */
    fun isIconDifferent(
        context: Context = BaseUI.application.applicationContext
    ): Boolean {
        try {
            val appIcon = getCurrentAppIcon(context)
            // The placeholder alias stands in for the default icon (enableAppIcon turns the
            // default into the placeholder), so it is folded into APP_ICON_DEFAULT before
            // comparing.
            val icon = if (appIcon == ThemeAppIcon.DEFAULT_ICON_PLACEHOLDER) {
                ThemeAppIcon.APP_ICON_DEFAULT
            } else {
                appIcon
            }
            val prefIcon = ThemeAppIcon.fromType(SharedPref.themeAppIcon2)
            return icon != prefIcon
        } catch (ex: Exception) {
            logIconChangeException(ex)
        }
        // Reached only after an exception; false then reports that no switch is needed.
        return false
    }

    @Suppress("TooGenericExceptionCaught")
    private fun logIconChangeException(ex: Exception) {
        // Only the exception's message goes into the event, under "src", with null replaced by an
        // empty string; the event itself carries a fixed throwable.
        EventX.post(
            CrashlyticsEventLogError(
                Throwable("icon_change_exception"),
                mapOf("src" to (ex.message ?: ""))
            )
        )
    }

    fun logoutIfNotGuest() {
        // Guest users stay signed in; every other user is logged out and the app restarted.
        if (!AppApplication.getInstance().user.isGuest) {
            LoginUtils.logoutAndRestart()
        }
    }

    /**
     * Returns English's code when the given code belongs to one of the listed languages, and
     * returns any other code unchanged.
     */
    private fun mapLanguage(defaultLang: String): String {
        val globalList: List<LangUtils.LANGUAGE> =
            listOf(
                LangUtils.LANGUAGE.GU,
                LangUtils.LANGUAGE.GU,
                LangUtils.LANGUAGE.MR,
                LangUtils.LANGUAGE.TE,
                LangUtils.LANGUAGE.TA,
                LangUtils.LANGUAGE.ML,
                LangUtils.LANGUAGE.BN,
                LangUtils.LANGUAGE.KN,
                LangUtils.LANGUAGE.PA,
                LangUtils.LANGUAGE.BHO,
                LangUtils.LANGUAGE.OR
            )
        val convertToString = globalList.map { it.languageCode }
        return if (convertToString.contains(defaultLang)) {
            LangUtils.LANGUAGE.EN.languageCode
        } else {
            defaultLang
        }
    }

    /**
     * @param isForWhatsapp whether the share goes to WhatsApp; logged as the sharing mode
     */
    @SuppressLint("CheckResult")
    fun referFriends(
        isForWhatsapp: Boolean,
        promoCode: HashMap<String, String>?,
        listener: ProgressListener?,
        function: (String?, String?, String?) -> Unit,
        sourceType: String
    ) {
        try {

            // The analytics event is logged before the link is built, so it is recorded even when
            // building the link fails afterwards.
            Analytics.logEvent("Friends_referred", buildShareBundle(isForWhatsapp))
            val fullLink = HashMap<String, String?>()
            promoCode?.let {
                for (key in it.keys) {
                    fullLink[key] = it[key]
                }
            }
            // Any exception from here, including UnsupportedEncodingException from
            // createSmartLink, is caught below, posted as a crash record and not rethrown.
            deliverReferral(promoCode, listener, function, sourceType)
        } catch (e: Exception) {
            EventX.post(RecordCrashlyticsException(e))
        }
    }

    fun buildShareBundle(isForWhatsapp: Boolean): Bundle {
        val bundle = Bundle()
        val user = User.defaultUser
        val isKycDone = user.isKycDone
        // The KYC state goes out as the text "true" or "false" under Is_Superstar.
        bundle.putString("Is_Superstar", isKycDone.toString())
        bundle.putString("sharing_mode", if (isForWhatsapp) "whatsapp" else "others")
        return bundle
    }

    /**
     * Hands the referral data over to NewConstants, which builds and shares the link.
     */
    @Throws(UnsupportedEncodingException::class)
    fun deliverReferral(
        promoCode: HashMap<String, String>?,
        listener: ProgressListener?,
        function: (String?, String?, String?) -> Unit,
        sourceType: String
    ) =
        NewConstants.createSmartLink(promoCode, listener, function, sourceType)

    /**
     * Always shares in the "others" mode; note that sourceType and function come in the opposite
     * order to referFriends.
     */
    @SuppressLint("CheckResult")
    fun referFriendsDefault(
        promoCode: HashMap<String, String>?,
        listener: ProgressListener?,
        sourceType: String,
        function: (String?, String?, String?) -> Unit
    ) {
        referFriends(
            false,
            promoCode,
            listener,
            function,
            sourceType
        )
    }


    /**
     * Puts the launcher back on the default icon whenever a themed alias is enabled.
     */
    fun resetAppIcon() {
        try {
            // Without an application context there is no PackageManager to use, so the reset is
            // skipped.
            val context: Context = BaseUI.application.applicationContext ?: return
            val appIcon = getCurrentAppIcon(context)
            // Both the default alias and its placeholder already count as default, so neither
            // needs a switch.
            if (appIcon != ThemeAppIcon.APP_ICON_DEFAULT &&
                appIcon != ThemeAppIcon.DEFAULT_ICON_PLACEHOLDER
            ) {
                // The themed alias goes back to its manifest state first, then the placeholder
                // that stands for the default is enabled.
                disableAppIcon(appIcon, context)
                enableAppIcon(ThemeAppIcon.DEFAULT_ICON_PLACEHOLDER, context)
            }
        } catch (ex: Exception) {
            logIconChangeException(ex)
        }
    }


    /**
     * Same as shareOnWhatsApp, except that FLAG_ACTIVITY_NEW_TASK is added only when the context
     * is the application object itself.
     */
    fun shareToWhatsappNumber(
        context: Context,
        message: String?,
        number: String?
    ) {
        val sharingFromApplication = context is AppApplication
        val shareIntent = Intent(Intent.ACTION_SEND)
        if (sharingFromApplication) {
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        shareIntent.type = "text/plain"
        shareIntent.setPackage("com.whatsapp")
        // A null or empty number leaves a plain send, so WhatsApp asks the user to pick a chat.
        if (number != null && number.length != 0) {

            val phoneNumWithCountryCode = number
            val url = "https://api.whatsapp.com/send?phone=$phoneNumWithCountryCode"
            shareIntent.data = Uri.parse(url)
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, message)
        try {
            context.startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            CydenoToast.makeToast(
                context,
                getStringFromHelper(R.string.whatsapp_install_message),
                0
            )
                .show()
        }
    }

    /**
     * Does nothing while the theme is hidden; otherwise the PackageManager work runs on the IO
     * dispatcher.
     */
    suspend fun applyThemeAppIcon() {
        if (!ThemeUtils.checkThemeVisible()) return
        return withContext(Dispatchers.IO) {
            val context: Context = BaseUI.application
            try {
                val appIcon = getCurrentAppIcon(context)
                val icons = ThemeAppIcon.values()
                val prefIcon = ThemeAppIcon.fromType(SharedPref.themeAppIcon2)
                val year = Calendar.getInstance().get(Calendar.YEAR)
                // True only when the preferred icon is the new-year one and it is not already
                // enabled; then only that alias is enabled here.
                val freshIconForAllUsers =
                    prefIcon != appIcon && ThemeAppIcon.APP_ICON_NEW_YEAR == prefIcon
                // Any preference other than the default leads to the switch below.
                val anyOtherPreferredIcon = prefIcon != ThemeAppIcon.APP_ICON_DEFAULT

                if (freshIconForAllUsers) {
                    enableAppIcon(
                        prefIcon,
                        context
                    )
                } else if (anyOtherPreferredIcon) {

                    // Holds APP_ICON_NEW_YEAR only when the player is not in newYearUsers and the
                    // year is 2024 or 2025; otherwise it is null.
                    val needsToBeChanged = icons.find {
                        !freshIconForAllUsers && !User.newYearUsers().contains(
                            User.defaultUser.playerId
                        ) && it.name == "APP_ICON_NEW_YEAR" && (year == 2024 || year == 2025)
                    }
                    // When the enabled alias already matches the preference, nothing changes.
                    if (appIcon != prefIcon) {
                        if (needsToBeChanged != null) {
                            // The order is: turn off the new-year alias if picked, enable the
                            // preferred alias, then turn off the old one. For example, with theme
                            // A enabled, theme B preferred and nothing picked, B is enabled and
                            // then A is disabled.
                            disableAppIcon(needsToBeChanged, context)
                        }
                        enableAppIcon(
                            prefIcon,
                            context
                        )
                        // Skips the old alias when it is the new-year alias already turned off
                        // above, so it is not disabled twice.
                        if (appIcon != needsToBeChanged) disableAppIcon(appIcon, context)
                    }
                }
            } catch (ex: Exception) {
                logIconChangeException(ex)
            }
        }
    }

    /**
     * Finds the downloaded APK through getGameFile and hands it to the system installer.
     */
    fun installApk(fragment: Fragment, data: BaaziCardDataModel.GameDataModel) {
        try {
            val dealObj = data.createDealModel()
            val apkFile: File = getGameFile(dealObj)
            WLogger.tag(TAG).logDebug { "APK Path : ${apkFile.path}" }
            if (apkFile.exists()) {
                try {
                    val apkUri =
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) Uri.fromFile(apkFile)
                        else {
                            FileProvider.getUriForFile(
                                fragment.requireContext(),
                                "com.zoplay.entertainment.provider",
                                apkFile
                            )
                        }
                    val bundle = Bundle()
                    bundle.putString("package_name", dealObj.packageName)
                    Analytics.logEvent("Third_Party_Apk_Install_Started", bundle)
                    val intent = Intent(Intent.ACTION_VIEW)
                        .setDataAndType(
                            apkUri,
                            "application/vnd.android.package-archive"
                        )
                    // Assigning flags replaces any earlier ones. The read grant lets the installer
                    // open the content URI.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    // The result comes back to the fragment's onActivityResult with this request
                    // code.
                    fragment.startActivityForResult(intent, 1003)
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    //ignored
                }
            } else {
                CydenoToast.makeToast(
                    fragment.requireContext(),
                    getStringFromHelper(R.string.file_not_found),
                    0
                ).show()
            }
        } catch (ex: Exception) {
            // Any other failure is logged, and the exception's message is shown as a long toast
            // (1).
            WLogger.tag("${TAG}:InstallApk").logInfoWithMessage(ex) { "Failed installl APK file" }
            CydenoToast.makeToast(fragment.requireContext(), ex.message, 1).show()
        }
    }

    /**
     * Permission sets for runtime requests: phone state alone, or phone state together with fine
     * location.
     */
    val phonePermissions: Array<String> =
        arrayOf("android.permission.READ_PHONE_STATE")
    val phoneAndLocationPermissions: Array<String> =
        arrayOf("android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION")

    /**
     * Builds the settings object the game SDK receives, filled from the user, remote config,
     * preferences and current sound levels.
     */
    fun createUserMelvoNor(user: User): UserMelvoNor {
        val soundHelper = CydenoSoundHelper
        // Volume percents become fractions: a percent of 75 gives 0.75.
        val gameVolume = soundHelper.getVolumePercent(SoundVariant.GAME_PLAY) / 100.0
        val bootSelectionVolume = soundHelper.getVolumePercent(SoundVariant.TUTORIALS) / 100.0
        return UserMelvoNor(
            assetBaseUrl = "https://assets.gamecdn.example",
            deeplinkBaseUrl = AppLinksUtils.getDefaultBaseUrl(),
            soundVolume = gameVolume,
            tutorialVolume = bootSelectionVolume
        ).apply {
            profileURL = user.promoCode
            name = user.name
            walletAmount = user.playableBalance
            cydenoId = user.nickname
            // The store-app flag is the inverse of isGateOffA.
            isStoreApp = !isGateOffA()
            val countryCode = user.countryCode
            primaryLanguage = user.language
            // The SDK's language passes through mapLanguage, while primaryLanguage keeps the
            // user's raw code.
            language = mapLanguage(user.language.orEmpty())
            countryIso2Code = countryCode
            localeLanguage = user.interfaceSettings.numberLocale
            appVersion = 5032
            appType = BaseUI.application.getString(R.string.app_type)
            // Game assets are downloaded into the app's internal files directory.
            gameAssetDownloadPath =
                AppApplication.getInstance().applicationContext.filesDir.absolutePath


            debug = false

            isLive = isGateOnA()
            refractorFow = BaaziAppConfig.isRefractorFlowEnabled()
            triggerPingPong = AppConfig.isPingPongInGameEnable()
            processesPacketsInBackground =
                AppConfig.isSdkProcessesPacketsInBackground()
            // The server time is read once, so the object holds a snapshot taken when it was
            // built.
            serverTime = ServerTime.getServerTimeMillis()
            isCloudApp = false
            unityStringsFolderLocation = SharedPref.unityStringsFolderLocation
            regId = user.referralCode
            playerCountryFlag = user.interfaceSettings.flagImageUrl
            // Comparing with true turns a null showFlag into false.
            showPlayerCountryFlag = user.interfaceSettings.showFlag == true
        }
    }

    /**
     * Named arguments: gradient colors come from resource arrays, and the stroke width of 2 dp is
     * converted to pixels.
     */
    fun amountNotificationProperties() = CurrencyTextProperties(
        font = Font.SAIRA_BOLD_ITALIC,
        textColorGradient = BaseUI.application.resources
            .getIntArray(R.array.amount_body_baazi_notification),
        strokeColorGradient = BaseUI.application.resources
            .getIntArray(R.array.amount_stroke_baazi_notification),
        strokeWidth = dipIntToPx(2)
    )

    /**
     * The arguments are positional and follow CurrencyTextProperties' parameter order, so a change
     * to that constructor's order changes the meaning here without an error.
     */
    fun vipNotificationProperties() = CurrencyTextProperties(
        Font.SAIRA_SEMI_BOLD,
        0f,
        0f,
        1f,
        R.color.very_dark_navy_blue_2,
        dipIntToPx(2),
        BaseUI.application.resources
            .getIntArray(R.array.baaziNotificationVipTextGradient),
        BaseUI.application.resources
            .getIntArray(R.array.baaziNotificationVipStrokeGradient)
    )

    /**
     * Same shape as the VIP style, with its own color, gradients and the fourth value set to 5f.
     */
    fun currencySeparatorProperties() = CurrencyTextProperties(
        Font.SAIRA_SEMI_BOLD,
        0f,
        0f,
        5f,
        R.color.violet_dark,
        dipIntToPx(2),
        BaseUI.application.resources
            .getIntArray(R.array.baaziNotificationCurrencySeparatorTextGradient),
        BaseUI.application.resources
            .getIntArray(R.array.baaziNotificationCurrencySeparatorStrokeGradient)
    )

    fun shareText(
        context: Context,
        message: String?,
        url: String?,
        isWhatsapp: Boolean,
        dialog: DialogFragment?
    ) {
        // The empty phone number means a WhatsApp share never targets a chat; url is an image that
        // is loaded before sending, but it is not attached.
        shareWithImage(context, message, url, isWhatsapp, dialog, "")
    }

    /**
     * The share intent starts once loading the image at url has finished, whether it loaded or
     * failed. The drawable itself is never attached; only the text goes out.
     */
    fun shareWithImage(
        context: Context,
        message: String?,
        url: String?,
        isWhatsapp: Boolean,
        dialog: DialogFragment?,
        phoneNumber: String
    ) {
        // FLAG_ACTIVITY_NEW_TASK is added only for the application context, because an Activity
        // context can start activities without it.
        val sharingFromApplication = context is AppApplication
        val shareIntent = Intent(Intent.ACTION_SEND)
        if (sharingFromApplication) {
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        shareIntent.type = "text/plain"
        if (isWhatsapp) shareIntent.setPackage("com.whatsapp")
        shareIntent.putExtra(Intent.EXTRA_TEXT, message)
        // Glide ties the request to the context's lifecycle, so if an Activity is destroyed before
        // loading ends, the request is cleared and no share takes place.
        GlideApp.with(context).load(url)
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    try {
                        var phoneNumWithCountryCode = ""

                        if (isWhatsapp) {
                            phoneNumWithCountryCode = phoneNumber

                            val url =
                                "https://api.whatsapp.com/send?phone=$phoneNumWithCountryCode"

                            // The chat uri is set only for WhatsApp and only when a number is
                            // given.
                            if (phoneNumber.isNotEmpty())
                                shareIntent.data = Uri.parse(url)
                        }

                        context.startActivity(shareIntent)
                    } catch (e: ActivityNotFoundException) {
                        // The error toast depends on the target: an install prompt for WhatsApp, a
                        // generic share error otherwise.
                        if (isWhatsapp) CydenoToast.makeToast(
                            context,
                            getStringFromHelper(R.string.whatsapp_install_message),
                            0
                        ).show()
                        else CydenoToast.makeToast(
                            context,
                            getStringFromHelper(R.string.otherShareError),
                            0
                        ).show()
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A failed load still goes through the success path with a blank drawable, so
                    // the text is shared anyway.
                    onResourceReady(errorDrawable ?: android.graphics.drawable.ColorDrawable(), null)
                }

                // Nothing is held from the loaded drawable, so there is nothing to release here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is always added, so any context works; when no app can open the url,
     * nothing happens.
     */
    fun openUrl(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * A null package or activity name makes !! throw, and the generic catch turns that, like any
     * start failure, into a silent no-op.
     */
    fun openComponent(context: Context, packageName: String?, activityName: String?) {
        try {
            val intent = Intent()
            intent.setComponent(ComponentName(packageName!!, activityName!!))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Together with NEW_TASK, CLEAR_TASK clears the target's existing task before the
            // activity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * A null context gives 0, which is fully transparent; a missing color resource still throws
     * Resources.NotFoundException.
     */
    fun getColorOrDefault(context: Context?, color: Int): Int {
        return context?.resources?.getColor(color, null) ?: 0
    }

    /**
     * Each entry is stored as a string extra; an empty map gives an empty Bundle, and only null
     * gives null.
     */
    fun mapToBundle(map: Map<String, String>?): Bundle? {
        if (map == null) return null
        val bundle = Bundle()
        for ((key, value) in map) {
            bundle.putString(key, value)
        }
        return bundle
    }

    suspend fun loadErrorAnimation(view: LottieAnimationView, asset: ErrorAsset) {
        // For NETWORK_ERROR_LOTTIE this gives
        // error_asset_folder/error_asset_folder/error_asset_files/network_error.lottie under the
        // files directory; isErrorLottieDownloaded builds the same path, so both have to change
        // together.
        val filePath = buildString {
            append("error_asset_folder") //first level folder
            append(File.separator)
            append("error_asset_folder") //inner folder
            append(File.separator)
            append("error_asset_files") //resources folder
            append(File.separator)
            append(asset.fileName) //file
        }
        val file = File(BaseUI.application.filesDir.absolutePath, filePath)
        // The file's existence is not checked here; isErrorLottieDownloaded answers that.
        FileUtils.setAndPlayAnimationFromFile(view, file)
    }

    @Suppress("TooGenericExceptionCaught")
    fun getCurrentAppIcon(context: Context): ThemeAppIcon {
        return try {
            // Aliases are checked in enum order, and the first one whose state is explicitly
            // ENABLED wins. An alias left in the DEFAULT state does not count, so if no alias was
            // ever set, the result is APP_ICON_DEFAULT.
            for (icon in ThemeAppIcon.values()) {
                val state = context.packageManager.getComponentEnabledSetting(
                    ComponentName(
                        context,
                        icon.icon
                    )
                )
                if (state == android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED) return icon
            }
            ThemeAppIcon.APP_ICON_DEFAULT
        } catch (ex: Exception) {
            logIconChangeException(ex)
            ThemeAppIcon.APP_ICON_DEFAULT
        }
    }


    private fun disableAppIcon(
        appIcon: ThemeAppIcon,
        context: Context
    ) {
        // The default alias is explicitly disabled, while a themed alias goes back to its manifest
        // state instead of being forced off.
        val isDefaultIcon = appIcon == ThemeAppIcon.APP_ICON_DEFAULT
        val state =
            if (isDefaultIcon) {
                android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            } else {
                android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
            }
        val packageManager = context.packageManager
        // DONT_KILL_APP stops the system from killing the app's process when the component
        // changes.
        packageManager.setComponentEnabledSetting(
            ComponentName(
                context,
                appIcon.icon
            ),
            state,
            android.content.pm.PackageManager.DONT_KILL_APP
        )

        EventX.post(
            AnalyticsEvent(
                "app_icon_disabled",
                bundleOf("app_icon" to appIcon.name)
            )
        )
    }

    private fun enableAppIcon(
        iconName: ThemeAppIcon,
        context: Context
    ) {
        // A request for the default enables the placeholder's component instead, so the default's
        // own alias is never enabled here; the analytics event still logs the requested name.
        val icon =
            if (iconName == ThemeAppIcon.APP_ICON_DEFAULT) {
                ThemeAppIcon.DEFAULT_ICON_PLACEHOLDER.icon
            } else {
                iconName.icon
            }
        context.packageManager
            .setComponentEnabledSetting(
                ComponentName(
                    context,
                    icon
                ),
                android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                android.content.pm.PackageManager.DONT_KILL_APP
            )

        EventX.post(
            AnalyticsEvent(
                "app_icon_enabled",
                bundleOf("app_icon" to iconName.name)
            )
        )
    }

    /**
     * Third-party games resolve to an APK by package and version; every other engine resolves to
     * an asset file in the engine's folder.
     */
    fun getGameFile(data: DealModelNew): File {
        val gameEngine = GameEngine.getEngine(data.gameEngine)
        return if (gameEngine == GameEngine.THIRD_PARTY) {
            val version = data.gameVersion
            val packageName = data.packageName
            FileUtils.getThirdPartyApkFile(packageName, version)
        } else {
            // Local games are stored as "zip", all others as "unity3d".
            val fileType = if (data.isLocalGame) "zip" else "unity3d"
            FileUtils.getAssetFile(
                data.assetUrl,
                data.assetId,
                gameEngine.assetFolder,
                fileType
            )
        }
    }

    /** The launcher icon the app should show: the theme's while it runs, else the default. */
    private fun targetAppIcon(): ThemeAppIcon =
        if (ThemeUtils.isThemeExpired()) ThemeAppIcon.APP_ICON_DEFAULT
        else ThemeAppIcon.fromType(SharedPref.instance.themeAppIcon)

    /** Whether the launcher icon differs from the one the app should show, so it can be switched. */
    fun canUpdateLauncherIcon(context: Context): Boolean = getCurrentAppIcon(context) != targetAppIcon()

    /**
     * Called once the app has stayed in the background long enough: switches the launcher to the
     * icon the app should show (the theme's, or the default), turning the old alias off.
     */
    fun waitUntilReady() {
        // The target comes from SharedPref.instance.themeAppIcon, unlike isIconDifferent and
        // applyThemeAppIcon, which read themeAppIcon2.
        val context = AppApplication.getInstance().applicationContext
        val current = getCurrentAppIcon(context)
        val target = targetAppIcon()
        if (current == target) return
        // The placeholder stands for the default, so this pair already counts as matching.
        if (current == ThemeAppIcon.DEFAULT_ICON_PLACEHOLDER && target == ThemeAppIcon.APP_ICON_DEFAULT) return
        try {
            // The target is enabled before the old alias is disabled, so there is no moment with
            // no enabled launcher alias.
            enableAppIcon(target, context)
            disableAppIcon(current, context)
        } catch (ex: Exception) {
            logIconChangeException(ex)
        }
    }

    /** Turns the launcher alias for this icon off (see disableAppIcon). */
    fun disableActivityIcon(appIcon: ThemeAppIcon, context: Context) = disableAppIcon(appIcon, context)

    /** Turns the launcher alias for this icon on (see enableAppIcon). */
    fun enableActivityIcon(appIcon: ThemeAppIcon, context: Context) = enableAppIcon(appIcon, context)

    /** Logs an icon change failure (see logIconChangeException). */
    fun processException(ex: Exception) = logIconChangeException(ex)

    /** The file a game's asset downloads to (getGameFile). */
    fun getGameAssetFile(data: DealModelNew): File = getGameFile(data)

    /** Same as getGameFile. */
    fun getAssetFile(data: DealModelNew): File = getGameFile(data)

    /**
     * Only checks whether the file exists; its size and content are not checked.
     */
    suspend fun isErrorLottieDownloaded(asset: ErrorAsset): Boolean {
        return withContext(Dispatchers.IO) {
            val filePath = buildString {
                append("error_asset_folder") //first level folder
                append(File.separator)
                append("error_asset_folder") //inner folder
                append(File.separator)
                append("error_asset_files") //resources folder
                append(File.separator)
                append(asset.fileName) //file
            }
            val file = File(BaseUI.application.filesDir.absolutePath, filePath)
            file.exists()
        }
    }

    fun getGameBuddyFragment(): Fragment {
        // Falls back to an empty Fragment when the helper returns null, so callers always get
        // something they can add.
        return GameBuddyHelper().createDefaultBuddyFragment() ?: Fragment()
    }

    /**
     * Builds the path only; the file may not exist yet, which loadSoundAsset checks.
     */
    suspend fun getSoundFromFile(asset: BaaziSoundAssets): File = withContext(Dispatchers.IO) {
        val soundFolder = FileFolder.Sounds.dir(AppApplication.getInstance())
        File("$soundFolder/${asset.fileName}")
    }

    /** The terms and conditions page (getTermsConditionsUrl). */
    val termsUrl: String
        get() = getTermsConditionsUrl()

    /** The privacy policy page (getPrivacyPolicyUrl). */
    val privacyPolicyUrl: String
        /**
         * Without JvmName, this getter would compile to getPrivacyPolicyUrl() and clash with the
         * method of the same JVM signature.
         */
        @JvmName("privacyPolicyLink") get() = getPrivacyPolicyUrl()

    /** Whether withdraw/add amounts are checked against the limits as they are typed (remote config, on by default). */
    fun isAmountValidationEnabled(): Boolean {
        // A stored "false" is not empty and reads as false, which turns validation off; "true"
        // keeps it on.
        val config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        // An unset key reads as empty text: validation then stays on.
        return config.getString("is_amount_validation_enabled").isEmpty() ||
            config.getBoolean("is_amount_validation_enabled")
    }

    /** Set once a deep link intent has been taken by the home screen. */
    @Volatile
    var isDeepLinkHandled: Boolean = false
        /**
         * Only markDeepLinkHandled and prepareDeepLinkHandling write it; Volatile makes a write on
         * one thread visible to readers on others.
         */
        private set

    /** Records that the home screen has taken the launch deep link, so it is not handled again elsewhere. */
    fun markDeepLinkHandled() {
        isDeepLinkHandled = true
    }

    /** Clears the handled mark before a new launch deep link is passed on, so that link is taken again. */
    fun prepareDeepLinkHandling() {
        isDeepLinkHandled = false
    }

    /** The device's time zone id, e.g. "Asia/Kolkata". */
    fun getTimeZoneId(): String = java.util.TimeZone.getDefault().id

    /** Whether the device has a connection that can reach the internet. */
    fun isNetworkReady(): Boolean =
        com.velvonix.tictokgame.utils.isInternetAvailable(AppApplication.getInstance().applicationContext)

    /**
     * Starts an installed third-party game: its launcher class when given, else the package's
     * launch intent. A missing app or activity is logged and ignored.
     */
    fun launchThirdPartyApp(context: Context, packageName: String?, launcherClass: String?) {
        // With no package there is nothing to launch, so the call returns silently.
        if (packageName.isNullOrEmpty()) return
        try {
            // A given launcher class is started directly without checking that it exists; a wrong
            // class ends in the ActivityNotFoundException caught below.
            val intent = if (!launcherClass.isNullOrEmpty()) {
                Intent().setComponent(ComponentName(packageName, launcherClass))
            } else {
                // A package with no launch intent, such as one that is not installed, returns
                // without logging.
                context.packageManager.getLaunchIntentForPackage(packageName) ?: return
            }
            // Required whenever the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            WLogger.tag(TAG).logInfoWithMessage(e) { "Third party app $packageName not found" }
        }
    }

    /** The downloaded sound file of this asset, or null when it has not been downloaded yet. */
    suspend fun loadSoundAsset(asset: BaaziSoundAssets): File? {
        // Existence is checked on the IO dispatcher, so a missing download gives null rather than
        // a File that cannot be read.
        val file = getSoundFromFile(asset)
        return withContext(Dispatchers.IO) { if (file.exists()) file else null }
    }

    /** Whether the error animation file has been downloaded (isErrorLottieDownloaded). */
    suspend fun isLottieAvailable(asset: ErrorAsset): Boolean = isErrorLottieDownloaded(asset)

    /** Plays the downloaded error animation in the view (loadErrorAnimation). */
    suspend fun loadLottieInto(view: LottieAnimationView, asset: ErrorAsset) = loadErrorAnimation(view, asset)

    /** Whether the error animation file has been downloaded (isErrorLottieDownloaded). */
    suspend fun isAssetAvailable(asset: ErrorAsset): Boolean = isErrorLottieDownloaded(asset)

    /** Whether the error animation file has been downloaded (isErrorLottieDownloaded). */
    suspend fun isErrorAssetAvailable(asset: ErrorAsset): Boolean = isErrorLottieDownloaded(asset)

    /** Plays the downloaded error animation in the view (loadErrorAnimation). */
    suspend fun playErrorAsset(lottieAnimationView: LottieAnimationView, assetType: ErrorAsset) =
        loadErrorAnimation(lottieAnimationView, assetType)

    /** Plays the downloaded error animation in the view (loadErrorAnimation). */
    suspend fun loadErrorAsset(view: LottieAnimationView, asset: ErrorAsset) = loadErrorAnimation(view, asset)

    /** The downloaded sound file of this asset, or null when not downloaded yet (loadSoundAsset). */
    suspend fun fetchSoundFile(asset: BaaziSoundAssets): File? = loadSoundAsset(asset)

    /** The file a third-party game's APK downloads to (getGameFile). */
    fun getGameApkFile(data: DealModelNew): File = getGameFile(data)

    /** The file a game downloads to (getGameFile). */
    fun getDownloadFile(data: DealModelNew): File = getGameFile(data)

    /** The file a game downloads to (getGameFile). */
    fun getGameDirectory(data: DealModelNew): File = getGameFile(data)

    /** Text style of the amount (the primary currency) in a notification popup. */
    fun primaryCurrencyProperties() = amountNotificationProperties()

    /** Text style of the VIP points (the secondary currency) in a notification popup. */
    fun secondaryCurrencyProperties() = vipNotificationProperties()

    /** Text style of the separator between currencies in a notification popup. */
    fun tertiaryCurrencyProperties() = currencySeparatorProperties()

    /**
     * Read by showToast, where LONG maps to a long toast and SHORT or null to a short one.
     */
    enum class ToastLength {
        SHORT,
        LONG
    }

    /**
     * Each file name is the last segment of the error-asset path built by loadErrorAnimation and
     * isErrorLottieDownloaded.
     */
    enum class ErrorAsset(val fileName: String) {
        NETWORK_ERROR_LOTTIE("network_error.lottie"),
        SERVER_ERROR_LOTTIE("server_error.lottie"),
    }


    /**
     * Each file name is resolved inside the sounds folder by getSoundFromFile.
     */
    enum class BaaziSoundAssets(val fileName: String) {
        BELL_ICON_FINAL_SOUND("bell_icon_final_sound.mp3"),
        BOOT_SELECTION_NEGATIVE("boot_selection_negative.mp3"),
        BOOT_SELECTION_POSITIVE("boot_selection_positive.mp3"),
        OFFER_ANIMATION_SOUND("offer_animation_sound.mp3")
    }
}
