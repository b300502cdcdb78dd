package com.cydeno.zoTV.utils
