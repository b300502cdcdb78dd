package com.cydeno.fantasyleague.common.cards
