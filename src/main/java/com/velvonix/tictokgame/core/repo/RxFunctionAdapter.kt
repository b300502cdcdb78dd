/*
 * Adapts a Kotlin function to an RxJava Function, so each applied value returns whatever the
 * callback produces.
 */
package com.velvonix.tictokgame.core.repo

import io.reactivex.annotations.NonNull
import io.reactivex.functions.Function

class RxFunctionAdapter(
    private val callback: (data: Any) -> Any,
) : Function<Any, Any> {
    override fun apply(@NonNull value: Any): Any = callback(value)
}
