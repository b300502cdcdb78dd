/*
 * Starts Lottie loads for remote animation files, whose addresses are kept as enum entries, so the
 * animations are ready before a screen shows them. loadLottieUrls and its alias preloadLotties
 * launch one coroutine on the IO dispatcher of BaseUI.instance.scope, issue a request for each
 * entry and return at once without a result. preloadLottieFiles instead takes plain URL strings
 * and suspends through each load in turn, reporting whether every one succeeded. Both paths hand
 * each address to LottieCompositionFactory.fromUrl with the application context and keep no state
 * of their own between calls, so any method may be called first or alone.
 */
package com.velvonix.tictokgame.lottie

import com.airbnb.lottie.LottieCompositionFactory
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.utils.OneTimeExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * A Kotlin object, so there is one instance per class loader; it holds no fields, so concurrent
 * callers share nothing here beyond Lottie's own loading machinery.
 */
object LottieHelper {

    /**
     * Returns the object itself, so LottieHelper.instance.loadLottieUrls(x) and
     * LottieHelper.loadLottieUrls(x) reach the same code; the getter creates nothing and every
     * read yields the same reference.
     */
    val instance get() = this

    /**
     * Fire-and-forget: it returns as soon as the coroutine is launched and gives the caller
     * neither a result nor a failure signal. An empty list starts a coroutine that ends without
     * any request, and an entry listed twice is requested twice; whether the second request does
     * any network work is left to Lottie.
     */
    fun loadLottieUrls(lottieList: List<LottieDetails>) {
        // The work lives as long as BaseUI.instance.scope. The loop body has no suspension point,
        // so once the coroutine starts it requests every entry even if the scope is cancelled
        // midway; cancellation only stops it if it happens before the coroutine begins.
        BaseUI.instance.scope.launch(Dispatchers.IO) {
            for (lottie in lottieList) {
                // fromUrl returns a LottieTask that loads in the background; the task is dropped
                // here, so the loop ends once requests are issued, not when downloads finish, and
                // no listener observes success or failure. The application context is passed
                // because the task can outlive whatever screen triggered the call.
                LottieCompositionFactory.fromUrl(BaseUI.instance.application.applicationContext, lottie.url)
            }
        }
    }

    /** Starts loading [lottieList] into Lottie's cache, as [loadLottieUrls] does. */
    fun preloadLotties(lottieList: List<LottieDetails>) = loadLottieUrls(lottieList)

    /**
     * Loads every Lottie URL one after another so that the compositions get cached.
     *
     * @param lotties - list of URLs of Lotties which need to be cached
     * @return Boolean : true if all are loaded else false
     */
    suspend fun preloadLottieFiles(lotties: List<String>?, eventName:String?=null): Boolean {
        // A null list yields false, but an empty list skips the mapping below and reaches all()
        // with nothing to check, which yields true; callers reading false as "retry" should keep
        // the two cases apart.
        if (lotties == null) return false
        // mapNotNull runs the lambda for each URL in list order, and since each lambda suspends
        // until its load reports back, downloads happen one at a time, not in parallel. Every
        // resume below passes true or false, so no null reaches mapNotNull and the result has one
        // entry per URL. Example: three URLs where the second fails give [true, false, true]; the
        // third is still loaded after the failure.
        val result = lotties.mapNotNull {
            // A new one per URL, shared by that URL's success and failure listeners, so both
            // callbacks pass through the same runOnce before touching the continuation.
            val oneTimeExecutor = OneTimeExecutor()
            // Suspends the caller until a listener resumes it. If the calling coroutine is
            // cancelled while waiting, CancellationException leaves preloadLottieFiles and the
            // listeners stay attached to the task; when they fire later, the isActive checks skip
            // the resume.
            suspendCancellableCoroutine<Boolean?> { continuation ->
                LottieCompositionFactory.fromUrl(BaseUI.instance.application.applicationContext, it)
                    .addListener { composition ->
                        oneTimeExecutor.runOnce {
                            // isActive turns false once the continuation is resumed or cancelled;
                            // resuming it a second time throws IllegalStateException, so this
                            // check together with runOnce keeps a late or repeated callback from
                            // doing that.
                            if (continuation.isActive) continuation.resume(true)
                        }
                    }
                    .addFailureListener { throwable ->
                        oneTimeExecutor.runOnce {
                            // A failed load records false instead of throwing, so one bad URL does
                            // not stop the next ones from being requested; the throwable is not
                            // passed on, and the caller only learns that some load failed.
                            if (continuation.isActive) continuation.resume(false)
                        }
                    }
            }
        }
        // Example: [true, true] gives true, [true, false, true] gives false, and the empty result
        // from an empty input gives true.
        return result.all { it == true }
    }

