/*
 * Renders a language picker: a gradient background with a top image, a header naming the selected
 * language, a two-column grid of language items, and a continue button pinned to the bottom. The
 * caller owns the selected and downloading indices as State<Int> and gets taps back through
 * onSelect and onContinue. The header, grid and button each read selectedIndexState, so a change
 * to it refreshes all three. The button is a classic Android view, so its label is set through a
 * remembered reference rather than by recomposition.
 */
package com.cydeno.authentication.ui.screens

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.velvonix.tictokgame.compose.ZoAsyncImage
import com.velvonix.tictokgame.compose.utils.GradientOrientation
import com.velvonix.tictokgame.compose.utils.gradientShapeDrawable
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.cydeno.authentication.R
import com.cydeno.authentication.ui.model.LanguagesData
import com.cydeno.uitoolkit.R as UiToolkitR
import com.cydeno.uitoolkit.ui.ButtonType
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.uitoolkit.utils.enableRippleAndPop

@Composable
fun LanguageScreen(
    modifier: Modifier,
    languagesData: List<LanguagesData>,
    selectedIndexState: State<Int>,
    downloadingIndexState: State<Int>,
    onSelect: (Int) -> Unit,
    onContinue: () -> Unit
) {
    // The caller's modifier is the base for this background and again for every child below, so
    // anything the caller passes is applied at each of those levels, not only at the root.
    val backgroundModifier = modifier.fillMaxSize().gradientShapeDrawable(
        orientation = GradientOrientation.TOP_BOTTOM,
        startColor = colorResource(id = UiToolkitR.color.z2),
        endColor = colorResource(id = R.color.g)
    )

    Box(
        modifier = backgroundModifier
    ) {
        // The 1080/1620 ratio makes the image height 1.5 times its width, so a 400dp-wide screen
        // gives a 600dp-tall image, cropped to fill. It is drawn first, so the column and button
        // sit on top of it.
        ZoAsyncImage(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(1080f / 1620f)
                .align(Alignment.TopCenter),
            url = buildAppDrawableUrl("no_land_support/bg_language_top.png"),
            scale = ContentScale.Crop
        )
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SelectedLanguageText(
                languages = languagesData,
                selectedIndex = selectedIndexState,
                modifier = modifier
            )
            // weight(1f) gives the grid all the height left below the header, and the grid scrolls
            // within that space.
            LanguageGrid(
                languages = languagesData,
                selectedIndex = selectedIndexState,
                downloadingIndex = downloadingIndexState,
                onLanguageSelect = onSelect,
                modifier = modifier.weight(1f)
            )
        }
        // Declared after the column in the Box, so it draws over the grid. The grid's 100dp bottom
        // padding exceeds this button's 52dp height plus 32dp of vertical padding, so the last row
        // can scroll clear of it.
        ContinueButton(
            languages = languagesData,
            selectedIndex = selectedIndexState,
            onContinue = onContinue,
            modifier = modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 20.dp, vertical = 16.dp)
        )
    }
}

@Composable
private fun SelectedLanguageText(
    languages: List<LanguagesData>,
    selectedIndex: State<Int>,
    modifier: Modifier
) {
    // Reading the value here subscribes this composable to selection changes and gives remember
    // its key, so the header text is recomputed only when the list or the index changes. An index
    // outside the list, such as -1, gives an empty header.
    val idx = selectedIndex.value
    val headerText = remember(languages, idx) {
        languages.getOrNull(selectedIndex.value)?.itemText ?: ""
    }
    val fontFamily = FontFamily(Font(UiToolkitR.font.a))
    Text(
        text = headerText,
        color = Color.LightGray,
        fontSize = 20.sp,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = modifier.fillMaxWidth()
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 8.dp)
    )
}

@Composable
private fun LanguageGrid(
    languages: List<LanguagesData>,
    selectedIndex: State<Int>,
    downloadingIndex: State<Int>,
    onLanguageSelect: (Int) -> Unit,
    modifier: Modifier
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 36.dp, end = 36.dp, bottom = 100.dp)
    ) {
        // Items are keyed by languageId so per-item state follows each language if the list is
        // reordered; lazy grid keys must be unique. Each item compares its own position with the
        // selected index and passes that position back to onLanguageSelect when tapped.
        itemsIndexed(
            items = languages,
            key = { _, it -> it.languageId }
        ) { idx, lang ->
            LanguageItem(
                modifier = modifier,
                isSelected = idx == selectedIndex.value,
                data = lang,
                downloadingIndex = downloadingIndex,
                onClick = { onLanguageSelect(idx) }
            )
        }
    }
}

@Composable
private fun ContinueButton(
    languages: List<LanguagesData>,
    selectedIndex: State<Int>,
    onContinue: () -> Unit,
    modifier: Modifier
) {
    // Holds the view built by the factory so the effect below can set its label; it stays null
    // until the factory runs.
    val cydenoButtonRef = remember { mutableStateOf<CydenoButton?>(null) }

    // Keyed on the language list and the selected index, so the label changes when either changes.
    // An index outside the list leaves the button text empty.
    LaunchedEffect(languages, selectedIndex.value) {
        val btnText = languages.getOrNull(selectedIndex.value)?.buttonText ?: ""
        // While the reference is still null the assignment is skipped, and the label stays unset
        // until the effect runs again.
        cydenoButtonRef.value?.text = btnText
    }

    AndroidView(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        factory = { context ->
            CydenoButton(context).apply {
                buttonType = ButtonType.BUTTON_TYPE_PRIMARY_BIG
                // The label is shown in upper case, and a label too long for one line is cut with
                // a trailing ellipsis.
                isAllCaps = true
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                enableRippleAndPop(UiToolkitR.drawable.bg_ripple_pop, 0.95f, 0.95f, 80L, 160L)
                setOnClickListener { onContinue() }
            }.also { cydenoButtonRef.value = it }
        }
    )
}
