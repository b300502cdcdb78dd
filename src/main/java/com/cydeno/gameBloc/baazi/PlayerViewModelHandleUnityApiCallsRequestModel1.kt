/*
 * Supplies a fixed log message for a failed request parse.
 */
package com.cydeno.gameBloc.baazi

private object PlayerViewModelHandleUnityApiCallsRequestModel1 :
    Function0<String> {
    override fun invoke(): String =
        "unity handleUnityApiCalls request parsing failed"
}
