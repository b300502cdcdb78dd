/*
 * Shows a list of promotions. On view creation it gets a PromotionsViewModel, subscribes to its
 * promotions data, attaches a vertical list adapter to the recycler view and then asks for a
 * fetch. Each value that arrives either hands a copy of the list to the adapter or, if the list is
 * null or empty, shows a no-promotions message.
 */
package com.velvonix.tictokgame.ui.promotion.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.ui.promotion.view.adapter.PromotionsAdapter
import com.velvonix.tictokgame.ui.promotion.viewModel.PromotionsViewModel
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.zoplay.entertainment.R

class PromotionFragment : BaseLayoutFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_promotions
    lateinit var viewModel: PromotionsViewModel
    lateinit var adapter: PromotionsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(PromotionsViewModel::class.java)
        // The observer can be registered before the adapter is assigned because LiveData delivers
        // only once the view lifecycle has started, which is after this method returns.
        observePromotions()
        val layoutManager = LinearLayoutManager(context)
        adapter = PromotionsAdapter()
        with(view.findViewById<RecyclerView>(R.id.recycler_view)!!) {
            this.layoutManager = layoutManager
            this.adapter = this@PromotionFragment.adapter
        }
        viewModel.fetchPromoList()
    }

    private fun observePromotions() {
        viewModel.promotions.observe(viewLifecycleOwner) {
            // A null list counts as size 0 and takes the message branch; a list of 3 goes to the
            // adapter.
            val size = it.promoList?.size ?: 0
            if (size > 0) {
                adapter.setItems(it.promoList!!.toList())
            } else {
                showMessageView(
                    msg = getStringFromHelper(R.string.no_promotion_available)
                )
            }
        }
    }
}
