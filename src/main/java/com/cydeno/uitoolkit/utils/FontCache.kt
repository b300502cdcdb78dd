/*
 * Keeps a process-wide map from each Font to its Typeface, filled by one background batch that
 * fetches every Font entry in parallel through FontFetcher. A lookup that misses starts that batch
 * and returns the bundled R.font.f meanwhile. If a view was passed and the batch is still running,
 * the real typeface is posted to that view on the main thread once the batch completes.
 * loadFontsBlocking lets a coroutine wait for the batch instead.
 */
package com.cydeno.uitoolkit.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.cydeno.uitoolkit.FontFetcher
import com.cydeno.uitoolkit.R
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FontCache {
    private val typefaces = ConcurrentHashMap<Font, Typeface>()
    private val fetcher = FontFetcher()
    /**
     * The one running batch; loadFonts checks isActive so callers share it rather than starting
     * another.
     */
    private var fontLoadJob: Job? = null
    private val MAIN_HANDLER by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * True only when every Font entry has a cached typeface, because cacheFonts skips null
     * results.
     */
    private val isFullyLoaded: Boolean
        get() = typefaces.size == Font.entries.size

    fun findFont(
        fontName: String,
        textWeight: TextWeight,
        textWidth: TextWidth,
        italic: Boolean
    ): Font? {
        // First entry matching all four attributes, or null when none does.
        return Font.entries.find {
            it.type == fontName &&
                    it.weight == textWeight &&
                    it.italic == italic &&
                    it.width == textWidth
        }
    }

    @JvmOverloads
    fun getTypeface(context: Context, font: Font, view: TextView? = null): Typeface? {
        return loadTypeface(context, font, view, null)
    }

    @JvmOverloads
    fun loadTypeface(
        context: Context,
        font: Font,
        view: TextView? = null,
        onLoaded: ((Typeface) -> Unit)? = null
    ): Typeface? {
        return getCachedTypeface(font) ?: run {
            loadFonts(context)
            // onLoaded runs only on this path, in the job's completion callback rather than on the
            // main thread, and only when a view was given.
            if (fontLoadJob?.isActive == true && view != null) {
                // Held weakly so a pending load does not keep the view alive.
                val viewRef = WeakReference(view)
                // Applies the font to the view once the running load has finished
                fontLoadJob?.invokeOnCompletion {
                    val cachedFont = getCachedTypeface(font)
                    if (cachedFont != null) {
                        onLoaded?.invoke(cachedFont)
                        MAIN_HANDLER.post {
                            val tv = viewRef.get()
                            if (tv != null && tv.isAttachedToWindow) {
                                tv.typeface = getCachedTypeface(font)
                            }
                        }
                    }
                }
            }
            // Returned on every miss, even when the real typeface will be applied later.
            return ResourcesCompat.getFont(context, R.font.f)
        }
    }

    private fun getCachedTypeface(font: Font): Typeface? {
        return typefaces[font]
    }

    fun fetchFont(context: Context, font: Font) {
        GlobalScope.launch(Dispatchers.IO) {
            // The result is discarded, so this call never adds to typefaces.
            fetcher.fetchFontBlocking(context, font)
        }
    }

    fun loadFonts(context: Context) {
        if (fontLoadJob?.isActive == true) return
        fontLoadJob = GlobalScope.launch(Dispatchers.IO) {
            internalLoadFonts(context)
        }
    }

    private suspend fun internalLoadFonts(context: Context): List<Pair<Font, Typeface?>> {
        return withContext(Dispatchers.IO) {
            val deferreds = Font.entries.map { font ->
                async {
                    font to fetcher.fetchFontBlocking(context, font)
                }
            }
            deferreds.awaitAll()
        }.also {
            // A complete cache is left as is, so a repeated load does not clear it.
            if (!isFullyLoaded) {
                cacheFonts(it)
            }
        }
    }

    suspend fun loadFontsBlocking(context: Context): Boolean {
        if (isFullyLoaded) {
            return true
        }

        val result = internalLoadFonts(context)

        // result holds one pair per Font entry, null typefaces included.
        return result.size == Font.entries.size
    }

    private fun cacheFonts(result: List<Pair<Font, Typeface?>>) {
        // Replaces the whole cache with this batch; with 10 entries and 1 null typeface, 9 are
        // stored, isFullyLoaded stays false and the next load refetches all.
        typefaces.clear()
        result.forEach { (font, typeface) ->
            typeface?.let {
                typefaces[font] = it
            }
        }
    }
}
