package com.cydeno.fantasyleague.privateContest
