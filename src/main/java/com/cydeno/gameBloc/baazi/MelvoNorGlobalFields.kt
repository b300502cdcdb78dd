package com.cydeno.gameBloc.baazi

import co.touchlab.stately.isolate.IsolateState

object MelvoNorGlobalFields {
    /**
     * Every read and write goes through access, so the map is never touched directly.
     */
    private val globalMutableFields: IsolateState<MutableMap<String, Boolean>> by lazy {
        // Made on first use: built in <clinit>, the state thread would wait on this class.
        IsolateState { mutableMapOf<String, Boolean>("isStag" to true) }
    }

    val isStag: Boolean
        get() = globalMutableFields.access {
            // A missing key reads as false, although the map starts with true.
            it["isStag"] ?: false
        }

    fun setIsStage(isStage: Boolean) {
        globalMutableFields.access {
            it.put("isStag", isStage)
        }
    }
}
