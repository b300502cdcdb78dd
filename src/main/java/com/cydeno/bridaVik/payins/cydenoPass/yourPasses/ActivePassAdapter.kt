/*
 * Shows active passes as RecyclerView cards, each bound by an inner holder that fills status,
 * plan, expiry and style views and builds one tappable icon per benefit feature. Card width and
 * icon height depend on the shared fullWidth flag, which is derived from the list size when a
 * holder is created and again on every bind, so a list that grows past one item narrows its cards
 * on rebind. Holders own reusable background drawables that are recoloured per item, while other
 * backgrounds are rebuilt on each bind. Tapping an icon logs an analytics event and then opens
 * that icon's deeplink.
 */
package com.cydeno.bridaVik.payins.cydenoPass.yourPasses

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.utils.diagonalGradientBorder
import com.cydeno.bridaVik.common.utils.diagonalGradientBorderAlt
import com.cydeno.bridaVik.common.utils.halfRoundedTrapezium
import com.cydeno.bridaVik.common.utils.orientedGradientBorderless
import com.cydeno.bridaVik.common.utils.ovalSolid
import com.cydeno.bridaVik.common.utils.roundedRect10Gradient
import com.cydeno.bridaVik.common.utils.roundedRect16
import com.cydeno.bridaVik.common.utils.roundedRect4Gradient
import com.cydeno.bridaVik.databinding.ItemActivePassBinding
import com.cydeno.bridaVik.databinding.PassesBenefitsItemBinding
import com.cydeno.bridaVik.payins.models.ActivePass
import com.cydeno.bridaVik.payins.models.CurrentPlanDetails
import com.cydeno.bridaVik.payins.models.CurrentPlanExpiryInfo
import com.cydeno.bridaVik.payins.models.FeatureIconDetails
import com.cydeno.bridaVik.payins.models.StatusTextDetails

