/*
 * Reads the "isSDK" entry from a map, false when it is absent.
 */
package com.cydeno.gameBloc.baazi

private object MelvoNorGlobalFieldsGetIsSDK1 : Function1<Map<String, Boolean>, Boolean> {
    override fun invoke(it: Map<String, Boolean>): Boolean {
        return it["isSDK"] ?: false
    }
}
