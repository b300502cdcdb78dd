package com.cydeno.zoTV.fragments
