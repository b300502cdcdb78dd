/*
 * Keeps a queue of data bindings per layout, inflated ahead of time, so callers can take a ready
 * binding instead of inflating one when needed. Callers set counts with setItemCounts, and
 * optionally nested layouts with setDependentViewTypes, then call prefetchItems. Inflation goes
 * through AsyncLayoutInflater, started from a background coroutine, and recycleBinding queues each
 * result. acquireBinding takes from a queue or inflates on the spot, and release stops further
 * work.
 */
package com.velvonix.tictokgame.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.util.ArrayDeque
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class PrefetchViewPool{
    /**
     * Once set, no new inflation starts and late results are dropped. Nothing resets it.
     */
    private var released = false
    /**
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Maps a layout resource id to how many bindings to prefetch for it.
     */
    private val itemCounts = HashMap<Int, Int>()
    /**
     * Maps a layout id to pairs of (nested layout id, count), which are inflated inside the first
     * binding of that layout.
     */
    private val dependentViewTypes = HashMap<Int, List<Pair<Int, Int>>>()

    var onBindingInflatedCallback: onBindingInflated? = null
    /**
     * A key appears only after the first async result arrives, and it stays even when its queue is
     * emptied.
     */
    private val bindingPools : HashMap<Int, Queue<ViewDataBinding>> = HashMap()

    /**
     * Replaces the whole map rather than merging into it.
     */
    fun setDependentViewTypes(viewTypeList : HashMap<Int, List<Pair<Int, Int>>>){
        dependentViewTypes.clear()
        dependentViewTypes.putAll(viewTypeList)
    }

    fun setItemCounts(viewTypeList : HashMap<Int, Int>){
        itemCounts.clear()
        itemCounts.putAll(viewTypeList)
    }

    /**
     * Runs only for the first binding of a layout and only starts nested layouts that have no
     * queue yet, using this binding's root as their parent.
     */
    private fun prefetchDependents(binding : ViewDataBinding, bindingViewType : Int){
        if(released)    return
        if(!hasPooledBindings(bindingViewType)) return
        if(dependentViewTypes.isEmpty())    return
        dependentViewTypes[bindingViewType]?.let {
            it.forEach { depenentItems ->
                if(bindingPools[depenentItems.first] == null){
                    val root = binding.root as ViewGroup
                    initAsyncItemBinding(root, depenentItems.first, depenentItems.second)
                }
            }

        }
    }

    fun prefetchItems(parent: ViewGroup){
        if(itemCounts.isEmpty())   return
        itemCounts.forEach { item ->
            if(released) return
            if(!hasPooledBindings(item.key)){
                initAsyncItemBinding(parent, item.key, item.value)
            }
        }
    }

    fun release(){
        released = true
        // Queued bindings are dropped, and later calls to acquireBinding inflate synchronously.
        bindingPools.clear()
    }

    /**
     * If type 7 has two queued bindings, the first two calls get them, and a third call inflates a
     * new one because poll returns null.
     */
    fun acquireBinding(parent: ViewGroup, bindingViewType : Int): ViewDataBinding {
        bindingPools[bindingViewType]?.let {
            it.poll()?.let { acquiredBinding ->
                return acquiredBinding
            }
            return inflateBinding(parent, bindingViewType)
        }
        return inflateBinding(parent, bindingViewType)
    }

    fun registerBindingInflatedCallback(callback : onBindingInflated){
        onBindingInflatedCallback = callback
    }

    /**
     * Checks whether a queue exists, not whether it holds anything.
     */
    protected open fun hasPooledBindings(bindingViewType : Int): Boolean{
        return bindingPools[bindingViewType] != null
    }
    /**
     * Schedules giveCount separate inflations, one after another. The results arrive later through
     * the inflater callback.
     */
    private fun initAsyncItemBinding(parent: ViewGroup, bindingViewType: Int, giveCount : Int) {
        val inflater = AsyncLayoutInflater(parent.context)
        scope.launch {
            for (i in 0 until giveCount) {
                if (released) return@launch
                try {
                    // AsyncLayoutInflater delivers the inflated view on the main thread, so
                    // queueing and the callback run there.
                    inflater.inflate(bindingViewType, parent) { inflated, _, _ ->
                        if (released) return@inflate
                        // The double-bang assumes the layout is a data-binding layout. If it is
                        // not, this throws.
                        val binding : ViewDataBinding = DataBindingUtil.bind(inflated)!!
                        recycleBinding(binding, bindingViewType, parent)
                        // Only i == 0 triggers nested prefetch, so each batch starts its nested
                        // layouts once.
                        if(i == 0){
                            prefetchDependents(binding, bindingViewType)
                        }
                    }
                } catch (e: Exception) {
                    // A failure stops the remaining inflations of this batch.
                    return@launch
                }
            }
        }
    }

    private fun inflateBinding(parent: ViewGroup, bindingViewType: Int): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false, so the caller must add the root to a parent itself.
        return DataBindingUtil.inflate(
            inflater,
            bindingViewType,
            parent,
            false
        )
    }

    /**
     * Creates the queue on first use, then notifies any registered callback with the layout id and
     * parent.
     */
    protected open fun recycleBinding(binding: ViewDataBinding, bindingViewType: Int, parent: ViewGroup) {
        val instances = bindingPools[bindingViewType] ?: ArrayDeque()
        instances.add(binding)
        bindingPools[bindingViewType] = instances
        onBindingInflatedCallback?.onViewBound(bindingViewType, parent)
    }
}
