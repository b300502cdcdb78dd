/*
 * Shows the card campaign screen: a banner, titles, collected and uncollected counts, a
 * three-column grid of section headings and cards, and a button that opens the card transfer
 * screen. onViewCreated runs setupViews before setupObservers because setupViews stores the
 * binding, and allCardsBinding throws while that binding is null. Every cardsLiveData emission
 * rebuilds the grid items and the button state from scratch. A fragment result under
 * "campaignCard_result_callback" triggers a refetch. Banner taps and locked-card taps both go
 * through the view model, which emits an event that opens the how-to-play bottom sheet.
 */
package com.velvonix.tictokgame.cardCampaign

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.cardCampaign.model.CampaignCardSectionModel
import com.velvonix.tictokgame.cardCampaign.model.CardTransferMobileInfoModel
import com.velvonix.tictokgame.cardCampaign.model.AllCardsData
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.FragmentAllCardsBinding
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setBottomMargin
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.ui.ButtonState
import com.zoplay.entertainment.R

class AllCardsFragment : BaseLayoutFragment(), CampaignCardView.QuantitySelectListener {

    /**
     * Set in setupViews and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var viewBinding: FragmentAllCardsBinding? = null

    /**
     * Throws if read before setupViews or after onDestroyView.
     */
    val allCardsBinding: FragmentAllCardsBinding get() = viewBinding!!

    /**
     * Created with the fragment, so it outlives individual views; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val adapter = CampaignCardRecyclerViewAdapter(this)

    /**
     * Built by calling the constructor on first access, so the instance belongs to this fragment
     * object; constructing it starts the first fetch from its init block.
     */
    val viewModel: AllCardsViewModel by lazy { createViewModel() }

    companion object

    private fun createViewModel(): AllCardsViewModel = AllCardsViewModel()

