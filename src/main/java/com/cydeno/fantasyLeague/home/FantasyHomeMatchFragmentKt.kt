package com.cydeno.fantasyleague.home
