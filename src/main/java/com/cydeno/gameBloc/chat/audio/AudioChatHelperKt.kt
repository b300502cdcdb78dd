package com.cydeno.gameBloc.chat.audio
