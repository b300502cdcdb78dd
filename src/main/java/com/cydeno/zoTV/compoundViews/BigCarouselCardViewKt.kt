package com.cydeno.zoTV.compoundViews
