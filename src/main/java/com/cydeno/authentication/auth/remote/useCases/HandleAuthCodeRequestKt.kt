/*
 * Top-level null and empty-string placeholders used in the auth code request body.
 */
@file:JvmName("HandleAuthCodeRequestKt")

package com.cydeno.authentication.auth.remote.useCases

val nullValue = null

val emptyValue = ""
