package com.cydeno.zoTV.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cydeno.zoTV.models.Settings

/**
 * The item content of the profile settings list (an itemsIndexed block): the settings row at the
 * index, then, unless it is the last index of itemsForCount, a 6dp gap and a thin rounded divider.
 */
class ProfileSettingsListItemsIndexed3(
    val items: List<Settings>,
    val modifier: Modifier,
    val onClick: (settings: Settings) -> Unit,
    val itemsForCount: List<Settings>) {

    @Composable
    fun Content(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items.
        val item = items[index]
        ProfileSettingsItemDelegate(modifier, item, onClick)
        // The divider is skipped only at the last index of itemsForCount, so that list must
        // match items in size or a divider appears after the final row.
        if (index != itemsForCount.lastIndex) {
            Spacer(modifier.height(6.dp))
            Box(
                modifier.fillMaxWidth()
                    .height(0.5.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color.White.copy(alpha = 0.2f))
            )
        }
    }
}
