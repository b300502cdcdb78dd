/*
 * Connects a social card to its layout and keeps its two contained button bindings in step with
 * it. The static tables give mapBindings 26 slots, two of them for button layouts included under
 * slot 1. The constructor casts each slot to a parent field, registers both buttons with
 * setContainedBinding and schedules the first pass. A pass hands the star view to
 * setRemoteImageSrc when bit 2 is set, then runs each button's pass. hasPendingBindings checks
 * this card's flags first, then each button.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.gallador.BR;

public class SocialCardItemBindingImpl extends SocialCardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 26 matches the slot count passed to mapBindings. setIncludes(1, ...) places both
        // social_card_button layouts inside the view in slot 1, filling slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1
            , new String[] {"social_card_button", "social_card_button"}
            , new int[] {3, 4}
            , new int[] {com.cydeno.gallador.R.layout.social_card_button, com.cydeno.gallador.R.layout.social_card_button});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the constructor: for example card_spacer_start
        // goes to slot 7 and so to buttonSpace, and card_spacer_end goes to slot 6 and so to
        // spacerEnd.
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_separator, 5);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_spacer_end, 6);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_spacer_start, 7);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_content_layout, 8);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_avatar_icon, 9);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_divider_top, 10);
        sViewsWithIds.put(com.cydeno.gallador.R.id.overlay_view, 11);
        sViewsWithIds.put(com.cydeno.gallador.R.id.info_text, 12);
        sViewsWithIds.put(com.cydeno.gallador.R.id.info_group, 13);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_title_text, 14);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_flow, 15);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_rating_text, 16);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_divider_bottom, 17);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_share_icon, 18);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_caption_text, 19);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_user_name_text, 20);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_time_text, 21);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_likes_text, 22);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_subtitle_text, 23);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_star_icon, 24);
        sViewsWithIds.put(com.cydeno.gallador.R.id.card_meta_group, 25);
    }

    @NonNull
    public final ConstraintLayout rootLayout15;

    public SocialCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public SocialCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, covering the two button bindings that onFieldChange
        // receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.cydeno.gallador.databinding.SocialCardButtonBinding) bindings[3]
            , (com.cydeno.gallador.databinding.SocialCardButtonBinding) bindings[4]
            , (android.widget.Space) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (android.widget.Space) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.view.View) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[20]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            );
        // Views reached through tags rather than ids (slots 0, 1 and 2) have those tags cleared;
        // id-mapped views keep theirs.
        this.actionsContainer.setTag(null);
        this.ratingStar.setTag(null);
        this.rootLayout15 = (ConstraintLayout) bindings[0];
        this.rootLayout15.setTag(null);
        // Registering each button ties it to this card, so a whole-binding change in it arrives
        // here through onFieldChange.
        setContainedBinding(this.button1);
        setContainedBinding(this.button2);
        setRootTag(root);
        invalidateAll();
    }

    // Bits 0-1: a contained button binding changed; bit 2: the remote star image still has to be bound.
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long $dirtyFlags;
        synchronized(this) {
            $dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        AppCompatImageView starImage = this.ratingStar;
        // Only invalidateAll sets bit 2, so the star image is set on the first pass and after each
        // full invalidation, never when only a button changes.
        if (($dirtyFlags & 0x4L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(starImage, "no_land_support/ic_rating_star.png", null);
        }
        // Both buttons' passes run on every pass of this card, whatever bits 0 and 1 hold.
        ViewDataBinding.executeBindingsOn(this.button1);
        ViewDataBinding.executeBindingsOn(this.button2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any pending button bits; nothing is lost because both buttons
            // are invalidated next.
            dirtyFlags = 0x4L;
        }
        this.button1.invalidateAll();
        this.button2.invalidateAll();
        // requestRebind comes last, so the scheduled pass sees bit 2 and both buttons already
        // invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock and the buttons are asked outside it, returning
            // true at the first pending source found.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (button1.hasPendingBindings()) {
            return true;
        }
        if (button2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 goes to the first button's handler and 1 to the second's; any other
                // id reports no change.
                return onChangeButtonFirst((com.cydeno.gallador.databinding.SocialCardButtonBinding) object, fieldId);
            case 1 :
                return onChangeButtonSecond((com.cydeno.gallador.databinding.SocialCardButtonBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeButtonFirst(com.cydeno.gallador.databinding.SocialCardButtonBinding ButtonFirst, int fieldId) {
        // BR._all signals that the whole button binding was invalidated; any narrower field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonSecond(com.cydeno.gallador.databinding.SocialCardButtonBinding ButtonSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
