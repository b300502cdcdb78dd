package com.cydeno.baazi
