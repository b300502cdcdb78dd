/*
 * Maps integer request codes to named Unity request kinds, each carrying a reply scene and method
 * name; no entry overrides the shared defaults. Lookups scan the entries for a matching code:
 * findByType returns null on a miss, while requireByType passes the result to requireValue with a
 * message naming the unknown code.
 */
package com.cydeno.gameBloc.model

import com.cydeno.basemodule.base.requireValue

enum class UnityRequestType(
    val type: Int,
    val replySceneName: String = "Bootstrap",
    val replyMethodName: String = "ReceiveResponse",
) {
    GAME_LIST(type = 1),
    ON_GAME_CARD_CLICKED(type = 2),
    FIND_MATCH(type = 3),
    UPDATE_TABLE(type = 4),
    GAME_LIST_BY_ID(type = 5),
    PHONE_CONTACT(type = 6),
    USER_FRIENDS(type = 7),
    GENERIC_API_CALL(type = 8),
    GAME_DATA_LIST(type = 9),
    TABLE_CONFIG(type = 10),
    CONNECT_TO_GAME_SERVER(type = 11),
    /**
     * Code 12 has no entry, so findByType(12) returns null and requireByType(12) reports it as
     * invalid.
     */
    GAME_BOOT_LIST(type = 13),
    GAME_KILLED_BY_USER(type = 14),
    WALLET_BALANCE(type = 15),
    ADD_CASH(type = 16),
    CHANGE_ORIENTATION(type = 17),
    HANDLE_NUDGE(type = 18),
    /**
     * Code 19 is also skipped.
     */
    HANDLE_MIC_CLICK(type = 20),
    SHOW_EXIT_POPUP(type = 21),
    SEND_GAME_LOGS(type = 22),
    SHOW_GAME_TUTORIAL(type = 23),
    SET_GAME_PREF_DATA(type = 24),
    GET_GAME_PREF_DATA(type = 25),
    ADD_GAME_TABLE(type = 26),
    REMOVE_GAME_TABLE(type = 27),
    REMOVE_ALL_TABLES_AND_EXIT(type = 28),
    BOOT_LIST_FOR_LOCATION(type = 1000)
    ;

    companion object {
        /**
         * This is a linear scan over all entries, so if two entries ever shared a code, the first
         * one declared would win.
         */
        fun findByType(type: Int) = values().find { it.type == type }

        fun requireByType(type: Int) =
            (values().find { it.type == type }).requireValue("invalid Unity Request Type: $type")
    }
}
