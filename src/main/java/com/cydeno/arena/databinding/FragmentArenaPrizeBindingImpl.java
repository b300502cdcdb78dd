/*
 * Binds the prize screen layout, with a LinearLayout root, onto the abstract prize binding. It has
 * no included layouts and no variables, so nothing is observed and the only dirty state is a
 * single full-rebind bit that invalidateAll sets. A pass with that bit set gives two views remote
 * backgrounds, sets fonts on six text views and sets one string resource. Views found by id
 * receive nothing here.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentArenaPrizeBindingImpl extends FragmentArenaPrizeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    // Bit 0: a full rebind is pending.
    public long mDirtyFlags = -1L;

    static {
        // No included layouts, so every slot holds a plain view.
        sIncludes = null;

        // Slots 9 to 16 are found by id; slots 1 to 8 are found by binding tags, and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.arena.R.id.prize_image, 9);
        sViewsWithIds.put(com.cydeno.arena.R.id.title_text, 10);
        sViewsWithIds.put(com.cydeno.arena.R.id.subtitle_text, 11);
        sViewsWithIds.put(com.cydeno.arena.R.id.value_text, 12);
        sViewsWithIds.put(com.cydeno.arena.R.id.value_label, 13);
        sViewsWithIds.put(com.cydeno.arena.R.id.first_divider, 14);
        sViewsWithIds.put(com.cydeno.arena.R.id.second_divider, 15);
        sViewsWithIds.put(com.cydeno.arena.R.id.prize_list, 16);
    }

    public FragmentArenaPrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root, eight tagged views and eight id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentArenaPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is no child binding or observable for onFieldChange
        // to handle. The slot for id prize_image, slot 9, goes to instanticon, while prizeImage is
        // the tagged slot 1.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Only the tagged views, slots 0 to 8, have their tags cleared.
        this.instantWinning.setTag(null);
        this.prizeImage.setTag(null);
        this.instanttitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.desline1.setTag(null);
        this.detailText1.setTag(null);
        this.detailText2.setTag(null);
        this.desline2.setTag(null);
        this.tvpoolprize.setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 0x1 so the first pass runs the setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit this class uses; invalidateAll is the only place that sets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no children, only the own flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together under the lock, so an invalidateAll during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // Runs after construction and after each later invalidateAll; with the bit clear, the
        // method does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // The two background views get fixed asset paths, with null for the last two
            // arguments.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.instantWinning, "no_land_support/shaparena.webp", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.prizeImage, "no_land_support/trapbg.webp", null, null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.instanttitle, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            // The caption text is set before desline1's font; the other five text views only get a
            // font.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.desline1, com.cydeno.arena.R.string.arena_prize_caption);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.desline1, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.detailText1, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.detailText2, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.desline2, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            // tvpoolprize and instanttitle take the bold weight with the flag false; the four
            // description views take semi-bold with the flag true.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvpoolprize, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
    }
}
