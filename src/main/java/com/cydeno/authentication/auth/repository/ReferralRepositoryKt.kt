/*
 * Holds one auth API service in a Lazy, so MainApiModule's creation runs on first access and later
 * getAuthApiService calls reuse that instance.
 */
package com.cydeno.authentication.auth.repository

import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.cydeno.authentication.auth.remote.AuthApiService

private val authApiLazy: Lazy<AuthApiService> = lazy {
    createAuthApiService()
}

fun getAuthApiService() = getLazyAuthApiService()

fun createAuthApiService() =
    MainApiModule.instance.getApiService(AuthApiService::class.java)

fun getLazyAuthApiService() = authApiLazy.value
