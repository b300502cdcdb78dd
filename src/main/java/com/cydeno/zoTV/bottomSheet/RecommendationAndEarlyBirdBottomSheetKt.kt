package com.cydeno.zoTV.bottomSheet
