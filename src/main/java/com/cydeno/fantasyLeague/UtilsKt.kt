package com.cydeno.fantasyleague
