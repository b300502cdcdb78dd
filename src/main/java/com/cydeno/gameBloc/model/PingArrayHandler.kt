package com.cydeno.gameBloc.model

class PingArrayHandler(private val capacity: Int) {
    private val pings: ArrayDeque<Long> = ArrayDeque()

    /** Appends a ping, dropping the oldest one once the capacity is reached. */
    fun addPing(ping: Long) {
        // Capacity must be positive, or removeFirst runs on an empty deque and throws.
        if (pings.size >= capacity) {
            pings.removeFirst()
        }
        pings.addLast(ping)
    }

    fun getPings(): List<Long> {
        return pings
    }
}