class ActivePassAdapter :
    BaseRecyclerViewAdapter<ActivePass>() {

    /**
     * Data-binding variable id handed to each holder's base constructor.
     */
    override fun getVariableId() = BR.item

    /**
     * Every position reports the same layout; onCreateViewHolder inflates ItemActivePassBinding
     * directly regardless of viewType.
     */
    override fun getLayoutIdAt(position: Int) = R.layout.item_active_pass

    /**
     * True when the list has at most one item; written by onCreateViewHolder and bindItem, read
     * while sizing benefit icons.
     */
    var fullWidth = true

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        // Only ActivePassViewHolder instances are bound; any other holder type is left untouched.
        if (holder is ActivePassViewHolder) {
            holder.bindItem(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<*> {

        // Inflating with the parent but without attaching gives the root layout params from the
        // parent, which the width code below then edits.
        val binding = ItemActivePassBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The width is first set here from the list size at creation time and is set again on
        // each bind.
        if (items.size > 1) {

            // fullWidth is shared by every holder and is set again from the list size on each
            // bind.
            fullWidth = false

            // Example: with three items the card width becomes the ds_004 dimension in pixels,
            // truncated to Int.
            binding.root.layoutParams =
                binding.root.layoutParams.apply {

                    width =
                        getDimensionPx(com.velvonix.tictokgame.core.R.dimen.ds_004)
                            .toInt()
                }
        } else {

            fullWidth = true

            binding.root.layoutParams =
                binding.root.layoutParams.apply {

                    width =
                        ViewGroup.LayoutParams.MATCH_PARENT
                }
        }

        return ActivePassViewHolder(binding)
    }

    /**
     * Inner so it can read the adapter's items and the shared fullWidth flag.
     */
    inner class ActivePassViewHolder(
        itemBinding: ItemActivePassBinding
    ) : ViewHolder<ActivePass>(itemBinding, getVariableId()) {

        private val binding = itemBinding

        /**
         * Drawables created once per holder and set as backgrounds in init; only statusBackground
         * and planBackground are recoloured per item, the other three keep their initial look.
         */
        private val statusBackground = roundedRect16()

        private val planBackground =
            roundedRect10Gradient()

        private val benefitsBackground =
            roundedRect4Gradient()

        private val iconBackground =
            ovalSolid()

        private val trapeziumBackground =
            halfRoundedTrapezium()

        /**
         * Assigning here rather than on each bind keeps one drawable per view, so later setColor
         * calls change what that view shows.
         */
        init {

            binding.thirdDivider.background =
                statusBackground

            binding.rowDivider.background =
                planBackground

            binding.fifthDivider.background =
                benefitsBackground

            binding.firstDivider.background =
                iconBackground

            binding.seventhDivider.background =
                trapeziumBackground
        }

        fun bindItem(position: Int) {

            // Reads the adapter's current items, so position must be within that list.
            val item = items[position]

            // Hands the item to the base holder before the views below are filled by hand.
            bind(item)

            // Recomputed before the width and the icon loop because both read it; 1 item gives
            // true and MATCH_PARENT, 2 items give false and the ds_004 width.
            fullWidth = items.size <= 1

            binding.root.layoutParams =
                binding.root.layoutParams.apply {
                    width = if (fullWidth) {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        getDimensionPx(com.velvonix.tictokgame.core.R.dimen.ds_004)
                            .toInt()
                    }
                }

            val benefit = item.benefits

            /* -------- benefit entitlement content -------- */
            if(benefit != null) {

                // An empty icon list hides the benefits group, yet the title and backgrounds below
                // are still set.
                if (benefit.featureIcons.isEmpty()) {

                    binding.benefitsGroup.setGone()

                } else {

                    binding.benefitsGroup.setVisible()
                }

                /* -------- titles -------- */

                binding.statusText.text =
                    benefit.title

                /* -------- backgrounds -------- */

                binding.fourthDivider.background =
                    diagonalGradientBorderAlt(
                        bgColorList = benefit.bgGradient,
                        borderColorList = benefit.borderGradient
                    )

                // These backgrounds are new drawables on every bind, unlike the holder-owned ones
                // recoloured in place.
                binding.footerDivider.background =
                    orientedGradientBorderless(
                        GradientDrawable.Orientation.RIGHT_LEFT
                    )

                binding.sixthDivider.background =
                    orientedGradientBorderless(
                        GradientDrawable.Orientation.LEFT_RIGHT
                    )

                /* -------- benefit icons -------- */

                binding.linearLayout.removeAllViews()

                // Views from a previous bind were removed just above, so the row holds one icon
                // per feature of this item.
                benefit.featureIcons.forEach { details ->

                    val itemBinding =
                        PassesBenefitsItemBinding.inflate(
                            LayoutInflater.from(
                                binding.linearLayout.context
                            ),
                            binding.linearLayout,
                            false
                        )

                    // Icon height follows fullWidth: ds_032 for a single full-width card, ds_023
                    // when several cards share the row.
                    itemBinding.ivBenefits.layoutParams =
                        itemBinding.ivBenefits.layoutParams.apply {

                            height = if(fullWidth) {
                                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.ds_032)
                                    .toInt()
                            }
                            else {
                                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.ds_023)
                                    .toInt()
                            }
                        }

                    itemBinding.ivBenefits.loadImage(
                        details.icon
                    )

                    // The listener captures this feature's details, so each icon opens its own
                    // deeplink.
                    itemBinding.ivBenefits.setCydenoClickListener {

                        onBenefitClicked(
                            item = details,
                            binding = binding
                        )
                    }

                    binding.linearLayout.addView(
                        itemBinding.root
                    )
                }
            }
            else binding.benefitsGroup.setGone()

            binding.gradientTitleText.text = item.title

            // Status, plan, expiry and style are bound on every call, whether or not benefits
            // exist.
            bindStatus(item.status)

            bindCurrentPlan(item.currentPlan)

            bindExpiry(item.expiry)

            applyPassStyle(item)
        }


        /**
         * update values of subscription status
         */
        fun bindStatus(

            item: StatusTextDetails
        ) {

            binding.titleText.text = item.text

            // Text colour and the holder-owned status drawable are both coloured from this item's
            // colour strings via parseColorOrDefault.
            binding.titleText.setTextColor(
                parseColorOrDefault(item.textColor)
            )

            statusBackground.setColor(
                parseColorOrDefault(item.bgColor)
            )
        }

        /**
         * update values of subscription plans
         */
        fun bindCurrentPlan(

            item: CurrentPlanDetails
        ) {

            // Plan title, amount and duration go into valueText, noteText and labelText
            // respectively.
            binding.valueText.text = item.title

            binding.noteText.text = item.amount

            binding.labelText.text = item.duration
        }

        /**
         * update values of subscription expiry
         */
        fun bindExpiry(
            item: CurrentPlanExpiryInfo
        ) {

            // valueText goes to dateText and titleText to amountText.
            binding.dateText.text = item.valueText

            binding.amountText.text = item.titleText
        }

        /**
         * update styles of subscription
         */
        fun applyPassStyle(
            item: ActivePass
        ) {
            // Card border and fill come from the item's colour lists and are rebuilt per bind.
            binding.secondDivider.background =
                diagonalGradientBorder(
                    bgColorList = item.backgroundColors,
                    borderColorList = item.borderColors
                )

            // Recolours the plan drawable that init set on rowDivider.
            planBackground.setColor(parseColorOrDefault(item.colorHex))

            binding.itemsView.loadImage(item.imageUrl)
        }

        private fun onBenefitClicked(
            item: FeatureIconDetails,
            binding : ItemActivePassBinding
        ) {
            // Logged before navigation, with a fixed subscription type and the tapped deeplink.
            Analytics.logEvent(
                "my_subscription_benefit_clicked",
                bundleOf(
                    "subcription_type" to "zopass",
                    "benefit_deeplink" to item.deeplink
                )
            )
            // Uses the card root's context to open the deeplink.
            AppLinksUtils.handleDeepLink(
                binding.root.context,
                item.deeplink
            )
        }
    }
}
