/*
 * Runs a Unity player inside the given activity and forwards key, touch and generic motion events,
 * pause, resume, destroy, memory-trim and focus changes to it. The player is built lazily, so
 * whichever of these calls comes first creates it. attachToContainer puts the player's view into a
 * layout, and sendMessageToScene passes JSON strings into the engine. As a
 * DefaultLifecycleObserver, onPause and onResume pause and resume the player, and onDestroy quits
 * it.
 */
package com.cydeno.baazi.ui.unity

import android.app.Activity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer
import com.cydeno.baazi.ui.base.GameEngineClientCallback
import com.cydeno.baazi.ui.base.GameEngineInterface
import com.cydeno.logger.WLogger
import com.cydeno.model.AdditionalGameConfig

class UnityGameEngineHelper(private val activity: Activity) : GameEngineInterface,
    DefaultLifecycleObserver {

    /**
     * The cast runs at construction, so an activity that does not implement
     * GameEngineClientCallback throws ClassCastException here.
     */
    private val callback: GameEngineClientCallback = activity as GameEngineClientCallback

    /**
     * Kotlin's default lazy is synchronized, so only one player is created even if several threads
     * touch it first.
     */
    private val unityPlayerLazy = lazy { createUnityPlayer() }

    private fun createUnityPlayer(): UnityPlayer {
        return UnityPlayer(activity, object : IUnityPlayerLifecycleEvents {
            override fun onUnityPlayerUnloaded() {
                WLogger.tag(UNITY_GAME_ENGINE_HELPER_ID).logInfo { "onUnityPlayerUnloaded" }
            }

            override fun onUnityPlayerQuitted() {
                WLogger.tag(UNITY_GAME_ENGINE_HELPER_ID).logInfo { "onUnityPlayerQuited" }
            }
        })
    }

    private fun getUnityPlayer(): UnityPlayer {
        return unityPlayerLazy.value
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only ACTION_MULTIPLE key events reach Unity here; every other action is reported as
        // handled (true) without being injected.
        if (event.action == KeyEvent.ACTION_MULTIPLE) return getUnityPlayer().injectEvent(event)
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return getUnityPlayer().injectEvent(event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return getUnityPlayer().injectEvent(event)
    }

    override fun onGenericMotion(event: MotionEvent): Boolean {
        return getUnityPlayer().injectEvent(event)
    }

    override fun onTouch(event: MotionEvent): Boolean {
        return getUnityPlayer().injectEvent(event)
    }

    override fun sendMessageToScene(sceneName: String, methodName: String, json: String) {
        WLogger.tag(UNITY_GAME_ENGINE_HELPER_ID).logInfo { "sendMessageToEngine $sceneName $methodName $json" }
        // Unity's static bridge treats the first argument as the target object name and the second
        // as the method to call with the string payload.
        UnityPlayer.UnitySendMessage(sceneName, methodName, json)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Quitting the player happens before the superclass call; if no earlier call created the
        // player, this access creates it first.
        getUnityPlayer().quit()
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        WLogger.tag(UNITY_GAME_ENGINE_HELPER_ID).logInfo { "onPause" }
        getUnityPlayer().pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        WLogger.tag(UNITY_GAME_ENGINE_HELPER_ID).logInfo { "onResume" }
        getUnityPlayer().resume()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onTrimMemory(level: Int) {
        getUnityPlayer().lowMemory()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        getUnityPlayer().windowFocusChanged(hasFocus)
    }

    override fun attachToContainer(viewGroup: FrameLayout): View {
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Removing the view from this container first lets repeated calls re-add it without a
        // duplicate child; removing a view that is not a child does nothing.
        viewGroup.removeView(getUnityPlayer().view)
        // Index 0 puts the player beneath any other children, so later views draw over it.
        viewGroup.addView(getUnityPlayer().view, 0, lp)
        getUnityPlayer().requestFocus()
        WLogger.tag(UNITY_GAME_ENGINE_HELPER_ID).logInfo { "UnityEngine is added" }
        return getUnityPlayer()
    }

    override fun applyConfig(additionalGameConfig: AdditionalGameConfig) {
        // The passed config is not read; the callback is told at once that it was applied.
        callback.onGameConfigApplied()
    }

    companion object {
        private const val UNITY_GAME_ENGINE_HELPER_ID = "UnityGameEngineHelper"
    }
}
