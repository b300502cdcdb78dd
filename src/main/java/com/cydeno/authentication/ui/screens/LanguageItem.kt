package com.cydeno.authentication.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvonix.tictokgame.compose.ZoAsyncImage
import com.cydeno.authentication.ui.model.LanguagesData

/**
 * One tile of the language grid: the language's image and name, outlined when selected. While the
 * selected language's strings download (downloadingIndex is not -1) the tile shows a spinner.
 */
@Composable
fun LanguageItem(
    modifier: Modifier,
    isSelected: Boolean,
    data: LanguagesData,
    downloadingIndex: State<Int>,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = modifier
            .padding(8.dp)
            .fillMaxWidth()
            .aspectRatio(1f)
            .border(if (isSelected) 2.dp else 1.dp, if (isSelected) Color(0xFFFFC107) else Color.DarkGray, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            ZoAsyncImage(
                modifier = Modifier.size(56.dp),
                url = data.languageImage,
                scale = ContentScale.Fit
            )
            Text(
                text = data.languageName,
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        if (isSelected && downloadingIndex.value != -1) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp).align(Alignment.TopEnd).padding(4.dp))
        }
    }
}

/**
 * The grid renderer's form of the tile: the spinner follows isDownloadInProgress; the tile is
 * outlined while isRowItemStable holds (the row's choice has settled on it).
 */
@Composable
fun LanguageItem(
    languageData: LanguagesData,
    isDownloadInProgress: State<Boolean>,
    isRowItemStable: State<Boolean>,
    ordinal: Int,
    onSelect: () -> Unit,
    modifier: Modifier,
) {
    LanguageItem(
        modifier = modifier,
        isSelected = isRowItemStable.value,
        data = languageData,
        downloadingIndex = androidx.compose.runtime.remember(ordinal) {
            androidx.compose.runtime.derivedStateOf { if (isDownloadInProgress.value) ordinal else -1 }
        },
        onClick = onSelect,
    )
}
