/*
 * Binds the how-to-play block by setting one fixed string resource on howToPlayText; contentView
 * is only exposed. The constructor maps three views, clears the tag on the root and the text view,
 * then calls invalidateAll. That call sets the single dirty bit and requests a rebind.
 * executeBindings takes and clears the bit under the lock and applies the text. There are no
 * variables or observed fields, so nothing else triggers a pass.
 */
package com.cydeno.gt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class IncTtHowToPlayBindingImpl extends IncTtHowToPlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // contentView is the only view found by id, and it takes slot 2; slot 0 (the root) and
        // slot 1 (the text) come from their tags.
        viewIds.put(R.id.C3, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public IncTtHowToPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, covering slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public IncTtHowToPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CydenoTextView) bindings[1], (View) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // contentView keeps its tag because it was found by id and not by a binding tag.
        this.howToPlayText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock, so a concurrent invalidateAll
        // is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int stringResId = 0;

        // Bit 1 is the only flag, and it is set only by invalidateAll.
        if ((dirtyFlags & 1L) != 0L) {

            stringResId = R.string.D;
        }

        if ((dirtyFlags & 1L) != 0L) {

            ExtensionsKt.setTextRes(this.howToPlayText, stringResId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 is the only flag in use.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
