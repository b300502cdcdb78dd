package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.Geocoder
import java.util.Locale

/*
 * Factory that constructs a Geocoder instance for the given Context using Locale.US.
 */
class GeocoderFactory(private val context: Context) : (SingletonHolder) -> Geocoder {
    /**
     * A new Geocoder is built on every call. Locale.US fixes the language of results whatever the
     * device locale is.
     */
    override fun invoke(holder: SingletonHolder): Geocoder {
        return Geocoder(context, Locale.US)
    }
}
