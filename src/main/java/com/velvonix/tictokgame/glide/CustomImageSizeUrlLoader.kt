/*
 * A Glide model loader that accepts any string URL and, when the target size is known, appends
 * width and height query parameters before the wrapped GlideUrl loader fetches it.
 */
package com.velvonix.tictokgame.glide

import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

class CustomImageSizeUrlLoader(
    concreteLoader: ModelLoader<GlideUrl, InputStream>,
    cache: ModelCache<String, GlideUrl>?
) : BaseGlideUrlLoader<String>(concreteLoader, cache) {

    override fun handles(url: String): Boolean {
        return true
    }

    override fun getUrl(baseImageUrl: String, width: Int, height: Int, options: Options?): String {
        return with(Uri.parse(baseImageUrl).buildUpon()) {
            // Glide passes non-positive sizes such as Target.SIZE_ORIGINAL when no size is known,
            // so the URL stays unchanged; a 200x100 target gives ...?width=200&height=100.
            if(width > 0 && height > 0){
                appendQueryParameter("width", width.toString())
                appendQueryParameter("height", height.toString())
            }
            build().toString()
        }
    }

}
