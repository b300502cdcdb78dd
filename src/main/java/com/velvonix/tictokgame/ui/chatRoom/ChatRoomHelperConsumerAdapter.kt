package com.velvonix.tictokgame.ui.chatRoom

import io.reactivex.functions.Consumer

/**
 * Adaptador que permite pasar una función de Kotlin como consumidor de RxJava
 */
internal class ChatRoomHelperConsumerAdapter(private val function: Function1<Any?, Unit>) : Consumer<Any?> {
    /**
     * Forwards each emitted item to the wrapped function unchanged.
     */
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
