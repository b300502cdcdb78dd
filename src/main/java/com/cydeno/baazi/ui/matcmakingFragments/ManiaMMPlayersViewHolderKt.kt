package com.cydeno.baazi.ui.matcmakingFragments
