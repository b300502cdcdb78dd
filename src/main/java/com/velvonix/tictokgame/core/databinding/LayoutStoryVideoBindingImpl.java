/*
 * Binds the story video layout, putting the container frame in slot 0 as the root and three views
 * found by id in slots 1 to 3. No values are bound, so executeBindings only resets the dirty flag
 * that invalidateAll raises and hasPendingBindings checks. Each flag access holds the instance
 * lock.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public class LayoutStoryVideoBindingImpl extends LayoutStoryVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexes;
    static {
        includedLayouts = null;
        viewIndexes = new SparseIntArray();
        // Slot 1 becomes the player view, slot 2 the error screen button and slot 3 the action
        // frame. The R.id.f1 id also names the action frame in the story image layout.
        viewIndexes.put(R.id.j8, 1);
        viewIndexes.put(R.id.J0, 2);
        viewIndexes.put(R.id.f1, 3);
    }

    public long dirtyFlags = -1L;
    public LayoutStoryVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexes));
    }
    public LayoutStoryVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.media3.ui.PlayerView) bindings[1]
        );
        // The container frame is the root, so clearing its tag frees the root's tag for
        // setRootTag.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so a pass does no more than clear the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is reported as handled and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
