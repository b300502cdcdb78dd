package com.cydeno.priviZa.widgets
