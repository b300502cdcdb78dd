package com.cydeno.fantasyleague.chooseCaptain
