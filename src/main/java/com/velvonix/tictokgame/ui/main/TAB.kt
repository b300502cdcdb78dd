/*
 * Defines the bottom navigation tabs as an enum whose integer value identifies each tab. Each
 * constant holds its title, icons, deep link, badge and partial-selection flag in mutable
 * properties. applyModel replaces the built-in defaults at runtime: it finds the constant whose
 * value equals a BottomTabsModel's tabType and overwrites its title, icons, deep link and badge.
 * Enum constants are process-wide singletons, so every later reader sees that overwrite, and the
 * order of applyModel calls decides what the tabs show. findByValue looks up a constant by its
 * integer without changing it, and both lookups throw on an unknown value.
 */
package com.velvonix.tictokgame.ui.main

import com.velvonix.tictokgame.data.model.BottomTabsModel
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.zoplay.entertainment.R

/**
 * The value must be unique across constants, because both lookups return the first constant that
 * matches and a duplicate would make the later one unreachable.
 */
enum class TAB(val value: Int) {

    ANY(0) {
        // The title is a lambda, so the string is produced each time it is invoked rather than
        // when the enum initializes; ANY and HOME return an empty title until a model supplies
        // one.
        override var title: () -> String = { "" }

        // applyModel never touches partialSelection, so these defaults hold for the whole run.
        override var partialSelection = false

        override var enableIcon: String = ""
        override var disableIcon: String = ""
        override var deepLink: String? = null
        override var badgeIcon: String? = null
    },
    REFERRAL(1) {
        override var title: () -> String = { getStringFromHelper(R.string.refer) }
        override var partialSelection = false
        override var enableIcon: String = "https://assets.tabs.example/backoffice/file-uploads/inapp_icon/refer_enable-1768302682771.png"
        override var disableIcon: String = "https://assets.tabs.example/backoffice/file-uploads/inapp_icon/refer_disable-1768302684410.png"
        override var deepLink: String? = null
        override var badgeIcon: String? = null
    },
    SHARE(2) {
        override var title: () -> String = { getStringFromHelper(R.string.cydeno_versus) }
        override var partialSelection = false

        override var enableIcon: String = "https://cdn.tabs.example/bottom_tabs/vs_icon_active_v2.png"
        override var disableIcon: String = "https://cdn.tabs.example/bottom_tabs/ic_share_gray.png"
        override var deepLink: String? = null
        override var badgeIcon: String? = null

    },

    HOME(3) {
        override var title: () -> String = { "" }

        override var partialSelection = false

        override var enableIcon = "https://assets.tabs.example/backoffice/file-uploads/inapp_icon/ic_home_selected-1768302561851.webp"

        override var disableIcon = "https://assets.tabs.example/backoffice/file-uploads/inapp_icon/ic_home_unselected-1768302561063.webp"
        override var deepLink: String? = null
        override var badgeIcon: String? = null
    },
    WALLET(4) {
        override var title: () -> String = { getStringFromHelper(R.string.wallet) }
        override var partialSelection = false

        override var enableIcon: String = "https://assets.tabs.example/backoffice/file-uploads/inapp_icon/wallet_enable-1768302681878.png"
        override var disableIcon: String = "https://assets.tabs.example/backoffice/file-uploads/inapp_icon/wallet_disable-1768302683693.png"
        override var deepLink: String? = null
        override var badgeIcon: String? = null
    },
    PROFILE(5) {
        override var title: () -> String = { getStringFromHelper(R.string.profile) }

        override var partialSelection = false

        override var enableIcon: String = "https://cdn.tabs.example/bottom_tabs/profile_icon_active_v2.png"
        override var disableIcon: String = "https://cdn.tabs.example/bottom_tabs/ic_profile_disable.png"
        override var deepLink: String? = null
        override var badgeIcon: String? = null
    },

    CHAT_ROOM(6) {
        override var title: () -> String = { getStringFromHelper(R.string.chat) }

        override var partialSelection = false

        override var enableIcon = "https://media.tabs.example/productionbackoffice/app-assets/chat_room_ingress_icon_selected-1716275901608.png"
        override var disableIcon = "https://media.tabs.example/productionbackoffice/app-assets/chat_room_ingress_icon-1716275901111.png"
        override var deepLink: String? = null
        override var badgeIcon: String? = null
    },

    LIVEOPS(7) {
        override var title: () -> String = { getStringFromHelper(R.string.reward_referral) }

        override var enableIcon = "https://cdn.tabs.example/bottom_tabs/liveops_icon_active.png"
        override var disableIcon = "https://cdn.tabs.example/bottom_tabs/liveops_icon_inactive.png"
        override var deepLink: String? = null
        override var badgeIcon: String? = null
        // The only constant whose partialSelection is true.
        override var partialSelection = true
    };

    /**
     * Declared as var so that applyModel can overwrite the default each constant assigns in its
     * body.
     */
    abstract var title: () -> String
    abstract var enableIcon: String
    abstract var disableIcon: String
    abstract var deepLink: String?
    abstract var badgeIcon: String?

    abstract var partialSelection: Boolean

    companion object {
        /**
         * Scans the constants in declaration order. For example, a tabType of 4 with the title Pay
         * turns WALLET's title lambda into one returning Pay and replaces its icons, deep link and
         * badge with the model's values, nulls included. A tabType of 9 matches nothing, so the
         * loop falls through to the exception.
         */
        fun applyModel(value: BottomTabsModel): TAB {
            values().forEach { tabValues ->
                if (tabValues.value == value.tabType) {
                    tabValues.apply {
                        // Captures the model, so later calls to title return the model's title
                        // instead of a resource string.
                        title = { value.title }
                        disableIcon = value.disableImage
                        enableIcon = value.enableImage
                        deepLink = value.deepLink
                        badgeIcon = value.badgeIcon
                    }
                    // forEach is inline, so this return exits applyModel itself and not just the
                    // lambda.
                    return tabValues
                }
            }
            throw RuntimeException("Invalid home tab value ${value.tabType} for title ${value.title}")
        }


        /** The home screen's form of applyModel: the tab of a configured bottom-tab model. */
        fun fromBottomTab(value: BottomTabsModel): TAB = applyModel(value)

        /**
         * Unlike applyModel, this leaves the properties untouched and returns whatever the last
         * applyModel wrote. For example, 7 returns LIVEOPS, while -1 throws.
         */
        fun findByValue(value: Int): TAB {
            return values().find { it.value == value }
                ?: throw RuntimeException("Invalid home tab value $value")
        }
    }


}
//0	Any
//1	Refer
//2	Versus
//3	Home
//4	Wallet
//5	Profile
