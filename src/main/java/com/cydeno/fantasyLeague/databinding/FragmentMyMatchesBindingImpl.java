/*
 * Builds FragmentMyMatchesBinding from an inflated tree of six slots: the root ConstraintLayout in
 * 0, titleText in 1 and four views with ids in 2 to 5. No variables or child bindings are
 * observed, so the only binding work is making the title bold. invalidateAll sets bit 0x1 and
 * schedules a rebind. executeBindings takes and clears the bits under the lock and applies the
 * weight only when that bit was present.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentMyMatchesBindingImpl extends FragmentMyMatchesBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The array constructor turns slot 2 into dividerView, 3 into backButton, 4 into tabLayout
        // and 5 into viewPager. Slot 1 has no entry here.
        sViewsWithIds.put(R.id.F2, 2);
        sViewsWithIds.put(R.id.f, 3);
        sViewsWithIds.put(R.id.D4, 4);
        sViewsWithIds.put(R.id.W6, 5);
    }

    public FragmentMyMatchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // allowed
        return true;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed in one locked step. A bit set by another thread after
        // that step survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll() sets 0x1, so the bold weight is applied after a full reset and not on every
        // call.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setTextWeight(this.titleText, TextWeight.BOLD, false);
        }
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
        synchronized(this) {
            // Plain assignment drops any earlier bits, which loses nothing while 0x1 is the only
            // bit in use.
            mDirtyFlags = 1 << 0;
        }
        requestRebind();
    }

    public FragmentMyMatchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 matches onFieldChange returning false. titleText comes from slot 1, which
        // mapBindings fills from the view's binding tag, since sViewsWithIds lists no id for it.
        super(bindingComponent, root, 0
                , (BackButton) bindings[3]
                , (CydenoTextView) bindings[1]
                , (View) bindings[2]
                , (TabLayout) bindings[4]
                , (ViewPager) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags of the root and titleText are cleared once mapBindings has read them.
        // setRootTag then stores this binding on root.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
