/*
 * Pairs a topic name with its payload serializer, and createTopic builds a Unit-typed topic for
 * observing by name only.
 */
package com.velvonix.tictokgame.centralSSE

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

open class SSETopic<T> internal constructor(val topic: String, val serializer: KSerializer<T>)

fun createTopic(
    topicName: String
): SSETopic<Unit> {
    return SSETopic<Unit>(
        topic = topicName,
        serializer = Unit.serializer()
    )
}
