/*
 * Connects the account-in-use screen's views and applies one fixed view setting on the first bind.
 * mapBindings fills eight slots: slots 0 and 1, the root content layout and the message text, are
 * found through their tags, and slots 2 to 7 through the ids in sViewsWithIds. After the views
 * reach the parent class, executeBindings takes and clears the dirty flags under the lock. If bit
 * 0x1 was set, it underlines the message text through BindingAdapterKt.setTextUnderline.
 */
package com.cydeno.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.utils.BindingAdapterKt;
import com.cydeno.authentication.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class FragmentAccountAlreadyInUseBindingImpl extends FragmentAccountAlreadyInUseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by views found through their tags,
        // not their ids.
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.c, 3);
        sViewsWithIds.put(R.id.d, 4);
        sViewsWithIds.put(R.id.U, 5);
        sViewsWithIds.put(R.id.U2, 6);
        sViewsWithIds.put(R.id.E2, 7);
    }

    public FragmentAccountAlreadyInUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and the message text by tag, plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAccountAlreadyInUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CydenoTextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (CydenoTextView) bindings[5]
            , (CydenoTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CydenoButton) bindings[7]
            , (CydenoTextView) bindings[6]
            );
        // Only the two views that were located by tag get their tags cleared; the views found by
        // id never had one to clear.
        this.messageText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed while holding the lock, and the view work runs after the
        // lock is released, so a concurrent invalidateAll sets a fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so the first call underlines messageText
        // and leaves 0. A second call without invalidateAll finds 0 and skips the underline.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterKt.setTextUnderline(this.messageText, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
