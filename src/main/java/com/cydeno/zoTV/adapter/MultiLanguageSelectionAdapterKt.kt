package com.cydeno.zoTV.adapter
