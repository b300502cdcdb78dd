/*
 * Shows a returning user's home screen, built from a parcelable passed in the arguments: title
 * texts, a stadium image and a vertical widget list. While the user scrolls, it tells the parent
 * fragment whether the stadium area is still in view. The fragment must be created through
 * newInstance.
 */
package com.cydeno.rankKings.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.RankKingsOldUserScreenBinding
import com.cydeno.rankKings.model.OldUserData

class RankKingsOldUserFragment : BaseLayoutFragment() {

    companion object {
        private const val ARG_OLD_USER_DATA = "oldUserData"

        fun newInstance(oldUserData: OldUserData): RankKingsOldUserFragment {
            return RankKingsOldUserFragment().apply {
                arguments = bundleOf(ARG_OLD_USER_DATA to oldUserData)
            }
        }
    }

    private var _binding: RankKingsOldUserScreenBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Read on first use, and throws when the arguments lack the entry, as they do unless
     * newInstance built the fragment.
     */
    private val oldUserData by lazy {
        requireArguments().getParcelable<OldUserData>(ARG_OLD_USER_DATA)!!
    }

    /**
     * The adapter lives as long as the fragment, so onDestroyView detaches it from the list to
     * drop the old view.
     */
    private val adapter = RankKingsHomeListAdapter()
    private var areaListener: ActivityAreaListener? = null

    override fun getLayoutResId(): Int = R.layout.rank_kings_old_user_screen

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent that implements the interface gets area updates; otherwise the listener
        // stays null and every call is skipped.
        if (parentFragment is ActivityAreaListener) {
            areaListener = parentFragment as ActivityAreaListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as RankKingsOldUserScreenBinding

        setupScrollListener()
        bindOldUserData(oldUserData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.itemList.adapter = null
        _binding = null
    }

    private fun setupScrollListener() {
        val stadiumImage =  binding.stadiumImage
        // Reports the area as active once, before any scroll has happened.
        areaListener?.onActivityAreaChanged(true)

        // The area is active while the scroll offset is at most the current stadium height,
        // inactive past it.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > stadiumImage.height) {
                    // The stadium height is read at each scroll, so with a 600 px image, scrollY
                    // 601 reports false and 600 reports true. Each change is reported, even when
                    // the state is unchanged.
                    areaListener?.onActivityAreaChanged(false)
                } else {
                    areaListener?.onActivityAreaChanged(true)
                }
            },
        )
    }

    private fun bindOldUserData(data: OldUserData) {
        with(binding) {
            gradientText.text = data.title
            titleText.text = data.subTitle
            stadiumImage.loadImage(data.bgImage)
            itemList.adapter = adapter
            itemList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            adapter.setItems(data.widgets)
            // Zero or one widget uses the single-widget height; two or more use the shared default
            // height.
            if (data.widgets.size <= 1) {
                stadiumImage.updateLayoutParams { height = getDimensionPx(R.dimen.rank_kings_stadium_height_single).toInt() }
            } else {
                stadiumImage.updateLayoutParams {
                    height = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.stadium_image_default_height).toInt()
                }
            }
        }
    }
}
