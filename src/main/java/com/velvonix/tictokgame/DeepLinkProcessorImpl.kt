/*
 * Turns an app link string into navigation: it parses the link, takes its first path segment, and
 * uses that segment to pick one branch of a single when expression. Each branch reads its own
 * query parameters. It then starts an activity, shows a bottom sheet, or posts an event through
 * EventX for another part of the app to act on. Several branches act only when the given context
 * is an Activity or FragmentActivity, because they need startActivityForResult or a fragment
 * manager. processLink returns true for every recognized segment, even when its branch ends up
 * doing nothing, and false only for an unrecognized one.
 */
package com.velvonix.tictokgame

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.velvonix.tictokgame.activities.CydenoWebFeatureActivity
import com.velvonix.tictokgame.appUpdate.AppUpdateHelper
import com.velvonix.tictokgame.commonDataModels.AppUpdateSource
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.fragments.CydenoStreakFragment
import com.velvonix.tictokgame.gamifiedChallenge.views.GamifiedChallengeActivity
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycActivity
import com.velvonix.tictokgame.manageTimeLimit.ManageTimeLimitBottomSheet
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.ui.Container.ContainerActivity.FragmentTag
import com.velvonix.tictokgame.ui.baazi.gameConfig.results.BaaziBootResultsFragment
import com.velvonix.tictokgame.ui.baazi.gameConfig.results.BaaziResultFragment
import com.velvonix.tictokgame.ui.blockerBottomSheet.BlockerBottomSheetActivity
import com.velvonix.tictokgame.ui.review.ReviewHandlerActivity
import com.velvonix.tictokgame.ui.review.ReviewNotificationData
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.DeepLinkProcessor
import com.velvonix.tictokgame.util.UnityHelper
import com.velvonix.tictokgame.util.showToast
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleMinKycFlow
import com.velvonix.tictokgame.utils.OpenBuyVipPoint
import com.velvonix.tictokgame.utils.OpenPaymentActivity
import com.velvonix.tictokgame.utils.OpenTransactionHistory
import com.velvonix.tictokgame.utils.OpenZoPass
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getIntQueryParam
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.velvonix.tictokgame.utls.ui.NewConstants
import com.velvonix.tictokgame.zoPlay.search.ZoPlaySearchActivity
import com.cydeno.arena.singlePlayerTournament.ui.ArenaSPTDetailsActivity
import com.cydeno.authentication.auth.AuthActivity
import com.cydeno.disputehistory.DisputeHistoryActivity
import com.cydeno.fd_rendavik.ticketDetails.TicketDetailsFragment
import com.cydeno.fd_rendavik.ticketList.TicketListFragment
import com.cydeno.user.UserContainerActivity
import com.cydeno.util.SoFileHelper
import com.cydeno.bridaVik.payins.addCash.PaymentActivity
import com.zoplay.entertainment.R
import java.lang.ref.WeakReference
import unnamed.GameBuddyHelper

/**
 * Routes deep links by the first path segment of the link.
 * */
object DeepLinkProcessorImpl : DeepLinkProcessor {

    const val defaultCode = 99

