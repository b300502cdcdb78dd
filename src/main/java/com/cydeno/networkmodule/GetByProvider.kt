package com.cydeno.networkmodule

/**
 * [value] is only computed by the provider when getValue is called, and is kept until the provider changes
 * */
class GetByProvider<T>(
    _provider: () ->T? = {null}
) {
    private var value: T? = null
    private var provider: () -> T? = _provider

    fun getValue(
    ): T?
    {
        // A null result is not cached, so the provider runs again until it returns non-null.
        if(value == null)
        {
            value = provider()
        }
        return value
    }

    fun setProvider(provider: ()-> T?)
    {
        // Clearing value makes the next getValue call use the new provider.
        value = null
        this.provider = provider
    }
}
