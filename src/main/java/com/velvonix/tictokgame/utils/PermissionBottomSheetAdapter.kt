/*
 * Shows a list of permission entries in a RecyclerView. onCreateViewHolder inflates each row into
 * the adapter's binding field and wraps it in a PermissionItemViewHolder. onBindViewHolder runs
 * the base binding first, then the holder's bind, which fills the title, description, icon,
 * mandatory badge and background from the item at that position. The adapter-wide isTitleHidden
 * flag is read during bind. Changing it only affects rows bound after the change, because
 * setTitleHidden does not trigger a refresh.
 */
package com.velvonix.tictokgame.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.ItemPermissionBottomSheetBinding

class PermissionBottomSheetAdapter : BaseRecyclerViewAdapter<PermissionInfoModel>() {

    override fun getVariableId() = BR.h
    override fun getLayoutIdAt(position: Int) = R.layout.u0

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder<*> {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.u0, parent, false
        )
        return PermissionItemViewHolder(binding as ItemPermissionBottomSheetBinding, getVariableId())
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The item-specific filling runs only for PermissionItemViewHolder instances; other holder
        // types get just the base binding.
        if(holder is PermissionItemViewHolder)
            holder.bind(position)
    }

    inner class PermissionItemViewHolder(val binding: ItemPermissionBottomSheetBinding, val viewType: Int) :
        ViewHolder<PermissionInfoModel>(binding, viewType) {
        /**
         * The layout's own background is saved once per holder, so a recycled row that showed an
         * item's custom background can be reset for items without one.
         */
        private val defaultBackground = binding.background.background

        fun bind(position: Int) {
            // getItem can return null, and then the row's views keep whatever a previous bind set.
            getItem(position)?.let { item ->
                with(binding) {
                    // Show spacer for first item if no main title is present
                    space.isVisible = (position == 0 && item.mainTitle.isNullOrEmpty())

                    tvMainTitle.text = item.mainTitle
                    // The main title appears only when it is non-empty and titles are not hidden
                    // adapter-wide.
                    tvMainTitle.isVisible = !item.mainTitle.isNullOrEmpty() && !isTitleHidden

                    title.text= item.title
                    description.text = item.description

                    // A local drawable takes priority, and the URL is loaded only when no drawable
                    // is set.
                    if (item.iconDrawable == null)
                        ivIcon.loadImageWithListener(item.iconUrl)
                    else
                        ivIcon.setRemoteBackground(item.iconDrawable)

                    tvMandatory.isVisible = item.isMandatory
                    // A non-null backgroundType is converted to an Int drawable resource, and null
                    // restores the saved default.
                    background.background = item.backgroundType?.let { it.toInt().getDrawableCompat() } ?: defaultBackground

                }
            }
        }
    }

    private var isTitleHidden: Boolean = false
    fun isTitleHidden(): Boolean = isTitleHidden
    fun setTitleHidden(isHidden: Boolean)  {
        this.isTitleHidden = isHidden
    }
}