    /**
     * The segment comes from AppLinksUtils applied to the parsed Uri and is matched by exact,
     * case-sensitive string equality, so "addcash" matches but "addCash" falls through to false.
     * Query flags read with getBooleanQueryParameter count as false only for "false" or "0"
     * (ignoring case) and as true for any other present value.
     */
    override fun processLink(link: String?, activityContext: Context): Boolean {

        val uri = Uri.parse(link)
        val bundle = Bundle()
        bundle.putString("bundle_aap_link", link)

        val firstSegment = AppLinksUtils.getFirstPathSegment(uri)

        return when (firstSegment) {

            "app_rating" -> {
                // An absent is_google_rating counts as false, and an absent application_id is
                // passed on as null.
                ReviewHandlerActivity.start(
                    activityContext, bundleOf(
                        "data" to ReviewNotificationData.createPayload(
                            isGoToPlayStore = uri.getBooleanQueryParameter("is_google_rating", false),
                            applicationId = uri.getQueryParameter("application_id")
                        )
                    )
                )
                true
            }

            "transactions" -> {
                // -1 marks "no wallet type in the link". For example, "?isSuperStar=true" with no
                // userWalletType opens history for the SUPERSTAR type, while "?userWalletType=2"
                // uses 2 and ignores isSuperStar.
                val userWalletType = uri.getIntQueryParam("userWalletType", -1)
                val isSuperStar = uri.getBooleanQueryParameter("isSuperStar", false)
                if (userWalletType != -1) {
                    //type param is given in deeplink
                    EventX.post(OpenTransactionHistory(activityContext, userWalletType))
                } else {
                    //get type param using superstar check param
                    val type = if (isSuperStar) UserWalletType.SUPERSTAR.type else UserWalletType.REGULAR.type
                    EventX.post(OpenTransactionHistory(activityContext, type))
                }

                //Return true means that link is consumed
                true
            }
            "feedback_form" -> {
                ContainerActivity.start(activityContext, FragmentTag.FEEDBACK_FORM)
                true
            }
            "transaction_history" -> {
                // Unlike "transactions", no default is passed here, so the -1 test below relies on
                // getIntQueryParam's own default for a missing value. A missing category becomes 0
                // and is forwarded along with the type.
                val userWalletType = uri.getIntQueryParam("userWalletType")
                val isSuperStar = uri.getBooleanQueryParameter("isSuperStar", false)
                val category = uri.getIntQueryParam("category", 0)
                if (userWalletType != -1) {
                    //type param is given in deeplink
                    EventX.post(OpenTransactionHistory(activityContext, userWalletType, category))
                } else {
                    //get type param using superstar check param
                    val type = if (isSuperStar) UserWalletType.SUPERSTAR.type else UserWalletType.REGULAR.type
                    EventX.post(OpenTransactionHistory(activityContext, type, category))
                }

                //Return true means that link is consumed
                true
            }
            "buddyCallActivity" -> {
                GameBuddyHelper().openBuddyCall(activityContext)
                true
            }
            "buddyHost" -> {
                ContainerActivity.start(activityContext, FragmentTag.BUDDY_HOST)
                true
            }
            "hostOnBoarding" -> {
                GameBuddyHelper().openHostOnBoarding(activityContext)
                true
            }
            "min_kyc_verification" -> {

                // The flow needs the supportFragmentManager, so other contexts do nothing, yet the
                // link still counts as consumed.
                if (activityContext is FragmentActivity) {
                    EventX.post(HandleMinKycFlow(activityContext.supportFragmentManager))
                }


                true
            }
            "transferWinning" -> {
                ContainerActivity.start(activityContext, FragmentTag.TRANSFER_WINNINGS_FRAGMENT)
                true
            }
            "addcash" -> {
                // The amount goes through toFloatOrNull, so "250" becomes 250.0 while a missing or
                // non-numeric value such as "abc" is passed as null rather than failing.
                if (activityContext is FragmentActivity) {
                    EventX.post(
                        OpenPaymentActivity(
                            activityContext,
                            uri.getQueryParameter("amount")?.toFloatOrNull()
                        )
                    )
                }
                true
            }

            "kyc_verification" -> {
                // Only an Activity can start with a request code, so the result comes back to that
                // activity's onActivityResult under 1111. Any other context just starts the same
                // intent, built from the full Uri.
                if (activityContext is Activity) {
                    activityContext.startActivityForResult(UniversalKycActivity.createIntent(activityContext, uri), 1111)
                } else {
                    activityContext.startActivity(UniversalKycActivity.createIntent(activityContext, uri))
                }
                true
            }

            "notificationSettings" -> {
                val notificationManagerCompat = NotificationManagerCompat.from(activityContext)
                // If notifications are already allowed, the user only sees a toast and no settings
                // screen opens.
                if (notificationManagerCompat.areNotificationsEnabled()) {
                    getStringFromHelper(R.string.notification_permission_enabled_toast).showToast(
                        activityContext
                    )
                } else {
                    // From Android O, the system has a per-app notification settings screen
                    // addressed by a package extra. Older versions fall back to the general app
                    // details page, addressed by a "package:" URI.
                    val editIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent().apply {
                            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            putExtra(Settings.EXTRA_APP_PACKAGE, activityContext.packageName)
                        }
                    } else {
                        Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.parse("package:" + activityContext.packageName)
                        }
                    }
                    activityContext.startActivity(editIntent)
                }
                true
            }

            "sstranshistory" -> {
                // This is a fixed shortcut that always opens the SUPERSTAR wallet history, with no
                // query parameters read.
                EventX.post(OpenTransactionHistory(activityContext, UserWalletType.SUPERSTAR.type))
                true
            }

            "openPastDetailResult" -> {
                // The three violet colors are handed to the result fragment in this order. Missing
                // game_id or challenge_id values become empty strings instead of null.
                val resultParams = intArrayOf(
                    getColorCompat(R.color.kit_bright_violet_1),
                    getColorCompat(R.color.kit_bright_violet_2),
                    getColorCompat(R.color.kit_bright_violet_3)
                )
                ContainerActivity.startWithArgs(
                    activityContext,
                    FragmentTag.BAAZI_RESULT_FRAGMENT,
                    BaaziResultFragment.createArguments(
                        gameId = uri.getQueryParameter("game_id") ?: "",
                        challengeId = uri.getQueryParameter("challenge_id") ?: "",
                        resultParams
                    )
                )

                true
            }