    private fun setupObservers() {
        // Tied to the view lifecycle, so the listener goes away with the view; any result under
        // this key, whatever its bundle holds, refetches and re-renders through cardsLiveData.
        parentFragmentManager.setFragmentResultListener(
            "campaignCard_result_callback",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.fetchCardsData()
        }

        observeViewModel(viewModel)

        // Each emission re-applies visibility, texts, counts and adapter items from that emission
        // alone.
        viewModel.cardsLiveData.observe(viewLifecycleOwner) { data: AllCardsData ->
            if (data.transferDisabled == true) {
                allCardsBinding.transferCardsButtonGroup.setGone()
                allCardsBinding.allCardsRecyclerView.setBottomMargin(60f)
            } else {
                allCardsBinding.transferCardsButtonGroup.setVisible()
                allCardsBinding.allCardsRecyclerView.setBottomMargin(10f)

                // The listener is replaced on each emission and captures that emission's data, so
                // a transfer always uses the latest card list.
                allCardsBinding.transferCardsButton.setCydenoClickListener {

                    EventX.post(AnalyticsEvent("dhoni_campaign_transfer_cards_clicked"))

                    // The click analytics event is posted even when the button is not enabled;
                    // navigation happens only when it is enabled.
                    if (allCardsBinding.transferCardsButton.buttonState == ButtonState.ENABLED) {
                        navigator.addToBackStack(
                            R.id.container,
                            CampaignCardTransferFragment.newInstance(
                                data.cardList.filter { it.count > 0 }.map {
                                    // Only cards with a positive count are passed on, and their
                                    // third argument is true, while grid cards below use false.
                                    CardData(it.count, it.imageUrl, true, it.id, it.name)
                                },
                                CardTransferMobileInfoModel(data.flagUrl, data.iso2Code, data.countryMobileCode)
                            ),
                            null,
                            CampaignCardTransferFragment::class.java.name
                        )
                    }
                }
            }

            allCardsBinding.subTitle.text = data.subTitle
            allCardsBinding.mainTitle.text = data.title
            allCardsBinding.transferCardsButton.text = getStringFromHelper(R.string.transfer_cards)

            // With no banner URL the banner is hidden and has no click listener set in this pass.
            if (data.bannerUrl != null) {
                allCardsBinding.bannerImage.setVisible()
                allCardsBinding.bannerImage.loadImage(data.bannerUrl)
                allCardsBinding.bannerImage.setCydenoClickListener {
                    Analytics.logEvent("dhoni_bottom_sheet_banner_clicked")
                    viewModel.openHowToPlay()
                }
            } else {
                allCardsBinding.bannerImage.setGone()
            }

            // Example: 2 new cards and 5 collection cards give 9 items, namely a heading plus 2
            // cards, then a heading plus 5 cards; an empty list adds neither its heading nor its
            // cards.
            val items: MutableList<CampaignCardSectionModel> = mutableListOf()

            if (data.newCardList.isNotEmpty()) {
                items.add(CampaignCardSectionModel.Heading(getStringFromHelper(R.string.new_cards)))

                items.addAll(
                    data.newCardList.map {
                        CampaignCardSectionModel.Card(CardData(it.count, it.imageUrl,
                            false, it.id, it.name))
                    }
                )
            }

            if (data.cardList.isNotEmpty()) {
                items.add(CampaignCardSectionModel.Heading(getStringFromHelper(R.string.my_collection)))

                items.addAll(
                    data.cardList.map {
                        CampaignCardSectionModel.Card(CardData(it.count, it.imageUrl,
                            false, it.id, it.name))
                    }
                )
            }

            // Only cardList is counted, so new cards do not affect the counts or the button.
            val cardsWithQuantity = data.cardList.filter { it.count > 0 }
            val cardsOwned = cardsWithQuantity.size
            // This runs after the transferDisabled branch, so with zero owned cards the group is
            // hidden even when transfer is allowed, while the 10f bottom margin set there stays.
            if (cardsOwned == 0) {
                allCardsBinding.transferCardsButtonGroup.setGone()
            } else {
                allCardsBinding.transferCardsButton.buttonState = ButtonState.ENABLED
            }
            // %02d pads to two digits; for example, cardList counts [0, 2, 1] show collected "02"
            // and uncollected "01".
            allCardsBinding.myCollectionLayout.collectedCount.text = String.format("%02d", cardsOwned)
            allCardsBinding.myCollectionLayout.uncollectedCount.text =
                String.format("%02d", data.cardList.size - cardsOwned)
            adapter.setItems(items)
        }

        viewModel.howToPlayLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                // Each event opens a new bottom sheet in the child fragment manager with the
                // event's how-to-play data.
                HowToPlayBottomSheetFragment.newInstance(it).show(
                    childFragmentManager,
                    null,
                )
            },
        )

        allCardsBinding.allCardsRecyclerView.adapter = adapter
    }

    private fun setupViews() {
        setStatusBarColor(getColorCompat(R.color.kit_indigo))

        // This must run before anything reads allCardsBinding, including the background setup
        // below and setupObservers.
        viewBinding = childBinding as FragmentAllCardsBinding


        // The gradient is centred at the top middle of the container, with its radius equal to the
        // screen width in pixels.
        allCardsBinding.parentContainer.background =
            createGradientDrawable(
                0,
                startColor = R.color.kit_bright_lavender,
                endColor = R.color.kit_royal_purple_0,
                centerX = 0.5f,
                centerY = 0f,
                gradientRadius = getDisplayMetrics().widthPixels.toFloat(),
                gradientType = 1
            )

        allCardsBinding.bgGradientTopViolet.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(getColorCompat(R.color.kit_indigo), getColorCompat(R.color.kit_violet_blue))
        )

        allCardsBinding.transferCardsButtonBg.background = GradientDrawable().apply {
                colors = intArrayOf(
                    getColorCompat(R.color.kit_black_0),
                    getColorCompat(R.color.primarydark_80)
                )
            }

        allCardsBinding.myCollectionLayout.countsBackground.background = GradientBorderDrawable(
            intArrayOf(
                getColorCompat(R.color.kit_black_20),
                getColorCompat(R.color.kit_black_30)
            ),
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                getColorCompat(R.color.kit_lightish_purple),
                getColorCompat(R.color.kit_lightish_purple)
            ),
            GradientDrawable.Orientation.TOP_BOTTOM,
            getDimensionPx(R.dimen.dimen_1).toFloat(),
            getDimensionPx(R.dimen.dimen_5).toFloat()
        )

        // Three columns; the adapter's getSpanSize decides how many of them each item spans.
        allCardsBinding.allCardsRecyclerView.layoutManager =
            GridLayoutManager(context, 3).apply {
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return adapter.getSpanSize(position)
                        }
                    }
            }
    }

    // Quantity selection is not used on this screen.
    override fun onQuantitySelected(cardId: String, quantity: Int) {
    }

    override fun getLayoutResId(): Int = R.layout.fragment_all_cards

    override fun getIcon(): Drawable =
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(getColorCompat(R.color.berry), getColorCompat(R.color.royal_purple))
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Posted in onCreate, so it fires once per fragment instance, not each time the view is
        // recreated.
        EventX.post(AnalyticsEvent("dhoni_campaign_screen_launched"))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops any stored result under this key so it is not delivered to the next view's
        // listener.
        parentFragmentManager.clearFragmentResult("campaignCard_result_callback")
        // Detaches the fragment-scoped adapter before the binding is dropped, so the old
        // RecyclerView is not kept referenced through it.
        viewBinding?.allCardsRecyclerView?.adapter = null
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupObservers()
    }

    /**
     * Same path as a banner tap; nothing opens if no data with how-to-play content has loaded yet.
     */
    override fun onLockedTapped() {
        Analytics.logEvent("dhoni_bottom_sheet_via_card")
        viewModel.openHowToPlay()
    }
}