    /**
     * Each entry carries one remote animation address in url. LottieDetails.values() returns
     * entries in declaration order, which is the order loadLottieUrls would request them if given
     * that list. Addresses end in either .json or .lottie and go to fromUrl unchanged; this object
     * does no format handling.
     */
    enum class LottieDetails(val url: String) {

        // take a break feature asset
        LOTTIE_TAKE_A_BREAK_MODE_ON(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_take_a_break_mode_on-1702988854122.json"
        ),

        // referral assets
        LOTTIE_REFERRAL_WITHDRAWABLE_BALANCE(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_referral_withdrawable_balance-1702988854703.json"
        ),

        LOTTIE_REFERRAL_NEW_USER_EARNINGS(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_referral_new_user_earnings-1702988854897.json"
        ),

        LOTTIE_GENERIC_UNDER_VERIFIC(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_generic_under_verific-1702988855118.json"
        ),

        LOTTIE_REFERRAL_GAMEPLAY_INSTALL(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_referral_gameplay_install-1702988855326.json"
        ),

        LOTTIE_GENERIC_FAILED(
            url = "https://cdn-a.example/productionbackoffice/app-assets/failed_NEW-1706178394242.json"
        ),

        LOTTIE_GENERIC_PENDING(
            url = "https://assets.example/backoffice/file-uploads/assets/pending-1768302318281.lottie"
        ),

        LOTTIE_WITHDRAWAL_SUCCESS(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_withdrawal_success-1702988855951.json"
        ),

        LOTTIE_GEO_UNSERVICEABLE_LOC(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_geo_unserviceable_loc-1702988856200.json"
        ),

        LOTTIE_GEO_RELOAD(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_geo_reload-1702988856433.json"
        ),

        LOTTIE_GENERIC_SUCCESS_DARK(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_generic_success_dark-1702988856612.json"
        ),

        // add cash lottie asset
        LOTTIE_ADDCASH_CARD_NOT_SUPPORTED(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_addcash_card_not_supported-1702988856813.json"
        ),

        // add cash lottie asset
        LOTTIE_ADDCASH_SAVE_CARD_LIMIT(
            url = "https://assets.example/backoffice/file-uploads/products/saved_card_limit_1772190910928.json"
        ),

        LOTTIE_GENERIC_SUCCESS_LIGHT(
            url = "https://assets.example/backoffice/file-uploads/assets/login_success-1768302316696.lottie"
        ),

        LOTTIE_GEO_FETCH_DETAILS(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_geo_fetch_details-1702988857448.json"
        ),

        // Arena Celebration Lotties
        ARENA_CONFETTI_LOTTIE(
            url = "https://cdn-a.example/productionbackoffice/lottery/Lottie_Confetti-1703852245874.json"
        ),

        ARENA_CELEBRATION_LOTTIE_VERTICAL(
            url = "https://cdn-a.example/productionbackoffice/lottery/Trophy_vertical-1703844019427.json"
        ),

        ARENA_CELEBRATION_LOTTIE_HORIZONTAL(
            url = "https://cdn-a.example/productionbackoffice/lottery/Trophy_Horizontal-1703844018487.json"
        ),

        /**
         * WW_WIN_OVERLAY_LOTTIE and WW_TIED_OVERLAY_LOTTIE hold the same address, so both show the
         * same animation; editing one entry's url leaves the other unchanged.
         */
        WW_WIN_OVERLAY_LOTTIE(
            url = "https://assets.example/backoffice/file-uploads/team-tournament/you_win-1768213336714.lottie"
        ),

