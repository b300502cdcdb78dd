/*
 * Full-screen story viewer that pages between stories in a ViewPager2 with a cube transition.
 * launch packs the story ids and the starting index into the intent. onCreate reads them back,
 * builds a StoryRecyclerViewAdapter over the ids and jumps to the index. The activity passes
 * itself to that adapter as the StoryCallback, through which onPageNavigate moves by an offset and
 * onStoriesFinished closes the screen.
 */
package com.velvonix.tictokgame.story

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.StoryActivityBinding
import com.velvonix.tictokgame.story.library.animation.CubeTransform

class StoryActivity : BaseLayoutActivity(), StoryCallback {

    private var binding: StoryActivityBinding? = null
    lateinit var viewpager: ViewPager2
    override fun getLayoutId(): Int = R.layout.u2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getContentBinding<StoryActivityBinding>()
        viewpager = binding!!.containerPager
        // A missing id list gives an empty adapter instead of a crash.
        viewpager.adapter = StoryRecyclerViewAdapter(
            intent.getStringArrayListExtra("story_id_list")
                ?: arrayListOf<String>(), supportFragmentManager, this, lifecycle
        )
        // A missing index starts at 0, and false skips the scroll animation.
        viewpager.setCurrentItem(intent.getIntExtra("story_index", 0), false)
        viewpager.setPageTransformer(CubeTransform())
    }


    override fun onPageNavigate(offset: Int): Boolean {
        val currentIndex = viewpager.currentItem
        // Returns true only for a backward move from the first page, and does nothing else.
        if (currentIndex == 0 && offset < 0) return true
        // Moving forward from the last page closes the screen; without an adapter it just pages.
        if (currentIndex + 1 >= (viewpager.adapter?.itemCount ?: Int.MAX_VALUE) && offset > 0) {
            onStoriesFinished()
        } else {
            viewpager.setCurrentItem(currentIndex + offset)
        }
        return false
    }

    override fun onStoriesFinished() {
        finish()
    }

    companion object {
        /**
         * Copies the ids into an ArrayList because putStringArrayListExtra accepts only that type.
         */
        fun launch(context: Context, storyIdList: List<String>, index: Int) {
            context.startActivity(
                Intent(context, StoryActivity::class.java).putStringArrayListExtra(
                    "story_id_list",
                    arrayListOf<String>().apply {
                        storyIdList.forEach {
                            add(it)
                        }
                    }
                )
                    .putExtra("story_index", index)
            )
        }
    }
}
