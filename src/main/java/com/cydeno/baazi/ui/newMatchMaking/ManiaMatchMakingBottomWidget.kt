package com.cydeno.baazi.ui.newMatchMaking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cydeno.baazi.databinding.ManiaMmBottomWidgetFourStateBinding
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingState

/**
 * The strip under the matchmaking table that shows which stage the match is in. The stage's
 * title is shown, and once the game is starting the seconds left are added to it.
 */
class ManiaMatchMakingBottomWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ManiaMmBottomWidgetFourStateBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMatchState(state: MatchMakingState, countdownSeconds: Int) {
        val starting = state is MatchMakingState.GameStartingState
        binding.labelText.text = if (starting) "${state.title} ${countdownSeconds}s" else state.title
        binding.highlightView.visibility = if (starting) View.VISIBLE else View.INVISIBLE
    }
}
