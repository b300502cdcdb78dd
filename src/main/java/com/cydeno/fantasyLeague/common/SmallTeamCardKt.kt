package com.cydeno.fantasyleague.common
