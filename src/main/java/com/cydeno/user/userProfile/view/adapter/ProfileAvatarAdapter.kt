/*
 * Shows profile avatars as a list that seems endless. The adapter reports Integer.MAX_VALUE rows
 * and maps each adapter position onto items with modulo, so every avatar repeats cycle after
 * cycle. The selection is one shared integer, selectedPosition, which holds an adapter position,
 * or -1 for none. A tap in a view holder calls updateSelection, which stores the new position,
 * refreshes the old and new copies, rebinds everything and then reports the chosen item to the
 * listener. bindAvatar compares positions modulo the list size, so every copy of the selected
 * avatar gets the enlarged look. It picks the verification label and icons from the item's
 * verification status and CTA type.
 */
package com.cydeno.user.userProfile.view.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.model.VerificationStatusEnum
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadDrawable
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.user.BR
import com.cydeno.user.R
import com.cydeno.user.databinding.ItemAvatarListBinding
import com.cydeno.user.userProfile.model.AvatarCtaType
import com.cydeno.user.userProfile.model.ProfileAvatar

class ProfileAvatarAdapter(
    private val listener: AvatarSelectedListener
) : BaseRecyclerViewAdapter<ProfileAvatar>() {

    // Track which item should be highlighted
    var selectedPosition: Int = 0

    // Method to programmatically select an item
    fun selectPosition(position: Int) {
        // The early return on an empty list keeps the modulo below from dividing by zero, which
        // would throw ArithmeticException for Int values.
        val actualListSize = items.size
        if (actualListSize == 0) {
            return
        }
        selectedPosition = position

        // With 5 items and position 12, this gives 12 % 5 = 2, so the listener gets items[2] and
        // the unreduced position 12. The third argument is true here, the same value
        // updateSelection passes when isUserInitiated is false.
        val actualPosition = selectedPosition % actualListSize
        listener.onAvatarSelected(selectedPosition, items[actualPosition], true)

        // A full rebind is needed because every copy of the old and new item on screen must change
        // its highlight.
        notifyDataSetChanged()
    }

    fun clearSelection() {
        val prevPosition = selectedPosition
        // -1 fails the selectedPosition >= 0 test in bindAvatar, so no copy is highlighted after
        // the rebind. Unlike the other selection methods, this one does not call the listener.
        selectedPosition = -1 // Represents no selection
        // Rebinds everything, since several copies of the old item may be on screen.
        notifyItemChanged(prevPosition)
        notifyDataSetChanged()
    }

    /**
     * Helper function to get the two visible positions for a given logical item in the cycled list.
     *
     * @param position A position in the infinite list.
     * @param actualPositionInCycle The logical index (0..actualListSize-1).
     * @return A Pair containing the two visible positions (A and B) in the RecyclerView.
     */
    fun getAdjacentPositions(position: Int, actualPositionInCycle: Int): Pair<Int, Int> {
        // There is no empty-list guard, so with no items the division below throws
        // ArithmeticException; updateSelection returns before calling it in that case. With 5
        // items, position 12 and logical index 2: the cycle is 12 / 5 = 2, so the result is (12,
        // 17).
        val actualListSize = items.size
        // Calculates the start of the current cycle
        val currentCycle = position / actualListSize

        // Position A: The one in the current cycle
        val neighbor1 = currentCycle * actualListSize + actualPositionInCycle

        // Position B: The one in the immediate future cycle
        val neighbor2 = (currentCycle + 1) * actualListSize + actualPositionInCycle

        return Pair(neighbor1, neighbor2)
    }

    /**
     * The listener receives the negation of isUserInitiated, so a tap, which uses the default
     * true, reports false.
     */
    fun updateSelection(newPosition: Int, isUserInitiated: Boolean = true) {
        val actualListSize = items.size
        if (actualListSize == 0) return

        val previousPosition = selectedPosition
        // Reselecting the same position skips all refresh calls but still tells the listener.
        if (previousPosition == newPosition) {
            // Same position selected again: only notify the listener
            listener.onAvatarSelected(newPosition, items[newPosition % actualListSize], !isUserInitiated)
            return
        }

        // The field is stored before the notify calls, because the rebinds they schedule read
        // selectedPosition in bindAvatar.
        selectedPosition = newPosition

        // 1. Calculate OLD cluster positions (2 holes: The item at the current cycle + the item at the future cycle)
        val oldActualPosition = previousPosition % actualListSize
        // With 5 items, moving from 12 to 8 first refreshes 12 and 17, the old item's copies, and
        // then 8 and 13 on the next lines.
        val (oldHole1, oldHole2) = getAdjacentPositions(previousPosition, oldActualPosition)
        // The copies in this cycle and the next are refreshed here, and the full rebind below
        // covers copies in other cycles.
        notifyItemChanged(oldHole1)
        notifyItemChanged(oldHole2)

        // 2. Calculate NEW cluster positions (2 holes: The item at the current cycle + the item at the future cycle)
        val newActualPosition = newPosition % actualListSize
        val (newHole1, newHole2) = getAdjacentPositions(newPosition, newActualPosition)
        notifyItemChanged(newHole1)
        notifyItemChanged(newHole2)
        notifyDataSetChanged()

        // 3. Notify the listener with the new item
        listener.onAvatarSelected(newPosition, items[newPosition % actualListSize], !isUserInitiated)
    }

    // ---------------------------------------------------------------------
    // BaseRecyclerViewAdapter methods
    // ---------------------------------------------------------------------

    override fun getDataCount(): Int {
        // This reports a huge count so the list can scroll on and on; the real data is in items,
        // and bindAvatar maps each position back with modulo.
        return Integer.MAX_VALUE
    }

    /**
     * This id is handed to each ProfileAvatarViewHolder as its styleId in onCreateViewHolder.
     */
    override fun getVariableId() = BR.CONTENT

    override fun getLayoutIdAt(position: Int): Int {
        // Every position uses the same row layout.
        return R.layout.item_avatar_list
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        // The base binding runs first, and bindAvatar then sets the avatar-specific views on top
        // of it.
        super.onBindViewHolder(holder, position)
        if (holder is ProfileAvatarViewHolder) {
            holder.bindAvatar(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        // The row is inflated with attachToRoot false, because RecyclerView attaches the view
        // itself; viewType is ignored since there is only one layout.
        val binding = ItemAvatarListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProfileAvatarViewHolder(binding, getVariableId())
    }

    /**
     * Being an inner class, it reads the outer adapter's items and selectedPosition and calls its
     * updateSelection.
     */
    inner class ProfileAvatarViewHolder(
        private val binding: ItemAvatarListBinding,
        styleId: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<ProfileAvatar>(binding, styleId) {

        fun bindAvatar(position: Int) {
            // The empty check guards the modulo below from dividing by zero.
            if (items.isEmpty()) return
            val actualListSize = items.size
            // With 5 items, positions 2, 7, 12 and so on all bind items[2].
            val actualPosition = position % actualListSize
            val avatarItem = items[actualPosition]

            binding.ivAvatar.loadImage(avatarItem.imageUrl, false)

            // The click captures the adapter position at bind time, so a tap selects this exact
            // copy, not just the item index.
            binding.root.setBaseClickListener {
                updateSelection(position)
            }
            // The label shows only when verificationText is non-empty and the status is PENDING or
            // FAILURE; a null status counts as NOT_APPLICABLE.
            if (avatarItem.verificationText.isNullOrEmpty().not()) {
                when (
                    VerificationStatusEnum.fromType(
                        (avatarItem.verificationStatus ?: VerificationStatusEnum.NOT_APPLICABLE.type)
                    )
                ) {
                    VerificationStatusEnum.PENDING -> {
                        // The label background is a left-to-right gradient built from a color
                        // array resource, and FAILURE uses a different array.
                        binding.tvVerification.background =
                            GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                binding.root.resources.getIntArray(
                                    R.array.verification_pending_gradient
                                )
                            )
                        binding.vVerifyBg.setVisible()
                        binding.tvVerification.text = avatarItem.verificationText
                        binding.tvVerification.setVisible()
                    }
                    VerificationStatusEnum.FAILURE -> {
                        binding.tvVerification.background =
                            GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                binding.root.resources.getIntArray(
                                    R.array.verification_failure_gradient
                                )
                            )
                        binding.vVerifyBg.setVisible()
                        binding.tvVerification.text = avatarItem.verificationText
                        binding.tvVerification.setVisible()
                    }
                    else -> {
                        // Both branches hide the label and its backdrop explicitly, because a
                        // recycled row may still show them from an earlier item.
                        binding.tvVerification.setGone()
                        binding.vVerifyBg.setGone()
                    }
                }
            } else {
                binding.tvVerification.setGone()
                binding.vVerifyBg.setGone()
            }
            // Every copy of the selected item in the cycled list is highlighted
            if (selectedPosition >= 0 && position % items.size == selectedPosition % items.size) {
                (binding.clParent.layoutParams as android.view.ViewGroup.LayoutParams).apply {
                    // Example: with 5 items and selectedPosition 12, position 7 passes the test
                    // above because 7 % 5 == 12 % 5 == 2, so this copy is widened to
                    // selected_avatar_width.
                    width = getDimensionPx(R.dimen.selected_avatar_width).toInt()
                    binding.clParent.layoutParams = this
                }

                // Scaling changes only how the row is drawn, not its measured size; the width
                // change above is what makes room for it.
                binding.root.scaleX = 1.5f
                binding.root.scaleY = 1.5f
                // The oval background uses the same three colors in the selected and unselected
                // branches.
                binding.vAvatarBg.setGradientBackground(listOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.avatar_gradient_start),
                    getColorCompat(com.cydeno.uitoolkit.R.color.avatar_gradient_center),
                    getColorCompat(com.cydeno.uitoolkit.R.color.avatar_gradient_end)
                ), orientation = GradientDrawable.Orientation.TOP_BOTTOM, shape = GradientDrawable.OVAL)

                // The selected state hides the small link badge and uses vBottomIcon and
                // vIconSelected instead.
                binding.ivLinkSocial.setGone()
                // For UPLOAD, the check shows only on SUCCESS; for the three social types, the
                // logo and check show only when the account is linked. For any other type, the
                // check shows only on SUCCESS.
                when (AvatarCtaType.fromType(avatarItem.ctaType)) {
                    AvatarCtaType.UPLOAD -> {
                        when (
                            VerificationStatusEnum.fromType(
                                (avatarItem.verificationStatus
                                    ?: VerificationStatusEnum.NOT_APPLICABLE.type)
                            )
                        ) {
                            // Among the listed statuses only SUCCESS shows the check icon, and
                            // every UPLOAD case hides vBottomIcon.
                            VerificationStatusEnum.PENDING -> {
                                binding.vIconSelected.setGone()
                                binding.vBottomIcon.setGone()
                            }
                            VerificationStatusEnum.FAILURE -> {
                                binding.vIconSelected.setGone()
                                binding.vBottomIcon.setGone()
                            }
                            VerificationStatusEnum.SUCCESS -> {
                                binding.vIconSelected.setVisible()
                                binding.vBottomIcon.setGone()
                            }
                            VerificationStatusEnum.IN_PROGRESS -> {
                                binding.vIconSelected.setGone()
                                binding.vBottomIcon.setGone()
                            }
                            VerificationStatusEnum.NOT_APPLICABLE -> {
                                binding.vIconSelected.setGone()
                                binding.vBottomIcon.setGone()
                            }
                        }
                    }
                    AvatarCtaType.INSTAGRAM -> {
                        // isLinked is compared with true, so a null value counts as not linked.
                        if (avatarItem.isLinked == true) {
                            binding.vBottomIcon.loadDrawable("no_land_support/ic_instagram_profile.webp", null)
                            binding.vBottomIcon.setVisible()
                            binding.vIconSelected.setVisible()
                        } else {
                            binding.vBottomIcon.setGone()
                            binding.vIconSelected.setGone()
                        }
                    }
                    AvatarCtaType.FACEBOOK -> {
                        if (avatarItem.isLinked == true) {
                            binding.vBottomIcon.loadDrawable("no_land_support/ic_facebook_profile.webp", null)
                            binding.vBottomIcon.setVisible()
                            binding.vIconSelected.setVisible()

                        } else {
                            binding.vBottomIcon.setGone()
                            binding.vIconSelected.setGone()
                        }
                    }
                    AvatarCtaType.GOOGLE -> {
                        if (avatarItem.isLinked == true) {
                            binding.vBottomIcon.loadDrawable("no_land_support/ic_google_profile.png", null)
                            binding.vBottomIcon.setVisible()
                            binding.vIconSelected.setVisible()
                        } else {
                            binding.vBottomIcon.setGone()
                            binding.vIconSelected.setGone()
                        }
                    }
                    else -> {
                        when (
                            VerificationStatusEnum.fromType(
                                (avatarItem.verificationStatus
                                    ?: VerificationStatusEnum.NOT_APPLICABLE.type)
                            )
                        ) {
                            VerificationStatusEnum.SUCCESS -> {
                                binding.vIconSelected.setVisible()

                            }
                            else -> {
                                binding.vIconSelected.setGone()
                            }
                        }
                        binding.vBottomIcon.setGone()
                    }
                }
            } else {
                (binding.clParent.layoutParams as android.view.ViewGroup.LayoutParams).apply {
                    // The width, scale and icons are all reset here, because a recycled holder
                    // last bound as the selected copy would otherwise keep its 1.5 scale and wide
                    // layout.
                    width = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.avatar_width).toInt()
                    binding.clParent.layoutParams = this
                }
                binding.root.scaleX = 1.0f
                binding.root.scaleY = 1.0f
                binding.vAvatarBg.setGradientBackground(listOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.avatar_gradient_start),
                    getColorCompat(com.cydeno.uitoolkit.R.color.avatar_gradient_center),
                    getColorCompat(com.cydeno.uitoolkit.R.color.avatar_gradient_end)
                ), orientation = GradientDrawable.Orientation.TOP_BOTTOM, shape = GradientDrawable.OVAL)
                // In the unselected state, the social types always show the link badge: the
                // platform logo when linked, a generic link icon when not. UPLOAD and any other
                // type hide it.
                when (AvatarCtaType.fromType(avatarItem.ctaType)) {
                    AvatarCtaType.UPLOAD -> {
                        binding.vBottomIcon.setGone()
                        binding.ivLinkSocial.setGone()
                    }
                    AvatarCtaType.INSTAGRAM -> {
                        if (avatarItem.isLinked == true) {
                            binding.ivLinkSocial.loadDrawable("no_land_support/ic_instagram_profile.webp", null)
                        } else {
                            binding.ivLinkSocial.loadDrawable("no_land_support/ic_link_social_media.png")
                        }
                        binding.ivLinkSocial.setVisible()
                        binding.vBottomIcon.setGone()
                    }
                    AvatarCtaType.FACEBOOK -> {
                        if (avatarItem.isLinked == true) {
                            binding.ivLinkSocial.loadDrawable("no_land_support/ic_facebook_profile.webp", null)
                        } else {
                            binding.ivLinkSocial.loadDrawable("no_land_support/ic_link_social_media.png")
                        }
                        binding.ivLinkSocial.setVisible()
                        binding.vBottomIcon.setGone()
                    }
                    AvatarCtaType.GOOGLE -> {
                        if (avatarItem.isLinked == true) {
                            binding.ivLinkSocial.loadDrawable("no_land_support/ic_google_profile.png", null)
                        } else {
                            binding.ivLinkSocial.loadDrawable("no_land_support/ic_link_social_media.png")
                        }
                        binding.ivLinkSocial.setVisible()
                        binding.vBottomIcon.setGone()
                    }
                    else -> {
                        binding.vBottomIcon.setGone()
                        binding.ivLinkSocial.setGone()
                    }
                }
                // The check icon is never shown on an unselected copy.
                binding.vIconSelected.setGone()
            }
        }
    }
}
