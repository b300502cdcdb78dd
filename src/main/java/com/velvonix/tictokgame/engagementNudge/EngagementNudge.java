/*
 * Declares a final class with no members of its own.
 */
package com.velvonix.tictokgame.engagementNudge;

public final class EngagementNudge {
}
