package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel
