/*
 * Shows esports tournament rows in a RecyclerView, with one optional loading row after the last
 * match. Matches live in an internal list, and the loading row exists only while isLoading is
 * true. Each match holder picks its layout from the joined flag and the past-tab flag. It also
 * draws the tags and header chips and sends join and prize-list taps to the listener. A holder's
 * countdown starts when its row is attached to the window and is cancelled on detach, so only
 * attached rows run a timer.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.tournament.R
import com.velvonix.tictokgame.tournament.constants.Constants
import com.velvonix.tictokgame.tournament.databinding.ItemTournamentListNewBinding
import com.velvonix.tictokgame.tournament.databinding.ItemTournamentListTopHeaderBinding
import com.velvonix.tictokgame.tournament.model.EsportsTournamentListData
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants as UtilsConstants
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.invisible
import com.velvonix.tictokgame.utils.loadBackgroundRes
import com.velvonix.tictokgame.utils.visible
import com.velvonix.tictokgame.view.CydenoToast

/**
 * showPastContests is handed to every match holder as isPastTab, and it decides whether joined
 * rows show the past-result layout.
 */
class EsportsTournamentListAdapter(
    private val listInterface: EsportsTournamentListInterface,
    private val showPastContests: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lifecycle: Lifecycle? = null
    /**
     * Holds only the matches. The loading row is never stored here and is added only through
     * getItemCount and getItemViewType.
     */
    private val matchesList = ArrayList<EsportsTournamentListData>()
    /**
     * When true, getItemCount reports one extra row. showLoading and hideLoading set this flag
     * together with the matching insert or remove notification.
     */
    var isLoading = false
    /**
     * onCreateViewHolder builds a match holder only for matchViewType. Any other type gets the
     * loading layout.
     */
    private val loadingViewType = 1
    private val matchViewType = 2

    interface EsportsTournamentListInterface {
        fun onJoinClicked(data: EsportsTournamentListData)
        fun onPrizeListClicked(matchId: Int, playerCount: Int)

    }

    inner class EsportsTournamentListViewHolder(val binding: ItemTournamentListNewBinding,
                                                val listInterface: EsportsTournamentListInterface,
                                                val isPastTab: Boolean
                                                ) :
        ViewHolder(binding.root) {
        /**
         * Each holder keeps at most one counter. startCountdown replaces it and cancelTimer drops
         * it.
         */
        private var countDownTimer: Counter? = null

        fun startTimer() {
            // Reads the match at the holder's current adapter position, so the holder must be
            // bound to a row in matchesList. onViewAttachedToWindow is the only caller.
            startCountdown(matchesList[adapterPosition].startTime)
        }
        fun bind(data: EsportsTournamentListData?) {
            // Null data returns early, so the holder keeps whatever it showed before.
            data ?: return

            // A new left-to-right gradient is built from bgColor on every bind, with a 20px corner
            // radius.
            binding.listContainer.background=  GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    UtilsConstants.toGradientColors(data.bgColor)
                ).apply {
                    cornerRadius = 20f
            }

            GlideApp.with(binding.root.context)
                .load(data.imageUrl)
                .placeholder(com.velvonix.tictokgame.core.R.drawable.s0)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.icon3)


            // Joined rows show the bottom area in the current tab, or the past-result block in the
            // past tab. Rows not yet joined hide the bottom area altogether.
            if (data.isJoined){

                if (isPastTab){
                    binding.seperatorBottom.gone()
                    binding.bottomContainer.gone()
                    binding.normalContest.gone()
                    binding.pastContest.visible()
                    binding.valueText4.text = data.cashWon
                    binding.textView9.text = data.rank
                    binding.textView1.text = data.entreFeeText
                    binding.valueText3.text = data.cashPool
                    binding.textView15.text = data.totalWinners
                    // The time and the date both come from startTime, each in its own format.
                    binding.textView4.text = Constants.formatTimestamp(data.startTime, "hh:mm aaa")
                    binding.textView3.text = Constants.formatTimestamp(data.startTime, "dd MMM yyyy")
                    binding.playBtn.text = getStringFromHelper(R.string.r)

                }else{
                    binding.seperatorBottom.visible()
                    binding.bottomContainer.visible()
                    binding.normalContest.visible()
                    binding.pastContest.gone()
                    binding.playBtn.text = getStringFromHelper(R.string.h)+" "
                }

                // Both joined cases share this button styling.
                binding.playBtn.isAllCaps = true
                binding.playBtn.setBackgroundResource(R.drawable.e)

                // The lobby views are made invisible, not gone, so they keep their space.
                // bottomGameMsg constrains itself to influencerLobbyName.
                if (data.lobbyDetail == null){
                    binding.influencerLobbyImage.invisible()
                    binding.influencerLobbyName.invisible()
                }

                else{
                    binding.influencerLobbyImage.visible()
                    binding.influencerLobbyName.visible()
                    GlideApp.with(binding.root.context)
                        .load(data.lobbyDetail?.imageUrl)
                        .placeholder(com.velvonix.tictokgame.core.R.drawable.s0)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.influencerLobbyImage)
                    binding.influencerLobbyName.text = data.lobbyDetail?.title

                }


                // The copy buttons below read joiningCredentials with !!, so a tap throws if it is
                // null.
                if (data.joiningCredentials != null){
                    binding.groupRoomDetails.visible()
                    binding.textView10.text = data.joiningCredentials?.leftTitle
                    binding.gradientText2.text = data.joiningCredentials?.leftValue
                    binding.textView5.text = data.joiningCredentials?.rightTitle
                    binding.gradientText1.text = data.joiningCredentials?.rightValue
                } else binding.groupRoomDetails.gone()

                // Holders are recycled, so each branch sets or unsets every constraint it uses.
                // Otherwise a leftover anchor from the other branch would stay in effect.
                if (!data.bottomInfoText.isNullOrEmpty()){
                    binding.bottomGameMsg.visible()
                    binding.bottomGameMsg.text = data.bottomInfoText
                    val layoutParams = binding.bottomGameMsg.layoutParams as ConstraintLayout.LayoutParams

                    if (data.lobbyDetail == null){
                        // Center the message inside the bottom container
                        layoutParams.startToStart= binding.bottomContainer.id
                        layoutParams.endToEnd= binding.bottomContainer.id
                        layoutParams.topToTop= binding.bottomContainer.id
                        layoutParams.bottomToBottom= binding.bottomContainer.id
                        layoutParams.marginEnd = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.h).toInt()
                        layoutParams.marginStart = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.h).toInt()
                        layoutParams.topToBottom = UNSET

                    }else{
                        // Place the message below the influencer lobby name
                        layoutParams.topToTop=  UNSET
                        layoutParams.bottomToBottom=  UNSET
                        layoutParams.endToEnd= binding.bottomContainer.id
                        layoutParams.topToBottom= binding.influencerLobbyName.id
                        layoutParams.startToStart= binding.influencerLobbyName.id
                        layoutParams.marginEnd = 0
                        layoutParams.marginStart = 0

                    }

                    // Setting layoutParams again makes the view request a new layout with the
                    // changed constraints.
                    binding.bottomGameMsg.layoutParams = layoutParams

                }else binding.bottomGameMsg.gone()

            }else{

                // A full row replaces the gradient set above with a drawable background. Its
                // button shows the full text, and a tap only shows a toast.
                if (data.entryFull) {
                    binding. listContainer.loadBackgroundRes(R.drawable.d)
                    binding.playBtn.setBackgroundResource(R.drawable.f)
                    binding.playBtn.text = getStringFromHelper(R.string.j)
                }
                else {
                    // An open row's button shows the entry fee.
                    binding.playBtn.text = data.entreFeeText+" "
                    binding.playBtn.setBackgroundResource(R.drawable.g)
                }

                binding.bottomContainer.gone()
                binding.seperatorBottom.gone()
            }


            // Each tag gets its own gradient drawable: top-to-bottom for the bottom tag and
            // bottom-to-top for the top tag.
            if (data.imageBottomTag != null){
                binding.bottomTagText.visible()
                binding.bottomTagText.text = data.imageBottomTag?.text

                val colors = UtilsConstants.toGradientColors(data.imageBottomTag!!.gradient)
                val tagGD = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                tagGD.cornerRadius = 20f
                binding.bottomTagText.background = tagGD
            }else binding.bottomTagText.gone()

            if (data.imageUpperTag!=null){
                binding.topTagText.visible()
                binding.topTagText.text = data.imageUpperTag?.text

                val colors = UtilsConstants.toGradientColors(data.imageUpperTag!!.gradient)
                val tagGD = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors)
                tagGD.cornerRadius = 20f
                binding.topTagText.background = tagGD
            }else binding.topTagText.gone()


            binding.textView16.text = data.winAmount
            binding.titleText.text = data.playerCount

            // Old chips are cleared first so a recycled holder does not pile up header chips
            // across binds.
            binding.linearLayout.removeAllViews()
            for (tag in data.headerTag){
                val tagBinding = ItemTournamentListTopHeaderBinding.inflate(LayoutInflater.from(binding.root.context))
                tagBinding.headerText.setText(tag.text)
                val colors = UtilsConstants.toGradientColors(tag.gradient)
                // Tints the first compound drawable with the first gradient colour. The item
                // layout needs that drawable and the gradient needs at least one colour.
                tagBinding.headerText.compoundDrawables[0].setTint(colors[0])
                tagBinding.headerText.setTextGradientHexCode(colors)
                binding.linearLayout.addView(tagBinding.root)
            }

            // The listener is set again on each bind so it captures this row's data. The analytics
            // event is posted whether the entry is full or not.
            binding.playBtn.setCydenoClickListener {
                if (data.entryFull) {
                    CydenoToast.makeToast(
                        binding.root.context,
                        getStringFromHelper(R.string.u),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }else listInterface.onJoinClicked(data)
                EventX.post(AnalyticsEvent("Join_Contest_Clicked"))
            }

            binding.prizeListBtn.setCydenoClickListener {
                // The prize list gets the numeric player count, playerCountI, not the display
                // string used in titleText.
                listInterface.onPrizeListClicked(data.matchId,data.playerCountI)
                EventX.post(AnalyticsEvent("Prize_List_Clicked"))
            }
            binding.copyRoomId.setCydenoClickListener {
                Constants.copyToClipboard(binding.root.context, data.joiningCredentials!!.leftValue)
                EventX.post(AnalyticsEvent("Room_ID_Copy_Clicked"))

            }
            binding.copyRoomPass.setCydenoClickListener {
                Constants.copyToClipboard(binding.root.context, data.joiningCredentials!!.rightValue)
                EventX.post(AnalyticsEvent("Room_Password_Copy_Clicked"))
            }
        }

        /**
         * Cancelling and nulling the counter stops it from writing into textView12 after the row
         * leaves the window.
         */
        fun cancelTimer() {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        /**
         * Remaining time is startTime minus server time, e.g. 10:00:00 start and 09:59:30 server
         * time gives a 30,000 ms counter. At zero or below no counter is created and textView12
         * shows the finished text.
         */
        private fun startCountdown(startTime: Long){
            if (startTime - ServerTime.getServerTimeMillis() <= 0){
                binding.textView12.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.L3)
                return
            }
            // Any running counter is cancelled before it is replaced, so two counters never update
            // the same TextView.
            if (countDownTimer != null && countDownTimer != null) {
                countDownTimer?.cancel()
            }
            // The remaining time is computed again from server time at build. On finish, the same
            // text is shown as in the expired case.
            countDownTimer = Counter.Builder(startTime - ServerTime.getServerTimeMillis())
                .setTextView(binding.textView12)
                .setFinishListener(object : Counter.CounterFinishListener {
                    override fun onFinish() {
                        binding.textView12.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.L3)
                    }
                })
                .build()
            countDownTimer?.start()
        }

    }

    /**
     * The loading row has no binding and nothing to bind.
     */
    inner class LoadingViewHolder(itemView: View) : ViewHolder(itemView)

    /**
     * Loading holders are skipped, since only match rows carry data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is EsportsTournamentListViewHolder) {
            holder.bind( matchesList[position])

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == matchViewType) {
            val binding = ItemTournamentListNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EsportsTournamentListViewHolder(binding, listInterface,showPastContests)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.x, parent, false)
            LoadingViewHolder(view)
        }
    }

    /**
     * Every reattach restarts the countdown from the current server time, so scrolled-back rows
     * show the correct remaining time.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is EsportsTournamentListViewHolder) {
                holder.startTimer()
        }
    }
    /**
     * Detach cancels the timer so off-screen rows do not keep ticking.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is EsportsTournamentListViewHolder) {
            holder.cancelTimer()
        }
    }


    /**
     * Appends the new matches and refreshes every row. The parameter shadows the field, which is
     * why this is needed.
     */
    fun addMatches(matchesList: ArrayList<EsportsTournamentListData>) {
        this.matchesList.addAll(matchesList)
        notifyDataSetChanged()
    }

    /**
     * The loading row's position equals the match count. With 5 matches it is inserted at position
     * 5.
     */
    fun showLoading() {
        isLoading = true
        notifyItemInserted(matchesList.size)
    }

    /**
     * The lookup uses equals and removes only the first equal match. A match that is not found
     * changes nothing.
     */
    fun removeMatch(data: EsportsTournamentListData) {
        val index = matchesList.indexOf(data)
        if (index < 0) return
        matchesList.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * The notified position is the loading row's index, matchesList.size, as in showLoading.
     */
    fun hideLoading() {
        isLoading = false
        notifyItemRemoved(matchesList.size)
    }

    /**
     * The loading row is left alone: if isLoading is still true, the count becomes 1 and position
     * 0 is the loading row.
     */
    fun clearMatches() {
        matchesList.clear()
        notifyDataSetChanged()
    }

    fun setLifecycle(lifecycle: Lifecycle){
        this.lifecycle = lifecycle
    }



    /**
     * For example, 5 matches with loading on gives 6 rows.
     */
    override fun getItemCount(): Int {
        return matchesList.size + if (isLoading) 1 else 0
    }

    /**
     * Any position at or past the match count is the loading row. With 5 matches, position 5 is
     * the loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position >= matchesList.size -> loadingViewType
            else -> matchViewType
        }
    }

}
