/*
 * Returns the captured string unchanged, as a lazy message supplier.
 */
package com.cydeno.gameBloc.baazi

private class PlayerViewModelUpdateBaaziConfig1(
    private val value: String
) : Function0<String> {
    override fun invoke(): String = value
}
