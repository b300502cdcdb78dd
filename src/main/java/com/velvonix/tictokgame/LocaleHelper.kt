/*
 * Switches the app's locale and reports progress of loading strings for it. changeLanguage applies
 * the locale, optionally posts a clear-app-data event carrying the new language, then returns
 * StringsHelper's flow of fetch states. applyLocale picks the API 24+ path, which builds a new
 * configuration context, or the legacy path, which updates the passed context's resources in
 * place. Both paths set the JVM default locale, and BaseUI.setLocale is called afterwards.
 * applyUserLocale runs the same steps with the stored user values.
 */
package com.velvonix.tictokgame

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.stringsModule.StringsFetchState
import com.cydeno.stringsModule.StringsHelper
import java.util.Locale
import kotlinx.coroutines.flow.Flow

object LocaleHelper {
    val TAG: String = LocaleHelper::class.java.simpleName

     fun changeLanguage(
        context: Context?,
        language: String,
        iso2Code: String,
        clearAppData: Boolean,
        isForced: Boolean
    ): Flow<StringsFetchState> {
        // The returned context is discarded here, so this call matters only for the default
        // locale, the resource update and BaseUI.
        applyLocale(context!!, language, iso2Code)
        if (clearAppData) {
            EventX.post(
                ClearAppDataBase(
                    ClearAppDataBase.LanguageChange(
                        language
                    )
                )
            )
        }
        return StringsHelper.changeLocale(language, iso2Code, isForced)
    }



    val language: String
        get() {
            // The chosen language is stored through setDeviceId and read back as countryCode (as
            // the language screens read it); User.language holds the country's iso2 code.
            var languageCode =
                User.defaultUser.countryCode
            // A null or empty countryCode falls back to English; for example, "" yields the EN
            // language code.
            if (!TextUtils.isEmpty(languageCode)) {
                return languageCode!!
            }
            languageCode = LangUtils.LANGUAGE.EN.languageCode
            return languageCode
        }

    fun applyUserLocale(context: Context?): Context? {
        val user = User.defaultUser
        // The language comes from the getter above, and the region comes from user.language.
        return applyLocale(context, language, user.language)
    }

    fun applyLocale(context: Context?, language: String, iso2Code: String): Context? {
        // A null context returns null before the default locale or BaseUI is touched.
        if (context == null) {
            return null
        }
        var ctx: Context?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ctx = applyLocaleApi24(context, language, iso2Code)
        } else {
            ctx = applyLocaleLegacy(context, language, iso2Code)
        }
        BaseUI.setLocale(language, iso2Code)
        return ctx
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun applyLocaleApi24(context: Context, language: String, region: String): Context {
        // For example, ("en", "US") gives the locale en_US.
        val locale = Locale(language, region)
        Locale.setDefault(locale)

        val configuration: Configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        // Only this new context carries the locale, so callers must use the returned value.
        return context.createConfigurationContext(configuration)
    }

    fun applyLocaleLegacy(context: Context, language: String, region: String): Context {
        val locale = Locale(language, region)
        Locale.setDefault(locale)

        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        // The resources are changed in place, which is why the same context is returned.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
