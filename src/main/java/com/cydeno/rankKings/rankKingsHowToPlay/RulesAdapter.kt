/*
 * Shows rules as an accordion list: each row displays a rule name, and tapping a row expands it to
 * show either its terms or its attributes with point values. The open or closed state is stored on
 * each Rules item. A click flips that state and calls notifyItemChanged, and the next bind
 * rebuilds the row from the state. After a tap, any other open rule is closed, so at most one rule
 * is open at a time.
 */
package com.cydeno.rankKings.rankKingsHowToPlay

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.databinding.RkAttributeLayoutBinding
import com.cydeno.fantasyLeague.databinding.RkRulesViewBinding
import com.cydeno.rankKings.model.Attributes
import com.cydeno.rankKings.model.ItemState
import com.cydeno.rankKings.model.Rules
import com.cydeno.rankKings.model.Terms

class RulesAdapter :
    BaseRecyclerViewAdapter<Rules>() {
    override fun getVariableId(): Int = BR.h

    override fun getLayoutIdAt(position: Int): Int = position

    inner class RulesViewHolder(val binding: RkRulesViewBinding) :
        BaseRecyclerViewAdapter.ViewHolder<Rules>(
            binding,
            getVariableId()
        ) {

        init {
            // Toggles first, then closes the rest. Tapping closed row 0 while row 2 is open opens
            // 0 and then closes 2. Tapping the open row just closes it, leaving no row open.
            binding.root.setCydenoClickListener {
                toggleRule(bindingAdapterPosition)
                collapseOthers(bindingAdapterPosition)
            }
            // Set once per holder; bind only changes this layout's children and visibility.
            binding.attributesLayout.background =
                createGradientDrawable(
                    0,
                    com.velvonix.tictokgame.core.R.color.A2,
                    cornerRadius = 6f,
                    strokeWidth = 1f,
                    strokeColor = com.velvonix.tictokgame.core.R.color.X2
                )
        }

        /**
         * Each attribute gets its own inflated row appended to the container. bind clears the
         * container first, so rows are not duplicated on a rebind.
         */
        private fun addAttributes(binding: LinearLayout, list: ArrayList<Attributes>) {
            list.forEachIndexed { index, attributes ->
                val attrBinding = RkAttributeLayoutBinding.inflate(
                    LayoutInflater.from(
                        binding.context
                    )
                )
                attrBinding.titleText.text = attributes.attributeName
                // The sign test uses factor.toInt(), which truncates a numeric factor toward zero.
                // So -2.5 gives -2 and takes the negative string and gradient, while -0.5 gives 0
                // and takes the non-negative ones.
                if (attributes.factor.toInt() < 0) {
                    attrBinding.pointsText.text =
                        getStringFromHelper(
                            com.cydeno.fantasyLeague.R.string.H0,
                            attributes.factor
                        )
                    attrBinding.pointsText.setGradientFromResources(
                        com.cydeno.fantasyLeague.R.array.k,
                        com.cydeno.fantasyLeague.R.array.s
                    )
                } else {
                    attrBinding.pointsText.text =
                        getStringFromHelper(com.cydeno.fantasyLeague.R.string.e1, attributes.factor)
                    attrBinding.pointsText.setGradientFromResources(
                        com.cydeno.fantasyLeague.R.array.p,
                        com.cydeno.fantasyLeague.R.array.s
                    )
                }
                // Only the last row drops its separator; with three attributes, that is index 2.
                if (index == list.size - 1) {
                    attrBinding.horizontalSeparator.setGone()
                }
                binding.addView(attrBinding.getRoot())
            }
        }

        private fun addTerms(binding: LinearLayout, list: ArrayList<Terms>) {
            list.forEach {
                // Terms reuse the attribute row layout with the points text and separator hidden,
                // leaving only the term text.
                val attrBinding = RkAttributeLayoutBinding.inflate(LayoutInflater.from(binding.context))
                attrBinding.titleText.text = it.terms
                attrBinding.pointsText.setGone()
                attrBinding.horizontalSeparator.setGone()
                binding.addView(attrBinding.getRoot())
            }
        }

        private fun toggleRule(position: Int) {
            // A null item leaves everything unchanged. Otherwise the state flips and
            // notifyItemChanged rebinds that row.
            getItem(position)?.let { rule ->
                rule.state = when (rule.state) {
                    ItemState.Closed -> ItemState.Opened
                    ItemState.Opened -> ItemState.Closed
                }
                notifyItemChanged(position)
            }
        }

        private fun collapseOthers(position: Int) {
            // Each other open rule is closed and rebound through toggleRule.
            items.forEachIndexed { index, rules ->
                if (index != position && rules.state == ItemState.Opened) {
                    toggleRule(index)
                }
            }
        }

        fun bind(position: Int) {
            val rule = items[position]
            binding.textView.text = rule.name
            // The last row never shows the divider line, and an opened row also hides its own line
            // further down.
            if (position == items.size - 1) {
                binding.horizontalLine.setGone()
            } else {
                binding.horizontalLine.setVisible()
            }

            when (items[position].state) {
                ItemState.Closed -> {
                    binding.icon.background =
                        getDrawableCompat(com.cydeno.fantasyLeague.R.drawable.a)
                    // Children are removed on close so a recycled holder does not keep the rows of
                    // a previous rule.
                    binding.attributesLayout.removeAllViews()
                    binding.attributesLayout.setGone()
                    if (position != items.size - 1)
                        binding.horizontalLine.setVisible()
                }
                ItemState.Opened -> {
                    binding.icon.background =
                        getDrawableCompat(com.cydeno.fantasyLeague.R.drawable.U)
                    // Cleared before adding, so rebinding an open row does not append a second
                    // copy of its rows.
                    binding.attributesLayout.removeAllViews()
                    binding.attributesLayout.setVisible()
                    binding.horizontalLine.setGone()
                    // Terms take precedence. addTerms returns Unit, which is non-null, so the
                    // elvis branch adds attributes only when termsAndConditions is null. When both
                    // are null, the open panel stays empty.
                    items[position].termsAndConditions?.run {
                        addTerms(binding.attributesLayout, this)
                    } ?: items[position].attributes?.run {
                        addAttributes(binding.attributesLayout, this)
                    }
                }
            }


            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        when (holder) {
            is RulesViewHolder -> {
                holder.bind(position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        // Inflated against the parent without attaching, because RecyclerView attaches the view
        // itself.
        val view =
            RkRulesViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RulesViewHolder(view)
    }
}
