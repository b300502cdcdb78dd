package com.cydeno.fantasyleague.enums

enum class MatchStatus(val type: Int) {
    None(0),
    UpComing(1),
    Live(2),
    Completed(3),
    ;

    companion object {
        fun fromId(id: Int) = entries.find { it.type == id } ?: None

        fun fromType(type: Int) = fromId(type)

        fun fromStatus(status: Int) = fromId(status)

        fun fromValue(value: Int) = fromId(value)
    }
}
