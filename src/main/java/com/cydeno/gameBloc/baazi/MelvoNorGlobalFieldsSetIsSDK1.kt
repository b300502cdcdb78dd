/*
 * Puts the given flag under "isSDK" and returns the replaced value or null.
 */
package com.cydeno.gameBloc.baazi

private class MelvoNorGlobalFieldsSetIsSDK1(private val isSdk: Boolean) : Function1<MutableMap<String, Boolean>, Boolean?> {
    override fun invoke(it: MutableMap<String, Boolean>): Boolean? {
        return it.put("isSDK", isSdk)
    }
}
