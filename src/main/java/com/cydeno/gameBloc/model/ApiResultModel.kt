package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
class ApiResultModel
