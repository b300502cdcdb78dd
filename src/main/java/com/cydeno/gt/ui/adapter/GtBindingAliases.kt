package com.cydeno.gt.ui.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.gt.databinding.FragmentLeaderboardListBinding
import com.cydeno.gt.databinding.ItemGlobalLeaderboardTeamRankListBinding
import com.cydeno.gt.databinding.ItemTeamTournamentNewBinding
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport

/** The card's footer, the play button of an unjoined card. */
val ItemTeamTournamentNewBinding.playBtn: ConstraintLayout
    get() = footerLayout

/** The card root, which draws the disabled overlay. */
val ItemTeamTournamentNewBinding.vDisableOverlay: ConstraintLayoutWithDisableSupport
    get() = cardLayout

/** The bonus text with the gift icon. */
val ItemTeamTournamentNewBinding.tvUseBonus: CydenoTextView
    get() = tvBonus

/** The entry fee text. */
val ItemTeamTournamentNewBinding.tvEntryFee: CydenoTextView
    get() = entryFeeText

/** The prize amount. */
val ItemTeamTournamentNewBinding.tvPrizePool: CydenoTextView
    get() = tvWinUptoValue

/** The prize title. */
val ItemTeamTournamentNewBinding.tvPrizePoolTitle: CydenoTextView
    get() = tvWinUpto

/** The join label of an unjoined card. */
val ItemTeamTournamentNewBinding.tvUnjoinedTitle: CydenoTextView
    get() = tvInfoValue

/** The player's avatar in a leaderboard row. */
val ItemGlobalLeaderboardTeamRankListBinding.ivPlayerProfile: ImageView
    get() = avatarImage

/** The team-switch icon in a leaderboard row. */
val ItemGlobalLeaderboardTeamRankListBinding.ivTeamSwitch: AppCompatImageView
    get() = crownImage

/** The team-switch views of a leaderboard row. */
val ItemGlobalLeaderboardTeamRankListBinding.grpTeamSwitch: Group
    get() = rankGroup

/** The leaderboard list. */
val FragmentLeaderboardListBinding.recyclerView: RecyclerView
    get() = listView
