/*
 * Hosts one game engine inside an activity and forwards input, focus, memory-trim and lifecycle
 * signals to it. In onCreate the layout is inflated, system-bar and keyboard insets are padded
 * onto the primary frame, and initGameEngine picks the engine, places an optional subclass view in
 * the tertiary frame and attaches the engine to the secondary frame. Every input and engine method
 * depends on that engine having been set first. Multi-window use raises a blocking dialog whose
 * only button finishes the activity.
 */
package com.cydeno.baazi.ui.base

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.AppRemoteConfig
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.baazi.databinding.ActivityGameEngineBaseBinding
import com.cydeno.baazi.ui.unity.UnityGameEngineHelper
import com.cydeno.baazi.ui.web.WebGameEngineHelper
import com.cydeno.logger.WLogger
import com.cydeno.model.AdditionalGameConfig
import com.cydeno.model.CommunicationEvent
import com.cydeno.util.GameEngine
import kotlinx.coroutines.launch

/**
 * Base activity for hosting game engine instances (Unity/Web).
 * Handles engine lifecycle, multi-window constraints, non-game view injection, and exit flows.
 */
abstract class GameEngineBaseActivity : AppCompatActivity() {
    /**
     * Assigned only in initGameEngine; reading it before that, for example from an input callback
     * before onCreate has run, throws because it is lateinit.
     */
    private lateinit var gameEngine: GameEngineInterface
    /**
     * Set in onCreate; its primaryFrame takes the inset padding, secondaryFrame holds the engine
     * and tertiaryFrame holds the subclass view.
     */
    lateinit var binding: ActivityGameEngineBaseBinding

    /**
     * Provide the concrete engine type required by this host.
     */
    abstract fun createGameEngineType(): GameEngine

    /**
     * Optional hook for subclasses to supply a view that is added to the non-game container.
     */
    open fun createNonGameView(parentView: ViewGroup): View? = null

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only ACTION_MULTIPLE key events go to the engine; all others take the normal activity
        // path, which reaches onKeyDown and onKeyUp below.
        return if (event.action == KeyEvent.ACTION_MULTIPLE) gameEngine.dispatchKeyEvent(event)
        else super.dispatchKeyEvent(event)
    }

    fun setupInsetsListener(view: View) {
        // Replaces any earlier listener on this view and re-pads it each time new insets arrive.
        ViewCompat.setOnApplyWindowInsetsListener(view) { view, windowInsets ->
            applyInsetsPadding(view,windowInsets)
        }
        // Asks for a fresh insets pass so padding is applied even if insets were dispatched before
        // the listener was set.
        ViewCompat.requestApplyInsets(view)
    }

    /**
     * Displays warning dialog when app running in multi-window environment
     */
    fun showMultiWindowWarning() {
        // isInMultiWindowMode exists only from API 24, so older devices never see this dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isInMultiWindowMode) {
                // The dialog cannot be dismissed with back or an outside tap; its one button
                // routes to onExitDialogConfirmed, which ends the activity.
                AlertDialog.Builder(this)
                    .setTitle(R.string.multi_window_dialog_title.getStringFromHelper())
                    .setMessage(R.string.multi_window_dialog_message.getStringFromHelper())
                    .setCancelable(false)
                    .setPositiveButton(R.string.multi_window_dialog_button) { dialog, which ->
                        onExitDialogConfirmed(this, dialog, which)
                    }.show()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-checks after each configuration change the activity handles, in addition to the check
        // in onResume.
        showMultiWindowWarning()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameEngineBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Insets are padded onto the primary frame rather than the root view.
        setupInsetsListener(binding.primaryFrame)

        AppRemoteConfig.clearCache(refresh = false, base = null)
        // Must run after binding is set, because initGameEngine reads the frames from it.
        initGameEngine(createGameEngineType())

        println("cloud - GameEngineBaseActivity created")
    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        // The engine alone decides whether generic motion is consumed; the activity's default
        // handling is skipped.
        return gameEngine.onGenericMotion(event)
    }

    /**
     * super.onKeyDown is never called, so the activity's default key handling does not run and the
     * engine's result decides consumption.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        gameEngine.onKeyDown(keyCode, event)

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean =
        gameEngine.onKeyUp(keyCode, event)

    override fun onResume() {
        super.onResume()
        showMultiWindowWarning()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The engine alone decides whether the touch is consumed.
        return gameEngine.onTouch(event)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The engine is told after the activity's own trim handling has run.
        gameEngine.onTrimMemory(level)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        gameEngine.onWindowFocusChanged(hasFocus)
    }

    fun getGameEngine(): GameEngineInterface {
        return gameEngine
    }

    fun getGameContainer(): ViewGroup {
        // The engine is attached to this frame, and initGameEngine casts it to FrameLayout.
        return binding.secondaryFrame
    }

    fun handleGameExit(exitEvent: CommunicationEvent.ExitEvent) {
        // finish runs in lifecycleScope on the main dispatcher and does not run if that scope was
        // already cancelled by destruction.
        lifecycleScope.launch {
            finish()
        }
    }

    fun initGameEngine(engineType: GameEngine) {
        WLogger.forest.tag("GameEngineActivity").logInfo { engineTypeLabel(engineType) }
        // The subclass view is added to the tertiary frame before the engine is created and
        // attached.
        val nonGameView = createNonGameView(binding.tertiaryFrame)
        nonGameView?.let {
            binding.tertiaryFrame.addView(it)
        }
        // WEB_LOCAL selects the web helper; every other engine type falls through to Unity.
        gameEngine = when (engineType) {
            GameEngine.WEB_LOCAL -> {
                WebGameEngineHelper(this)
            }

            else -> {
                UnityGameEngineHelper(this)
            }
        }
        // Throws ClassCastException if the secondary frame is not a FrameLayout.
        gameEngine.attachToContainer(getGameContainer() as FrameLayout)

        (gameEngine as? DefaultLifecycleObserver)?.let {
            // Only engines that implement DefaultLifecycleObserver get lifecycle callbacks; added
            // here during onCreate, they still receive ON_CREATE and later events.
            lifecycle.addObserver(it)
        }
    }

    fun applyAdditionalGameConfig(additionalGameConfig: AdditionalGameConfig) {
        gameEngine.applyConfig(additionalGameConfig)
    }

    fun sendMessageToScene(sceneName: String, methodName: String, json: String) {
        // Forwarded unchanged to the engine, which must already be initialised.
        gameEngine.sendMessageToScene(sceneName, methodName, json)
    }

    companion object {
        @JvmStatic
        fun applyInsetsPadding(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val inset =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            // All four sides are padded, so content stays clear of the navigation bar and keyboard.
            // For insets (0, 24, 0, 48) the padding is (0, 24, 0, 48).
            view.setPadding(inset.left, inset.top, inset.right, inset.bottom)
            // Returned unconsumed, so child views still receive the same insets.
            return windowInsets
        }

        @JvmStatic
        fun onExitDialogConfirmed(
            controller: GameEngineBaseActivity,
            _dialog: DialogInterface,
            _id: Int
        ) {
            // Sends an ExitEvent built with null to handleGameExit, which finishes the activity.
            controller.handleGameExit(CommunicationEvent.ExitEvent(null))
        }

        @JvmStatic
        fun engineTypeLabel(engine: GameEngine): String = "GameEngineType  ${engine.name}"
    }
}
