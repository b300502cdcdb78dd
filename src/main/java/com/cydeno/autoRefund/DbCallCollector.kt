/*
 * A FlowCollector that hands each emitted DBCallFunction to the helper's internal handler, so
 * collecting a flow with it runs the calls one at a time, in emission order.
 */
package com.cydeno.autoRefund

import kotlinx.coroutines.flow.FlowCollector

object DbCallCollector: FlowCollector<DBCallFunction> {
    override suspend fun emit(value: DBCallFunction) {
        handleDBCall(value)
    }

    suspend fun handleDBCall(function: DBCallFunction) {
        GameMetaDataUtilityHelper.handleDBCallOnMainProcessInternal(function)
    }
}
