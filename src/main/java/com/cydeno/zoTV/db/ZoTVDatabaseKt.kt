package com.cydeno.zoTV.db