            "baazi_boot_results" -> {
                // Both ids stay nullable and are passed on as read, even when absent.
                val gameId = uri.getQueryParameter("gameId")
                val formatId = uri.getQueryParameter("formatId")

                ContainerActivity.startWithArgs(
                    activityContext,
                    FragmentTag.BAAZI_BOOT_RESULTS,
                    BaaziBootResultsFragment.createArgs(gameId, formatId)
                )

                true
            }

            "payWall" -> {
                // PaymentActivity is opened in its Paywall mode for result code 151, the same code
                // the "yourPasses" branch uses. Non-FragmentActivity contexts are ignored.
                if (activityContext is FragmentActivity) {
                    val source = uri.getQueryParameter("source")
                    val limit = uri.getQueryParameter("limit")

                    activityContext.startActivityForResult(
                        PaymentActivity.createIntent(
                            context = activityContext,
                            source = source,
                            limit = limit,
                            fragmentType = PaymentActivity.FragmentType.Paywall,
                        ),
                        151
                    )

                }
                true
            }

            "card_campaign" -> {
                ContainerActivity.start(activityContext, FragmentTag.ALL_CARDS_FRAGMENT)
                true
            }

            "gamifiedChallenge" -> {
                val challengeId = uri.getQueryParameter("id")
                // A missing or empty id opens nothing but still returns true.
                if (!challengeId.isNullOrEmpty()) {
                    GamifiedChallengeActivity.start(activityContext, challengeId)
                }
                true
            }

            "manageCydenoTv" -> {
                UserContainerActivity.start(
                    activityContext,
                    UserContainerActivity.FragmentType.CYDENO_TV_PERMISSIONS_FRAGMENT
                )
                true
            }

            "cydenoPass" -> {
                if (activityContext is FragmentActivity) {
                    val source = uri.getQueryParameter("source")
                    EventX.post(OpenZoPass(activityContext, source))
                }
                true
            }

            "yourPasses" -> {
                if (activityContext is FragmentActivity) {
                    val serviceType = uri.getQueryParameter("serviceType")
                    val source = uri.getQueryParameter("source")
                    activityContext.startActivityForResult(
                        PaymentActivity.createIntent(
                            activityContext,
                            serviceType = serviceType,
                            source = source,
                            fragmentType = PaymentActivity.FragmentType.YourPasses
                        ),
                        151
                    )

                }
                true
            }

            "buyVipPoints" -> {
                if (activityContext is FragmentActivity) {
                    val amount = uri.getQueryParameter("amount")?.toFloatOrNull()
                    val source = uri.getQueryParameter("source")
                    EventX.post(OpenBuyVipPoint(activityContext, amount, source))
                }
                true
            }

            "arenasptdetails" -> {
                // The query keys here are lowercase ("tourid", "privatecode"). A missing tourid
                // becomes "", both flags default to false, and privatecode stays nullable.
                ArenaSPTDetailsActivity.start(
                    context = activityContext,
                    tourId = uri.getQueryParameter("tourid") ?: "",
                    isPastDetails = uri.getBooleanQueryParameter("isPast", false),
                    lastGamePlayEnded = uri.getBooleanQueryParameter(
                        "lastGamePlayEnded",
                        false
                    ),
                    privateCode = uri.getQueryParameter("privatecode")
                )
                true
            }
            "cydenoWebFeature" -> {
                if (activityContext is FragmentActivity) {
                    activityContext.apply {

                        // The whole Uri is set as the intent data, so the web feature screen reads
                        // its own parameters from it. The screen is started for result 112233.
                        Intent(this, CydenoWebFeatureActivity::class.java).apply {
                            data = uri
                            startActivityForResult(this, 112233)
                        }

                    }
                }
                true
            }
            "appupdate" -> {
                if (activityContext is FragmentActivity) {
                    // The activity is given only through a WeakReference, with the direct activity
                    // argument null, so the update helper does not hold a strong reference to it.
                    AppUpdateHelper.downloadAndInstallUpdate(
                        activity = null,
                        activityWeakRef = WeakReference(activityContext),
                        source = AppUpdateSource.DEEPLINK.value
                    )
                }
                true
            }
            "mobile-app" -> {
                // The full link string, not just a parameter, becomes the URL loaded in the web
                // view fragment, along with a flag asking it to disallow screenshots.
                ContainerActivity.startWithArgs(
                    activityContext,
                    FragmentTag.WEB_VIEW_FRAGMENT, bundleOf(
                        "bundle_url" to uri.toString(), "screenshot_not_allowed" to true
                    )
                )
                true
            }

