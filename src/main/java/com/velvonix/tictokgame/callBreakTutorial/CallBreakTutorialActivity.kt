package com.velvonix.tictokgame.callBreakTutorial

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.databinding.ActivityCallBreakTutorialBinding
import com.velvonix.tictokgame.databinding.ItemCardBinding
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.loadImageUrl
import com.zoplay.entertainment.R
import kotlinx.coroutines.launch

/**
 * The Call Break tutorial: the user's cards are dealt, the bids shown, then each hand the other
 * players' cards fly to the table and the user plays the highlighted card. The first player of
 * the tutorial data is the user; the next three sit left, front and right.
 */
class CallBreakTutorialActivity : AppCompatActivity(), CardAnimationListener, StandardDialogListener {

    lateinit var binding: ActivityCallBreakTutorialBinding
        private set

    val viewModel: CallBreakTutorialViewModel by viewModels()

    /** The user's cards by index. */
    private val userCards = LinkedHashMap<Int, ItemCardBinding>()

    /** The other players' cards of the current hand: left, front, right. */
    private val opponentCards = ArrayList<ItemCardBinding>()

    private var tutorialData: StartTutorialData? = null
    private var hand: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_break_tutorial)
        AnimationHelper.getScaleFactor()
        AnimationHelper.setAnimationsDisabled(false)
        binding.tvSkip.setOnClickListener {
            AnimationHelper.setAnimationsDisabled(true)
            viewModel.endTutorial(true)
        }
        viewModel.getEvents().observe(this, ObserverAdapter(::onEvent))
    }

    private fun onEvent(event: CallBreakTutorialViewModel.CallBreakTutorialEvents) {
        when (event) {
            is CallBreakTutorialViewModel.CallBreakTutorialEvents.StartTutorial -> {
                tutorialData = event.startTutorialData
                addUserCardViews(event.startTutorialData)
                AnimationHelper.animateCardsDeal(binding, userCards, this) {}
                playLearnToBid(binding, event.startTutorialData)
            }

            is CallBreakTutorialViewModel.CallBreakTutorialEvents.TurnDialog ->
                if (event.turn == 1) playHighCardWin(binding, event.startTutorialData) else playTrumpCardWin(binding)

            is CallBreakTutorialViewModel.CallBreakTutorialEvents.FireDeepLink -> {
                AppLinksUtils.handleDeepLink(this, event.deepLink)
                finish()
            }

            is CallBreakTutorialViewModel.CallBreakTutorialEvents.ErrorDialog ->
                StandardDialog.newInstance(event.errorDialogData).show(supportFragmentManager, null)

            is CallBreakTutorialViewModel.CallBreakTutorialEvents.TutorialResult -> {
                binding.incResult.root.isVisible = true
                binding.incResult.root.setOnClickListener {
                    viewModel.launchGame(event.endTutorialData.boot, event.endTutorialData.bootId)
                }
            }

            is CallBreakTutorialViewModel.CallBreakTutorialEvents.StartGameWeb -> {
                setResult(RESULT_OK, Intent().putExtras(event.data))
                finish()
            }
        }
    }

    /** Retry repeats the failed call (1: start, 2: end with the same skipped flag); quit leaves. */
    override fun onDialogButtonClick(requestCode: Int, btn: ButtonData) {
        when (btn.action) {
            3 -> finish()
            4 -> if (requestCode == 1) viewModel.retryTutorial()
            else viewModel.endTutorial(btn.bundle?.getBoolean("SKIPPED") ?: false)
        }
    }

    private fun newCard(cardId: String): ItemCardBinding {
        val card = ItemCardBinding.inflate(layoutInflater)
        card.ivCard.loadImageUrl(buildAppDrawableUrl(viewModel.getCardImagePath(cardId)))
        card.ivBg.isVisible = false
        card.root.alpha = 0f
        binding.clCards.addView(card.root)
        return card
    }

    private fun addUserCardViews(data: StartTutorialData) {
        userCards.values.forEach { binding.clCards.removeView(it.root) }
        userCards.clear()
        data.tutorialPlayers.firstOrNull()?.tutorialCards?.forEachIndexed { index, card ->
            userCards[index] = newCard(card.id).also { it.flRoot.bind(this, index, card.turnNumber) }
        }
    }

    fun showBids(data: StartTutorialData) {
        listOf(binding.incPlayerOne, binding.incPlayerTwo, binding.incPlayerThree, binding.incPlayerFour)
            .zip(data.tutorialPlayers) { player, tutorialPlayer ->
                player.tvPlayer.text = tutorialPlayer.name
                player.ivPlayer.loadImageUrl(tutorialPlayer.imageUrl)
                player.root.isVisible = true
            }
        binding.tvBidCount.text = data.tutorialPlayers.firstOrNull()?.bid?.toString().orEmpty()
        AnimationHelper.animateTextWithBackground(binding.tvBidCount, binding.vBgBidCount)
        startHand(data, 1)
    }

    fun startHand(data: StartTutorialData, hand: Int) {
        tutorialData = data
        this.hand = hand
        startHandResetHighlight()
        startHandOpponentCards()
        StartHandDealLambda(this, data, hand).deal()
    }

    /** Adds, unseen, the card each other player plays in the current hand. */
    fun addOpponentCardViews() {
        opponentCards.forEach { binding.clCards.removeView(it.root) }
        opponentCards.clear()
        tutorialData?.tutorialPlayers?.drop(1)?.forEach { player ->
            player.tutorialCards.firstOrNull { it.turnNumber == hand }?.let { opponentCards.add(newCard(it.id)) }
        }
    }

    /** Removes the highlight of the card at [cardIndex], or of every card when no index is given. */
    fun removeCardHighlight(cardIndex: Int = -1) {
        if (cardIndex == -1) userCards.values.forEach { it.ivBg.isVisible = false }
        else userCards[cardIndex]?.ivBg?.isVisible = false
    }

    private fun highlightCardForTurn(turn: Int, data: StartTutorialData) {
        val cards = data.tutorialPlayers.firstOrNull()?.tutorialCards ?: return
        userCards.forEach { (index, card) ->
            val playable = cards.getOrNull(index)?.turnNumber == turn
            card.ivBg.isVisible = playable
            card.flRoot.setTouchEnabled(playable)
        }
    }

    override fun onCardMoved(index: Int, turn: Int) {
        lifecycleScope.launch {
            placeCards(index, opponentCards, ArrayList(userCards.filterKeys { it != index }.values))
        }
    }

    override fun onCardReleased(index: Int, turn: Int) {
        userCards.remove(index)
        viewModel.showTurnDialog(turn)
    }

    companion object {

        fun playOtherPlayersCardStatic(
            activity: CallBreakTutorialActivity,
            data: StartTutorialData,
            i: Int,
            onEnd: () -> Unit
        ) {
            val cards = activity.opponentCards
            if (cards.size < 3) {
                onEnd()
                return
            }
            activity.lifecycleScope.launch {
                activity.playOtherPlayersCard(cards[0], cards[1], cards[2], onEnd)
            }
        }

        fun getTableCenterXStatic(activity: CallBreakTutorialActivity): Float =
            activity.binding.ivTable.x + activity.binding.ivTable.width / 2f

        fun getBinding(activity: CallBreakTutorialActivity): ActivityCallBreakTutorialBinding = activity.binding

        fun highlightCardForTurnStatic(activity: CallBreakTutorialActivity, i: Int, data: StartTutorialData) =
            activity.highlightCardForTurn(i, data)
    }
}
