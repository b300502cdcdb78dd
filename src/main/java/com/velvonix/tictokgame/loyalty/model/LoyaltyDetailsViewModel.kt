/*
 * Turns the loyalty config and theme lists into screen models for the loyalty details card, the
 * per-level benefits pages, the redeem screen, the compare-screen progress header and the VIP
 * level benefits. It publishes them through LiveData, with a read-only getter for each mutable
 * holder. It also sends the redeem and VIP points history requests through makeApiCall and passes
 * each result to a handler. The handlers update the user's wallet breakup and post success or
 * failure events. History display depends on shared state: the cached history, the
 * shouldShowHistory flag and fetchJob. showVipPointsHistory sets the flag before it fetches, and
 * handleVipPointsResult clears the flag once it has shown the history or reported the failure.
 */
package com.velvonix.tictokgame.loyalty.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.BlockerDialogInfo
import com.velvonix.tictokgame.BlockerDialogType
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.Event
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.LoyaltyTheme
import com.velvonix.tictokgame.data.model.LoyaltyThemeList
import com.velvonix.tictokgame.data.model.ProfileThemeData
import com.velvonix.tictokgame.loyalty.ui.loyaltyBenefits.BenefitData
import com.velvonix.tictokgame.loyalty.ui.loyaltyBenefits.BenefitsData
import com.velvonix.tictokgame.loyalty.ui.loyaltyBenefits.LoyaltyBenefitsData
import com.velvonix.tictokgame.loyalty.ui.loyaltyDetails.BoxData
import com.velvonix.tictokgame.loyalty.ui.loyaltyDetails.LoyaltyCardData
import com.velvonix.tictokgame.loyalty.ui.loyaltyDetails.LoyaltyDetailsData
import com.velvonix.tictokgame.loyalty.ui.redeem.LoyaltyConfirmRedeem
import com.velvonix.tictokgame.loyalty.ui.redeem.LoyaltyLevel
import com.velvonix.tictokgame.loyalty.ui.redeem.LoyaltyLevelState
import com.velvonix.tictokgame.loyalty.ui.redeem.RedeemData
import com.velvonix.tictokgame.loyalty.ui.redeem.RedeemRequestModel
import com.velvonix.tictokgame.model.CTALockedData
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.SingleLiveEvent
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.toArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoyaltyDetailsViewModel : BaseViewModel() {

    /**
     * Built on first access, so creating the view model does not touch MainApiModule until a
     * request is made.
     */
    val apiService: ApiService by lazy { createApiService() }
    /**
     * Also lazy; resetLoyaltyDetails is the only user here, through eraseAnimDataFromDB.
     */
    val repo: LoyaltyDetailsRepo by lazy { createRepo() }

    val loyaltyDetails: MutableLiveData<LoyaltyDetailsData> = MutableLiveData()
    val redeemData: MutableLiveData<RedeemData> = MutableLiveData()
    val vipLevelBenefits: MutableLiveData<VipLevelBenefitsUIData> = MutableLiveData()
    val loyaltyBenefits: MutableLiveData<LoyaltyBenefitsData> = MutableLiveData()
    val vipPointsHistoryEvent: SingleLiveEvent<VipPointsHistoryData> = SingleLiveEvent()
    val redeemPointsEvent: MutableLiveData<Event<RedeemPointsEvent>> = MutableLiveData()
    /**
     * Holds the last successful history result. Once it is set, showVipPointsHistory emits it
     * directly and never refetches, because nothing in this class clears it.
     */
    var vipPointsHistory: VipPointsHistoryData? = null
    /**
     * Job of the latest history request. showVipPointsHistory reads it so that a second request is
     * not started while one is still active.
     */
    var fetchJob: Job? = null
    /**
     * True while the user is waiting to see the history. Every path that shows the history, or
     * reports its failure, resets it to false.
     */
    var shouldShowHistory = false

    /**
     * Read once, when the view model is created, and not refreshed later in this class.
     * buildLoyaltyDetailsData uses it to pick which level's benefits fill the info boxes.
     */
    var userLevel = User.defaultUser.streakCount

    val loyaltyBenefitsLiveData: LiveData<LoyaltyBenefitsData>
        get() = loyaltyBenefits

    val loyaltyDetailsLiveData: LiveData<LoyaltyDetailsData>
        get() = loyaltyDetails

    val redeemDataLiveData: LiveData<RedeemData>
        get() = redeemData

    val redeemPointsLiveData: LiveData<Event<RedeemPointsEvent>>
        get() = redeemPointsEvent

    val vipLevelBenefitsLiveData: LiveData<VipLevelBenefitsUIData>
        get() = vipLevelBenefits

    /**
     * Unlike the other getters, this one exposes the SingleLiveEvent type itself rather than a
     * read-only LiveData.
     */
    val vipPointsHistoryLiveData: SingleLiveEvent<VipPointsHistoryData>
        get() = vipPointsHistoryEvent

    /**
     * Maps a redeem result onto redeemPointsEvent. A success casts the data to
     * LoyaltyConfirmRedeem and posts a success event. A network error posts a fixed failure
     * string, and a server error posts the server's message. The wrapper is returned unchanged.
     */
    private fun handleRedeemResult(it: ResultWrapper<*>): ResultWrapper<*> {
        val user: User = User.defaultUser
        // This runs before the success event is set, so an observer that reacts to the event
        // already finds the new wallet breakup on User.defaultUser.
        if (it is ResultWrapper.OnSuccess<*> && (it.data is WalletBreakUpInterface)) {
            user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
        }
        if (it is ResultWrapper.OnSuccess<*>) {
            val data = it.data as LoyaltyConfirmRedeem
            redeemPointsEvent.value =
                Event(RedeemPointsEvent.RedeemPointsSuccess(confirmRedeem = data))
        }
        if (it is ResultWrapper.OnNetworkError) {
            val err = it.error
            redeemPointsEvent.value = Event(
                RedeemPointsEvent.RedeemPointsFailure(
                    errorMessage = getStringFromHelper(
                        com.velvonix.tictokgame.core.R.string.L1
                    )
                )
            )
        }
        if (it is ResultWrapper.OnServerError) {
            val errorBody = it.errorBody
            val code = it.code
            // The server's own message is preferred; the network-module string is used only when
            // the server sent no message.
            val errorMessage = it.errorMessage ?: getStringFromHelper(
                com.velvonix.tictokgame.network.R.string.j
            )
            // Each outcome is wrapped in a new Event, so two redeems that end the same way still
            // yield two separate values.
            redeemPointsEvent.value =
                Event(
                    RedeemPointsEvent.RedeemPointsFailure(
                        errorMessage ?: getStringFromHelper(
                            com.velvonix.tictokgame.core.R.string.B3
                        )
                    )
                )
        }

        return it
    }

    /**
     * Every success is cached and dismisses the progress, whether or not anyone is waiting.
     * Failures are shown only while shouldShowHistory is true, so a fetch the user is not waiting
     * on fails without a toast.
     */
    private fun handleVipPointsResult(it: ResultWrapper<*>): ResultWrapper<*> {
        val user: User = User.defaultUser
        if (it is ResultWrapper.OnSuccess<*> && (it.data is WalletBreakUpInterface)) {
            user.walletBreakUp = (it.data as WalletBreakUpInterface).getWalletBreakUp()
        }
        if (it is ResultWrapper.OnSuccess<*>) {
            val data = it.data as VipPointsHistoryData
            uiEvents.value = UiEvent.DismissProgress
            vipPointsHistory = data
            // showVipPointsHistory sets the flag to true again, finds the cache that was just
            // filled, emits it and clears the flag, so the reset below repeats a value that is
            // already false.
            if (shouldShowHistory) {
                showVipPointsHistory()
                shouldShowHistory = false
            }
        }
        if (it is ResultWrapper.OnNetworkError) {
            val err = it.error
            // Failures leave vipPointsHistory null, so the next showVipPointsHistory call starts a
            // new fetch.
            if (shouldShowHistory) {
                uiEvents.value = UiEvent.DismissProgress
                uiEvents.value = UiEvent.Toast(getStringFromHelper(com.velvonix.tictokgame.core.R.string.L1))
                shouldShowHistory = false
            }
        }
        if (it is ResultWrapper.OnServerError) {
            val errorBody = it.errorBody
            val code = it.code
            val errorMessage = it.errorMessage ?: getStringFromHelper(
                com.velvonix.tictokgame.network.R.string.j
            )
            if (shouldShowHistory) {
                uiEvents.value = UiEvent.DismissProgress
                uiEvents.value =
                    UiEvent.Toast(errorMessage ?: getStringFromHelper(com.velvonix.tictokgame.core.R.string.B3))
                shouldShowHistory = false
            }
        }
        return it
    }

    /**
     * Lists the six drawables that preloadImages downloads, each turned into a full URL by
     * buildAppDrawableUrl.
     */
    private fun createPreloadImageList(): List<ImageData> = listOf(
        createImageDataFromUrl(
            buildAppDrawableUrl(
                "no_land_support/bg_current_level_glow_top.png"
            )
        ),
        createImageDataFromUrl(
            buildAppDrawableUrl("no_land_support/loyalty_benefits_honey_comb.png")
        ),
        createImageDataFromUrl(
            buildAppDrawableUrl("no_land_support/bg_sun_rays_new.webp")
        ),
        createImageDataFromUrl(
            buildAppDrawableUrl("no_land_support/balance_points_img.png")
        ),
        createImageDataFromUrl(buildAppDrawableUrl("no_land_support/lock_icon.webp")),
        createImageDataFromUrl(buildAppDrawableUrl("no_land_support/diamond_image.png"))
    )

    private fun createApiService() = MainApiModule.instance.getApiService(ApiService::class.java)

    private fun createRepo() = LoyaltyDetailsRepo()

    // Shows the locked CTA's blocker dialog without a header
    fun convertCtaLockedData(ctaLockedData: CTALockedData): CTALockedData {

        val blockerResponse = ctaLockedData.blockerResponse
        // A null dialogInfo stays null. Otherwise only the dialog type changes and the other
        // fields are kept.
        val dialogInfo = ctaLockedData.blockerResponse.dialogInfo?.copy(
            dialogType = BlockerDialogType.NoHeaderType.type
        )

        // The nested copy rebuilds both levels, so the caller's CTALockedData and blockerResponse
        // are not changed.
        return ctaLockedData.copy(blockerResponse = blockerResponse.copy(dialogInfo = dialogInfo))
    }

    /**
     * The dialog title becomes the header title and the message becomes the subtitle. Buttons are
     * converted by toButtonDataList and stacked vertically. Both benefit builders use this for
     * their popups.
     */
    fun buildDialogSubHeader(dialogInfo: BlockerDialogInfo): DialogData.DialogDataSubHeader {

        val buttonsList = toButtonDataList(dialogInfo.buttons)

        return DialogData.DialogDataSubHeader(
            title = dialogInfo.title,
            subtitle = dialogInfo.message,
            dialogButtons = DialogButtons.VerticalDialogButtons(buttonsList)
        )
    }

    /**
     * Clears the animation data on the current value in place, without setting a new value, so
     * observers get no notification. If no details are loaded yet, only the stored copy is erased.
     */
    suspend fun resetLoyaltyDetails() {
        loyaltyDetails.value?.animationData = null
        repo.eraseAnimDataFromDB()
    }

    /**
     * Runs in viewModelScope, so the load is cancelled when the view model is cleared; the work
     * itself is done by loadLoyaltyDetails.
     */
    fun fetchLoyaltyDetailsData(
        bound: Boolean = false,
        showProgress: Boolean = false
    ) {
        viewModelScope.launch {
            loadLoyaltyDetails(
                showProgress = showProgress,
                bound = bound
            )
        }
    }

    /**
     * A suspend function, so the downloads run in the caller's coroutine and it returns only after
     * downloadImageFromURLs does.
     */
    suspend fun preloadImages() {
        downloadImageFromURLs(createPreloadImageList())
    }

    /**
     * Sends the amount as rewardPoints with no loading indicator. The outcome reaches observers
     * only through redeemPointsEvent, by way of handleRedeemResult.
     */
    fun cashoutVipPoints(amount: Double) {
        val request = RedeemRequestModel(rewardPoints = amount)
        makeApiCall(
            apiCall = { apiService.redeemVipPoints(request) },
            showLoading = false,
            body = { handleRedeemResult(this) }
        )
    }

    /**
     * The returned job is stored so that showVipPointsHistory can tell whether a fetch is running.
     * Job.start begins a lazily created job and does nothing if the job has already started.
     */
    fun fetchVipPointsData(offset: Int, limit: Int) {
        fetchJob = makeApiCall(
            apiCall = { apiService.getVipPointsHistory(offset = offset, limit = limit) },
            showLoading = false,
            body = { handleVipPointsResult(this) }
        )
        fetchJob?.start()
    }

    /**
     * Returns null when benefits is null. Otherwise each benefit becomes a box: its summary is the
     * title, iconBg is the title colour, its image URL (empty when missing) goes in
     * boxDescription, and color is the gradient.
     */
    fun buildBoxData(
        benefits: List<Benefit>?,
        iconBg: String,
        color: List<String>
    ) = benefits?.map {
        val icon = it.imageUrl ?: ""
        val title = it.summary
        BoxData(boxTitle = title, boxTitleColor = iconBg, boxDescription = icon, boxDescriptionGradient = color)
    }

    /**
     * Builds one page for each level in allClubBenefits order that has a theme with the same id;
     * levels without a theme are dropped. For example, with levels 1, 2 and 3 and themes for 1 and
     * 3 only, the pages are 1 and 3. With currentLvl 3 the start index is 1 and neither page is
     * locked. With currentLvl 2 the start index stays 0 and page 3 is locked.
     */
    fun buildLoyaltyBenefitsData(
        loyaltyConfig: LoyaltyConfigModel,
        loyaltyTheme: LoyaltyThemeList,
        currentLvl: Int
    ): LoyaltyBenefitsData {
        val list = arrayListOf<BenefitsData>()
        var currentIndex = 0

        // If two themes share a themeId, associateBy keeps the last one.
        val premiumLoyaltyTheme = loyaltyTheme.themeData.associateBy { it.themeId }

        val allClubBenefits = loyaltyConfig.allClubBenefits

        for ((index, it) in allClubBenefits.withIndex()) {
            premiumLoyaltyTheme[it.loyaltyLvl]?.let { theme ->
                val benefitLevel = it.loyaltyLvl
                val currentLevel = currentLvl

                // currentIndex is a position in the built page list, so levels skipped for lacking
                // a theme do not count. It stays 0 when currentLvl matches no level.
                if (currentLevel == benefitLevel) currentIndex = list.size
                val benefitTopCard = theme.profileThemeData.benefitsTopCard
                val benefitBottomInnerCard = theme.profileThemeData.benefitsBottomInnerCard
                val benefitBottomOuterCards = theme.profileThemeData.benefitsBottomOuterCard

                // Only levels strictly above the current level are locked; the current level's own
                // page stays open.
                val isLocked = benefitLevel > currentLevel
                val imageUrl = theme.imageUrl

                val benefitsData = it.benefits.map { item ->
                    BenefitData(
                        benefitTxt = item.heading,
                        value = item.summary,
                        iconImg = item.imageUrl ?: "",
                        dialogData = item.dialogInfo?.let { dialogInfo -> buildDialogSubHeader(dialogInfo) }
                    )
                }.toArrayList()

                list.add(
                    BenefitsData(
                        topCardGradient = benefitTopCard,
                        benefitsBottomInnerCard = benefitBottomInnerCard,
                        benefitsBottomOuterCard = benefitBottomOuterCards,
                        loyaltyLevel = benefitLevel,
                        isLocked = isLocked,
                        levelImgUrl = imageUrl,
                        benefits = benefitsData
                    )
                )
            }
        }
        // The video nudge is null when the config has no loyaltyVideoNudge.
        return LoyaltyBenefitsData(currentIndex, list, videoNudgeData = loyaltyConfig.loyaltyVideoNudge?.levelBenefitsVideoNudge)
    }

    /**
     * Gathers the details screen from the config and the current level's theme. loyaltyTheme is
     * used only to look up the next level's image.
     */
    fun buildLoyaltyDetailsData(
        loyaltyModel: LoyaltyConfigModel,
        loyaltyTheme: LoyaltyThemeList,
        loyaltyData: LoyaltyTheme
    ): LoyaltyDetailsData {

        val detailVideoNudge = loyaltyModel.loyaltyVideoNudge?.detailsVideoNudge

        val totalPoints = loyaltyModel.totalPoints
        val bgImage = loyaltyData.backgroundImageUrl
        val ctaButton = loyaltyModel.loyaltyDetailsButton
        val ctaLockedData = loyaltyModel.vipCashOutBtnLockedData?.let { convertCtaLockedData(it) }
        val rewardsBannerUrl = loyaltyModel.rewardsBanner
        val rewardsBannerDeeplink = loyaltyModel.rewardsBannerDeeplink
        val loyaltyMainImg = loyaltyData.mainImg
        val animationData = loyaltyModel.animationData
        val datesColor = loyaltyData.profileThemeData.bottomBarStroke
        val progressText = loyaltyModel.progressText
        val nextLevelPopUpInfo = loyaltyModel.nextLevelPopUpInfo
        val bottomBarBgColor = loyaltyData.profileThemeData.bottomBarBg
        val topBarColor = loyaltyData.profileThemeData.topBar
        val topBarStrokeColor = loyaltyData.profileThemeData.topBarStroke
        val loyaltyLevelImg = loyaltyData.imageUrl
        val levelName = loyaltyData.name
        val loyaltyGiftIv =
            loyaltyTheme.findById(loyaltyModel.nextLevelId)?.imageUrl ?: ""
        val nextLevelLocked = loyaltyModel.isNextLevelLocked
        val boxBgColor = loyaltyData.profileThemeData.topStrip
        val endDate = loyaltyModel.validityDate
        val progressBarLoyaltyDetail = loyaltyModel.progressBarLoyaltyDetail
        val lastLoyaltyLevel = loyaltyModel.lastLoyaltyLevel
        // Defaults to 0.0 when there is no progress detail, while the card still receives the null
        // detail itself.
        val progress = loyaltyModel.progressBarLoyaltyDetail?.percentageProgress ?: 0.0


        // A null showLoyaltyBenefits counts as false. When it is true, the boxes come from at most
        // the first three benefits of userLevel. For example, 5 benefits give subList(0, 3) and 2
        // benefits give subList(0, 2).
        val boxData = if (loyaltyModel.showLoyaltyBenefits == true) {
            buildBoxData(
                loyaltyModel.getBenefitsForLevel(userLevel)?.subList(
                    0,
                    minOf(
                        3,
                        loyaltyModel.getBenefitsForLevel(userLevel)?.size ?: 0
                    )
                ),
                loyaltyData.profileThemeData.topStrip.firstOrNull() ?: "",
                loyaltyData.profileThemeData.topBar
            ).toArrayList()
        } else {
            // When benefits are not shown, a single placeholder box is used, with a resource
            // string as its title, the first topStrip colour, and an empty description and
            // gradient.
            arrayListOf(
                BoxData(
                    boxTitle = getStringFromHelper(com.velvonix.tictokgame.loyaltyprogram.R.string.L),
                    boxTitleColor = loyaltyData.profileThemeData.topStrip.firstOrNull() ?: "",
                    boxDescription = "",
                    boxDescriptionGradient = listOf(),
                    ""
                )
            )
        }
        val infoCardData = LoyaltyCardData(
            playMoreText = progressText,
            backgroundColorGradient = bottomBarBgColor,
            currentLevelImage = loyaltyLevelImg,
            currentLevelName = levelName,
            validityData = endDate,
            boxDataList = boxData,
            backgroundGradient = topBarColor,
            borderGradient = topBarStrokeColor,
            topBarGradient = boxBgColor,
            percentageCompleted = progress,
            nextLevelLoyaltyIcon = loyaltyGiftIv,
            showLock = nextLevelLocked,
            backgroundStroke = datesColor,
            nextLoyaltyLvlPopup = nextLevelPopUpInfo,
            progressBarLoyaltyDetail = progressBarLoyaltyDetail,
            lastLoyaltyLevel = lastLoyaltyLevel,
            showBenefitListData = loyaltyModel.showLoyaltyBenefits
        )

        return LoyaltyDetailsData(
            videoNudgeData = detailVideoNudge,
            vipPoints = totalPoints,
            loyaltyLevelImage = bgImage,
            loyaltyCardData = infoCardData,
            promotionImage = rewardsBannerUrl,
            promotionDeepLink = rewardsBannerDeeplink,
            loyaltyDetailsButton = ctaButton,
            vipPointsLockedData = ctaLockedData,
            animationData = animationData,
            loyaltyMainImage = loyaltyMainImg
        )
    }

    /**
     * Picks the header by priority. A lastLoyaltyLevel wins even if progress data exists. Next
     * comes the two-level comparison, which is used only when the progress detail is present and
     * marked visible on the compare screen. Otherwise the result is null, and nextTheme is read
     * only in the middle case.
     */
    fun buildTopProgressView(
        loyaltyModel: LoyaltyConfigModel,
        currentTheme: LoyaltyTheme,
        nextTheme: LoyaltyTheme
    ): TopProgressView? {
        val currentLoyaltyDetail = loyaltyModel.lastLoyaltyLevel
        val compareScreenData = loyaltyModel.progressBarLoyaltyDetail

        if(currentLoyaltyDetail != null) {
            return TopProgressView.LastLoyaltyLevelView(
                lastLoyaltyObject = currentLoyaltyDetail,
                lastLoyaltyLevelImage = currentTheme.loyaltyCompareScreenImg,
                backgroundImage = currentTheme.imageUrl
            )
        }
        else if (compareScreenData != null && compareScreenData.isVisibleOnCompareScreen) {
            val currentLevel = LoyaltyLevelBenefitsObject(
                loyaltyLevelImage = currentTheme.imageUrl,
                loyaltyLevelText = compareScreenData.currentLevelText,
                loyaltyImageBackgroundGradient = currentTheme.profileThemeData.sideDrawable,
                isInviteOnly = currentTheme.isInviteOnly
            )
            val nextLevelLockedBool = loyaltyModel.isNextLevelLocked
            val nextLevel = LoyaltyLevelBenefitsObject(
                loyaltyLevelImage = nextTheme.imageUrl,
                loyaltyLevelText = compareScreenData.nextLevelText,
                loyaltyImageBackgroundGradient = nextTheme.profileThemeData.sideDrawable,
                isInviteOnly = nextTheme.isInviteOnly
            )
            val progressBar = buildProgressBarObject(
                progressBarLoyaltyDetail = compareScreenData,
                profileThemeData = currentTheme.profileThemeData
            )

            return TopProgressView.NormalLoyaltyLevel(
                currentLoyaltyLevelObject = currentLevel,
                nextLoyaltyLevelObject = nextLevel,
                progressViewObject = progressBar,
                isNextLevelLocked = nextLevelLockedBool
            )
        }
        else {
            return null
        }
    }

    fun buildProgressBarObject(
        progressBarLoyaltyDetail: ProgressBarLoyaltyDetail,
        profileThemeData: ProfileThemeData
    ): ProgressBarObject {

        // The progress text colour is the first sideDrawable entry. If that list is empty, it
        // falls back to a colour resource read through getFormattedText.
        return ProgressBarObject(
            percentageProgress = progressBarLoyaltyDetail.percentageProgress,
            progressText = progressBarLoyaltyDetail.vipPointsUpgradeText,
            pointsLeft = progressBarLoyaltyDetail.vipPointsLeftToUpgrade,
            progressTextBackgroundGradient = profileThemeData.topBar,
            progressTextBackgroundBorderGradient = profileThemeData.topBarStroke,
            progressTextColor = profileThemeData.sideDrawable.getOrNull(0)
                ?: getFormattedText(com.cydeno.uitoolkit.R.color.Z9)
        )
    }

    /**
     * Unlike the benefits pages, this lists every theme in allThemes order. Each level's state
     * comes from comparing its themeId with currentLevel: with currentLevel 3, themes 1 and 2 are
     * CLEARED, 3 is CURRENT and 4 onward are LOCKED.
     */
    fun buildRedeemData(
        loyaltyModel: LoyaltyConfigModel,
        currentTheme: LoyaltyTheme,
        allThemes: LoyaltyThemeList,
        currentLevel: Int
    ): RedeemData {

        val totalPoints = loyaltyModel.totalPoints
        val minUserPoints = loyaltyModel.minCashOutPoints
        val loyaltyLevelList =
            allThemes.themeData.map {
                LoyaltyLevel(
                    loyaltyImage = it.imageUrl,
                    loyaltyFactor = it.vipPointsConversion,
                    loyaltyLevelState = when {
                        it.themeId < currentLevel -> LoyaltyLevelState.CLEARED.type
                        it.themeId == currentLevel -> LoyaltyLevelState.CURRENT.type
                        else -> LoyaltyLevelState.LOCKED.type
                    }
                )
            }.toArrayList()

        val currentLoyaltyLevelImage = currentTheme.imageUrl
        val currentLoyaltyLevelScaleFactor = currentTheme.vipPointsConversion
        val lockedCashOutDialogInfo = loyaltyModel.lockedCashOutDialogInfo
        val vipHistoryDeeplink = loyaltyModel.vipHistoryDeeplink

        return RedeemData(
            totalUserPoints = totalPoints,
            minUserPoints = minUserPoints,
            loyaltyLevelList = loyaltyLevelList,
            currentLoyaltyLevelImage = currentLoyaltyLevelImage,
            currentLoyaltyLevelScaleFactor = currentLoyaltyLevelScaleFactor,
            lockedCashOutDialogInfo = lockedCashOutDialogInfo,
            vipHistoryDeeplink = vipHistoryDeeplink
        )
    }

    /**
     * Gives one entry per input item in the same order, with each level's benefits mapped through
     * buildBenefitItem.
     */
    fun buildVipLevelBenefits(benefits: List<Benefits>): List<VIPLevelBenefitsData> =
        benefits.map { benefitForLevel ->
            VIPLevelBenefitsData(
                loyaltyLevel = benefitForLevel.loyaltyLvl,
                benefitsList = benefitForLevel.benefits.map {
                    buildBenefitItem(it)
                }
            )
        }

    /**
     * The subtitle is kept only when showSubTitle is set. The click action is always null, a
     * missing icon becomes an empty string, and the popup is built only when dialogInfo exists.
     */
    fun buildBenefitItem(benefitItem: Benefit) =
        LoyaltyBenefitItem(
            benefitName = benefitItem.title,
            compareScreenValue = if (benefitItem.showSubTitle) benefitItem.subTitle else null,
            itemClickAction = null,
            compareScreenImage = benefitItem.iconUrl ?: "",
            benefitPopup = benefitItem.dialogInfo?.let { buildDialogSubHeader(it) }
        )

    // Shows the cached history, otherwise fetches it and shows it once it arrives
    fun showVipPointsHistory() {
        // The flag is set first, so a fetch that is already in flight shows the history when its
        // result arrives in handleVipPointsResult.
        shouldShowHistory = true
        vipPointsHistory?.apply {
            vipPointsHistoryEvent.value = this
            // The cached result has been shown, so nothing is left pending.
            shouldShowHistory = false
        } ?: run {
            // Progress stays up until a result dismisses it in handleVipPointsResult.
            uiEvents.value = UiEvent.Progress()
            // A new fetch starts only when there is no job or the last one has finished. That
            // covers an earlier failed fetch, which leaves the cache empty and the job inactive.
            if (fetchJob == null || (fetchJob?.isActive == false))
                fetchVipPointsData(0, 0)
        }
    }
}
