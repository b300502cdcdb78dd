/*
 * Shows a collapsible list of Rules in which tapping a row opens it and closes any other open row.
 * The holder's click handler flips the tapped item's state, then toggles every other opened item
 * back to closed, each change going through notifyItemChanged so the adapter rebinds those rows.
 * bindRule sets the title and divider, and bindExpandedState then either clears the detail area or
 * refills it with term rows or attribute rows inflated from AttributeLayoutBinding.
 */
package com.cydeno.fantasyleague.howToPlay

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
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.AttributeLayoutBinding
import com.cydeno.fantasyLeague.databinding.RulesViewBinding
import com.cydeno.fantasyleague.model.Attributes
import com.cydeno.fantasyleague.model.ItemState
import com.cydeno.fantasyleague.model.Rules
import com.cydeno.fantasyleague.model.Terms

class RulesAdapter : BaseRecyclerViewAdapter<Rules>() {

    override fun getVariableId(): Int {
        return BR.h
    }

    override fun getLayoutIdAt(position: Int): Int {
        return position
    }

    override fun onBindViewHolderAt(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        when (holder) {
            is RulesViewHolder -> {
                // The holder reads the item from items by position instead of receiving it.
                holder.bindRule(position)
            }
        }
    }

    override fun createViewHolderAt(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding = RulesViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RulesViewHolder(binding)
    }

    inner class RulesViewHolder(itemBinding: RulesViewBinding) :
        BaseRecyclerViewAdapter.ViewHolder<Rules>(
            itemBinding,
            getVariableId()
        ) {
        private val binding: RulesViewBinding = itemBinding

        init {
            // Worked case: row 0 is open and row 2 is tapped; toggleRule(2) opens row 2, then
            // closeOtherRules(2) toggles row 0 closed, so two rows are rebound and only row 2
            // stays open. Tapping row 2 again only closes it.
            binding.root.setCydenoClickListener { view ->
                toggleRule(adapterPosition)
                closeOtherRules(adapterPosition)
            }
            // The detail area's rounded, stroked background is set once per holder; only its child
            // views change on rebind.
            binding.attributesLayout.background = createGradientDrawable(
                0,
                com.velvonix.tictokgame.core.R.color.A2,
                cornerRadiusDp = 6.0f,
                strokeWidthDp = 1.0f,
                strokeColor = com.velvonix.tictokgame.core.R.color.X2
            )
        }

        fun addAttributeViews(layout: LinearLayout, list: ArrayList<Attributes>) {
            list.forEachIndexed { index, attributes ->
                val attributeLayoutBinding = AttributeLayoutBinding.inflate(LayoutInflater.from(layout.context))
                attributeLayoutBinding.textView.text = attributes.attributeName
                // The sign test uses factor.toInt(), so only a factor whose integer conversion is
                // negative picks the H0 string and the k gradient; every other factor uses e1 and
                // p.
                if (attributes.factor.toInt() < 0) {
                    attributeLayoutBinding.pointsText.text = getStringFromHelper(R.string.H0, attributes.factor)
                    attributeLayoutBinding.pointsText.setGradientFromResources(R.array.k, R.array.s)
                } else{
                    attributeLayoutBinding.pointsText.text = getStringFromHelper(R.string.e1, attributes.factor)
                    attributeLayoutBinding.pointsText.setGradientFromResources(R.array.p, R.array.s)
                }
                // Hides the separator under the last attribute only, e.g. in a list of three only
                // index 2 has none.
                if (index == list.size - 1) {
                    attributeLayoutBinding.horizontalSeparator.setGone()
                }
                layout.addView(attributeLayoutBinding.root)
            }
        }

        fun addTermsViews(layout: LinearLayout, list: ArrayList<Terms>) {
            list.forEach { term ->
                val attributeLayoutBinding = AttributeLayoutBinding.inflate(LayoutInflater.from(layout.context))
                attributeLayoutBinding.textView.text = term.terms
                // Term rows reuse the attribute layout with the points text and separator always
                // hidden.
                attributeLayoutBinding.pointsText.setGone()
                attributeLayoutBinding.horizontalSeparator.setGone()
                layout.addView(attributeLayoutBinding.root)
            }
        }

        fun toggleRule(position: Int) {
            val rule = getItem(position)
            // When getItem returns null, nothing changes and no rebind is requested.
            if (rule != null) {
                rule.state = if (rule.state == ItemState.Closed) {
                    ItemState.Opened
                } else {
                    ItemState.Closed
                }
                notifyItemChanged(position)
            }
        }

        fun closeOtherRules(position: Int) {
            // Toggling an opened item closes it; the index != position check leaves the
            // just-tapped row as it is.
            items.forEachIndexed { index, rules ->
                if (index != position && rules.state == ItemState.Opened) {
                    toggleRule(index)
                }
            }
        }


        fun bindExpandedState(position: Int) {
            when (items[position].state) {
                ItemState.Closed -> {
                    binding.imageView.background = com.cydeno.fantasyLeague.R.drawable.a.getDrawableCompat()
                    // Both branches clear the detail area first, because holders are recycled and
                    // rows are added on each bind; without this, rebinding would append duplicate
                    // rows.
                    binding.attributesLayout.removeAllViews()
                    binding.attributesLayout.setGone()
                    // The last row keeps its divider hidden; bindRule has already set it for this
                    // row.
                    if (position != items.size - 1) {
                        binding.horizontalLine.setVisible()
                    }
                }

                ItemState.Opened -> {
                    binding.imageView.background = com.cydeno.fantasyLeague.R.drawable.U.getDrawableCompat()
                    binding.attributesLayout.removeAllViews()
                    binding.attributesLayout.setVisible()
                    binding.horizontalLine.setGone()
                    // Terms take priority: addTermsViews returns Unit, which is non-null, so
                    // attributes are shown only when termsAndConditions is null; if both are null,
                    // the area is visible but empty.
                    items[position].termsAndConditions?.let {
                        addTermsViews(binding.attributesLayout, it)
                    } ?: items[position].attributes?.let {
                        addAttributeViews(binding.attributesLayout, it)
                    }

                }
            }

        }

        fun bindRule(position: Int) {
            with(binding) {
                val rule = items[position]
                styledTextView.text = rule.name
                if (position == items.size - 1) {
                    horizontalLine.setGone()
                } else {
                    horizontalLine.setVisible()
                }
                // Runs after the divider is set, so an opened row hides it again whatever its
                // position.
                bindExpandedState(position)
                executePendingBindings()
            }
        }
    }


}
