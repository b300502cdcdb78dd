/*
 * Holds the latest language widget and the chosen language code, and hands out copies in which
 * each card's isSelected flag reflects that code. updateWidget stores incoming data and keeps the
 * selection as long as its code still appears among the cards.
 */
package com.cydeno.zoTV.utils

import com.cydeno.zoTV.models.LanguageCardUIModel
import com.cydeno.zoTV.models.LanguageWidgetUIModel

class LanguageManager {

    private var selectedLanguageCode: String? = null
    private var widget: LanguageWidgetUIModel? = null

    fun updateWidget(newWidget: LanguageWidgetUIModel): LanguageWidgetUIModel? {
        if(widget != null){
            // case 1: same widget data (no need to update)
            if(areCardsEqual(widget!!.widgetDataList, newWidget.widgetDataList))
                // Identical cards keep the stored widget, even if other fields of newWidget
                // differ.
                return getWidgetWithSelection()
            // case 2: data changed then we clear user's selection
            val existingCodes = newWidget.widgetDataList.map { it.languageCode }.toSet()
            selectedLanguageCode?.let {
                if(!existingCodes.contains(it)) selectedLanguageCode = null
            }
        }

        // On the first call there is no stored widget, so a code set earlier is kept without
        // checking.
        widget = newWidget
        return getWidgetWithSelection()
    }

    fun getSelectedLanguageCode(): String? = selectedLanguageCode

    fun setSelectedLanguageCode(languageCode: String){
        // The code is not checked against the cards; if none matches, no card is marked.
        selectedLanguageCode = languageCode
    }

    fun getWidgetWithSelection() : LanguageWidgetUIModel? {
        if(widget == null) return null

        // Returns copies, so the stored widget is never marked.
        return widget?.copy(widgetDataList = widget!!.widgetDataList.map {
            it.copy(isSelected = it.languageCode == selectedLanguageCode)
        })
    }

    private fun areCardsEqual(listA: List<LanguageCardUIModel>, listB: List<LanguageCardUIModel>): Boolean {
        // The comparison depends on order: the same cards in a different order count as changed.
        if (listA.size != listB.size) return false
        return listA.zip(listB).all { (a, b) ->
            a.languageCode == b.languageCode && a.image == b.image
        }
    }
}
