/*
 * Concrete binding for mega_tournament_card_view: it maps the inflated tree into a 36-slot array,
 * casts every slot into the base class fields, and on the first pass sets a remote background on
 * cardFrame and a remote image on ivArrow. The constructor clears the binding tags on the three
 * tagged views, records itself on the root and calls invalidateAll(), which raises bit 0x1 and
 * requests a rebind. executeBindings() swaps the flags to 0 under the lock and applies both
 * drawables when the bit was set; hasPendingBindings() reports a nonzero flag.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * The layout declares no variables. Only cardFrame and ivArrow get values, each a remote
 * drawable applied on the first pass.
 */
public class MegaTournamentCardViewBindingImpl extends MegaTournamentCardViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array.
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 35 are found by id; slots 0 to 2, the root, cardFrame and ivArrow, carry
        // binding tags instead.
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.prize_background, 4);
        sViewsWithIds.put(R.id.bottom_container, 5);
        sViewsWithIds.put(R.id.bg_image, 6);
        sViewsWithIds.put(R.id.progress_background, 7);
        sViewsWithIds.put(R.id.prize_container, 8);
        sViewsWithIds.put(R.id.prize_icon, 9);
        sViewsWithIds.put(R.id.prize_text, 10);
        sViewsWithIds.put(R.id.timer_background, 11);
        sViewsWithIds.put(R.id.price_divider, 12);
        sViewsWithIds.put(R.id.timer_icon, 13);
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.price_text, 15);
        sViewsWithIds.put(R.id.coin_icon, 16);
        sViewsWithIds.put(R.id.extra_text, 17);
        // Slots 18 and 19 become cardHeader and codeTv.
        sViewsWithIds.put(R.id.title_gradient_text, 18);
        sViewsWithIds.put(R.id.subtitle_gradient_text, 19);
        sViewsWithIds.put(R.id.entry_fee_text, 20);
        sViewsWithIds.put(R.id.players_text, 21);
        sViewsWithIds.put(R.id.time_text, 22);
        sViewsWithIds.put(R.id.bottom_divider, 23);
        sViewsWithIds.put(R.id.entry_group, 24);
        sViewsWithIds.put(R.id.countdown_container, 25);
        sViewsWithIds.put(R.id.starts_in_text, 26);
        sViewsWithIds.put(R.id.ends_in_text, 27);
        sViewsWithIds.put(R.id.countdown_text, 28);
        // Slot 29 becomes playBtn.
        sViewsWithIds.put(R.id.disableable_layout, 29);
        sViewsWithIds.put(R.id.strike_price_text, 30);
        sViewsWithIds.put(R.id.lock_icon, 31);
        sViewsWithIds.put(R.id.rank_text, 32);
        sViewsWithIds.put(R.id.bg_view, 33);
        sViewsWithIds.put(R.id.title_text, 34);
        // Slot 35 becomes extendedPrizeList.
        sViewsWithIds.put(R.id.entry_container, 35);
    }
    /**
     * Starts at -1, all bits set, but the constructor's invalidateAll() replaces it with 0x1
     * before any pass.
     */
    public long mDirtyFlags = -1L;
    public MegaTournamentCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one past the highest slot, 35, that the casts read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public MegaTournamentCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at index 0 is passed as playBtn, a LinearLayoutCompat, not one of the
        // ConstraintLayout fields. Slots 1 and 2 are cardFrame and ivArrow.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (View) bindings[33]
            , (CydenoTextView) bindings[34]
            , (View) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (GradientTextView) bindings[15]
            , (View) bindings[12]
            , (View) bindings[11]
            , (AppCompatImageView) bindings[13]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[23]
            , (LinearLayoutCompat) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (GradientTextView) bindings[10]
            , (View) bindings[4]
            , (LinearLayoutCompat) bindings[35]
            , (Group) bindings[24]
            , (CydenoTextView) bindings[20]
            , (CydenoTextView) bindings[21]
            , (StrikeTextView) bindings[30]
            , (CydenoTextView) bindings[32]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[31]
            , (ConstraintLayoutWithDisableSupport) bindings[29]
            , (GradientTextView) bindings[18]
            , (GradientTextView) bindings[19]
            , (CydenoTextView) bindings[26]
            , (CydenoTextView) bindings[27]
            , (View) bindings[14]
            , (LinearLayoutCompat) bindings[25]
            , (CydenoTextView) bindings[28]
            , (CydenoTextView) bindings[3]
            , (CydenoTextView) bindings[22]
            , (CydenoTextView) bindings[17]
            );
        // These three held the binding tags mapBindings used; cardContainerParent is slot 0, the
        // root, cast as LinearLayoutCompat.
        this.cardFrame.setTag(null);
        this.cardContainerParent.setTag(null);
        this.ivArrow.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Called last, after every field is assigned, so the pass it schedules never sees an unset
        // view.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing it, so no view changes from a variable.
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used. Setting it makes the next executeBindings() pass apply both
            // drawables again.
            mDirtyFlags = 0x1L;
        }
        // requestRebind() schedules the pass instead of running it, so several invalidations
        // before it runs yield one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, even the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock, so a concurrent invalidateAll() is not lost and is
        // handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both drawables are applied together, and only when bit 0x1 was set; later passes without
        // invalidateAll() leave them as they are.
        if ((dirtyFlags & 0x1L) != 0) {
                EvnoRenViewExtensionsKt.setRemoteBackground(this.cardFrame, "no_land_support/ic_mega_card_bottom_new.webp", null, null);
                EvnoRenViewExtensionsKt.setRemoteImage(this.ivArrow, "no_land_support/ic_eggplant_arrow_down.png", null);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingVarId) {
        // No variables exist, so every id returns false and no rebind is requested.
        switch (bindingVarId) {
            default:
                return false;
        }
    }
}
