package com.cydeno.bridaVik.payins.wallet.compose

import androidx.compose.runtime.State

import com.velvonix.tictokgame.view.carousel.CarouselClickListener
import com.cydeno.bridaVik.payins.models.BannerData

// Passes the tapped banner to the current click handler; positions outside the list are ignored
internal class CarouselHelperClickListener(
    private val bannerList: State<List<BannerData>>,
    private val bannerClick: State<(BannerData) -> Unit>
) : CarouselClickListener {
    override fun onItemClicked(element: Int) {
        // Both states are read at tap time, so the latest list and handler are used without
        // rebuilding the listener.
        bannerList.value.getOrNull(element)?.let { data ->
            bannerClick.value.invoke(data)
        }
    }
}
