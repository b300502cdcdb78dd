package com.cydeno.priviZa
