/*
 * Declares an empty final class that has no fields or methods.
 */
package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics;

public final class AnalyticsHolder {
}
