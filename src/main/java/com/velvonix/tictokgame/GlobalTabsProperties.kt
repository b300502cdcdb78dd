package com.velvonix.tictokgame

import android.graphics.Color
import com.velvonix.tictokgame.data.model.TicketVariants
import com.velvonix.tictokgame.utils.Constants

/**
 * The home screen's tabs and the look each one was given by the home config: its gradient, icon,
 * notification-centre gradient and top-bar trapezium gradients. BaseHomeActivity.addTab registers
 * each tab; screens opened from a tab read its colours back (status bar, backgrounds).
 */
object GlobalTabsProperties {

    /** A home tab. [type] is the config's tab type, [key] the top-nav item's key. */
    enum class TabType(val type: String, val key: String) {
        NONE("none", "NONE"),
        MELVONOR("melvonor", "MELVONOR"),
        RUMMY("rummy", "RUMMY"),
        BAAZI_RUMMY("baazi_rummy", "BAAZI_RUMMY"),
        FANTASY("fantasy", "FANTASY"),
        RANK_KINGS("rank_kings", "RANK_KINGS"),
        ZO_TV("zo_tv", "ZO_TV"),
        CYDENO_TV("cydeno_tv", "CYDENO_TV"),
        PROMOTION("promotion", "PROMOTION"),
        TEAM_TOURNAMENT("team_tournament", "TEAM_TOURNAMENT"),
        CYDENO_STORE("cydeno_store", "CYDENO_STORE"),
        ARENA("arena", "ARENA"),
        REFERRAL("referral", "REFERRAL"),
        ZO_SOCIAL("zo_social", "ZO_SOCIAL"),
        ZO_PLAY("zo_play", "ZO_PLAY"),
        ZO_PLAY_GAMES("zo_play_games", "ZO_PLAY_GAMES"),
        CYDENO_MTS("cydeno_mts", "CYDENO_MTS");

        companion object {
            /** The tab of a config type (any case); NONE when unknown. */
            fun fromType(type: String?): TabType =
                values().firstOrNull { it.type.equals(type, ignoreCase = true) } ?: NONE

            /** The tab of a top-nav key (any case); NONE when unknown. */
            fun fromKey(key: String?): TabType =
                values().firstOrNull { it.key.equals(key, ignoreCase = true) } ?: NONE

            /** The offer/ticket variant shown under a tab; null for tabs without one. */
            fun toTicketVariants(tabType: TabType?): TicketVariants? = when (tabType) {
                MELVONOR -> TicketVariants.BAAZI
                RUMMY, BAAZI_RUMMY -> TicketVariants.RUMMY
                FANTASY -> TicketVariants.FANTASY
                RANK_KINGS -> TicketVariants.RANK_KINGS
                TEAM_TOURNAMENT -> TicketVariants.WORLD_WAR
                CYDENO_STORE -> TicketVariants.CYDENO_STORE
                ARENA -> TicketVariants.ARENA
                REFERRAL -> TicketVariants.REFERRAL
                CYDENO_MTS -> TicketVariants.CYDENO_MTS
                ZO_PLAY, ZO_PLAY_GAMES -> TicketVariants.ALL
                else -> null
            }
        }
    }

    /** Used until the home config gives a tab its own gradient. */
    private val defaultGradient = intArrayOf(Color.parseColor("#3A1C71"), Color.parseColor("#12062E"))

    private val gradients = HashMap<TabType, IntArray>()
    private val icons = HashMap<TabType, String?>()
    private val startColorsMap = HashMap<TabType, IntArray>()
    private val endColorsMap = HashMap<TabType, IntArray>()
    private val anglesMap = HashMap<TabType, List<Int>>()
    private val pathGradients = HashMap<TabType, ArrayList<String>>()
    private val highlightGradients = HashMap<TabType, ArrayList<String>>()

    /** Stores what the home config says about a tab. A gradient of one colour is used as two. */
    fun setTabProperties(
        tabType: TabType,
        gradient: IntArray,
        iconUrl: String?,
        startColors: List<String>?,
        endColors: List<String>?,
        angles: List<Int>?
    ) {
        when {
            gradient.size >= 2 -> gradients[tabType] = gradient
            gradient.size == 1 -> gradients[tabType] = intArrayOf(gradient[0], gradient[0])
        }
        icons[tabType] = iconUrl
        startColors?.let { startColorsMap[tabType] = Constants.parseColors(it) }
        endColors?.let { endColorsMap[tabType] = Constants.parseColors(it) }
        angles?.let { anglesMap[tabType] = it }
    }

    /** Stores the top-bar trapezium's bar and stroke gradients for a tab. */
    fun setGradientArrays(tabType: TabType, pathGradient: ArrayList<String>?, highlightGradient: ArrayList<String>?) {
        pathGradient?.let { pathGradients[tabType] = it }
        highlightGradient?.let { highlightGradients[tabType] = it }
    }

    /** The tab's gradient (top to bottom), or the default one. */
    fun getGradient(tabType: TabType?): IntArray = gradients[tabType] ?: defaultGradient

    fun getTabColors(tabType: TabType?): IntArray = getGradient(tabType)
    fun getTabColor(tabType: TabType?): IntArray = getGradient(tabType)
    fun getColors(tabType: TabType?): IntArray = getGradient(tabType)
    fun getTabGradientColors(tabType: TabType?): IntArray = getGradient(tabType)
    fun getGradientColors(tabType: TabType?): IntArray = getGradient(tabType)
    fun getBackgroundGradient(tabType: TabType?): IntArray = getGradient(tabType)

    /** The status bar colour of a tab: the top colour of its gradient. */
    fun getStatusBarColor(tabType: TabType?): Int = getGradient(tabType).first()
    fun tabColor(tabType: TabType?): Int = getStatusBarColor(tabType)
    fun getTabSource(tabType: TabType?): Int = getStatusBarColor(tabType)

    /** The notification-centre gradient's start colours for a tab, if the config gave them. */
    fun startColors(tabType: TabType?): IntArray? = startColorsMap[tabType]

    /** The notification-centre gradient's end colours for a tab, if the config gave them. */
    fun endColors(tabType: TabType?): IntArray? = endColorsMap[tabType]
}
