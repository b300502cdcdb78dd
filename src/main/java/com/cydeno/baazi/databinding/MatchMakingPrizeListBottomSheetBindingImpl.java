/*
 * Binds the bottom sheet layout through 16 slots: indices 0 to 7 hold tagged views and 8 to 15
 * hold views found through the id table. The constructor clears the tags of the eight tagged views
 * and queues a first pass. One dirty bit, 0x1, drives a pass that sets six string resources and
 * loads the top bar image. The views found by id get nothing from this class.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;

public class MatchMakingPrizeListBottomSheetBindingImpl extends MatchMakingPrizeListBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Eight entries for indices 8 to 15; together with the tagged views at 0 to 7, they fill
        // the 16 slots passed to mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.C1, 8);
        viewsWithIds.put(R.id.D1, 9);
        viewsWithIds.put(R.id.M2, 10);
        viewsWithIds.put(R.id.N2, 11);
        viewsWithIds.put(R.id.O2, 12);
        viewsWithIds.put(R.id.O1, 13);
        viewsWithIds.put(R.id.P1, 14);
        viewsWithIds.put(R.id.c2, 15);
    }
    public long mDirtyFlags = -1L;
    /**
     * Slot 2 text view with no field in the parent, kept so executeBindings can set its string.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView mboundView2;

    public MatchMakingPrizeListBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }
    public MatchMakingPrizeListBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Slots do not follow the parent's
        // parameter order: for example, footerAmountText takes slot 3 while titleText takes slot
        // 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView2 = (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.footerAmountText.setTag(null);
        this.footerNoteText.setTag(null);
        this.rootLayout.setTag(null);
        this.topBarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses, and it means every value below is
                // reapplied.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and stores nothing; returns true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice ever sets a flag.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // After the first pass only invalidateAll sets 0x1 again, because onFieldChange and
        // setVariable never touch the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: the constructor's invalidateAll leaves 0x1, so the first pass sets all six
        // strings and the image; a later pass with flags 0 changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                // Set text views
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.mboundView2, R.string.J);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.titleText, R.string.D);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.subtitleText, R.string.D);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.amountText, R.string.D);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.footerAmountText, R.string.D);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.footerNoteText, R.string.R);
            }
            {
                // Set image view
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.topBarImage, "land_support/bg_mm_bottom_topbar.webp", null);
            }
        }
    }
}
