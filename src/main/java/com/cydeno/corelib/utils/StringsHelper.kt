/*
 * Looks up Android string resources by name, returning the key itself when none exists, and sends
 * getLocalizedString through a provider that defaults to this object. init must run first:
 * getContext throws without a context, and the provider is lateinit.
 */
package com.cydeno.corelib.utils

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object  StringsHelper : LocalizeStringProviderInterface {
    private var appContext : Context? = null
    private lateinit var dynamicStringFetchListener : LocalizeStringProviderInterface

    private fun getContext(): Context = appContext ?: throw RuntimeException("StringsHelper: is not initalised")

    override fun localizeFormat(key: String, vararg arg: Any): String {
        val id = getContext().resources.getIdentifier(key, "string", getContext().packageName)
        // getIdentifier returns 0 when no such string resource exists
        return if(id == 0){
            key
        }else {
            // With no arguments, getString(id) returns the raw text, so a literal % in the
            // resource is not treated as a format specifier.
            if(arg.isEmpty()) getContext().resources.getString(id)
            else getContext().resources.getString(id,*arg)
        }
    }

    fun getLocalizedString(stringResId: StringRes, vararg formatArgs: Any): String {
        return dynamicStringFetchListener.localizeFormat(stringResId.id,*formatArgs)
    }

    fun init(languageContext : Context, listener : LocalizeStringProviderInterface?){
        appContext = languageContext
        dynamicStringFetchListener = listener ?: this
    }
}
