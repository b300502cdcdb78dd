package com.velvonix.tictokgame.remote.retrofit

import com.velvonix.tictokgame.BaseErrorModel

/**
 * Generic result of network request
 */
sealed class Result<out T : BaseErrorModel>