            "new_game_engine" -> {
                // When the engine's native files are ready, the raw link string is forwarded to
                // UnityHelper unchanged.
                if (SoFileHelper.isReady()) {
                    UnityHelper.onCustomEvent(activityContext, link)
                } else {
                    // The download is started on the current activity from ActivityListener rather
                    // than on activityContext. If that activity is not a FragmentActivity, nothing
                    // is downloaded and the link is dropped while still returning true.
                    val currentActivity = ActivityListener.getCurrentActivity()
                    if (currentActivity is FragmentActivity) {
                        // Process the link again once the download has finished
                        NewConstants.startSoFileDownload(currentActivity) { processLink(link, activityContext) }
                    }
                }
                true
            }

            "search" -> {
                // A missing query is sent as an empty string, while verticalType and languageCode
                // may be sent as null extras.
                val query = uri.getQueryParameter("query") ?: ""
                val verticalType = uri.getQueryParameter("verticalType")
                val languageCode = uri.getQueryParameter("languageCode")

                val searchIntent = Intent(activityContext, ZoPlaySearchActivity::class.java)

                searchIntent.run {
                    putExtra("query", query)
                    putExtra("verticalType", verticalType)
                    putExtra("languageCode", languageCode)
                    activityContext.startActivity(this)
                }

                true
            }

            "cydeno_streaks" -> {
                // taskType and gameId may be null and are passed straight into the fragment's
                // argument factory.
                val task = uri.getQueryParameter("taskType")
                val gameId = uri.getQueryParameter("gameId")
                ContainerActivity.startWithArgs(
                    activityContext,
                    FragmentTag.CYDENO_STREAK,
                    CydenoStreakFragment.newInstance(task, gameId)
                )
                true
            }

            "rendavik" -> {
                val html = uri.getQueryParameter("data")
                // Only a non-empty "data" value is forwarded, tagged with a fixed source label.
                // Otherwise the link is consumed silently.
                if (!html.isNullOrEmpty()) {
                    activityContext.sendPremiumSupportEvent(
                        html,
                        null,
                        "Deeplink_Processor_Rendavik"
                    )
                }
                true
            }

            "manage_time_limit" -> {
                // The bottom sheet needs a fragment manager, so it is shown only from a
                // FragmentActivity.
                if (activityContext is FragmentActivity) {
                    ManageTimeLimitBottomSheet.show(activityContext.supportFragmentManager)
                }
                true
            }

            "ticket_list" -> {
                // openRecentChat=true opens the ticket list on its RECENT_CHAT page. Absent or
                // false opens MY_TICKET.
                val openRecentChat = uri.getBooleanQueryParameter("openRecentChat", false)
                val args = TicketListFragment.createArguments(
                    if (openRecentChat) TicketListFragment.TicketListPage.RECENT_CHAT
                    else TicketListFragment.TicketListPage.MY_TICKET
                )

                DisputeHistoryActivity.start(
                    context = activityContext,
                    fragmentType = DisputeHistoryActivity.FragmentType.TICKET_LIST_PAGE,
                    args
                )
                true
            }

            "ticketDetails" -> {
                // A missing ticketId becomes "" and then skips navigation, so no details page
                // opens without an id.
                val ticketId = uri.getQueryParameter("ticketId") ?: ""
                if (ticketId.isNotEmpty()) {
                    DisputeHistoryActivity.start(
                        context = activityContext,
                        fragmentType = DisputeHistoryActivity.FragmentType.TICKET_DETAILS_PAGE,
                        TicketDetailsFragment.createTicketBundle(ticketId)
                    )
                }

                true
            }

            "login" -> {
                // isDismissible defaults to true here, unlike the other flags, so the login screen
                // stays dismissible unless the link sets it to false. The result returns under
                // request code 110011.
                val forceUpgradeFlow = uri.getBooleanQueryParameter("forceUpgradeFlow", false)
                val sourceMetadata: String? = uri.getQueryParameter("sourceMetadata")
                val isDismissible = uri.getBooleanQueryParameter("isDismissible", true)
                if (activityContext is FragmentActivity) {
                    activityContext.startActivityForResult(
                        AuthActivity.createIntent(
                            activityContext, forceUpgradeFlow = forceUpgradeFlow,
                            isDismissible = isDismissible,
                            sourceMetadata = sourceMetadata
                        ),
                        110011
                    )
                }
                true
            }

            "blocker_flow" -> {
                // A missing payload is passed as an empty string instead of null.
                val payload = uri.getQueryParameter("payload") ?: ""
                activityContext.startActivity(BlockerBottomSheetActivity.createIntent(activityContext, payload))
                true
            }

            else -> {
                // False tells the caller the segment is not recognized here.
                false
            }
        }
    }

}
