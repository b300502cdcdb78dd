/*
 * Subclass adding no members, so it carries only what BaseErrorModel defines.
 */
package com.velvonix.tictokgame.kycmodule.model

import com.velvonix.tictokgame.BaseErrorModel

class EmptyResponseModel : BaseErrorModel()
