package com.cydeno.fantasyleague.prizes
