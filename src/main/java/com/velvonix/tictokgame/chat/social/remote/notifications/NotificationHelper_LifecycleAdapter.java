/*
 * Connects a NotificationHelper to the androidx GeneratedAdapter contract so that lifecycle
 * dispatch can reach the helper's foreground and background hooks. It holds no state beyond the
 * helper it was built with.
 */
package com.velvonix.tictokgame.chat.social.remote.notifications;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Maps lifecycle events to the helper: ON_START calls the foreground hook and ON_STOP calls the
 * background hook. Every other event is ignored.
 */
public class NotificationHelper_LifecycleAdapter implements GeneratedAdapter {

    /**
     * This is the receiver of both hooks. It is set once in the constructor and never replaced.
     */
    public final NotificationHelper helper;

    public NotificationHelper_LifecycleAdapter(NotificationHelper helper) {
        this.helper= helper;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny have no handling here, so they return before any event check.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the hook runs directly. With a logger, the hook runs only when
            // approveCall accepts this method name and call type.
            if (!hasLogger || logger.approveCall("onEnterForeground$app", 1)) {
                helper.onEnterForeground$app();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onEnterBackground$app", 1)) {
                helper.onEnterBackground$app();
            }
            return;
        }
    }
}
