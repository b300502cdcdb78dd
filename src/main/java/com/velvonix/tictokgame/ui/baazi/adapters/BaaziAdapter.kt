/*
 * Shows a vertical list in which each row is a rail holding its own nested card list, and every
 * row uses one layout. Once the adapter is attached to the outer RecyclerView, that list's
 * recycled-view pool is shared with each nested rail, so card views can move between rails.
 * Binding decides per row whether the see-all control appears. Attach and detach events start and
 * stop each rail's auto-scroll. A see-all click flips the row model's expanded flag, animates the
 * arrow, logs an event and resizes the nested adapter.
 */
package com.velvonix.tictokgame.ui.baazi.adapters

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.ItemMelvonorRailBinding
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel
import com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.BaaziSeeAllBaseAdapter
import com.velvonix.tictokgame.ui.baazi.adapters.childAdapters.InternalBaaziListAdapter
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.notNull
import com.zoplay.entertainment.R

class BaaziAdapter(
    private val listener: BaaziClickListener,
    val seeAllEnabled: Boolean
) :
    BaseRecyclerViewAdapter<Any>() {

    // Shared with every nested rail so card views are recycled across rails
    lateinit var viewPool : RecyclerView.RecycledViewPool

    /**
     * Built once in setupPools from the app resources; only stored here for other code to read.
     */
    var chamferParameter: ChamferDrawableBaaziParameter? = null

    init {
        // Runs at construction, so the prefetch pool sizes are set before any row is created.
        setupPools()

    }

    private fun getInternalAdapter(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>): InternalBaaziListAdapter? {
        val parentItemPosition = holder.bindingAdapterPosition

        // A holder with no adapter position has no rail to reach, so callers skip it.
        if (parentItemPosition == -1) return null

        val adapterBinding = (holder.boundBinding() as ItemMelvonorRailBinding)

        return adapterBinding.recyclerView.adapter as? InternalBaaziListAdapter
    }

    override fun isAnalyticsEnabled(): Boolean {
        return SharedPref.instance.isViewEventEnabled2()
    }

    override fun shouldKeepTracking(): Boolean {
       return true
    }


    override fun getVariableId(): Int {
        return 14
    }

    /**
     * Every row shares one view type, and it is the layout resource itself; getLayoutIdAt hands it
     * straight back.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_melvonor_rail
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        // The row's listType is passed through fromType, so a null or unlisted type reaches
        // notNull with a message naming that value.
        val itemType = BaaziListType.fromType((getItem(position) as MelvoNorMergedDataModel?)?.listType)

        val dataBinding = (holder.boundBinding() as ItemMelvonorRailBinding).apply {
            viewPool = prefetchViewPool
            clickListener = this@BaaziAdapter.listener
            parentItemPosition = position
            adapter = this@BaaziAdapter
            showBottomSpace=(getItem(position) as MelvoNorMergedDataModel?)?.chamferHighlighted
        }

        // The see-all control appears only when a rail has more cards than it shows by default:
        // for example 7 games in a SEE_ALL_RAIL gives true, while 7 in a LANDSCAPE_3D_RAIL gives
        // false because that type needs more than 8.
        dataBinding.sellAllEnable = when (itemType) {
            BaaziListType.SEE_ALL_RAIL -> ((getItem(position) as MelvoNorMergedDataModel?)?.gameList?.size ?: 0) > 6
            BaaziListType.LANDSCAPE_3D_RAIL -> ((getItem(position) as MelvoNorMergedDataModel?)?.gameList?.size ?: 0) > 8
            BaaziListType.PORTRAIT_3D_RAIL -> ((getItem(position) as MelvoNorMergedDataModel?)?.gameList?.size ?: 0) > 8
            else -> false
        }

        // Runs after the binding fields are set, so the base bind sees those values.
        super.onBindViewHolder(holder, position)
    }

    override fun setItems(itemList: List<Any>) {
        super.setItems(itemList)
        // Every new list triggers onThemeChanged, even when the list is unchanged.
        listener.onThemeChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Must run before onCreateViewHolder reads the lateinit pool; RecyclerView attaches the
        // adapter before it creates holders. The cast also requires the outer list to use a
        // LinearLayoutManager.
        viewPool = recyclerView.recycledViewPool
        (recyclerView.layoutManager as LinearLayoutManager).setRecycleChildrenOnDetach(true)
    }

    fun setFirstRailSeeAll(chamferHighlighted : Boolean){
        // An empty list is a no-op; otherwise the first item must be a MelvoNorMergedDataModel.
        if(items.isNotEmpty()){
            (items[0] as MelvoNorMergedDataModel).hideRailChamferBackground=chamferHighlighted
            // Rebinds only row 0 so it picks up the new flag.
            notifyItemChanged(0)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // Auto-scroll runs only while the row is on screen; the matching stop is in
        // onViewDetachedFromWindow.
        getInternalAdapter(holder)?.startAutoScroll()
    }

    override fun onViewDetachedFromWindow(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>) {
        super.onViewDetachedFromWindow(holder)
        getInternalAdapter(holder)?.stopScrolling()
    }

    override fun onViewRecycled(viewHolder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>) {
        val dataBinding = viewHolder.boundBinding() as? ItemMelvonorRailBinding
        (dataBinding?.recyclerView?.adapter as? InternalBaaziListAdapter)?.resetTracking()
    }

    override fun getLayoutIdAt(viewType: Int): Int {
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val holder =  super.onCreateViewHolder(parent, viewType)

        (holder.boundBinding() as ItemMelvonorRailBinding).run {
            // The nested rail shares the outer list's pool, which was taken in
            // onAttachedToRecyclerView.
            recyclerView.setRecycledViewPool(this@BaaziAdapter.viewPool)
            // The click listener is set once per holder, not on each bind, so onSeeAllClick looks
            // up the holder's current position when the click arrives.
            setupSeeAllClick(this, holder)
        }


        return holder
    }



    private fun setupSeeAllClick(binding: ItemMelvonorRailBinding, holder: BaseRecyclerViewAdapter.ViewHolder<*>) {
        binding.sellAllView.seeAllClickableView.setCydenoClickListener {
            onSeeAllClick(binding,holder,this,it)
        }
    }


    private fun setupPools() {
        chamferParameter = ChamferDrawableBaaziParameter(BaseUI.instance.resources)

        prefetchViewPool.setItemCounts(
            hashMapOf(
                R.layout.item_melvonor_rail to 7
            )
        )
        prefetchViewPool.setDependentViewTypes(
            hashMapOf(
                R.layout.item_melvonor_rail to listOf(
                    R.layout.item_melvonor_rail_card to 6
                )
            )
        )
    }

    interface ThemesListener {
        fun onThemeChanged()
    }


    interface BaaziItemClickListener : BaseRecyclerViewAdapter.ItemClickListener<BaaziCardDataModel> {

        fun onCardClicked(card: BaaziCardDataModel, position: Int, verticalPosition: Int, source: String)
        fun onSeeAllClicked()


    }

    interface BaaziCategoryClickListener {
    }

    interface BaaziClickListener : ThemesListener, BaaziItemClickListener, BaaziCategoryClickListener


    enum class BaaziListItemViewType(val layoutId: Int) {
        NEW_LINEAR_ITEM(R.layout.item_melvonor_rail)
    }

    enum class BaaziListType(val type: Int) {
        /**
         * The numbers are the listType values found in the row models; the enum order does not
         * matter.
         */
        SINGLE_RAIL(1), DOUBLE_RAIL(11), ZIGZAG_RAIL(12), NUMBER_RAIL(13), CAROUSEL_RAIL(14), NEW_NUMBER_RAIL(15), SEE_ALL_RAIL(16), GRID(3),LANDSCAPE_3D_RAIL(17),PORTRAIT_3D_RAIL(18),NUMBER_BIG_RAIL(19);

        companion object {
            /**
             * Returns the first constant whose number matches, or null when the type is null or
             * has no match.
             */
            fun fromType(type: Int?) = values().firstOrNull {
                type != null && it.type == type
            }.notNull("invalid BaaziListItemViewType : $type")
        }
    }

    companion object {
        private fun onSeeAllClick(
            binding: ItemMelvonorRailBinding,
            holder: BaseRecyclerViewAdapter.ViewHolder<*>,
            adapter: BaaziAdapter,
            it: View
        ) {

            // Rails whose nested adapter cannot expand ignore the click.
            if (binding.recyclerView.adapter !is BaaziSeeAllBaseAdapter) return
            val baaziSeeAllAdapter = binding.recyclerView.adapter as BaaziSeeAllBaseAdapter

            // Guards against a click that lands while the row is being removed or rebound.
            if (holder.bindingAdapterPosition == -1) return
            val currentItem  = adapter.items[holder.bindingAdapterPosition] as MelvoNorMergedDataModel
            // The expanded state lives on the row model, not the view, so it stays with the item
            // when its view is recycled.
            currentItem.seeAllExpanded  = !currentItem.seeAllExpanded

            if (currentItem.seeAllExpanded) {
                binding.sellAllView.seeAllArrow.animate().rotation(180f).setDuration(200).start()
                binding.sellAllView.seeAllText.text = getStringFromHelper(R.string.see_less)
            } else {
                binding.sellAllView.seeAllArrow.animate().rotation(0f).setDuration(200).start()
                binding.sellAllView.seeAllText.text = getStringFromHelper(R.string.see_all)
            }


            // The event carries the new state as the text true or false.
            Analytics.logEvent("Mania_rail_size_change", bundleOf("see_all" to "${currentItem.seeAllExpanded}"))
            // Called last, so the nested list resizes after the flag and the label already show
            // the new state.
            baaziSeeAllAdapter.toggleExpanded(currentItem.seeAllExpanded)

        }
    }


}
