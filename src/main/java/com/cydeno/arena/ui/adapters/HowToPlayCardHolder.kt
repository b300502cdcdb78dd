/*
 * Shows one rule card as a collapsible question with its answer lines. bind rebuilds the answer
 * lines from the card's points, sets the title, applies the card's saved expanded flag and sets up
 * a tap that toggles it. The expanded state is stored on the RuleCard, not on the holder, so a
 * recycled holder shows each card as the user left it. setExpanded only changes the answer
 * container's visibility and the divider's rotation; toggleCard keeps that view state and the card
 * flag in step.
 */
package com.cydeno.arena.ui.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.cydeno.arena.R
import com.cydeno.arena.data.RuleCard
import com.cydeno.arena.databinding.ItemAnswerFaqBinding
import com.cydeno.arena.databinding.QuestionBinding

class HowToPlayCardHolder(val binding: QuestionBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.cardBackground.background = createGradientDrawable(
            cornerRadius = 4f,
            strokeWidth = 0.5f,
            strokeColorRes = com.velvonix.tictokgame.core.R.color.V2,
            solidColorRes = R.color.G
        )
    }

    fun bind(faq: RuleCard) {
        // The holder is reused for other cards, so old answer lines must be removed first or they
        // would pile up under the new ones.
        binding.container.removeAllViews()
        for (point in faq.points) {
            val answerItemBinding = ItemAnswerFaqBinding.inflate(
                LayoutInflater.from(binding.root.context), binding.container, false
            )
            binding.container.addView(answerItemBinding.root)
            answerItemBinding.answerText.text = point
        }
        binding.questionText.text = faq.title

        // Restores the state saved on the card, so a card expanded before scrolling away opens
        // again when rebound.
        if (faq.isExpanded) {
            setExpanded(true)
            faq.isExpanded = true
        } else {
            setExpanded(false)
            faq.isExpanded = false
        }

        // The listener is set again on every bind so a tap toggles the card bound now, not one
        // this holder showed before.
        binding.root.setOnClickListener { toggleCard(faq, this, it) }
    }

    fun setExpanded(expand: Boolean) {
        if (expand) {
            binding.container.visibility = View.VISIBLE
            // The divider sits at 0 degrees when open and is turned 180 degrees when closed.
            binding.divider.rotation = 0f
        } else {
            binding.container.visibility = View.GONE
            binding.divider.rotation = 180f
        }
    }

    companion object {
        /**
         * Flips the card's flag along with the views, so the next bind of the same card keeps the
         * new state.
         */
        private fun toggleCard(card: RuleCard, holder: HowToPlayCardHolder, view: View) {
            if (card.isExpanded) {
                holder.setExpanded(false)
                card.isExpanded = false
            } else {
                holder.setExpanded(true)
                card.isExpanded = true
            }
        }
    }
}
