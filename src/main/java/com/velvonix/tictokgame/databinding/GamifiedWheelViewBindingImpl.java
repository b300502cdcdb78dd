/*
 * Binds a multi-root wheel layout to ten view slots and hands them to the base binding in a fixed
 * order; no variable is stored and no field is observed. The first constructor locates the views
 * across every root with mapBindings. The second constructor casts each slot, clears view tags and
 * calls invalidateAll, which schedules a pass. executeBindings only resets the dirty flags, so
 * each pass ends the pending state without changing any view.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import com.zoplay.entertainment.R;

public class GamifiedWheelViewBindingImpl extends GamifiedWheelViewBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts the view with this id into slot 9, which the constructor passes as the
        // second view argument of the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivWheelBase, 9);
    }

    /**
     * Starting at -1L sets every bit, so the binding counts as dirty until invalidateAll() narrows the value
     * to bit 0.
     */
    public long mDirtyFlags = -1L;

    public GamifiedWheelViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        // Passing the whole roots array lets mapBindings search each top-level view of the layout;
        // 10 is the size of the slot array it fills.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    public GamifiedWheelViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 is the observed-field count, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[5]
            , (android.view.View) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            );
        // Clears the tags through which mapBindings found each view.
        this.ivRewardBg.setTag(null);
        this.ivWheelBaseContainer.setTag(null);
        this.wheelLeverAura.setTag(null);
        this.ivWheelOuterFrame.setTag(null);
        this.tvReward.setTag(null);
        this.vWheelBg.setTag(null);
        this.ivWheelCenterPointer.setTag(null);
        this.wheelLever.setTag(null);
        this.wheelLeverLottie.setTag(null);
        // Stores this binding on every root view, so it can be looked up again from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without keeping the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here, so a pass only zeroes the flags and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
