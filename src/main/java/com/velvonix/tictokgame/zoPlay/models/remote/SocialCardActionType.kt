/*
 * Social card click targets are the whole card, a deeplink, three CTAs and four small list items,
 * whose wire strings are item_1 to item_4; actionType is always SOCIAL.
 */
package com.velvonix.tictokgame.zoPlay.models.remote

enum class SocialCardActionType(override val type: String): ZOPlayBaseClickActionType {
    CARD("card"),
    DEEPLINK("deeplink"),
    CTA_1("cta_1"),
    CTA_2("cta_2"),
    CTA_3("cta_3"),
    SMALL_LIST_ITEM_1("item_1"),
    SMALL_LIST_ITEM_2("item_2"),
    SMALL_LIST_ITEM_3("item_3"),
    SMALL_LIST_ITEM_4("item_4");

    val actionType: ActionType
        get() = ActionType.SOCIAL
}
