package com.cydeno.gameBloc.model

class PingArrayHandler(private val capacity: Int) {
    /** The kept pings, oldest first. */
    val pings: ArrayDeque<Long> = ArrayDeque()

    /** Appends a ping, dropping the oldest one once the capacity is reached. */
    fun addPing(ping: Long) {
        // Capacity must be positive, or removeFirst runs on an empty deque and throws.
        if (pings.size >= capacity) {
            pings.removeFirst()
        }
        pings.addLast(ping)
    }

    @JvmName("getPingList")
    fun getPings(): List<Long> {
        return pings
    }
}