        WW_LOOSE_OVERLAY_LOTTIE(
            url = "https://assets.example/backoffice/file-uploads/team-tournament/Lost_newlottie-1768213366549.lottie"
        ),

        /**
         * Same address as WW_WIN_OVERLAY_LOTTIE; preloading both entries requests that address
         * twice.
         */
        WW_TIED_OVERLAY_LOTTIE(
            url = "https://assets.example/backoffice/file-uploads/team-tournament/you_win-1768213336714.lottie"
        ),

        LOTTIE_GENERIC_LOADING (
            url = "https://cdn-a.example/productionbackoffice/baazi_icons/DeviceBinding_Animation_Loader/Green_loader_loop-1719313848414.json"
        ),

        //chatroom view
        LOTTIE_CHAT_ROOM_WHITE_PROGRESS(
            url = "https://cdn-a.example/productionbackoffice/app-assets/chat_room_animation_white_loader-1716276294882.json"
        ),

        LOTTIE_CHAT_ROOM_BLUE_PROGRESS(
            url = "https://cdn-a.example/productionbackoffice/app-assets/chat_room_animation_blue_loader-1716276293918.json"
        ),

        CB_TUTORIAL_LOTTIE_SUGGESTED_BID(
            url = "https://cdn-a.example/productionbackoffice/products/suggested_bid-1720078432420.json"
        ),

        CB_TUTORIAL_LOTTIE_HAND_CLICK(
            url = "https://cdn-a.example/productionbackoffice/products/fingertap-1720604763210.json"
        ),

        CYDENO_ICON_ANIMATION(
            url = "https://cdn-a.example/productionbackoffice/loyalty_rewards/app_icon_anim-1721999673403.json"
        ),

        // Add Cash lotties -----------------------------
        ADD_CASH_COMPONENT_COINS(
            url = "https://cdn-a.example/productionbackoffice/payment-assets/add-cash-animation/coin-1722505637425.json"
        ),

        ADD_CASH_SUCCESS_TICK(
            url = "https://cdn-a.example/productionbackoffice/payment-assets/add-cash-animation/tick-2-1722605338339.json"
        ),

        ADD_CASH_SUCCESS_WALLET(
            url = "https://cdn-a.example/productionbackoffice/payment-assets/add-cash-animation/wallet-2-1722505638333.json"
        ),

        ARROW_INWARD(
            url = "https://cdn-a.example/productionbackoffice/payment-assets/add-cash-animation/arrow_inward-1722505636641.json"
        ),

        ARROW_OUTWARD(
            url = "https://cdn-a.example/productionbackoffice/payment-assets/add-cash-animation/arrow-1722505635825.json"
        ),

        ADD_CASH_COMPONENT(
            url = "https://cdn-a.example/productionbackoffice/payment-assets/wallet-1751800276600.lottie"
        ),
        //---------------------------------------------------

        BONUS_COMPONENT_COINS(
            url = "https://cdn-a.example/productionbackoffice/payment-assets/coins-1751875290301.lottie"
        ),

        VIP_POINTS_COMPONENT_GEMS(
            url = "https://cdn-a.example/productionbackoffice/payment-assets/VIP-1751897817103.lottie"
        ),

        /**
         * The %20 is already percent-encoded in the string; nothing here encodes or decodes it, so
         * it reaches fromUrl exactly as written.
         */
        VIP_POINTS_COMPONENT(
            url = "https://cdn-a.example/productionbackoffice/payment-assets/VIP%20end%20animation-1751951788750.lottie"
        ),

        RENDAVIK_LOADING (
            url = "https://assets.example/android/assistant/ASSISTANT_LOADING.lottie"
        ),

        /**
         * The "+" in this path is a literal character of the string and is sent as written, like
         * the other cdn-b.example entries.
         */
        WD_STATUS_LOADING_LOTTIE(
            url = "https://cdn-b.example/dot+lotties/bounce_loading.lottie"
        ),

