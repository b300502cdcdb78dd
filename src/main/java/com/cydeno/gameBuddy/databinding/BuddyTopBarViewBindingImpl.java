/*
 * Binds a top bar layout whose root is an array of views rather than a single view, mapping its
 * views into the BuddyTopBarViewBinding fields. No values are bound: executeBindings only clears
 * the dirty flags, so invalidateAll still requests a rebind but nothing on screen changes.
 * hasPendingBindings is true from invalidateAll until the next executeBindings.
 */
package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gameBuddy.R;

public class BuddyTopBarViewBindingImpl extends BuddyTopBarViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three IDs map to slots 15 to 17. Slots 0 to 14 hold the views whose tags the
        // constructor clears afterwards.
        sViewsWithIds.put(R.id.topBarNameText, 15);
        sViewsWithIds.put(R.id.subtitleText, 16);
        sViewsWithIds.put(R.id.titleText, 17);
    }
    // views
    @NonNull
    public final android.view.View mboundView6;

    public BuddyTopBarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Size 18 covers slots 0 to 17; the top slot is the titleText ID at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public BuddyTopBarViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] goes to the superclass as the root view, while setRootTag below receives
        // the whole array. Slot 0 here becomes vEndCallBg rather than a container.
        super(bindingComponent, root[0], 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[0]
            );
        this.containerLayout.setTag(null);
        this.topBarGroupStandard.setTag(null);
        this.ivLeftIcon.setTag(null);
        this.ivMic.setTag(null);
        this.ivProfileEndCall.setTag(null);
        this.ivEndCall.setTag(null);
        // Slot 6 has no field in BuddyTopBarViewBinding, so this class holds the view itself in
        // order to clear its tag.
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.endCallGroup.setTag(null);
        this.tvTopBar.setTag(null);
        this.scoreText.setTag(null);
        this.levelText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.spacerLeft.setTag(null);
        this.vEndCallBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no bound values, the flags are reset without being read, which is all a rebind does
        // for this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
