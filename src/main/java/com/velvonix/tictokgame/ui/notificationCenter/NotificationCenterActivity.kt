package com.velvonix.tictokgame.ui.notificationCenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.GlobalTabsProperties
import com.zoplay.entertainment.R

/**
 * The notification centre opened from the home bell: two tabs, the notifications
 * ([NotificationsFragment]) and the activity feed ([NotificationActivityFragment]). The home tab
 * it was opened from travels in [EXTRA_SOURCE_TAB].
 */
class NotificationCenterActivity : AppCompatActivity() {

    /** The activity-feed item types that the centre treats apart. */
    enum class ItemType(val type: String) {
        TeamTournament("TEAM_TOURNAMENT")
    }

    private lateinit var tabLayout: TabLayout
    private var containerId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let { containerId = it.getInt(STATE_CONTAINER_ID, containerId) }
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        tabLayout = TabLayout(this)
        root.addView(tabLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        val container = FrameLayout(this).apply { id = containerId }
        root.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)

        tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_center_tab_notifications))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_center_tab_activity))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        if (savedInstanceState == null) showTab(0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CONTAINER_ID, containerId)
    }

    private fun showTab(position: Int) {
        val tag = "notification_center_tab_$position"
        val fragment: Fragment = supportFragmentManager.findFragmentByTag(tag)
            ?: if (position == 0) NotificationsFragment.newInstance() else NotificationActivityFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .commitAllowingStateLoss()
    }

    companion object {
        const val EXTRA_SOURCE_TAB = "source_tab"
        private const val STATE_CONTAINER_ID = "notification_center_container_id"

        fun createIntent(context: Context, sourceTab: GlobalTabsProperties.TabType): Intent =
            Intent(context, NotificationCenterActivity::class.java)
                .putExtra(EXTRA_SOURCE_TAB, sourceTab.name)

        fun getIntent(context: Context, sourceTab: GlobalTabsProperties.TabType): Intent =
            createIntent(context, sourceTab)
    }
}
