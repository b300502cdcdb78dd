/*
 * Kinds of analytics event, each tied to a fixed integer code.
 */
package com.velvonix.tictokgame.analytics

enum class EventType(val type: Int){
    CLICK(1),
    TOUCH(2),
    SCREEN(3),
    API(4),
    VIEW(5),
    EVENT(6),
    DEBUG_LOGS(7),
}
