/*
 * Lets the host activity drive a web or Unity helper through one type: attach it to a frame, pass
 * config and scene messages, and forward input, focus and memory signals.
 */
package com.cydeno.baazi.ui.base

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.cydeno.model.AdditionalGameConfig

/**
 * Contract allowing the host activity to interact with different engine implementations.
 */
interface GameEngineInterface {
    fun attachToContainer(container: FrameLayout): View
    fun applyConfig(gameConfig: AdditionalGameConfig)

    fun onTouch(event: MotionEvent): Boolean
    fun onGenericMotion(event: MotionEvent): Boolean
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
    fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean
    fun onTrimMemory(level: Int)
    fun onWindowFocusChanged(hasFocus: Boolean)

    /**
     * The host activity calls this only for ACTION_MULTIPLE key events.
     */
    fun dispatchKeyEvent(event: KeyEvent): Boolean
    fun sendMessageToScene(scene: String, method: String, json: String)
}