        WD_SUCCESS_MONEY_LOTTIE(
            url = "https://cdn-b.example/dot+lotties/money.lottie"
        ),

        WD_SUCCESS_PORTAL_LOTTIE(
            url = "https://cdn-b.example/dot+lotties/portal_lottie.lottie"
        ),

        WD_IN_VERIFICATION_LOTTIE(
            url = "https://cdn-b.example/dot+lotties/hourglass.lottie"
        ),

        PLAYSTORE_TO_GOLD_MIGRATE_MUTE_LOTTIE(
            url = "https://cdn-b.example/signup/mute_animation.lottie"
        ),

        WD_STATUS_FAILED_LOTTIE(
            url = "https://cdn-b.example/dot+lotties/failed.lottie"
        ),

        HOUR_CLASS_ANIMATION(
            url = "https://assets.example/backoffice/file-uploads/assets/HOUR_CLASS_ANIMATION-1768205696719.lottie"
        ),

        LOTTIE_HEAD_SPIN(
            url = "https://assets.example/backoffice/file-uploads/assets/LOTTIE_HEAD_SPIN-1768205691050.lottie"
        ),

        LOTTIE_CONSOLE(
            url = "https://assets.example/backoffice/file-uploads/assets/LOTTIE_CONSOLE-1768205690351.lottie"
        ),

                // Voice Chat
        USER_MIC_ACTIVE(
            url = "https://assets.example/backoffice/file-uploads/baazi_icons/startTalking_1775560435683.lottie"
        ),

        OPPONENT_SPEAKING(
            url = "https://assets.example/backoffice/file-uploads/baazi_icons/vc_1775547588831.lottie"
        ),

        INITIAL_ANIM_CONTROL_CENTER(
            url = "https://assets.example/backoffice/file-uploads/baazi_icons/Chat_collapsed_1775547583636.lottie"
        ),

        DISABLED_OPPONENTS_SPEAKING(
            url = "https://assets.example/backoffice/file-uploads/baazi_icons/Inactive_lottie_opt_1775717315463.lottie"
        ),

        /**
         * Same address as USER_MIC_ACTIVE under the Voice Chat section, so the two entries load
         * one animation.
         */
        OPPONENT_MIC_ACTIVE(
            url = "https://assets.example/backoffice/file-uploads/baazi_icons/startTalking_1775560435683.lottie"
        ),

        LOTTIE_SEARCH(
            url = "https://assets.example/backoffice/file-uploads/assets/LOTTIE_SEARCH-1768205689792.lottie"
        ),

        LOTTIE_COIN_ICON(
            url = "https://assets.example/backoffice/file-uploads/assets/LOTTIE_COIN_ICON-1768205689182.lottie"
        ),

        LOTTIE_DISCOUNT(
            url = "https://assets.example/backoffice/file-uploads/assets/LOTTIE_DISCOUNT-1768205697707.lottie"
        ),

        RESUMING_GAME(
            url = "https://cdn-b.example/dot+lotties/resuming_game.lottie"
        ),

        LOTTIE_TICKET(
            url = "https://assets.example/backoffice/file-uploads/assets/LOTTIE_TICKET-1768205699035.lottie"
        ),

        /**
         * TABLE_MATCHMAKING_SHUFFLE_LOTTIE_CLOUD below points to this same address.
         */
        TABLE_MATCHMAKING_SHUFFLE_LOTTIE(
            url = "https://assets.example/backoffice/file-uploads/assets/TABLE_MATCHMAKING_SHUFFLE_LOTTIE-1768205688307.lottie"
        ),

        // Table Matchmaking Shuffle Lottie
        TABLE_MATCHMAKING_SHUFFLE_LOTTIE_CLOUD(
            url = "https://assets.example/backoffice/file-uploads/assets/TABLE_MATCHMAKING_SHUFFLE_LOTTIE-1768205688307.lottie"
        ),

        REMTACH_CONFIRMED(
            url = "https://assets.example/backoffice/file-uploads/assets/REMTACH_CONFIRMED-1768205697170.lottie"
        ),

