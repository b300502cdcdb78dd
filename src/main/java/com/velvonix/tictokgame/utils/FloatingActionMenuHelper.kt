/*
 * Builds a floating action menu from a list of models, inflating one row per model, and ties a
 * backdrop view to whether the menu is open. setUpFabMenu finds the menu and backdrop in the
 * parent view, adds each row, then collapses the menu. A listener tints the backdrop and gives it
 * a click handler when the menu expands, and clears the tint and clickability when it collapses.
 * Clicking the backdrop or any row collapses the menu, and a row click then runs that model's
 * callback.
 */
package com.velvonix.tictokgame.utils

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.view.floatingactionbutton.FloatingActionsMenu

object FloatingActionMenuHelper {

    fun setUpFabMenu(
        floatingActionButtonList: List<FloatingActionMenuModel>,
        parentView: View,
        menuId: Int = R.id.l1,
        backdropId: Int = R.id.Y0
    ) {
        val inflater = LayoutInflater.from(parentView.context)
        // If either the menu or the backdrop id is missing, the method returns before inflating
        // anything, so no rows are added.
        val menu = parentView.findViewById<FloatingActionsMenu>(menuId) ?: return
        val backdropView = parentView.findViewById<View>(backdropId) ?: return

        for (fabItem in floatingActionButtonList) {
            val fabItemView = inflater.inflate(R.layout.z, menu, false)
            val label = fabItemView.findViewById<TextView>(R.id.W5)!!
            val icon = fabItemView.findViewById<ImageView>(R.id.c2)!!
            label.setText(getStringResource(fabItem.labelRes))
            icon.loadDrawableRes(fabItem.iconRes)
            fabItemView.setCydenoClickListener { onItemClicked(menu, fabItem, it) }
            menu.addButton(fabItemView)
        }

        menu.refreshLabels()
        menu.collapseImmediately()
        menu.invalidate()

        menu.setOnFloatingActionsMenuUpdateListener(object :
            FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {

            override fun onMenuExpanded() {
                backdropView.setCydenoClickListener {
                    onBackdropClicked(menu, it)
                }
                backdropView.setBackgroundColor(getColorCompat(R.color.M1))
            }

            override fun onMenuCollapsed() {
                // Turning off clickability stops the hidden backdrop from taking taps while the
                // menu is closed. The next expand sets a click handler on it again.
                backdropView.setBackgroundColor(Color.TRANSPARENT)
                backdropView.isClickable = false
            }
        })
        menu.collapseImmediately()
    }

    private fun onBackdropClicked(menu: FloatingActionsMenu, view: View) {
        menu.collapse()
    }

    private fun onItemClicked(
        menu: FloatingActionsMenu,
        fabItem: FloatingActionMenuModel,
        view: View
    ) {
        // The menu starts collapsing before the model's callback runs, so it is already closing
        // even if the callback navigates away or fails.
        menu.collapse()
        fabItem.clickListener()
    }
}
