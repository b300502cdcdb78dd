package com.cydeno.uitoolkit.utils
