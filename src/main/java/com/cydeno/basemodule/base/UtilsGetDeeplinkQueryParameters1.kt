package com.cydeno.basemodule.base

// Stores each parameter name with its values.
private class UtilsGetDeeplinkQueryParameters1(
    private val queryParams: HashMap<String, List<String>>
) : (String, List<String>) -> Unit {

    override fun invoke(name: String, valueList: List<String>) {

        // A repeated name replaces the earlier list, so the last one wins.
        queryParams.put(name, valueList)
    }
}
