package com.cydeno.fantasyleague.contest
