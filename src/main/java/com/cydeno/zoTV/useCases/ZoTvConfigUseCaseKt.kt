package com.cydeno.zoTV.useCases
