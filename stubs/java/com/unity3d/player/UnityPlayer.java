// Stand-in for the Unity player view (the Unity AAR is not served): takes the messages the app sends, and
// when the app hands it a table it says that the game has loaded, as the engine does.
package com.unity3d.player;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.InputEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONObject;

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
        if (isTableFound(message)) loadGame(currentActivity);
    }

    /** The table found (type 3, TableFound, with its tableInfo): the game that the engine is to load. */
    private static boolean isTableFound(String message) {
        try {
            JSONObject json = new JSONObject(message);
            return json.optInt("type") == 3 && json.has("tableInfo");
        } catch (Exception notJson) {
            return false;
        }
    }

    /**
     * The engine's part of loading a game: it tells the app that the engine (EngineLoaded, 1) and the game's
     * assets (GameAssetsLoaded, 11) have loaded, through the activity's sendToGameServer, as the engine calls it.
     */
    private static void loadGame(Activity activity) {
        if (activity == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            sendToApp(activity, "{\"type\":1}");
            sendToApp(activity, "{\"type\":11}");
        });
    }

    private static void sendToApp(Activity activity, String packet) {
        try {
            activity.getClass().getMethod("sendToGameServer", String.class).invoke(activity, packet);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the engine's activity takes no packets", e);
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
