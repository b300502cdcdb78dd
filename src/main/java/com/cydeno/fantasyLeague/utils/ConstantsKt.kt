package com.cydeno.fantasyleague.utils
