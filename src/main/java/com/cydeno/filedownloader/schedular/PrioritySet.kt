/*
 * Owns the idle pool, the running pool and the scheduler, and posts every enqueue and finish
 * notice onto one HandlerThread, so scheduler state is touched only on that thread. It passes
 * itself to tasks as the Listener: a finished task posts its removal, which frees a slot and runs
 * another scheduling pass.
 */
package com.cydeno.filedownloader.schedular

import android.os.Handler
import android.os.HandlerThread
import com.cydeno.filedownloader.BaseDownloader

class PrioritySet<T : PrioritySet.Task> : Listener {
    val runningPool = RunningTaskPool<T>()
    val idlePool = IdleTaskPool<T>()
    val scheduler = TaskScheduler<T>(idlePool, runningPool, this)
    val thread = HandlerThread("PrioritySetThread")

    /**
     * The first read of value starts the thread, which must run before its looper can be taken.
     */
    private val handlerLazy = lazy {
        thread.start()
        Handler(thread.looper)
    }

    override fun onTaskFinished(task: Task) {
        handlerLazy.value.post {
            scheduler.remove(task.id)
        }
    }

    fun enqueue(task: T) {
        handlerLazy.value.post {
            scheduler.enqueue(task)
        }
    }

    abstract class Task(open val priority: Priority, val id: String) {
        abstract fun start(listener: Listener)
        abstract fun pause()
    }

    companion object {
        @Volatile
        private var instance: PrioritySet<BaseDownloader>? = null
        /**
         * Double-checked locking: the volatile field lets the unlocked read see an instance
         * another thread has fully published.
         */
        fun getInstance(): PrioritySet<BaseDownloader> = instance ?: synchronized(this) {
            instance ?: PrioritySet<BaseDownloader>().also { instance = it }
        }
    }
}
