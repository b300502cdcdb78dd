/*
 * Shows game formats in a looping carousel. With more than one format, the reported count is fifty
 * times the list size, and each view holder maps its position back to a format with a modulo.
 * Holders load a Lottie animation when the format has a lottieUrl and a plain image otherwise,
 * then size the view at a 0.56 height-to-width ratio. That size comes from the attached
 * RecyclerView's height and the screen width minus 80dp. It is stored once in formatItemHeight and
 * reused, so the adapter must be attached before any bind runs.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.databinding.FormatLottieItemBinding
import com.velvonix.tictokgame.model.melvonor.Format
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.loadImageLegacy
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.zoplay.entertainment.R

class BootFormatAdapter: BaseRecyclerViewAdapter<Format>() {
    override fun getDataCount(): Int {
        // With 4 formats this reports 200 positions; a single format or an empty list is shown as
        // is, without repetition.
        return if(items.size > 1) items.size*50 else items.size
    }

    override fun getVariableId(): Int = 14

    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.format_lottie_item
    }

    /**
     * Set in onAttachedToRecyclerView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        (holder as? BootFormatViewHolder)?.bindPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding =
            FormatLottieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BootFormatViewHolder(binding, getVariableId())
    }

    inner class BootFormatViewHolder(val mBinding: FormatLottieItemBinding, variableId: Int) :
        BaseRecyclerViewAdapter.ViewHolder<String>(mBinding, variableId) {
        fun bindPosition(position: Int) {
            val innerPosition = position % items.size
            val item = items[innerPosition]
            val itemLottieInfo = item.formatId
            // The tag holds the last bound formatId, so rebinding a holder to the same format
            // skips both the reload and the resize.
            if (mBinding.lvFormat.tag == itemLottieInfo) {
                return
            }
            mBinding.lvFormat.tag = itemLottieInfo
            if(item.lottieUrl != null) {
                mBinding.lvFormat.loadLottieAnimation(item.lottieUrl)
            }else {
                mBinding.lvFormat.loadImageLegacy(item.imageUrl)
            }
            val lottieView = mBinding.lvFormat
            val parentAdapter = this@BootFormatAdapter
            val lParams = lottieView.layoutParams as ConstraintLayout.LayoutParams
            val width = getDisplayMetrics().widthPixels - dpToPx(80f)
            // The item height is computed once from the list height and shared by all format items
            if (formatItemHeight == -1) {
                // Posted so the list's height is read after layout has measured it.
                parentAdapter.recyclerView.post {
                    val height = parentAdapter.recyclerView.height
                    // Uses the full list height when it fits the width at this ratio. For example,
                    // a height of 560 needs a width of 1000, so a 1000px width keeps 560, while an
                    // 800px width gives 448.
                    formatItemHeight = if (width >= height / 0.56) {
                        height
                    } else {
                        (width * 0.56).toInt()
                    }
                    lParams.height = formatItemHeight
                    lParams.width = (formatItemHeight / 0.56).toInt()
                    lottieView.layoutParams = lParams
                }
            } else {
                lParams.height = formatItemHeight
                lParams.width = (formatItemHeight / 0.56).toInt()
            }
            // In the first-time branch this reapplies the unchanged params right away, and the
            // posted block applies the computed size later.
            lottieView.layoutParams = lParams
        }
    }
}
