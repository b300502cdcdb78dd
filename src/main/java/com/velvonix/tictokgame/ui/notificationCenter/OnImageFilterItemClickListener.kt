/*
 * Callback interface through which a filter item reports its clicks.
 */
package com.velvonix.tictokgame.ui.notificationCenter

import com.velvonix.tictokgame.data.model.FilterData

interface OnImageFilterItemClickListener {
    fun onFilterItemClick(item: FilterData)
}
