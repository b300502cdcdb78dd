/*
 * Holds a mutable base URL; first access to the object also runs isGateOnA().
 */
package com.velvonix.tictokgame.kycmodule.remote

import com.velvonix.tictokgame.remote.isGateOnA

object ApiConst {
    init {
        isGateOnA()
    }


    var baseUrl = "https://storage.googleapis.com/example-bucket/testkyc/"

}
