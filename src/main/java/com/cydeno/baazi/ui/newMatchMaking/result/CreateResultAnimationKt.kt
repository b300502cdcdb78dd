package com.cydeno.baazi.ui.newMatchMaking.result
