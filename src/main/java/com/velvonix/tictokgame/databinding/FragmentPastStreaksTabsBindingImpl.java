/*
 * Locates the five views of the past streaks tab layout, passes four to the base binding and keeps
 * the title text in mboundView2, then sets the back arrow image and the title. Only bit 0x1 is
 * used: invalidateAll sets it, and executeBindings takes and clears it under the lock, applying
 * both values when it was set.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoplay.entertainment.R;

public class FragmentPastStreaksTabsBindingImpl extends FragmentPastStreaksTabsBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.past_streak_tab, 3);
        sViewsWithIds.put(R.id.tab_viewPager, 4);
    }
    // views
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView mboundView2;

    public FragmentPastStreaksTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root container, slots 1 and 2 the icon and title that take binding values,
        // and slots 3 and 4 the tab strip and pager found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentPastStreaksTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.icBack.setTag(null);
        // The title is not among the base class's fields, so this class keeps its own reference.
        this.mboundView2 = (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.parentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The image is named by a relative path and passed with a null third argument. Both
            // values are fixed, so they change only when invalidateAll runs again.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.icBack, "no_land_support/ic_back_arrow_white.png", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.mboundView2, R.string.my_missions);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
