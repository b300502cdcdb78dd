/*
 * Shows a game tutorial as swipeable image pages, with a call-to-action button, arrows, a skip
 * button and an optional "detailed rules" link. The companion builds the argument bundle,
 * including one image URL per page. On first creation the fragment posts a tutorial-count update
 * and an open analytics event. Once the view exists, it observes the view model's LiveData and
 * hands it the arguments. Each emitted GameTutorialUIData goes to render, which sets orientation,
 * texts, pager and listeners. Closing is routed by fromScreen to the host callback or to a back
 * press, and trackEvent merges the shared analytics fields into every event.
 */
package com.velvonix.tictokgame.tutorial

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.FragmentTutorialScreenBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.UpdateTutorialCountInDb
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible

class GameTutorialFragment : BaseLayoutFragment() {

    lateinit var adapter: TutorialListAdapter
    /**
     * Set only when the host context implements GameTutorialCallback and cleared in onDetach, so
     * handleClose's callback calls do nothing when there is no such host.
     */
    private var callback: GameTutorialCallback? = null
    private var _binding: FragmentTutorialScreenBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding or after onDestroyView clears it; click
     * and page listeners read it only when they fire.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<GameTutorialViewModel>()

    /**
     * Read from the arguments on first use; it is null when buildArguments got no formatId.
     */
    private val formatId: String? by lazy { arguments?.getString("FORMAT_ID") }
    /**
     * Filled in onCreate and merged by trackEvent into every analytics event this fragment sends.
     */
    private var eventData: HashMap<String, String>? = null

    override fun getLayoutResId(): Int = R.layout.L

    override fun isDarkMode(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is GameTutorialCallback) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val gameId = requireArguments().getInt("game_id")
        // onCreate runs again whenever the fragment is recreated, so this update is posted only
        // on first creation.
        if (savedInstanceState == null) {
            EventX.post(UpdateTutorialCountInDb(gameId, requireArguments().getString("FORMAT_ID")))
        }

        // A missing "EVENT_DATA" entry gives null here, which the nullable cast accepts.
        eventData = requireArguments().getSerializable("EVENT_DATA") as HashMap<String, String>?

        if (savedInstanceState == null) {
            // Guarded like the count update, so the open event is not sent again when the fragment
            // is recreated.
            trackEvent("static_tutorial_open")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // childBinding comes from BaseLayoutFragment and must be assigned before observing, since
        // render reads binding.
        _binding = childBinding as FragmentTutorialScreenBinding

        observeViewModel()
        viewModel.loadFromArguments(requireArguments())
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)

