package com.velvonix.tictokgame.loyalty.utils

import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.core.repo.InMemoryCacheRepo
import com.velvonix.tictokgame.core.repo.InMemoryCacheRepoRegistry
import com.velvonix.tictokgame.data.model.LoyaltyTheme
import com.velvonix.tictokgame.data.model.LoyaltyThemeList
import com.velvonix.tictokgame.data.model.ProfileThemeData
import com.velvonix.tictokgame.loyalty.model.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.room.LoyaltyDao
import com.velvonix.tictokgame.room.SharedDatabase
import com.velvonix.tictokgame.utils.ClearAppDataBase

/**
 * Registers itself on first access, so registry-driven clearing reaches this singleton's in-memory
 * copy.
 */
object LoyaltyRepository : BaseRepo(), InMemoryCacheRepo {

    init {
        InMemoryCacheRepoRegistry.register(this)
    }

    /** The singleton itself, for callers that reach it as LoyaltyRepository.instance. */
    val instance: LoyaltyRepository get() = this

    private val loyaltyDao = SharedDatabase.getInstance().getLoyaltyDao()
    private var cachedThemeList: LoyaltyThemeList? = null

    private fun createApiService(): ApiService =
        MainApiModule.instance.getApiService(ApiService::class.java)

    /**
     * Fetches loyalty theme data:
     * 1. Returns the in-memory themes if there are any
     * 2. Otherwise loads them through [fetchFromServer] and keeps the result in memory
     * 3. Loads them once more, forced from the server, if that result has no themes
     */
    suspend fun fetchLoyaltyData(): ResultWrapper<LoyaltyThemeList> {
        // An empty theme list counts as no cache, so it falls through to a fetch instead of being
        // served.
        if (cachedThemeList != null && cachedThemeList?.themeData.isNullOrEmpty().not()) {
            return ResultWrapper.OnSuccess(cachedThemeList!!)
        }
        val response = fetchFromServer(false)
        if (response is ResultWrapper.OnSuccess) {
            // An empty list is still kept in memory; getThemeOrDefault then finds nothing and
            // returns the default theme.
            cachedThemeList = response.data
            if (response.data.themeData.isNullOrEmpty()) {
                // A successful forced result replaces the empty list in cachedThemeList.
                val forced = fetchFromServer(true)
                if (forced is ResultWrapper.OnSuccess) cachedThemeList = forced.data
                return forced
            }
        }
        // A failed result passes through unchanged and leaves the cache as it was.
        return response
    }

    private suspend fun fetchFromServer(fromServer: Boolean): ResultWrapper<LoyaltyThemeList> {
        // The stored rows back the default data, and each success replaces them with the server
        // list.
        return getData(
            endPoint = "userLoyalty/v2/theme",
            remoteBlock = {
                createApiService().getLoyaltyThemes()
            },
            dbBlock = {
                LoyaltyThemeList(loyaltyDao.getAllLoyaltyThemes())
            },
            forceCall = fromServer,
            onSuccess = { data ->
                loyaltyDao.replaceLoyaltyTheme(data.themeData)
            }
        )
    }

    /**
     * Built fresh on every call; threshold 0.0 places it at the bottom.
     */
    fun createDefaultTheme(): LoyaltyTheme {
        return LoyaltyTheme(
            imageUrl = "https://cdn.example/loyalty_rewards/brand_icon.png",
            backgroundImageUrl = "https://assets.example/backoffice/file-uploads/announcement/Generic_Bg_1-1768978787200.png",
            threshold = 0.0,
            profileThemeData = ProfileThemeData(
                arrayListOf("#F39232", "#FFC47F", "#FFB468", "#E1861B"),
                arrayListOf("#FEE7CB", "#F8BD7A"),
                arrayListOf("#AA4E1B", "#DF7F21"),
                arrayListOf("#FFB525", "#F59D14"),
                arrayListOf("#A65700", "#B66E27", "#FFB978"),
                arrayListOf("#C0781F", "#F0D26C"),
                arrayListOf("#CB6319", "#FCC06B"),
                "profile_v2_wolf_icon_blur",
                arrayListOf(),
                arrayListOf("#CC7C2C", "#FFDBB9"),
                arrayListOf("#FFC47F", "#E1861B"),
                arrayListOf("#B66E27", "#A65700"),
                arrayListOf("#FEC27C", "#FFD19C", "#E68D27"),
                "#FF9267",
                arrayListOf("#475969", "#e56c29"),
                "#ff9052",
                arrayListOf("#F08945", "#BA5503"),
                "#542B0D",
                arrayListOf("#DE5C22", "#8716FF"),
                "#80FF8800"
            ),
            loyaltyImage = "https://img.example/backoffice/file-uploads/inapp_icon/wolf_header_asset-1769600516181.png",
            announcementBackground = "https://assets.example/backoffice/file-uploads/announcement/generic_profile_1-1768978785886.png",
            announcementIconColor = listOf("#60FE6800", "#60DA0509"),
            loyaltyColor = listOf("#FFBA00", "#FFBA00")
        )
    }

    /**
     * Before any fetch, or for an unknown id, the default theme is returned. The default argument
     * builds a new theme on each call.
     */
    fun getThemeOrDefault(id: Int, defaultTheme: LoyaltyTheme = createDefaultTheme()): LoyaltyTheme {
        return cachedThemeList?.findById(id) ?: defaultTheme
    }

    fun getLoyaltyThemeList(): LoyaltyThemeList? = cachedThemeList

    /** The themes in memory (null before the first fetch). */
    val loyaltyThemeList: LoyaltyThemeList?
        @JvmName("currentLoyaltyThemeList") get() = cachedThemeList

    /** The theme of loyalty [level], or the default theme before any fetch or for an unknown level. */
    fun getLoyaltyTheme(level: Int): LoyaltyTheme = getThemeOrDefault(level)

    /** The details (badge, images, colours) of loyalty [level]; the default theme when it is unknown. */
    fun getLevelDetails(level: Int): LoyaltyTheme = getThemeOrDefault(level)

    /** The club tier [tierId]'s data (its icon and theme); tiers are the loyalty levels. */
    fun getTierData(tierId: Int?): LoyaltyTheme = getThemeOrDefault(tierId ?: 0)

    /** The images of the loyalty level [level]: the level's image by the user and the main one. */
    fun getLoyaltyDetails(level: Int): LoyaltyDetails = getThemeOrDefault(level).let {
        LoyaltyDetails(userImageUrl = it.loyaltyImage, mainImageUrl = it.mainImg)
    }

    /** A loyalty level's images, as the settings screen shows them. */
    data class LoyaltyDetails(val userImageUrl: String, val mainImageUrl: String)

    //clear cached themes
    override fun clearCache(reset: Boolean, clearAppDataBase: ClearAppDataBase?) {
        // Only memory is cleared; stored rows stay, and both parameters are ignored.
        cachedThemeList = null
    }

    /**
     * The result is discarded; only the cache and stored rows change.
     */
    suspend fun refreshLoyaltyData() {
        fetchLoyaltyData()
    }
}
