/*
 * Shows ranked participants as rows, optionally followed by one loading footer for paging.
 * updateData replaces the participant and header lists, setLoadingShown adds or removes the
 * footer, and finishLoading removes it for good. Each participant row shows a photo, name, rank,
 * an optional badge and a top-three highlight. It also holds a nested grid with one column per
 * header, whose cells come from a LeaderboardListColumnAdapter. Tapping the photo posts an
 * OpenNewProfile event through EventX.
 */
package com.cydeno.leaderboard.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemParticipantLoadingBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenNewProfile
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.leaderboard.databinding.ItemLeaderboardListBinding
import com.cydeno.leaderboard.ui.models.Participant
import com.cydeno.leaderboard.utils.ParticipantUtils

class LeaderboardListAdapter(
    private val sourceName: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var participants: ArrayList<Participant> = arrayListOf()
    private var headers: ArrayList<String> = arrayListOf()
    /**
     * This column adapter is not attached to any row; each participant row creates its own.
     */
    private var columnAdapter=LeaderboardListColumnAdapter()
    /**
     * True while the footer row exists; it is counted in getItemCount and sits right after the
     * last participant.
     */
    private var loadingShown = false
    /**
     * Once true, setLoadingShown ignores every call, so the footer never comes back.
     */
    private var endReached = false

    /**
     * For example, 20 participants with the footer shown give 21 items, and position 20 is the
     * footer.
     */
    override fun getItemCount() = participants.size + (if (loadingShown) 1 else 0)

    // View type 0 is the loading footer, 1 a participant row
    override fun getItemViewType(position: Int) =
        if (position >= participants.size && loadingShown) 0 else 1


    inner class LeaderboardListAdapterViewHolder(val binding: ItemLeaderboardListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {

            GlideApp.with(binding.root)
                .load(participants[position].userProfilePic)
                .centerCrop()
                .placeholder(R.drawable.V0)
                .into(binding.leaderboardParticipantPic)
            val iconUrl = ParticipantUtils.getBadgeIcon(participants[position].rank)
            val color = ParticipantUtils.getBadgeColor(participants[position].rank)
            // Ranks 1 to 3 get a left-to-right gradient from the rank's badge color to R.color.r;
            // other ranks hide the strip, which also clears it on a recycled row.
            if (participants[position].rank in 1..3) {
                binding.topRanksBg.setVisible()
                binding.topRanksBg.setGradientBackground(
                    intArrayOf(color, R.color.r).toList(),
                    GradientDrawable.Orientation.LEFT_RIGHT
                )
            } else {
                binding.topRanksBg.setGone()
            }
            binding.columnData.secondaryText.setTextColor(getColorCompat(R.color.d3))
            binding.columnData.primaryText.setTextColor(
                getColorCompat(com.cydeno.leaderboard.R.color.j)
            )
            // getBadgeIcon can return null; the badge view is then hidden so a recycled row does
            // not keep an earlier badge.
            if (iconUrl != null) {
                binding.participantBadge.setVisible()
                GlideApp
                    .with(binding.root)
                    .load(iconUrl)
                    .into(binding.participantBadge)
            } else {
                binding.participantBadge.setGone()
            }

            binding.leaderboardParticipantPic.setCydenoClickListener {
                val context = binding.root.context
                // The click lambda uses the position passed to this bind and sends the user id as
                // a string, together with this adapter's sourceName.
                EventX.post(
                    OpenNewProfile(
                        context = context,
                        userId = participants[position].userId.toString(),
                        isPrivate = participants[position].isPrivate,
                        entityName = "LEADERBOARD",
                        sourceName = getSourceName()
                    )
                )
            }


            binding.container.setBackgroundColor(getColorCompat(R.color.N1))

            binding.columnData.secondaryText.text = participants[position].userName
            binding.columnData.primaryText.text = getStringFromHelper(
                com.cydeno.leaderboard.R.string.k,
                participants[position].rank
            )
            // A new GridLayoutManager with one span per header is set on every bind;
            // GridLayoutManager rejects a span count below one, so headers must be non-empty
            // before rows bind.
            binding.recyclerView.layoutManager =
                GridLayoutManager(itemView.context, headers.size, RecyclerView.VERTICAL, false)
            // A recycled row keeps its existing column adapter, and only that adapter's data is
            // replaced.
            if (binding.recyclerView.adapter !is LeaderboardListColumnAdapter) {
                binding.recyclerView.adapter = LeaderboardListColumnAdapter()
            }
            (binding.recyclerView.adapter as LeaderboardListColumnAdapter).updateData(
                headers,
                participants[position].columnValues,participants[position].rank
            )
        }

      
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            LoadingViewHolder(
                ItemParticipantLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )
        } else {
            LeaderboardListAdapterViewHolder(
                ItemLeaderboardListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer has no data to bind.
        if (holder is LoadingViewHolder) {
            return
        }
        val adapter = holder as LeaderboardListAdapterViewHolder
        adapter.bind(position)
    }

    /**
     * Only swaps the list references and sends no change notification. Each participant's
     * columnValues must not be longer than headerData, because the column cells index both lists
     * by the same position.
     */
    public fun updateData(data: ArrayList<Participant>, headerData: ArrayList<String>) {
        this.participants = data
        this.headers = headerData
    }

    /**
     * Does nothing when the state is unchanged or the end was reached; the footer's index is
     * participants.size, the slot right after the last row.
     */
    public fun setLoadingShown(shown: Boolean) {
        if (loadingShown != shown && !endReached) {
            loadingShown = shown
            if (shown) {
                notifyItemInserted(participants.size)
            } else {
                notifyItemRemoved(participants.size)
            }
        }
    }

    /**
     * The footer must be hidden before endReached is set: in the reverse order, setLoadingShown
     * would return early and the footer would stay.
     */
    public fun finishLoading() {
        setLoadingShown(false)
        endReached = true
    }

    fun getSourceName(): String? {
        return sourceName
    }

}
