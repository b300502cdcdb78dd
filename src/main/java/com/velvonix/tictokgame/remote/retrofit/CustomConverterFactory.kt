/*
 * Picks, per type, either a kotlinx.serialization converter or a Gson converter for Retrofit
 * request and response bodies. A class annotated @Serializable goes through kotlinx unless its
 * KotlinXMigrationFeature annotation names a flag that RemoteConfig.disabledFeatures maps to true,
 * in which case Gson handles it. Types that are not a plain Class, such as a parameterized
 * List<T>, have no annotations read and always use Gson. Both converter methods apply the same
 * test, so a type is encoded and decoded by the same library.
 */
package com.velvonix.tictokgame.remote.retrofit

import com.velvonix.tictokgame.remote.RemoteConfig
import java.lang.reflect.Type
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class CustomConverterFactory : Converter.Factory() {

    /**
     * Filled from RemoteConfig.disabledFeatures the first time a migration-annotated type is
     * checked, and not read again while it is non-null.
     */
    private var featureFlags: Map<String, Boolean>? = null
    private val gsonFactory = GsonConverterFactory.create()


    @OptIn(ExperimentalSerializationApi::class)
    private val kotlinXConverterFactory = json.asConverterFactory(
            "application/json".toMediaType()
    )

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Example: a @Serializable class whose KotlinXMigrationFeature lists "x", with
        // disabledFeatures["x"] == true, counts as migrated, so isKotlinX is false and Gson
        // decodes it.
        val migrated = hasMigrationFeature(type)
        val isKotlinX = (type as? Class<*>)?.annotations.orEmpty().any {
            it.annotationClass == Serializable::class && !migrated
        }

        return if (isKotlinX){
            kotlinXConverterFactory.responseBodyConverter(type , annotations ,retrofit )
        } else {
            gsonFactory.responseBodyConverter(type , annotations , retrofit)
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val migrated = hasMigrationFeature(type)
        val isKotlinX = (type as? Class<*>)?.annotations.orEmpty().any { it.annotationClass == Serializable::class && !migrated }
        return if (isKotlinX){
            kotlinXConverterFactory.requestBodyConverter(type ,parameterAnnotations , methodAnnotations , retrofit)
        } else {
            gsonFactory.requestBodyConverter(type , parameterAnnotations , methodAnnotations , retrofit)
        }
    }

    private fun hasMigrationFeature(type: Type): Boolean {
        return (type as? Class<*>)?.annotations.orEmpty().any { annotation ->
            if (annotation is KotlinXMigrationFeature) {
                // If RemoteConfig yields null, the field stays null, so the lookup is repeated on
                // the next annotated type and every flag reads as not true meanwhile.
                if (featureFlags == null) {
                    featureFlags = RemoteConfig.disabledFeatures
                }
                val flags = featureFlags
                annotation.names.any { name -> flags?.get(name) == true }
            } else false
        }
    }

    companion object {
        /**
         * Shared with DynamicBaseUrlInterceptor for decoding domain-switch bodies. Unknown keys
         * are dropped, non-strict JSON is accepted, defaults are written on encode, and null
         * properties are left out.
         */
        val json = Json { configureJson() }

        private fun JsonBuilder.configureJson() {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
            explicitNulls = false
        }
    }
}