        // for refer tab
        LOTTIE_SUPERSTAR_ANIMATION(
            url = "https://cdn-a.example/productionbackoffice/refer_home/superstar_animation-1730277046609.json"
        ),

        LOTTIE_CARD_SHINE(
            url = "https://cdn-a.example/productionbackoffice/app-assets/new-user/card_shine-1730293442772.json"
        ),

        LOTTIE_CARD_WAVE(
            url = "https://cdn-a.example/productionbackoffice/app-assets/card_wave-1730281558519.json"
        ),

        LOTTIE_CLAIM_CARD_SHIMMER(
            url = "https://cdn-a.example/productionbackoffice/app-assets/claim_card_shimmer-1730281609120.json"
        ),

        LOTTIE_CLAIM_SHINE_REVISED(
            url = "https://cdn-a.example/productionbackoffice/app-assets/claim_shine_revised-1730281654130.json"
        ),

        CONFETTI_LOTTIE(
            url = "https://cdn-a.example/productionbackoffice/app-assets/confetti_lottie-1730281707841.json"
        ),

        LOTTIE_LIVE_MATCH_CARD(
            url = "https://cdn-a.example/productionbackoffice/app-assets/live_match_card-1730281764095.json"
        ),

        LOTTIE_PROCESSING_BID(
            url = "https://cdn-a.example/productionbackoffice/app-assets/processingbid-1730281815077.json"
        ),

        THREE_DOT_WAITING(
            url = "https://assets.example/backoffice/file-uploads/assets/THREE_DOT_WAITING-1768219466760.lottie"
        ),

        THREE_DOT_WAITING_GREY(
            url = "https://assets.example/assets/temp/three_dot_waiting-2.lottie"
        ),

        CONFETTI(
            url = "https://assets.example/backoffice/file-uploads/assets/confetti-1768205691579.lottie"
        ),

        NO_TEXT_NUDGE_AUDIO_ANIMATION(
            url = "https://cdn-a.example/productionbackoffice/app-assets/no_text_nudge_audio_animation.lottie"
        ),

        LOTTIE_MIN_KYC_SUCCESS(
            url = "https://cdn-a.example/productionbackoffice/kyc/min-kyc/min_kyc_success-1730300528315.json"
        ),

        BONUS_PLAY_SELECTED_WITH_SHIMMER(
            url = "https://cdn-a.example/productionbackoffice/app-assets/bonus_play_selected_with_shimmer-1732249089541.lottie"
        ),

        BONUS_PLAY_UNSELECTED(
            url = "https://cdn-a.example/productionbackoffice/app-assets/bonus_play_unselected-1732249119744.lottie"
        ),

        /**
         * SWIPE_GESTURE further down uses this same address.
         */
        HAND_GESTURE(
            url = "https://cdn-a.example/productionbackoffice/fantasy/handswipe-1735206310972.lottie"
        ),

        PLAY_STORE_LOGIN_CONFETTI(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_playstore_login_confetti/Confetti-1735890665618.lottie"
        ),

        PLAY_STORE_LOGIN_STARS(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_playstore_star_anim/Dual_star_final-1736335153655.lottie"
        ),

        PLAY_STORE_LOGIN_LOADING(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_playstore_login_loading_circle/Circle-1735891373501.lottie"
        ),

        PLAY_STORE_LOGIN_WALLET_COINS(
            url = "https://cdn-a.example/productionbackoffice/app-assets/lottie_wallet_anim/new_wallet_anim-1736338628493.lottie"
        ),

        /**
         * Another pre-encoded %20 passed through unchanged, as with VIP_POINTS_COMPONENT.
         */
        LOTTIE_CHECK_BOX(
            url = "https://assets.example/backoffice/file-uploads/assets/nudge%20box-1768302314447.lottie"
        ),

        LOTTIE_CHECK_BOX_ARROW(
            url = "https://assets.example/backoffice/file-uploads/assets/arrow-1768302315981.lottie"
        ),

