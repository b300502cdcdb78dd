/*
 * Builds the last loyalty level binding: seven views are mapped, six go to the parent and the root
 * is kept here. The constructor's invalidateAll schedules a pass that sets the title's string and
 * remote background, the right icon's remote background, and text gradients on the three
 * GradientTextViews. No variables exist, so the pass repeats only after another invalidateAll.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.user.R;

public class ProfileLastLoyaltyLevelLayoutBindingImpl extends ProfileLastLoyaltyLevelLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // leftSideIcon is the only view found by id, in slot 6; slots 0 to 5 are found by layout
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.M0, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ProfileLastLoyaltyLevelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProfileLastLoyaltyLevelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: levelTitle is slot 5, leftSideIcon 6,
        // rightSideIcon 1, and the gradient texts are 4, 3 and 2.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[4]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            );
        this.levelTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightSideIcon.setTag(null);
        this.levelValueText.setTag(null);
        this.levelLabelText.setTag(null);
        this.levelSubtitleText.setTag(null);

        setRootTag(root);
        // Invalidate and request the callback
        invalidateAll();
    }
    /**
     * The initial -1 is replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an invalidateAll that arrives during the pass
        // is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int levelTitleTextRes = 0;
        int levelValueColorsRes = 0;
        int levelLabelColorsRes = 0;
        int sharedGradientRes = 0;

        // The four resource ids only matter inside this bit check; outside it they stay 0 and are
        // never used.
        if ((dirtyFlags & 0x1L) != 0) {
            levelTitleTextRes = R.string.j;
            levelValueColorsRes = R.array.g;
            levelLabelColorsRes = R.array.h;
            sharedGradientRes = R.array.i;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.levelTitle, levelTitleTextRes);
            // levelTitle gets the same remote background asset that the profile background layout
            // puts behind loyaltyDetailsText.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.levelTitle, "no_land_support/bg_details_loyalty.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.rightSideIcon, "no_land_support/last_loyalty_level_side_drawable.png", null, null);
            // All three texts take sharedGradientRes as the second argument, and levelLabelText
            // and levelSubtitleText also share levelLabelColorsRes, so changing that array changes
            // both.
            GradientTextViewKt.setTextGradientResources(this.levelValueText, levelValueColorsRes, sharedGradientRes);
            GradientTextViewKt.setTextGradientResources(this.levelLabelText, levelLabelColorsRes, sharedGradientRes);
            GradientTextViewKt.setTextGradientResources(this.levelSubtitleText, levelLabelColorsRes, sharedGradientRes);
        }
    }

}
