/*
 * Extends the state-saving fragment pager so callers can reach the live fragment at a position.
 * instantiateItem records a weak reference keyed by position and destroyItem drops it, so
 * getFragment returns a fragment only between those two calls and only while it hasn't been
 * collected.
 */
package com.velvonix.tictokgame.zoPlay.adapters

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velvonix.tictokgame.core.BaseFragment
import java.lang.ref.WeakReference

abstract class BaseFragmentStatePagerAdapter(
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Weak references keep this map from holding a fragment alive after the pager lets go of it.
     */
    private val fragmentRefs = SparseArray<WeakReference<BaseFragment>>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragmentRefs.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Throws ClassCastException if a subclass's getItem returns a fragment that isn't a
        // BaseFragment.
        val fragment = super.instantiateItem(container, position) as BaseFragment
        fragmentRefs.put(position, WeakReference(fragment))
        return fragment
    }

    fun getFragment(position: Int): BaseFragment? {
        return fragmentRefs[position]?.get()
    }
}