        /**
         * Identical address to HAND_GESTURE; the two entries differ only in name and ordinal.
         */
        SWIPE_GESTURE(
            url = "https://cdn-a.example/productionbackoffice/fantasy/handswipe-1735206310972.lottie"
        ),

        TAP_GESTURE(
            url = "https://cdn-a.example/productionbackoffice/fantasy/SlowerTapv3-1737714611465.lottie"
        ),

        SUPERSTAR_LOGO(
            url = "https://cdn-a.example/productionbackoffice/superstar/superstar2-1735034017150.lottie"
        ),

        OVAL_STREAK_CONGRATS_ANIM(
            url = "https://cdn-a.example/productionbackoffice/streaks/oval-1736166344684.lottie"
        ),

        STREAK_CONFETTI_ANIM(
            url = "https://cdn-a.example/productionbackoffice/streaks/streak_confetti-1736166390995.json"
        ),

        WINNING_WIDGET_PARTICLE(
            url = "https://assets.example/backoffice/file-uploads/assets/WINNING_WIDGET_PARTICLE-1768219465012.lottie"
        ),

        WINNING_WIDGET_SMOKE(
            url = "https://assets.example/backoffice/file-uploads/assets/WINNING_WIDGET_SMOKE-1768205695565.lottie"
        ),

        WINNING_WIDGET_STARS(
            url = "https://assets.example/backoffice/file-uploads/assets/WINNING_WIDGET_STARS-1768205694261.lottie"
        ),

        WHATS_NEW_YELLOW_GLOW(
            url = "https://cdn-a.example/productionbackoffice/announcement/Glow_Yellow-1736402495442.lottie"
        ),

        WHATS_NEW_WHITE_GLOW(
            url = "https://cdn-a.example/productionbackoffice/announcement/whats_new_white_bg-1738221451439.lottie"
        ),

        WHATS_NEW_ROCKET_SMOKE_LAUNCH(
            url = "https://cdn-a.example/productionbackoffice/announcement/Rocke_Smoke-1736402541223.lottie"
        ),

        // Spinner lotties
        SPINNER_HOME(
            url = "https://assets.example/backoffice/file-uploads/spinner/spinner_homepage_lottie-1768209335388.lottie"
        ),

        SPINNER_TICK(
            url = "https://assets.example/backoffice/file-uploads/spinner/spinner_streak_tick-1768224917680.lottie"
        ),

        SPINNER_LOADING(
            url = "https://assets.example/backoffice/file-uploads/spinner/spinner_loading_lottie-1768209337839.lottie"
        ),

        WW_TEAM_SWITCH_SHAPE(
            url = "https://assets.example/backoffice/file-uploads/team-tournament/Trail_Lottie_NEW-1767967341389.lottie"
        ),

        /**
         * Pre-encoded %20 again; the string is used verbatim.
         */
        SSO_LOADING_DARK(
            url = "https://assets.example/backoffice/file-uploads/assets/purple%20loading-1744869523853-1768302317619.lottie"
        ),

        LOYALTY_SIDE_ARROW(
            url = "https://cdn-a.example/productionbackoffice/loyalty_rewards/side_arrow_lottie-1748417407990.lottie"
        ),

        CHECK_IN_PARTICLES(
            url = "https://cdn-a.example/productionbackoffice/daily_tasks/selected_particles-1749123188568.lottie"
        ),

        GENERIC_DIALOG_TRASH(
            url = "https://assets.example/android/assistant/delete.lottie"
        ),

        FD_TICKET_LOTTIE(
            url = "https://assets.example/android/assistant/FD_TICKET_LOTTIE.lottie"
        ),

        LOTTIE_HOURGLASS(
            url = "https://assets.example/backoffice/file-uploads/team-tournament/hourglass-1767967280270.lottie"
        ),

        LOTTIE_WW_TOWER_TRANSFORM_BASE(
            url = "https://assets.example/backoffice/file-uploads/team-tournament/lowerbar_transform-1767967323290.lottie"
        ),

