/*
 * Adapts a Kotlin callback to an RxJava Consumer, forwarding each accepted item to it.
 */
package com.velvonix.tictokgame.core.repo

import io.reactivex.functions.Consumer

class RxConsumerAdapter(
    private val callback: (t: Any) -> Unit,
) : Consumer<Any> {
    override fun accept(t: Any) {
        callback(t)
    }
}
