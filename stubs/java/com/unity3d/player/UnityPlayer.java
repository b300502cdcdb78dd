// Stand-in for the Unity player view (the Unity AAR is not served): takes the messages the app sends.
package com.unity3d.player;

import android.app.Activity;
import android.view.InputEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    /** The activity that hosts the player, as Unity keeps it. */
    public static Activity currentActivity;
    /** Every message sent to a scene, as "scene|method|json", oldest first. */
    public static final List<String> sentMessages = new ArrayList<>();

    private final IUnityPlayerLifecycleEvents lifecycleEvents;
    private boolean paused;

    public UnityPlayer(Activity activity, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(activity);
        currentActivity = activity;
        this.lifecycleEvents = lifecycleEvents;
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        synchronized (sentMessages) {
            sentMessages.add(gameObject + "|" + methodName + "|" + message);
        }
    }

    public View getView() {
        return this;
    }

    public boolean injectEvent(InputEvent event) {
        return event != null;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public void lowMemory() {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void unload() {
        lifecycleEvents.onUnityPlayerUnloaded();
    }

    public void quit() {
        lifecycleEvents.onUnityPlayerQuitted();
        if (currentActivity != null && currentActivity == getContext()) currentActivity = null;
    }
}
