package com.cydeno.gameBloc.baazi.baaziSSE
