/*
 * Wraps any non-null value in a successful Retrofit Response.
 */
package com.velvonix.tictokgame.core.repo

import retrofit2.Response

val GetDataWrapper: (Any) -> Response<Any> = { Response.success(it) }
