/*
 * Relays a game launch: it reads a GameLauncherConfig from the return_result_as_callback extra and
 * starts the matching screen. Most configs start the config's kClass in a new task with the same
 * extras, then finish this activity. WORLD_WAR instead starts GameEngineActivity for a result,
 * forwards that result code and extras to this activity's caller, and then finishes. The saved
 * GAME_LAUNCHED flag keeps a recreated instance from launching the game a second time.
 */
package com.velvonix.tictokgame.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.cydeno.baazi.ui.GameEngineActivity

class LandscapeGameLauncherActivity : AppCompatActivity() {

    private var gameLaunched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) installSplashScreen()
        super.onCreate(savedInstanceState)
        // When the activity is recreated after a launch, the restored flag is true and onCreate
        // returns without starting anything.
        gameLaunched = savedInstanceState?.getBoolean("GAME_LAUNCHED", false) == true
        if (gameLaunched) return

        intent.extras?.let { bundle ->

            when (val finalLauncherUsed = bundle.getSerializable("return_result_as_callback") as GameLauncherConfig) {
                GameLauncherConfig.ARENA,
                GameLauncherConfig.FREE_PLAY,
                GameLauncherConfig.UNITY_FREE_PLAY,
                GameLauncherConfig.BAAZI_WITHOUT_MATCHMAKING,
                GameLauncherConfig.BAAZI_WITH_MATCHMAKING,
                GameLauncherConfig.WW_SERVER -> {
                    val launchIntent = Intent(this, finalLauncherUsed.kClass)
                    applyLaunchFlags(launchIntent, bundle)
                    startActivity(launchIntent)
                    finish()
                }

                GameLauncherConfig.WORLD_WAR -> {
                    startActivityForResult(Intent(this, GameEngineActivity::class.java).apply {
                        putExtras(bundle)
                    }, GAME_ENGINE_ACTIVITY_CODE, createSplashBundle())
                }
            }
            gameLaunched = true
        }
    }

    /**
     * Replaces any existing flags with FLAG_ACTIVITY_NEW_TASK and copies every incoming extra to
     * the target.
     */
    fun applyLaunchFlags(intent: Intent, bundle: Bundle) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtras(bundle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("GAME_LAUNCHED", gameLaunched)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The engine's result, whatever it is, is passed back and closes this activity.
        if (requestCode == GAME_ENGINE_ACTIVITY_CODE) {
            setResult(resultCode, Intent().apply {
                data?.extras?.let { putExtras(it) }
            })
            finish()
        }
    }

    companion object {
        private const val GAME_ENGINE_ACTIVITY_CODE = 152

        /**
         * Builds the options bundle for the engine launch, with the splash screen style key set.
         */
        fun createSplashBundle() = Bundle().apply {
            val style = 1
            putInt("android.activity.splashScreenStyle", style)
        }
    }
}
