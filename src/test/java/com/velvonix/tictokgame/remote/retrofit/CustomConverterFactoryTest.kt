package com.velvonix.tictokgame.remote.retrofit

import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertNotNull
import org.junit.Test
import retrofit2.Retrofit

class CustomConverterFactoryTest {

    /** A list body is not a Class: the lookup falls through to Gson instead of throwing. */
    @Test
    fun aListBodyGetsTheGsonConverter() {
        val factory = CustomConverterFactory()
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(factory).build()
        val listType = object : TypeToken<List<String>>() {}.type
        assertNotNull(factory.responseBodyConverter(listType, emptyArray(), retrofit))
        assertNotNull(factory.requestBodyConverter(listType, emptyArray(), emptyArray(), retrofit))
    }
}
