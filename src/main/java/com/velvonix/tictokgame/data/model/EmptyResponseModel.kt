/*
 * Subclass of BaseErrorModel that adds no fields of its own.
 */
package com.velvonix.tictokgame.data.model

import com.velvonix.tictokgame.BaseErrorModel

class EmptyResponseModel : BaseErrorModel()