        // Observing with viewLifecycleOwner stops render calls after the view is destroyed, when
        // binding would throw.
        viewModel.tutorialLiveData.observe(viewLifecycleOwner, ::render)
    }

    /**
     * bindTexts sets the rules link for page 0 before setupAdapter installs the page listener that
     * updates it on later pages.
     */
    private fun render(data: GameTutorialUIData) {
        handleOrientation(data)
        bindTexts(data)
        setupAdapter(data)
        setupClickListeners(data)
    }

    /**
     * Builds the event bundle from game_id as a string, from_screen via toString, "format_id" when
     * a format id exists, then eventData, then map. Later puts overwrite earlier ones with the
     * same key, so map wins. For example, map CURRENT_TUTORIAL_PAGE=2 adds that key next to
     * game_id.
     */
    private fun trackEvent(gameAnalyticsEvents: String, map: HashMap<String, String>? = null) {
        val data = hashMapOf(
            "game_id" to requireArguments().getInt("game_id").toString(),
            "from_screen" to requireArguments().getSerializable("from_screen")
                .toString()
        )

        formatId?.let {
            data["FORMAT_ID".lowercase()] = it
        }

        eventData?.let { data.putAll(it) }
        map?.let { data.putAll(it) }

        EventX.post(
            AnalyticsEvent(
                gameAnalyticsEvents, bundleOf(*data.map { it.toPair() }.toTypedArray())
            )
        )
    }

    /**
     * The link is shown only when fromScreen is neither BEFORE_MATCH_MAKING nor IN_GAME_TUTORIAL,
     * the URL is non-empty, and the position is allowed. A null displayRulesOnPageList allows
     * every page. With the list [0, 2], position 1 is hidden.
     */
    private fun updateDetailedRules(data: GameTutorialUIData, position: Int) {
        val shouldDisplayDetailedRules =
            data.fromScreen != TutorialFromScreen.BEFORE_MATCH_MAKING && data.fromScreen != TutorialFromScreen.IN_GAME_TUTORIAL && data.howToPlayUrl?.isNotEmpty() == true

        if (shouldDisplayDetailedRules.not() || data.displayRulesOnPageList?.contains(position) == false) {
            binding.detailedRules.setGone()
            binding.detailedRulesLandscape.setGone()
            return
        }

        // Portrait and landscape use separate link views, so exactly one of them is shown.
        if (data.isLandscape) {
            binding.detailedRules.setGone()
            binding.detailedRulesLandscape.setVisible()
        } else {
            binding.detailedRules.setVisible()
            binding.detailedRulesLandscape.setGone()
        }
    }

    private fun setupAdapter(data: GameTutorialUIData) {
        val staticTexts = data.fromScreen.getStaticTexts()
        binding.tutHowToPlay.setTextGradientHexCode(
            intArrayOf(
                getColorCompat(R.color.Z),
                getColorCompat(R.color.q2),
                getColorCompat(R.color.r2),
                getColorCompat(R.color.r1)
            )
        )

        // A new adapter is built on each render, so the pager shows the latest tutorial list.
        adapter = TutorialListAdapter(data.tutorial)
        binding.tutViewPager.adapter = adapter
        // Only the visible tab strip is linked to the pager; the other is made INVISIBLE rather
        // than GONE, so it keeps its space in the layout.
        if (data.isLandscape) {
            binding.tutTabsLandscape.visibility = View.VISIBLE
            binding.tutTabs.visibility = View.INVISIBLE
            binding.tutTabsLandscape.setupWithViewPager(binding.tutViewPager)
        } else {
            binding.tutTabsLandscape.visibility = View.INVISIBLE
            binding.tutTabs.visibility = View.VISIBLE
            binding.tutTabs.setupWithViewPager(binding.tutViewPager)
        }
        // The condition holds only when the pager is on page 0 and the tutorial has exactly one
        // page. In that case the final CTA text is shown and both arrows are hidden. Otherwise
        // only the left arrow is hidden, and the right arrow keeps its current visibility.
        if (binding.tutViewPager.currentItem == 0 && binding.tutViewPager.currentItem == data.tutorial.size - 1) {
            binding.tutPlayNow.text = getStringFromHelper(staticTexts.lastTutorialCta)
            binding.tutLeftArrow.setInvisible()
            binding.tutRightArrow.setInvisible()
        } else {
            binding.tutPlayNow.text = getStringFromHelper(staticTexts.midTutorialCta)
            binding.tutLeftArrow.setInvisible()
        }
        binding.tutViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // With 3 pages, position 2 hides the right arrow and shows the final CTA, while
            // position 0 hides the left arrow; each change also rechecks the rules link.
            override fun onPageSelected(position: Int) {
                if (position == data.tutorial.size - 1) {
                    binding.tutRightArrow.setInvisible()
                    binding.tutPlayNow.text = getStringFromHelper(staticTexts.lastTutorialCta)
                } else {
                    binding.tutRightArrow.setVisible()
                    binding.tutPlayNow.text = getStringFromHelper(staticTexts.midTutorialCta)
                }
                if (position == 0) {
                    binding.tutLeftArrow.setInvisible()
                } else {
                    binding.tutLeftArrow.setVisible()
                }
                updateDetailedRules(data, position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun handleOrientation(data: GameTutorialUIData) {
        if (isHowToPlay(data) && data.isLandscape) {
            // Only HOW_TO_PLAY in landscape forces the orientation; nothing in this fragment
            // resets it.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun setupClickListeners(data: GameTutorialUIData) {
        binding.tutPlayNow.setCydenoClickListener {
            // On the last page the button closes the tutorial; otherwise it advances first and
            // logs the new index. With 3 pages on page 1, it moves to page 2 and logs "2".
            if (binding.tutViewPager.currentItem == data.tutorial.size - 1) {
                handleClose(data, binding.tutPlayNow)
                trackEvent("static_tutorial_play_clicked")
            } else {
                binding.tutViewPager.currentItem++
                val data = hashMapOf<String, String>(
                    "CURRENT_TUTORIAL_PAGE" to binding.tutViewPager.currentItem.toString()
                )
                trackEvent("static_tutorial_next_clicked", data)
            }
        }

        binding.tutLeftArrow.setCydenoClickListener {
            // The left arrow is invisible on page 0, so this step is not reachable from the first
            // page through the arrow.
            binding.tutViewPager.currentItem =
                binding.tutViewPager.currentItem - 1
        }

        binding.tutRightArrow.setCydenoClickListener {
            binding.tutViewPager.currentItem =
                binding.tutViewPager.currentItem + 1
            // The logged page is the index after the move, matching the play button's next event.
            val data = hashMapOf<String, String>(
                "CURRENT_TUTORIAL_PAGE" to binding.tutViewPager.currentItem.toString()
            )
            trackEvent("static_tutorial_next_clicked", data)
        }

        binding.tutSkip.setCydenoClickListener {
            handleClose(data, binding.tutSkip)
            trackEvent("static_tutorial_skip_clicked")
        }

        val detailedRulesList = listOf(
            binding.detailedRules,
            binding.detailedRulesLandscape,
        )
        detailedRulesList.forEach {
            it.setCydenoClickListener {
                // howToPlayUrl is nullable, but updateDetailedRules shows these views only when it
                // is non-empty.
                EventX.post(StartWebView(requireContext(), data.howToPlayUrl))
                trackEvent("static_tutorial_detailed_rules_clicked")
            }
        }
    }

    private fun handleClose(data: GameTutorialUIData, view: TextView) {
        // The tapped view is made non-clickable before the close action runs.
        view.isClickable = false
        // IN_GAME_TUTORIAL goes to onInGameTutorialClosed, HOW_TO_PLAY pops through the activity's
        // back press, and every other source goes to onTutorialDismissed. With no callback, the
        // two callback branches do nothing.
        if (data.fromScreen == TutorialFromScreen.IN_GAME_TUTORIAL) {
            callback?.onInGameTutorialClosed()
        } else if (isHowToPlay(data)) {
            requireActivity().onBackPressed()
        } else {
            callback?.onTutorialDismissed()
        }
    }

    private fun isHowToPlay(data: GameTutorialUIData) = data.fromScreen == TutorialFromScreen.HOW_TO_PLAY

    private fun bindTexts(data: GameTutorialUIData) {
        val staticTexts = data.fromScreen.getStaticTexts()
        binding.tutHowToPlay.text = getStringFromHelper(staticTexts.title)
        binding.tutSkip.text = getStringFromHelper(staticTexts.skipCta)

        val detailedRulesList = listOf(
            binding.detailedRules,
            binding.detailedRulesLandscape,
        )
        detailedRulesList.forEach {
            // The string resource is parsed as HTML in legacy mode, and the paint then underlines
            // the whole text.
            it.text = HtmlCompat.fromHtml(
                getStringFromHelper(R.string.p0),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            it.paint.isUnderlineText = true
        }

        // onPageSelected does not fire for the page shown first, so the link state for page 0 is
        // set here.
        updateDetailedRules(data, 0)
    }

    interface GameTutorialCallback {
        fun onTutorialDismissed()
        fun onInGameTutorialClosed()
    }

    companion object {

        /** [taskId] is the game the tutorial is for (stored as "game_id"). */
        fun buildArguments(
            isLandscape: Boolean,
            tutorialUrl: TutorialUrl,
            taskId: Int,
            language: String,
            fromScreen: TutorialFromScreen,
            formatId: String? = null,
            eventData: HashMap<String, String>? = null,
        ): Bundle {

            // Page URLs are computed up front, so the bundle carries a ready list under
            // "tutorial".
            val tutorialList = buildPageUrls(tutorialUrl, taskId, language)

            // This fragment reads "game_id", "from_screen", "FORMAT_ID" and "EVENT_DATA" itself,
            // and the whole bundle is also passed to viewModel.loadFromArguments.
            return bundleOf(
                "is_landscape" to isLandscape,
                "tutorial" to tutorialList,
                "game_id" to taskId,
                "from_screen" to fromScreen,
                "how_to_play_url" to tutorialUrl.howToPlayUrl,
                "FORMAT_ID" to formatId,
                "EVENT_DATA" to eventData,
                "DISPLAY_RULES_ON_PAGE_LIST" to tutorialUrl.displayRulesOnPageList
            )
        }

        fun newInstance(
            isLandscape: Boolean,
            tutorialInfo: TutorialUrl,
            gameId: Int,
            language: String,
            fromScreen: TutorialFromScreen,
            formatId: String?,
            eventData: HashMap<String, String>? = null,
        ): GameTutorialFragment {
            val fragment = GameTutorialFragment()
            // gameId is passed as buildArguments' taskId, so it ends up under "game_id".
            fragment.arguments = buildArguments(
                isLandscape,
                tutorialInfo,
                gameId,
                language,
                fromScreen,
                formatId,
                eventData
            )

            return fragment
        }

        fun buildPageUrls(
            tutorialInfo: TutorialUrl,
            gameId: Int,
            language: String
        ): List<String> {
            val tutorialList = mutableListOf<String>()

            // tutorialCount must be non-null, because !! throws otherwise; a count of 0 gives an
            // empty list. With host "h", game 7, language "en", name "tut_", extension ".png" and
            // count 2, the URLs are h/7/en/tut_0.png and h/7/en/tut_1.png.
            for (i in 0 until tutorialInfo.tutorialCount!!) {
                tutorialList.add("${tutorialInfo.tutorialUrlHost}/$gameId/$language/${tutorialInfo.tutorialFileName}$i${tutorialInfo.tutorialFileExtension}")
            }

            return tutorialList
        }
    }

    /**
     * Each page's key object is its own inflated view, so isViewFromObject only has to compare the
     * two.
     */
    class TutorialListAdapter(private val imagesList: List<String>) : PagerAdapter() {
        override fun getCount(): Int {
            return imagesList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(container.context)
            // The view is inflated without attaching, then added to the container explicitly, as
            // the PagerAdapter contract requires of instantiateItem.
            val view = inflater.inflate(R.layout.X0, container, false)

            loadImage(view, imagesList[position])
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same view that instantiateItem returned as the page key.
            container.removeView(`object` as View)
        }

        private fun loadImage(view: View, url: String) {
            // Glide's into() rejects null, so a page without the image view fails here as it would there.
            val image = view.findViewById<ImageView>(R.id.m6)!!
            // With the view as Glide's target scope, the request follows that view's lifecycle.
            GlideApp.with(view)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(image)
        }
    }
}
