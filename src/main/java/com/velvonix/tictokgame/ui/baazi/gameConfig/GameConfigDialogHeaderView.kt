/*
 * A custom header for the game config dialog that inflates its own layout and, once bindViewModel
 * is called, mirrors the view model's LiveData into the game icon and name, an inline row of menu
 * items and an overflow popup. Header data goes to setGameHeader, the icon list to setMenuItems,
 * and the boot and download states to two visibility handlers that both write the same views. With
 * more than three items the first two stay inline and the rest reach a lazily built PopupWindow
 * through the dots button. dotsVisible and practiceModeEnabled carry state between these
 * callbacks, and clicks do nothing until bindViewModel supplies the view model and handler.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.core.databinding.ItemTopBarMenuBinding
import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaMenuBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ActionType
import com.velvonix.tictokgame.data.model.IconType
import com.velvonix.tictokgame.data.model.TopBarClickHandler
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.databinding.GcdHeaderBinding
import com.velvonix.tictokgame.databinding.GcdHeaderMenuItemBinding
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.loadLottie
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.setBackgroundIfNone
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.zoplay.entertainment.R

class GameConfigDialogHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in the init block, which runs before any observer or click callback can read it.
     */
    private lateinit var binding: GcdHeaderBinding
    /**
     * Null until bindViewModel, so practice-mode clicks before then do nothing.
     */
    private var viewModel: GameConfigViewModel? = null

    // Track current state
    private var dotsVisible: Boolean = false
    private var listener : GameConfigBaseDialog.GameConfigDialogListener? = null
    /**
     * Receives every non-practice-mode click from inline and popup items; null until
     * bindViewModel.
     */
    private var clickHandler : TopBarClickHandler? = null
    /**
     * Written by the practice-mode observer and read by loadPracticeModeIcon to pick the selected
     * or unselected asset.
     */
    private var practiceModeEnabled: Boolean = false

    // Sizes of the header's menu: one inline item, the dots button, the overflow popup (placed
    // below the header at the end edge) and the chamfer behind the items.
    private val menuItemWidth: Int = buttonSize.toInt()
    private val dotsWidth: Int = 24.dipIntToPx().toInt()
    private val popupWidth: Int = 180.dipIntToPx().toInt()
    /**
     * Comes from the top-level margin (16dp), so the popup sits that far in from the window's end
     * edge.
     */
    private val popupXOffset: Int = margin.toInt()
    /**
     * headerHeight (110dp) pushes the popup down below the header's height.
     */
    private val popupYOffset: Int = headerHeight
    private val chamferWidth: Float = 24.dipIntToPx()
    private val chamferHeight: Float = buttonSize

    /**
     * Recomputed on each call rather than stored.
     */
    private fun cornerRadius(): Float = 12.dipIntToPx()

    private fun strokeWidth(): Float = borderWidth



    /**
     * Property initializers and init blocks run in declaration order, so the size fields above are
     * ready here; attachToRoot true makes the inflated header a child of this view.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.gcd_header,
            this,
            true)
    }





    /**
     * The popup's content is inflated only when the overflow menu is first filled, so headers with
     * three or fewer items never build it.
     */
    private val menuViewLazy: Lazy<LayoutActivityAreaMenuBinding> = lazy {
        inflateMenuView()
    }

    private val menuView: LayoutActivityAreaMenuBinding by menuViewLazy

    /**
     * Built on first access; the only first access is setupAndShowPopUpWindow, because the dismiss
     * in bindTopBarItem runs only from rows already shown in it.
     */
    private val popupWindowLazy: Lazy<PopupWindow> = lazy {
        buildPopupWindow()
    }

    private val popupWindow: PopupWindow by popupWindowLazy

    /**
     * Reconciles popup rows by index: matching rows are rebound, rows of another binding type are
     * replaced, missing rows are appended and extras are trimmed. For example, 3 existing rows and
     * 5 items rebind 0 to 2 and add 3 and 4, while 5 rows and 2 items rebind 0 and 1 and remove 4,
     * 3 and 2.
     */
    private fun setPopupWindowData(items: List<TopBarIconData>) {
        val currentCount = menuView.areaMenuLayout.childCount
        items.forEachIndexed { index, data ->
            if (index < currentCount) {
                val childView = menuView.areaMenuLayout.getChildAt(index)
                val row = DataBindingUtil.getBinding<ItemTopBarMenuBinding>(childView)
                if (row != null) {
                    bindTopBarItem(row, data, index, items.size)
                } else {
                    // Wrong type at this index - remove and replace
                    menuView.areaMenuLayout.removeViewAt(index)
                    addPopupItem(data, index, items.size)
                }
            } else {
                addPopupItem(data, index, items.size)
            }
        }
        if (currentCount > items.size) {
            // Removes from the highest index down so the indices still to be removed do not shift.
            for (i in (currentCount - 1) downTo items.size) {
                menuView.areaMenuLayout.removeViewAt(i)
            }
        }
    }

    private fun setupAndShowPopUpWindow(items : List<TopBarIconData>) {
        setPopupWindowData(items)
        // The dots view supplies only the window token; END or TOP gravity places the popup by the
        // offsets, measured from the window's top-right corner.
        popupWindow.showAtLocation(binding.headerMenuDots, Gravity.END or Gravity.TOP, popupXOffset, popupYOffset)
    }

    /**
     * Only inline items are refreshed here; popup rows pick up the new icon the next time they are
     * bound.
     */
    private fun refreshPracticeModeItems() {
        for (i in 0 until binding.headerMenuContent.childCount) {
            val childView = binding.headerMenuContent.getChildAt(i)
            val itemBinding = DataBindingUtil.getBinding<GcdHeaderMenuItemBinding>(childView) ?: continue
            // Matches the tag that bindMenuItem stores on each item root.
            if (childView.tag == ActionType.PRACTICE_MODE.type) {
                loadPracticeModeIcon(itemBinding.itemIcon)
            }
        }
    }

    private fun loadPracticeModeIcon(imageView: ImageView) {
        val url = if (practiceModeEnabled) {
            buildAppDrawableUrl("no_land_support/ic_practice_mode_selected.png")
        } else {
            buildAppDrawableUrl("no_land_support/ic_practice_mode_unselected.png")
        }
        loadImageWithListener(imageView, url, true)
    }

    /**
     * Inflated unattached and then inserted at index, so the child order follows the item order.
     */
    private fun addMenuItem(data: TopBarIconData, index: Int) {
        val itemBinding = DataBindingUtil.inflate<GcdHeaderMenuItemBinding>(
            LayoutInflater.from(context),
            R.layout.gcd_header_menu_item,
            binding.headerMenuContent,
            false
        )
        bindMenuItem(itemBinding, data)
        binding.headerMenuContent.addView(itemBinding.root, index)
    }

    private fun addPopupItem(data: TopBarIconData, index: Int, total: Int) {
        val itemBinding = ItemTopBarMenuBinding.inflate(
            LayoutInflater.from(context), menuView.areaMenuLayout, false
        )
        bindTopBarItem(itemBinding, data, index, total)
        menuView.areaMenuLayout.addView(itemBinding.root, index)
    }

    /**
     * contentWidth becomes the drawable's shadow radius, for example 48 * 2 + 24 = 120dp for two
     * inline items plus the dots button.
     */
    private fun applyChamferBackground(background: ChamferBackground?, contentWidth: Float) {
        if (background == null) {
            binding.chamferBackground.background = null
        } else {
            this.binding.chamferBackground.background = ChamferDrawable(
                chamferWidth = chamferWidth,
                chamferHeight = chamferHeight,
                borderGradient = background.shapeBorderGradient,
                baseGradient = background.shapeBaseGradient,
                shadowGradient = background.shapeGradient,
                cornerRadius = cornerRadius(),
                shadowRadius = contentWidth,
                shadowDy = strokeWidth(),
                shadowDx = 50f,
                shadowDirection = ChamferDrawable.GradientDirection.TL_BR
            )
            // Flips the chamfer vertically; nothing resets this when the background is later
            // cleared.
            binding.chamferBackground.scaleY = -1f
        }

    }

    /**
     * this is passed only for layout params; the menu stays unattached until the popup shows it.
     */
    private fun inflateMenuView(): LayoutActivityAreaMenuBinding {
        val itemBinding = LayoutActivityAreaMenuBinding.inflate(
            LayoutInflater.from(context), this, false
        )
        itemBinding.areaMenuLayout.background = getVioletOutlineGradient()
        return itemBinding
    }

    private fun buildPopupWindow(): PopupWindow {
        // The last constructor argument makes the popup focusable, with the height wrapping its
        // rows.
        return PopupWindow(menuView.root, popupWidth, LayoutParams.WRAP_CONTENT, true).apply {
            elevation = 10f
        }
    }

    /**
     * Reacts to the download state: Content and Error show the inline items and restore the dots
     * from dotsVisible, and Loading hides both; the chamfer and the shimmer are left alone.
     */
    private fun updateMenuVisibility(state: BootUiState) {
        when (state) {
            BootUiState.Content, is BootUiState.Error -> {
                binding.headerMenuContent.setVisible()
                if (dotsVisible) binding.headerMenuDots.setVisible() else binding.headerMenuDots.setGone()
            }

            BootUiState.Loading -> {
                binding.headerMenuContent.setGone()
                binding.headerMenuDots.setGone()
            }
        }
    }

    /**
     * Reacts to the boot state and overlaps with updateMenuVisibility on the same views, so
     * whichever observer fires last decides their visibility.
     */
    private fun updateLoadingState(state: BootUiState) {
        when (state) {
            BootUiState.Loading -> {
                // Placeholders get their background only if they have none, so repeated Loading
                // states keep the existing backgrounds.
                startLoadingShimmer()
                binding.headerMenuLoading.setVisible()
                binding.headerMenuLoading.startShimmer()
                binding.chamferBackground.setGone()
                binding.headerMenuContent.setGone()
                binding.headerMenuDots.setGone()
            }

            BootUiState.Content -> {
                binding.chamferBackground.setVisible()
                binding.headerMenuContent.setVisible()
                if (dotsVisible) binding.headerMenuDots.setVisible() else binding.headerMenuDots.setGone()
                binding.headerMenuLoading.setGone()
                binding.headerMenuLoading.stopShimmer()
            }

            is BootUiState.Error -> {
                // Error hides the whole menu area, including the shimmer.
                binding.chamferBackground.setGone()
                binding.headerMenuContent.setGone()
                binding.headerMenuDots.setGone()
                binding.headerMenuLoading.setGone()
                binding.headerMenuLoading.stopShimmer()
            }
        }
    }

    /**
     * Binds a single [TopBarIconData] to an already-inflated [GcdHeaderMenuItemBinding].
     * Caller is responsible for attaching the root to a parent.
     */
    private fun bindMenuItem(binding: GcdHeaderMenuItemBinding, data: TopBarIconData) {
        binding.root.setVisible()
        // The tag lets refreshPracticeModeItems find the practice-mode item among the inline
        // children.
        binding.root.tag = data.actionType
        binding.root.setCydenoClickListener {
            // Practice mode is toggled through the view model; the new state returns through its
            // observer and refreshes the icon.
            if (data.actionType == ActionType.PRACTICE_MODE.type) {
                viewModel?.togglePracticeMode()
            } else {
                clickHandler?.handleClick(data)
            }
        }
        binding.itemTitle.text = data.title
        // A Lottie icon loops forever, and an image icon loads from the URL.
        when (IconType.fromType(data.iconType)) {
            IconType.IMAGE -> loadImageWithListener(binding.itemIcon, data.iconUrl, true)
            IconType.LOTTIE -> {
                binding.itemIcon.repeatCount = LottieDrawable.INFINITE
                binding.itemIcon.loadLottie(data.iconUrl)
            }
        }
    }

    /**
     * Binds a [TopBarIconData] to an already-inflated popup item binding.
     * Caller is responsible for attaching the root to a parent.
     */
    private fun bindTopBarItem(
        binding: ItemTopBarMenuBinding, data: TopBarIconData, index: Int, total: Int
    ) {
        // Populates the row through data binding before the overrides below.
        binding.setData(data)
        if (data.actionType == ActionType.PRACTICE_MODE.type) {
            // The icon override waits until the lifecycle reaches started; if no lifecycle owner
            // is found, the row keeps the icon from its bound data.
            findLifecycleOwner(context)?.lifecycle?.let { lifecycle ->
                binding.ivIcon.postWhenStarted(lifecycle) {
                    loadPracticeModeIcon(binding.ivIcon)
                }
            }
        }
        binding.root.tag = data.actionType
        // The last row hides its bottom divider: with total 3, only index 2 hides it.
        if (index == total - 1) {
            binding.vBottom.setGone()
        } else {
            binding.vBottom.setVisible()
        }

        binding.root.setCydenoClickListener {
            if (data.actionType == ActionType.PRACTICE_MODE.type) {
                viewModel?.togglePracticeMode()
            } else {
                clickHandler?.handleClick(data)
            }
            // Dismisses the popup after any row click, including the practice-mode toggle.
            popupWindow.dismiss()
        }
    }

    private fun setGameHeader(
        gameIcon: String?, gameName: String?, background: Drawable?
    ) {
        loadImageWithListener(binding.gameIcon, gameIcon, true)
        binding.gameName.text = gameName
        binding.headerBackground.background = background
    }


    /**
     * Updates the menu items in the header.
     */
    private fun setMenuItems(items: List<TopBarIconData>?, background: ChamferBackground?) {
        // With no items the inline row is cleared and the chamfer sized for a single item (48dp).
        if (items.isNullOrEmpty()) {
            binding.headerMenuContent.removeAllViews()
            binding.headerMenuDots.setGone()
            applyChamferBackground(background, menuItemWidth.toFloat())
            return
        }

        // More than three items leaves two inline slots beside the dots. For example, 4 items show
        // 2 inline and 2 in the popup, and 3 items show all 3 with no dots.
        val visibleCount = if (items.size > 3) 2 else items.size
        val currentCount = binding.headerMenuContent.childCount

        items.take(visibleCount).forEachIndexed { index, data ->
            if (index < currentCount) {
                // Try to reuse existing view — verify it's the right binding type
                val childView = binding.headerMenuContent.getChildAt(index)
                val row = DataBindingUtil.getBinding<GcdHeaderMenuItemBinding>(childView)
                if (row != null) {
                    bindMenuItem(row, data)
                } else {
                    // Wrong type at this index - remove and add fresh
                    binding.headerMenuContent.removeViewAt(index)
                    addMenuItem(data, index)
                }
            } else {
                // No existing view - safe to add
                addMenuItem(data, index)
            }
        }

        // Remove excess views if we've reduced item count
        if (currentCount > visibleCount) {
            // Trims from the end so the lower indices stay valid.
            for (i in (currentCount - 1) downTo visibleCount) {
                binding.headerMenuContent.removeViewAt(i)
            }
        }
        if (items.size > 3) {
            binding.headerMenuDots.setVisible()
            dotsVisible = true
            // Each update replaces the listener, so the popup always shows the list from the
            // latest call, starting at the third item.
            binding.headerMenuDots.setCydenoClickListener {
                setupAndShowPopUpWindow(items.subList(2, items.size))
            }
            // Two items plus the dots button: 48 * 2 + 24 = 120dp. Otherwise it is 48dp per item,
            // for example 144dp for three.
            applyChamferBackground(background, (menuItemWidth * 2 + dotsWidth).toFloat())
        } else {
            binding.headerMenuDots.setGone()
            dotsVisible = false
            applyChamferBackground(background, (menuItemWidth * items.size).toFloat())
        }
    }

    private fun startLoadingShimmer() {
        // Gives the three fixed placeholder views a 30dp black rounded background during Loading.
        listOf(binding.menuItem1, binding.menuItem2, binding.menuItem3).forEach { view ->
            view.setBackgroundIfNone { getBlackCornerDrawable(dipIntToPx(30)) }
        }
    }

    /**
     * Stores the callbacks before registering observers, so clicks on views built from the first
     * emissions already reach the view model and handler.
     */
    fun bindViewModel(viewModel: GameConfigViewModel,
                      lifecycleOwner: LifecycleOwner,
                      listener: GameConfigBaseDialog.GameConfigDialogListener?,
                      activityAreaClickListener: TopBarClickHandler
    ) {
        this.viewModel = viewModel
        this.listener = listener
        this.clickHandler = activityAreaClickListener
        viewModel.getGameData().observe(lifecycleOwner) { data ->
            setGameHeader(data.gameIcon, data.gameName, data.background)
        }

        viewModel.getHeaderIconData().observe(lifecycleOwner) { data ->
            setMenuItems(data.iconData, data.chamferData)
        }

        viewModel.getBootUiState().observe(lifecycleOwner) { state ->
            updateLoadingState(state)
        }

        viewModel.getDownloadUiState().observe(lifecycleOwner) { state ->
            updateMenuVisibility(state)
        }

        viewModel.getPracticeModeState().observe(lifecycleOwner) { state ->
            practiceModeEnabled = state is PracticeModeState.Enabled
            refreshPracticeModeItems()
        }
    }

    companion object {

        // Image data for the header's overflow menu button
        fun getMenuDotsImageData(): List<ImageData> {
            // Returns a one-element list holding the dots icon built from the app drawable URL.
            return listOf(createImageDataFromUrl(buildAppDrawableUrl("no_land_support/ic_gcd_header_three_dots_menu.png")))
        }

    }
}

/**
 * Top-level values in px, shared by the header's size and popup-offset fields.
 */
val margin = 16.dipIntToPx()

val borderWidth = 2.dipIntToPx()
val buttonSize = 48.dipIntToPx()
val textSize = 14.dipIntToPx()

val titleHeight = 62.dipIntToPx()
val subtitleHeight = 46.dipIntToPx()
/**
 * Converted to Int because it feeds the popup's y offset.
 */
val headerHeight = 110.dipIntToPx().toInt()

val iconPadding = 12.dipIntToPx().toInt()
val iconSize = 48.dipIntToPx().toInt()
