/*
 * Pairs a coupon variant with a FragmentManager. It has no serialization or persistence
 * annotations, so it lives only in memory while the offer is being shown.
 */
package com.velvonix.tictokgame.data.model

import androidx.fragment.app.FragmentManager

class ActivityAreaOfferModel(
    val couponVariant: CouponVariants,
    val fragmentManager: FragmentManager
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityAreaOfferModel) return false

        if (couponVariant != other.couponVariant) return false
        // The FragmentManager is compared with its own equals, so two offers on different managers
        // can differ even when their coupon variants match.
        if (fragmentManager != other.fragmentManager) return false

        return true
    }

    override fun hashCode(): Int {
        var result = couponVariant.hashCode()
        result = 31 * result + fragmentManager.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivityAreaOfferModel(couponVariant=$couponVariant, fragmentManager=$fragmentManager)"
    }
}
