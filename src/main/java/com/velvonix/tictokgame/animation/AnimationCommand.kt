/*
 * Runs animation steps as a singly linked chain. Each command is wired with withNext and
 * withScope, then start2 runs its onStart2. When the step calls end2, the command marks itself
 * ended and starts the next command. Each command keeps three pieces of state: the next link, an
 * ended flag and an optional lifecycle scope that defers work until the lifecycle is started.
 * clear2 marks every command in the chain ended and drops their scopes.
 */
package com.velvonix.tictokgame.animation

import androidx.lifecycle.LifecycleCoroutineScope
import com.cydeno.logger.WLogger

open class AnimationCommand(
    private val commandLogName: String
) {
    private var next: AnimationCommand? = null
    private var isEnded = false
    private var scope: LifecycleCoroutineScope? = null

    companion object {
        private fun AnimationCommand.describeInit() =
            "$commandLogName:$this init() called: ${this@describeInit}"
        private fun AnimationCommand.describeClear() =
            "$commandLogName : clear() called"
        private fun AnimationCommand.describeEnd() =
            "$commandLogName:$this end() called: $isEnded"
        private fun AnimationCommand.describeOnStart() =
            "$commandLogName:$this onStart() called ${isEnded}"

        private fun AnimationCommand.describeStart() =
            "$commandLogName:$this start() called ${isEnded}"
    }

    init {
        WLogger.tag("AnimationCommand").logDebug {
            describeInit()
        }
    }

    fun withNext(next: AnimationCommand): AnimationCommand {
        this.next = next
        return this
    }

    fun withScope(scope: LifecycleCoroutineScope?): AnimationCommand {
        this.scope = scope
        return this
    }

    fun start2() {
        WLogger.tag("AnimationCommand").logDebug {
            describeStart()
        }
        val boundScope = scope
        if (!isEnded) {
            // launchWhenStarted returns a Job, so the result is null only when no scope is bound,
            // and then the step runs at once.
            if (boundScope?.launchWhenStarted { onStart2() } == null) {
                onStart2()
            }
        } else {
            // An ended command is routed to end2, which only logs because its guard skips. So
            // starting an ended or cleared command does not run the chain again.
            if (boundScope?.launchWhenStarted { end2() } == null) {
                end2()
            }
        }
    }

    open fun onStart2() {
        WLogger.tag("AnimationCommand").logDebug {
            describeOnStart()
        }
    }

    open fun end2() {
        WLogger.tag("AnimationCommand").logDebug {
            describeEnd()
        }
        // This guard makes repeated end2 calls harmless, so the next command is started at most
        // once from here.
        if (!isEnded) {
            this.isEnded = true
            next?.start2()
        }
    }

    open fun clear2() {
        WLogger.tag("AnimationCommand").logDebug {
            describeClear()
        }
        this.isEnded = true
        next?.clear2()
        scope = null
    }

}
