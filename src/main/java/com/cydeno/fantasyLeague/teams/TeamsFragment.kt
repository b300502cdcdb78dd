package com.cydeno.fantasyleague.teams
