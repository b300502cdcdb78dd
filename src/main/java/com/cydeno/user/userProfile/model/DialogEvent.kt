/*
 * Closed set of dialog events: AccountLinked carries null data, while Followers and StatsItem each
 * need non-null DialogData.
 */
package com.cydeno.user.userProfile.model

import com.velvonix.tictokgame.data.model.DialogData

sealed class DialogEvent(val data: DialogData?) {
    class AccountLinked : DialogEvent(null)
    class Followers(dialogData: DialogData) : DialogEvent(dialogData)
    class StatsItem(dialogData: DialogData) : DialogEvent(dialogData)
}
