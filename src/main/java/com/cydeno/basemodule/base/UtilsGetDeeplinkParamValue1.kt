package com.cydeno.basemodule.base

// Collects the values of every parameter whose name matches paramName.
private class UtilsGetDeeplinkParamValue1(
    private val paramName: String,
    private val values: MutableList<String>
) : (String, List<String>) -> Unit {

    override fun invoke(name: String, valueList: List<String>) {

        // Repeated matching names append, keeping every occurrence in call order.
        if (name == paramName) {

            values.addAll(valueList)
        }
    }
}
