/*
 * Binds a network state item by locating its views and setting the retry button's text from a
 * string resource on the first rebind. Slot 0 holds the root LinearLayout, slot 1 the retry
 * button, and slots 2 and 3 the ids in sViewsWithIds. The constructor passes the slots up, clears
 * tags and calls invalidateAll. executeBindings reads and clears the dirty bit under the lock and
 * applies R.string.c0 to retryButton only when that bit was set.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.gt.R;

public class ItemTeamTournamentNetworkStateBindingImpl extends ItemTeamTournamentNetworkStateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.N, 2);
        sViewsWithIds.put(R.id.t1, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemTeamTournamentNetworkStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3. Index 1 is not in sViewsWithIds, so the retry button is located
        // through its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTeamTournamentNetworkStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes messageText, slot 3 progressBar and slot 1 retryButton.
        super(bindingComponent, root, 0
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.Button) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mapBindings has already read the tags on rootLayout and retryButton. Clearing them
        // afterwards leaves the plain tag of these views unused by the binding.
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. An invalidateAll racing with this pass
        // sets the bit again, so the next pass re-applies the text.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxRRetry = 0;

        // Only bit 0x1 is used. The first pass after construction or invalidateAll sets the text,
        // and later passes with flags 0 leave the button untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxRRetry = R.string.c0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.retryButton, androidxDatabindingViewDataBindingSafeUnboxRRetry);
        }
    }
}
