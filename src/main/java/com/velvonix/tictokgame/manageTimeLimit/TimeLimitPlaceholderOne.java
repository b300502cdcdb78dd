/*
 * Empty final class with no members, code or behaviour.
 */
package com.velvonix.tictokgame.manageTimeLimit;

public final class TimeLimitPlaceholderOne {
}
