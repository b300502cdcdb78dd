/*
 * Binds the home container layout by mapping eleven slots onto the parent's fields. The layout
 * binds no values, so a binding pass only clears the dirty flags. The constructor still calls
 * invalidateAll, so hasPendingBindings reports true until that empty pass has run.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class LayoutZoPlayHomeContainerBindingImpl extends LayoutZoPlayHomeContainerBinding  {

    /**
     * There are no included layouts, so all ten child slots come from this layout's own ids.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every child view is found by id, in slots 1 to 10. Only the root, at slot 0, is found by
        // binding tag, which is why only its tag is cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.parentCoordinatorContainer, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.clTopNavParent, 4);
        sViewsWithIds.put(R.id.topNavBg, 5);
        sViewsWithIds.put(R.id.topNav, 6);
        sViewsWithIds.put(R.id.topNavGradientFade, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.scrollableContraintContainer, 9);
        sViewsWithIds.put(R.id.zoPlayViewPager, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutZoPlayHomeContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers slots 0 to 10. zoPlayViewPager, at slot 10, is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutZoPlayHomeContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fills the parent parameter at that position. For example, appBarLayout takes
        // bindings[3] and topBar takes bindings[1], matching the slots above.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.velvonix.tictokgame.compundViews.ZoPlayTopBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (com.velvonix.tictokgame.zoPlay.viewPagers.SwipeDisabledViewPager) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only view mapped by tag, so it is the only one whose tag needs clearing.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        // Even with nothing to apply, this marks a pass as due, which keeps the flags in step with
        // the library's rebind cycle.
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
            // Stays true from construction, or from any later invalidateAll, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can ever ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing to bind; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
