package com.cydeno.zoTV.adapter.childAdapters
