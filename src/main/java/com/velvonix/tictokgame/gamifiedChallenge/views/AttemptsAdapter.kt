package com.velvonix.tictokgame.gamifiedChallenge.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.databinding.ItemScoreAttemptBinding
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible

/**
 * The score summary's attempts table: one row per attempt, the attempt label and its score. The
 * divider is drawn under every row but the last.
 */
internal class AttemptsAdapter(
    private val items: List<Pair<String, String>>
) : RecyclerView.Adapter<AttemptsAdapter.AttemptViewHolder>() {

    class AttemptViewHolder(val binding: ItemScoreAttemptBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttemptViewHolder =
        AttemptViewHolder(ItemScoreAttemptBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AttemptViewHolder, position: Int) {
        val (attempt, score) = items[position]
        holder.binding.attemptText.text = attempt
        holder.binding.scoreText.text = score
        if (position == items.lastIndex) holder.binding.vDivider.setGone() else holder.binding.vDivider.setVisible()
    }
}
