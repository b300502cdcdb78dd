/*
 * Binds the last-loyalty-level layout. It has no variables and no observed fields, so the only
 * state is the single full-rebind bit in mDirtyFlags. The constructor maps six view slots,
 * captures the root ConstraintLayout and calls invalidateAll; executeBindings then assigns a
 * remote background to the bottom image and color-gradient resources to the three text views. Only
 * invalidateAll sets the bit, so these values are applied once per invalidation.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.loyaltyprogram.R;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;

public class LoyaltyDetailsLastLoyaltyLevelLayoutBindingImpl extends LoyaltyDetailsLastLoyaltyLevelLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the image at slot 5 is located by id; the other
        // slots are found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.X, 5);
    }
    /**
     * Starts with every bit set, so the binding reports pending work before invalidateAll narrows
     * the flags to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LoyaltyDetailsLastLoyaltyLevelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LoyaltyDetailsLastLoyaltyLevelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange has
        // no cases. ivTopLoyalty comes from slot 5 and is not among the views whose tag is cleared
        // below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (GradientTextView) bindings[4]
            , (GradientTextView) bindings[3]
            , (GradientTextView) bindings[2]
            );
        this.bottomViewBg.setTag(null);
        // The root is held only by this class, not by the abstract binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLoyaltyLevelBody.setTag(null);
        this.topLoyaltyLevelSubTitle.setTag(null);
        this.topLoyaltyLevelTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bodyColorsStart = 0;
        int titleColorsStart = 0;
        int bodyColorsEnd = 0;
        int titleColorsEnd = 0;

        // Example: after the constructor the flags are 0x1, so all four array ids are set. A
        // second pass without invalidateAll finds 0 and leaves the views unchanged.
        if ((dirtyFlags & 0x1L) != 0) {
            bodyColorsStart = R.array.d;
            titleColorsStart = R.array.f;
            bodyColorsEnd = R.array.e;
            titleColorsEnd = R.array.g;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteBackground(this.bottomViewBg, "no_land_support/last_loyalty_level_side_drawable.png", null, null);
            GradientTextViewKt.setTextGradientResources(this.topLoyaltyLevelBody, bodyColorsStart, bodyColorsEnd);
            // The subtitle and title share the title color pair; only the body uses its own.
            GradientTextViewKt.setTextGradientResources(this.topLoyaltyLevelSubTitle, titleColorsStart, titleColorsEnd);
            GradientTextViewKt.setTextGradientResources(this.topLoyaltyLevelTitle, titleColorsStart, titleColorsEnd);
        }
    }
}
