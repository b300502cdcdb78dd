/*
 * Holds the app-wide logger: WLogger itself can't be instantiated, and its companion Forest is a
 * Tree that forwards each level call to every planted tree. Planted trees are kept in a list
 * guarded by its own lock, while readers use a volatile array copy so dispatch takes no lock.
 * Forest never writes output itself; its log throws, so each level method is overridden to fan out
 * instead.
 */
package com.cydeno.logger

class WLogger {

    init {
        // Any construction fails; callers use the companion only.
        throw AssertionError()
    }

    companion object Forest : Tree() {

        /** Callers reach the companion as WLogger.forest as well as WLogger.Forest. */
        val forest get() = this

        /**
         * Written only inside synchronized(treeList); treeArray is rebuilt from it on each change.
         */
        private val treeList = ArrayList<Tree>()

        /**
         * Replaced whole rather than mutated, so a forEach in progress keeps iterating the old
         * array while plant publishes a new one.
         */
        @Volatile
        private var treeArray = arrayOf<Tree>()

        /** Adds a tree; dispatch sees it from the next log call on. */
        @JvmStatic
        fun plant(tree: Tree) {
            synchronized(treeList) {
                treeList.add(tree)
                treeArray = treeList.toTypedArray()
            }
        }

        @JvmStatic
        override fun logDebug(message: (() -> String)?) {
            // With no trees planted the call is dropped; otherwise the same lambda goes to each
            // tree, which may invoke it once per tree.
            if (treeArray.isEmpty()) return

            treeArray.forEach {
                it.logDebug(message)
            }
        }

        @JvmStatic
        override fun logError(throwable: Throwable?) {
            if (treeArray.isEmpty()) return

            treeArray.forEach {
                it.logError(throwable)
            }
        }

        @JvmStatic
        override fun logErrorWithMessage(throwable: Throwable?, message: (() -> String)?) {
            if (treeArray.isEmpty()) return

            treeArray.forEach {
                it.logErrorWithMessage(throwable, message)
            }
        }

        @JvmStatic
        override fun logErrorMessage(message: (() -> String)?) {
            if (treeArray.isEmpty()) return

            treeArray.forEach {
                it.logErrorMessage(message)
            }
        }

        @JvmStatic
        override fun logInfoWithMessage(throwable: Throwable?, message: (() -> String)?) {
            if (treeArray.isEmpty()) return

            treeArray.forEach {
                it.logInfoWithMessage(throwable, message)
            }
        }

        @JvmStatic
        override fun logInfo(message: (() -> String)?) {
            if (treeArray.isEmpty()) return

            treeArray.forEach {
                it.logInfo(message)
            }
        }

        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            throw AssertionError()
        }

        @JvmStatic
        override fun logVerbose(throwable: Throwable?) {
            if (treeArray.isEmpty()) return

            treeArray.forEach {
                it.logVerbose(throwable)
            }
        }

        @JvmStatic
        override fun logVerboseMessage(message: (() -> String)?) {
            if (treeArray.isEmpty()) return

            treeArray.forEach {
                it.logVerboseMessage(message)
            }
        }

        @JvmStatic
        override fun logWarnWithMessage(throwable: Throwable?, message: (() -> String)?) {
            if (treeArray.isEmpty()) return

            treeArray.forEach {
                it.logWarnWithMessage(throwable, message)
            }
        }

        @JvmStatic
        override fun logWarn(message: (() -> String)?) {
            if (treeArray.isEmpty()) return

            treeArray.forEach {
                it.logWarn(message)
            }
        }

        override fun a(message: () -> String) {
            if (treeArray.isEmpty()) return

            treeArray.forEach {
                it.a(message)
            }
        }

        @JvmStatic
        fun tag(tag: String): Tree {
            treeArray.forEach {
                it.threadTag.set(tag)
            }
            return this
        }
    }
}
