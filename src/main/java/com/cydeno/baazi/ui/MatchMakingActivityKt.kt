package com.cydeno.baazi.ui
