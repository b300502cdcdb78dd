package com.cydeno.authentication.ui.screens

import com.cydeno.authentication.ui.model.LanguagesData

class LanguageGridItemLookup(
    private val items: List<LanguagesData>,
) : (Int) -> Any? {
    // Content type of a grid cell: the item is read, but no type is given.
    fun getItem(index: Int): Any? {
        // Indexing still throws for an out-of-range index before null is returned.
        items[index]
        return null
    }

    override fun invoke(index: Int): Any? = getItem(index)
}
