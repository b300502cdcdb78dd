/*
 * Fills the my-matches binding from a six-slot view array and sets the title's text weight to BOLD
 * on each full rebind. There are no includes and no observed fields, so the single dirty bit can
 * only be set by invalidateAll. The constructor calls invalidateAll to schedule the first pass.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class RkFragmentMyMatchesBindingImpl extends RkFragmentMyMatchesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 2 to 5 are found by id, and slot 1, the title, is
        // found by its layout tag.
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.F2, 2);
        sViewsWithIds.put(R.id.f, 3);
        sViewsWithIds.put(R.id.D4, 4);
        sViewsWithIds.put(R.id.W6, 5);
    }
    // bit 0: full rebind pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RkFragmentMyMatchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root constraint layout, 1 is the title, and 2 to 5 are the id-only
        // views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    public RkFragmentMyMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to 0 under the lock, so an invalidateAll that arrives during the
        // pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The third argument is false here, whereas the match contest binding passes true for
            // its titles.
            TextViewUtilsKt.setTextWeight(this.titleText, TextWeight.BOLD, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since there is no included binding to ask.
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
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