        COIN_FALLING_LOTTIE(
            url = "https://assets.example/backoffice/file-uploads/assets/coins_falling_2_opt-1767788006978.lottie"
        ),

        MATCHING_BUDDY_LOTTIE(
            url = "https://assets.example/backoffice/file-uploads/assets/matching_buddy_opt-1767788006543.lottie"
        ),

        GO_ONLINE_LOTTIE(
            url = "https://assets.example/assets/temp/go_online.lottie"
        ),

        WAVE_DOT_LOTTIE(
            url = "https://cdn-a.example/productionbackoffice/products/wave-1757058674480.lottie"
        ),

        WAVE_LOTTIE(
            url = "https://assets.example/assets/temp/matching_wave.lottie"
        ),

        GAME_BUDDY_HOST_NUDGE(
            url = "https://assets.example/assets/temp/ingress_host_opt.lottie"
        ),

        CYDENO_SOCIAL_HOME_NUDGE(
            url = "https://assets.example/backoffice/file-uploads/assets/temp/updated_ingress_lottie_v3_opt-1767857621763.lottie"
        ),

        RANDOM_MM_BUDDY(
            url = "https://cdn-a.example/productionbackoffice/products/menxwomen-1757426028865.lottie"
        ),

        HOST_1_MM_BUDDY(
            url = "https://cdn-a.example/productionbackoffice/products/men-1757426005761.lottie"
        ),

        HOST_2_MM_BUDDY(
            url = "https://cdn-a.example/productionbackoffice/products/women-1757426047936.lottie"
        ),

        CALL_BUDDY_PROFILE_BORDER(
            url = "https://assets.example/assets/temp/CALL_BUDDY_PROFILE_BORDER.lottie"
        ),

        CALL_CONNECTED_BUDDY_PROFILE_BORDER(
            url = "https://assets.example/assets/temp/CALL_CONNECTED_BUDDY_PROFILE_BORDER_green_ripple.lottie"
        ),

        CALL_CONNECTING_ARROW(
            url = "https://assets.example/assets/temp/CALL_CONNECTING_ARROW.lottie"
        ),

        CALL_ACCEPT_ARROW_UP(
            url = "https://assets.example/assets/temp/CALL_ACCEPT_ARROW_UP.lottie"
        ),

        CALL_ACCEPT_ICON(
            url = "https://assets.example/backoffice/file-uploads/assets/temp/Circle_feature-1767861165916.lottie"
        ),

        ORIGINALS_LOTTIE(
            url = "https://assets.example/android/tv/TV_ORIGINALS_LOTTIE.lottie"
        ),

        CYDENO_TV_LOCK_LOTTIE(
            url = "https://assets.example/backoffice/file-uploads/tv/Brown_Lock_lottie_opt-1768567819050.lottie"
        ),

        CYDENO_TV_PLAYING_LOTTIE(
            url = "https://assets.example/android/tv/TV_PLAYING_LOTTIE.lottie"
        ),

        CYDENO_TV_DIAMOND_LOTTIE(
            url = "https://assets.example/android/tv/TV_DIAMOND_LOTTIE.lottie"
        ),

        TV_LOADING_PROGRESS(
            url = "https://assets.example/android/tv/TV_LOADING_PROGRESS.lottie"
        ),

        TV_SPINNER(
            url = "https://assets.example/android/tv/TV_SPINNER_LOTTIE.lottie"
        ),

        WOF_LOADING(
            url = "https://assets.example/backoffice/file-uploads/spinner/WOF_loading_lottie-1768224918974.lottie"
        ),

        MM_COUNTDOWN_RIPPLE(
            url = "https://assets.example/backoffice/file-uploads/baazi_game_video/timmer_bg_asset_opt-1770976847996.lottie"
        ),

        /**
         * Last entry: it has no trailing comma, so an entry added after it needs one here. Adding
         * any property or function to the enum body also needs a semicolon after the final entry.
         */
        TV_EXPLORE_LOTTIE(
            url = "https://assets.example/backoffice/file-uploads/tv/tv_lottie_opt_1777367136274.lottie"
        )

    }
}
