package com.cydeno.floatingDashboard
