/*
 * Hosts a single fragment chosen by a FragmentTag in the intent. The fragment is built through the
 * tag's factory and added into container p0 with the passed argument bundle.
 */
package com.velvonix.tictokgame.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakUpFragment

class ContainerActivity : BaseActivity() {
    companion object {

        fun createIntent(context: Context?, fragment: FragmentTag, arg: Bundle): Intent {
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("bundle_fragment", fragment)
            intent.putExtra("bundle_fragment_argument", arg)
            return intent
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.c)
        supportActionBar?.hide()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val argument = intent.getBundleExtra("bundle_fragment_argument")
        if (savedInstanceState == null) {
            // Runs only on first creation, because after recreation the fragment manager restores
            // the fragment and adding it again would stack a copy. A missing tag finishes the
            // activity.
            intent.getSerializableExtra("bundle_fragment")?.let {
                (it as FragmentTag).run {
                    showFragment(getFragment(), argument, false)
                }
            } ?: kotlin.run {
                finish()
            }
        }
    }

    /**
     * Each constant holds a factory, so every launch gets a fresh fragment. Enums are
     * Serializable, which lets the tag travel as an intent extra.
     */
    enum class FragmentTag(val getFragment: () -> Fragment) {

        PRICE_BREAK_UP_SCREEN({ PaymentBreakUpFragment() })
    }

    fun showFragment(
        fragment: Fragment,
        args: Bundle?,
        isReplacing: Boolean
    ) {
        if (isReplacing) {
            navigator.replace(R.id.p0, fragment, args)
        } else {
            navigator.add(R.id.p0, fragment, null, args)

        }
    }
}
