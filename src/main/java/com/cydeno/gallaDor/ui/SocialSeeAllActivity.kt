/*
 * Shows a full-screen grid of expert cards for one social category, identified by the category id
 * passed in the launching intent. On create it styles the window, logs the open, wires up the
 * list, pull-to-refresh and view-model observers, and then asks the view model for the category's
 * data. Each response fills the header and replaces the adapter's experts. Pull-to-refresh and a
 * successful result for request code 151 both refetch using the same intent extra.
 */
package com.cydeno.gallaDor.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.gallaDor.analytics.Analytics
import com.cydeno.gallaDor.data.GallaDorSeeAllResponse
import com.cydeno.gallaDor.ui.adapter.SocialCardAdapter
import com.cydeno.gallaDor.ui.adapter.GallaDorHomeAdapter
import com.cydeno.gallaDor.ui.utils.solidPillDrawable
import com.cydeno.gallador.R
import com.cydeno.gallador.databinding.SocialSeeAllActivityBinding

class SocialSeeAllActivity : BaseLayoutActivity() {

    override fun getLayoutId(): Int = R.layout.n
    override fun shouldUseBrandColors(): Boolean = true
    private val viewModel: SocialSeeAllViewModel by viewModels()
    private lateinit var binding: SocialSeeAllActivityBinding
    private lateinit var socialCardAdapter: SocialCardAdapter

    companion object {
        /**
         * The only entry point that sets the category_id extra. Every later read of the id depends
         * on this key.
         */
        fun start(context: Context, categoryId: String) {
            val intent = Intent(context, SocialSeeAllActivity::class.java)
            intent.putExtra("category_id", categoryId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getContentBinding() as SocialSeeAllActivityBinding
        val categoryId = intent.getStringExtra("category_id")
        val color1 = getColorCompat(R.color.n)
        val color2 = getColorCompat(R.color.n)
        // Both colors come from the same resource, so the gradient renders as a single solid
        // color.
        setGradientBackground(intArrayOf(color1, color2))
        setStatusBarColor(getColorCompat(R.color.o))

        // Logged before the id check, so an open with a missing or empty id is still tracked.
        Analytics.trackSocialCategoryListingOpen(categoryId)

        setupRecyclerView()
        setupRefresh()
        observeViewModel()

        // Setup runs first, then the activity closes without fetching if there is no id.
        if (categoryId.isNullOrEmpty()) {
            finish()
            return
        }
        viewModel.fetchSeeAllData(categoryId)
    }

    private fun setupRecyclerView() {
        socialCardAdapter = SocialCardAdapter()

        binding.list.apply {
            // Two columns of cards.
            layoutManager = GridLayoutManager(this@SocialSeeAllActivity, 2)
            adapter = socialCardAdapter
            addItemDecoration(
                GallaDorHomeAdapter.CardSpacingDecoration(horizontal = false)
            )
        }
        binding.root.setBackgroundColor(getColorCompat(com.cydeno.uitoolkit.R.color.Qa))
        binding.divider.background = solidPillDrawable()
    }

    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            // Re-reads the id from the intent each time rather than caching it.
            reloadCategory()
        }
    }

    private fun observeViewModel() {
        viewModel.seeAllResponse.observe(this) {
            handleResponse(it!!)
        }
        // Passes the view model to the base activity's overload, which is separate from this
        // private method.
        observeViewModel(viewModel)
    }

    private fun reloadCategory() {
        val categoryId = intent.getStringExtra("category_id")
        if (!categoryId.isNullOrEmpty()) {
            viewModel.fetchSeeAllData(categoryId)
        }
    }

    private fun handleResponse(response: GallaDorSeeAllResponse) {
        bindHeader(response)
        // Stops the pull-to-refresh spinner once a response has been bound.
        binding.refreshLayout.isRefreshing = false
    }

    private fun bindHeader(response: GallaDorSeeAllResponse) {
        binding.titleText.text = response.topBar.title
        // An empty icon string hides the header icon instead of loading it.
        if (response.topBar.icon.isNotEmpty()) {
            binding.headerIcon.visibility = View.VISIBLE
            binding.headerIcon.loadImageWithListener(
                response.topBar.icon
            )
        } else {
            binding.headerIcon.setGone()
        }
        // The header gradient runs left to right using the top bar's color list.
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            Constants.toGradientColors(response.topBar.colorGradient)
        ).apply {
            shape = GradientDrawable.RECTANGLE
        }
        binding.header.background = gradient
        // Re-registered on every response. Each registration replaces the previous listener.
        binding.backBtn.setCydenoClickListener { finish() }

        // Replaces the grid contents with this response's experts.
        socialCardAdapter.updateExperts(response.experts)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 151 with RESULT_OK triggers a refetch of the category.
        if (requestCode == 151 && resultCode == RESULT_OK) {
            val categoryId = intent.getStringExtra("category_id")
            if (!categoryId.isNullOrEmpty()) {
                viewModel.fetchSeeAllData(categoryId)
            }
        }

        // Forwards every result to all attached fragments, whatever the request code.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
