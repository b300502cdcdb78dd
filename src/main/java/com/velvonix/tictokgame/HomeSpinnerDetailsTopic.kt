/*
 * Binds the SPINNER/UNLOCKED server-sent event topic to HomeSpinnerDetails, which is decoded with
 * its generated serializer.
 */
package com.velvonix.tictokgame

import com.velvonix.tictokgame.centralSSE.SSETopic
import com.velvonix.tictokgame.spinner.HomeSpinnerDetails

object HomeSpinnerDetailsTopic :
    SSETopic<HomeSpinnerDetails>(topic = "SPINNER/UNLOCKED", serializer = HomeSpinnerDetails.serializer())
