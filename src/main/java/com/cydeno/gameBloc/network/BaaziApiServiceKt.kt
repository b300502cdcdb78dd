package com.cydeno.gameBloc.network
