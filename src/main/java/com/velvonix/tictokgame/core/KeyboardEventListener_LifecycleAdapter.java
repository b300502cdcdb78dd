/*
 * Routes lifecycle events to a KeyboardEventListener fixed at construction: ON_RESUME goes to
 * onLifecycleResume, ON_PAUSE goes to onLifecyclePause, and every other event is ignored.
 */
package com.velvonix.tictokgame.core;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class KeyboardEventListener_LifecycleAdapter implements GeneratedAdapter {

    public final KeyboardEventListener keyboardEventListener;

    public KeyboardEventListener_LifecycleAdapter(KeyboardEventListener keyboardEventListener) {
        this.keyboardEventListener = keyboardEventListener;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean hasLastCalledMethod, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // When this flag is true the method returns before looking at the event, so no listener
        // method runs.
        if (hasLastCalledMethod) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // Without a logger the call always goes ahead; with one, approveCall must first allow
            // this method name with call type 1.
            if (!hasLogger || logger.approveCall("onLifecycleResume", 1)) {
                keyboardEventListener.onLifecycleResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onLifecyclePause", 1)) {
                keyboardEventListener.onLifecyclePause();
            }
            return;
        }
    }
}
