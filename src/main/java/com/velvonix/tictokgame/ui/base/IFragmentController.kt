package com.velvonix.tictokgame.ui.base

/**
 * An activity that hosts screens in fragments and tells them whether the KYC check applies
 * while they are shown.
 */
interface IFragmentController {
    fun shouldCheckKyc(): Boolean
}
