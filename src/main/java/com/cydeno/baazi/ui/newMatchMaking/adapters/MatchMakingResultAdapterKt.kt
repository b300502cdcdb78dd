package com.cydeno.baazi.ui.newMatchMaking.adapters
