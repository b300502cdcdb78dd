/*
 * Maps numeric match status ids to enum values, each carrying a banner string resource.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.velvonix.tictokgame.utils.requireNotNull
import com.cydeno.fantasyLeague.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RkMatchStatus(val id: Int, @StringRes val matchContestBannerScreenId: Int) :
    Parcelable {
    /**
     * 0 is never a valid Android resource id.
     */
    Upcoming(1, 0),
    Live(2, R.string.i0),

    Completed(3, R.string.O);

    companion object {

        /**
         * Scans all values linearly; an unmatched id such as 4 yields null, passed to
         * requireNotNull with this message.
         */
        fun fromId(id: Int): RkMatchStatus {
            return enumValues<RkMatchStatus>().find {
                it.id == id
            }.requireNotNull("Rank Kings Match Status Not Found")
        }
    }
}
