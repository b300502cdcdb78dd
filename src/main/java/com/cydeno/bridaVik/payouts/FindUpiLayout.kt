/*
 * Custom view that shows help for finding a payment account. A horizontal row of filter chips is
 * built from a list of FormHintData, and a paged image carousel shows the selected hint's pictures
 * with a dot indicator when there is more than one. setData must run first: it stores the hints,
 * builds the chips, and shows the first hint. Tapping a chip comes back through
 * onFilterItemSelected, which logs analytics and swaps the title and images.
 */
package com.cydeno.bridaVik.payouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.FormHintData
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.view.CircleIndicatorDecoration
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.databinding.FindUpiLayoutBinding

class FindUpiLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr),
    FilterAdapter.OnFilterItemClickListener{

    private val binding: FindUpiLayoutBinding  = FindUpiLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Overwritten by setData. The lazy analytics helper captures whatever value this holds on its
     * first use.
     */
    var walletType: UserWalletType = UserWalletType.REGULAR
    private var selectedPosition: Int? = null
    private var upiList: List<FormHintData>? = null
    /**
     * Created on the first chip selection, which can only follow setData, so it sees the wallet
     * type passed there.
     */
    private val withdrawAnalyticEventsHelper: WithdrawAnalyticEventsHelper by lazy {
        WithdrawAnalyticEventsHelper(walletType)
    }

    private val filterAdapter: FilterAdapter = FilterAdapter(
        this,
        0,
        com.cydeno.bridaVik.R.layout.E
    )

    private val imageAdapter: FindUPIImageAdapter = FindUPIImageAdapter()

    fun setData(
        formHint: List<FormHintData>,
        closeScreenAction: () -> Unit,
        walletType: UserWalletType,
        position: Int?
    ) {
        val upiListData = formHint
        this.walletType = walletType
        // The value passed in as position is kept and later sent as the first argument of
        // trackFindMyAccountLoaded.
        selectedPosition = position
        upiList = upiListData
        binding.closeScreenButton.text = getStringFromHelper(com.cydeno.bridaVik.R.string.i1)
        binding.closeScreenButton.setCydenoClickListener {
            closeScreenAction.invoke()
        }

        // The first chip starts selected, matching the first hint shown by setLayoutData below.
        filterAdapter.setSelectedPosition(0)
        // Chip ids are list indexes, so onFilterItemSelected can index upiList with item.id
        // directly. For example, the third hint gets id 2.
        val listFilterItem = upiListData.mapIndexed { index, data ->
            FilterAdapter.FilterItem(
                displayName = data.title,
                id = index,
                isSelected = index == 0,
                drawableStartUrl = data.iconUrl
            )
        }
        filterAdapter.setItems(listFilterItem)
        with(binding.filterList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = filterAdapter
        }

        // formHint must hold at least one entry, because index 0 is read here.
        setLayoutData(upiListData[0])
        with(binding.upiList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = imageAdapter
            // attachToRecyclerView throws if a fling listener is already set. This check keeps a
            // second call to setData from attaching another PagerSnapHelper, so the carousel snaps
            // one image per swipe.
            if(onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(this)
            }
            // Lets the pages and the indicator decoration draw into the list's padding instead of
            // being clipped at it.
            clipToPadding = false
            clipChildren = false
        }
    }

    /**
     * The indicator is assumed to be the only decoration at index 0. The old one is removed before
     * a new one is added, so repeated selections never stack indicators. A hint with one image, or
     * none, ends up with no indicator.
     */
    private fun setLayoutData(data: FormHintData) {
        binding.titleText.text = data.descriptionText
        imageAdapter.setItems(data.descriptionUrl)
        if(data.descriptionUrl.size > 1) {
            if (binding.upiList.itemDecorationCount > 0) {
                binding.upiList.removeItemDecorationAt(0)
            }
            binding.upiList.addItemDecoration(
                CircleIndicatorDecoration(
                    activeColor = getColorCompat(R.color.S3),
                    inactiveColor = getColorCompat(R.color.U3)
                )
            )
        } else {
            if (binding.upiList.itemDecorationCount > 0) {
                binding.upiList.removeItemDecorationAt(0)
            }
        }
    }

    override fun onFilterItemSelected(item: FilterAdapter.FilterItem) {
        upiList?.let {
            // item.id is the index assigned in setData. Nothing happens if setData has not stored
            // a list yet.
            val selectedFormHintData = it[item.id]
            withdrawAnalyticEventsHelper.trackFindMyAccountLoaded(selectedPosition, selectedFormHintData.type)
            setLayoutData(selectedFormHintData)
        }
    }

}
