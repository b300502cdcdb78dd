package com.velvonix.tictokgame.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.remote.isAlwaysFalse
import com.velvonix.tictokgame.utils.parseColorOrDefault

/** Có bật highlight recompose hay không. */
fun isHighlightEnabled(): Boolean = isAlwaysFalse()


/**
 * @param url           URL ảnh. null / blank → chỉ hiện placeholder.
 * @param placeholderRes Drawable placeholder (default = ic_default_flag).
 * @param circleCrop    Bo tròn ảnh (default = false).
 * @param scale         ContentScale (default = Crop).
 * @param onError       Callback khi load lỗi.
 * @param onSuccess     Callback khi load thành công.
 */
@Composable
fun ZoAsyncImage(
    modifier: Modifier = Modifier,
    url: String? = null,
    @DrawableRes placeholderRes: Int = R.drawable.ic_default_flag,
    usePlaceholder: Boolean = true,
    circleCrop: Boolean = false,
    scale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
    onError: () -> Unit = {},
    onSuccess: () -> Unit = {},
    colorFilter: ColorFilter? = null,
    /** What to load when no url is given (a url string, Uri, File or resource). */
    model: Any? = null,
    /** Fades the image in once it loads. */
    crossfade: Boolean = true,
    /** Overrides [scale] when given. */
    contentScale: ContentScale? = null,
) {
    // Coil's ImageRequest.Builder needs a Context, so it is read from the current composition.
    val context = LocalContext.current
    
    // Blank urls are sent as null data, so for them only the placeholder can show, and only when
    // usePlaceholder is true.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(url?.takeIf { it.isNotBlank() } ?: model?.takeIf { it !is String || it.isNotBlank() })
            .crossfade(crossfade)
            .apply {
                if (usePlaceholder) placeholder(placeholderRes)
                if (circleCrop) transformations(CircleCropTransformation())
            }
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale ?: scale,
        onError = { onError() },
        onSuccess = { onSuccess() },
        colorFilter = colorFilter
    )
}

/**
 * Chuyển chuỗi màu thành [Color].
 */
fun String?.parseColor(): Color {
    // Null is passed through as is; which color a null or unparsable string gets is decided by
    // parseColorOrDefault.
    return Color(parseColorOrDefault(this))
}

/** Thêm highlight recompose khi tính năng được bật. */
fun Modifier.withRecomposeHighlight() = if (isHighlightEnabled()) this.applyRecomposeHighlighter() else this
