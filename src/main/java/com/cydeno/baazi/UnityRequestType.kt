package com.cydeno.baazi

import android.os.Parcelable
import com.cydeno.baazi.remote.data.ChangeTableModel
import com.cydeno.model.unityRequest.EmptyRequest
import com.cydeno.model.unityRequest.GameBootListRequest
import com.cydeno.model.unityRequest.GameChallengeId
import com.cydeno.model.unityRequest.GenericApiRequestModel
import com.cydeno.model.unityRequest.SocialShareRequest
import com.cydeno.model.unityRequest.WalletBalanceResponse

/**
 * Type codes must stay unique, because fromType returns the first match. By default the payload is
 * EmptyRequest and the reply goes to ReceiveResponse in the Bootstrap scene.
 */
enum class UnityRequestType(
    val type: Int,
    val dataType: Class<out Any> = EmptyRequest::class.java,
    val replySceneName: String = "Bootstrap",
    val replyMethodName: String = "ReceiveResponse"
) {
    GAME_LIST(1), // need to send json to unity in form of list
    ON_GAME_CARD_CLICKED(2, GameBootListRequest::class.java), // received when user clicks on play match, need to check for the game on which user have clicked it on
    FIND_MATCH(3, Parcelable::class.java), // received to find the match for the given creative content
    UPDATE_TABLE(4, ChangeTableModel::class.java), // received to update the game table when user click on the table (for example,find match for the 1second tally etc)
    GAME_LIST_BY_ID(5, Array<Int>::class.java), // received when user finds game id deep link
    PHONE_CONTACT(6), // request for phone contacts
    USER_FRIENDS(7), // request for user friends
    GENERIC_API_CALL(8, GenericApiRequestModel::class.java), // api call from unity on exsisting api
    GAME_DATA_LIST(9), // need to update game availablity and table data in the base screen
    TABLE_CONFIG(10), // need to send the complete table config
    /**
     * Code 1000 breaks the numbering sequence. Lookup matches on type, so position in the enum
     * does not matter.
     */
    BOOT_LIST_FOR_LOCATION(
        1000,
        GameBootListRequest::class.java
    ),// need to get the game list according to the location
    CONNECT_TO_GAME_SERVER(11), // a game is going to launch now, initialize the required things
    SHARE(12, SocialShareRequest::class.java),// request to share with other apps
    GAME_BOOT_LIST(13, GameBootListRequest::class.java), // need to boot the respective game using data from same
    GAME_KILLED_BY_USER(14, GameChallengeId::class.java), // game was killed by the user
    WALLET_BALANCE(15, WalletBalanceResponse::class.java), // wallet balance updated, app to unity
    ADD_CASH(16); // add cash request from unity

    companion object {
        fun fromType(type: Int): UnityRequestType? = values().firstOrNull { it.type == type }
    }
}
