package com.cydeno.zoTV.factories
