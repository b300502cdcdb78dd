/*
 * Maps each streak period to the lowercase string held in value.
 */
package com.velvonix.tictokgame.model.winzostreak

enum class StreakType(val value: String) {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
}
