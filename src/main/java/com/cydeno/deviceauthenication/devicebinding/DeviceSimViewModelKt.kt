/*
 * Defines the 500 to 505 statuses the SIM view model treats as generic failures.
 */
@file:JvmName("DeviceSimViewModelKt")

package com.cydeno.deviceauthenication.devicebinding

val retryStatusRange = 500..505
