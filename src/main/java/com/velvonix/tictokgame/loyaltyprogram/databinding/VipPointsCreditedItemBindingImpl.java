/*
 * Binds the credited-points row, a layout with no variables. mapBindings fills a 7-slot array, and
 * the constructor passes the typed views to the base class and clears their layout tags.
 * invalidateAll then schedules the first pass. executeBindings applies fixed text weights and the
 * points label once per invalidation, guarded by the single dirty bit 0x1.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class VipPointsCreditedItemBindingImpl extends VipPointsCreditedItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card background and image have ids but no layout tag, so they are looked up by id
        // into slots 5 and 6; slots 0 to 4 hold the tagged root and text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_background, 5);
        sViewsWithIds.put(R.id.card_image, 6);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the flags with 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VipPointsCreditedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VipPointsCreditedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            );
        // Layout tags are cleared once the views are captured, so the views no longer carry
        // binding markers.
        this.cardTitle.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pntCount.setTag(null);
        this.ptsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object ViewModel, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock, so a bit set while the views are being styled
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With no variables, bit 0x1 comes only from invalidateAll, so this block restyles the
        // title, date and points views from constants.
        if ((0x1L & dirtyFlags) != 0)
        {
            TextViewUtilsKt.setTextWeight(cardTitle, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setTextWeight(dateText, TextWeight.REGULAR, false);
            TextViewUtilsKt.setTextWeight(pntCount, TextWeight.BOLD, false);
            ExtensionsKt.setTextRes(ptsText, R.string.pts);
            TextViewUtilsKt.setTextWeight(ptsText, TextWeight.SEMI_BOLD, false);
        }

    }
}
