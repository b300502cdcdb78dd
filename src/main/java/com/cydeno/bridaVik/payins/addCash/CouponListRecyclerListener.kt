package com.cydeno.bridaVik.payins.addCash

import androidx.recyclerview.widget.RecyclerView

/**
 * The scroll listener that the add-cash screen adds to its coupon list. Nothing in the code says
 * what a scroll of that list does, so it keeps RecyclerView's default handling.
 */
class CouponListRecyclerListener : RecyclerView.OnScrollListener()
