package com.cydeno.fantasyleague.teampreview

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cydeno.fantasyLeague.databinding.EditTeamNameBottomSheetBinding
import com.cydeno.fantasyLeague.databinding.FragmentFantasyCreateTeamBinding
import com.cydeno.fantasyLeague.databinding.TeamPreviewFragmentBinding
import com.cydeno.fantasyleague.ContainerActivity
import com.cydeno.fantasyleague.contest.ContestsFragment
import com.cydeno.fantasyleague.contestTab.ContestTabFragment
import com.cydeno.fantasyleague.createTeam.FantasyCreateTeamFragment
import com.cydeno.stringsModule.StringsHelper
import com.velvonix.tictokgame.network.BaseUrlConfig
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class TeamRenameTest {

    /** In team creation, the preview's edit renames the team: the preview shows the new name and the team keeps it for its next preview. */
    @Test
    fun previewRenameIsKeptByTheTeam() {
        StubBackend.start().use { backend ->
            BaseUrlConfig.getInstance().baseUrl = backend.baseUrl()
            MainApiModule.urlProvider.saveUrl(backend.baseUrl())
            StringsHelper.stringsBaseUrl = backend.baseUrl()
            val intent = ContainerActivity.createIntent(RuntimeEnvironment.getApplication(),
                ContainerActivity.FragmentType.CONTEST_TAB_FRAGMENT, ContestTabFragment.createArguments(1, 77))
            val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
            val fm = activity.supportFragmentManager
            waitFor { all(fm).filterIsInstance<ContestsFragment>().firstOrNull()?.view }
            all(fm).filterIsInstance<ContestsFragment>().first().binding.tvCreateTeam.performClick()
            val create = waitFor { all(fm).filterIsInstance<FantasyCreateTeamFragment>().firstOrNull()?.takeIf { texts(it.requireView()).contains("Arjun Rao") } }!!
            bindingIn(create.requireView(), FragmentFantasyCreateTeamBinding::class.java)!!.tvTeamPreview.performClick()

            fun preview() = waitFor { all(fm).filterIsInstance<TeamPreviewFragment>().firstOrNull { it.view != null } }!!
            val first = preview()
            bindingIn(first.requireView(), TeamPreviewFragmentBinding::class.java)!!.vTPEditName.performClick()
            val sheet = waitFor { first.childFragmentManager.fragments.filterIsInstance<EditTeamNameBottomSheet>().firstOrNull()?.binding }!!
            sheet.nameEditText.setText("Lions XI")
            sheet.wbSave.performClick()
            waitFor { first.childFragmentManager.fragments.takeIf { it.none { f -> f is EditTeamNameBottomSheet } } }
            assertEquals("Lions XI", bindingIn(first.requireView(), TeamPreviewFragmentBinding::class.java)!!.teamNameText.text.toString())

            // The sheet's Cancel closes it and keeps the name.
            bindingIn(first.requireView(), TeamPreviewFragmentBinding::class.java)!!.vTPEditName.performClick()
            val cancelSheet = waitFor { first.childFragmentManager.fragments.filterIsInstance<EditTeamNameBottomSheet>().firstOrNull()?.binding }!!
            cancelSheet.nameEditText.setText("Tigers XI")
            shownTexts(cancelSheet.root).first { it.text.toString() == "Cancel" }.performClick()
            waitFor { first.childFragmentManager.fragments.takeIf { it.none { f -> f is EditTeamNameBottomSheet } } }
            assertEquals("Lions XI", bindingIn(first.requireView(), TeamPreviewFragmentBinding::class.java)!!.teamNameText.text.toString())

            fm.popBackStackImmediate()
            shadowOf(Looper.getMainLooper()).idle()
            bindingIn(create.requireView(), FragmentFantasyCreateTeamBinding::class.java)!!.tvTeamPreview.performClick()
            val again = preview()
            assertEquals("Lions XI", bindingIn(again.requireView(), TeamPreviewFragmentBinding::class.java)!!.teamNameText.text.toString())
        }
    }

    private fun <B> bindingIn(v: View, type: Class<B>): B? = DataBindingUtil.getBinding<ViewDataBinding>(v)?.takeIf { type.isInstance(it) }?.let { type.cast(it) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { bindingIn(g.getChildAt(it), type) } }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun shownTexts(v: View): List<TextView> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
        v is TextView -> listOf(v)
        else -> emptyList()
    }

    private fun texts(v: View): List<String> = shownTexts(v).map { it.text.toString() }

    private fun <T> waitFor(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 30_000
        var value = get()
        while (value == null && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            value = get()
        }
        return value
    }
}
