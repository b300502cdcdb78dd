package com.cydeno.fantasyleague.howToPlay
