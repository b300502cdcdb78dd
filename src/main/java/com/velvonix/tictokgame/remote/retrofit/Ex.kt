/*
 * An error model subclass of BaseErrorModel holding a private code of 1.
 */
package com.velvonix.tictokgame.remote.retrofit

import com.velvonix.tictokgame.BaseErrorModel

class Ex : BaseErrorModel() {
    private val code = 1
}
