/*
 * Feeds a spinner from a list of strings, using one layout for the closed spinner and another for
 * the drop-down rows.
 */
package com.cydeno.fantasyleague.createTeam

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.ItemFlCreateTeamFiltersBinding
import com.cydeno.fantasyLeague.databinding.ItemFlCreateTeamFiltersSelectedBinding

class CreateTeamSpinnerAdapter(private val context: Context, private val list: List<String>) : BaseAdapter() {

    /**
     * Returns the position itself, not the string at that position, so callers get an index back.
     */
    override fun getItem(position: Int): Int {
       return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Inflates a new row on every call and ignores convertView, so no row is reused.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemFlCreateTeamFiltersBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.N, parent, false
            )
        binding.filterText.text = list[position]
        // Only the first row shows the icon and no separator. Every later row shows a separator
        // and no icon.
        binding.Icon.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.vSeperator.visibility = if (position != 0) View.VISIBLE else View.GONE
        return binding.root
    }
    /**
     * Shows the selected string in the closed spinner. Like the drop-down, it inflates a new view
     * on each call.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemFlCreateTeamFiltersSelectedBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.O, parent, false
            )
        binding.selectedText.text = list[position]
        return binding.root
    }

}
