package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.karumi.dexter.R;

public class ActivityContainerBindingImpl extends ActivityContainerBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdSparseArray;
    static {
        viewIdSparseArray = new SparseIntArray();
        // Slot 1 must match the FrameLayout cast in the constructor. Slot 0 is reserved for the
        // root.
        viewIdSparseArray.put(R.id.container, 1);
    }
    /**
     * Starts with every bit set, so w() is true until k() runs.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the single id entry above.
        this(bindingComponent, root, D(bindingComponent, root, 2, includedLayouts, viewIdSparseArray));
    }
    public ActivityContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        P(root);
        z();
    }

    @Override
    public void k() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean w() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void z() {
        synchronized(this) {
            // Only bit 0x1 is used. J() runs after the lock is released.
            this.dirtyFlags = 0x1L;
        }
        J();
    }

    @Override
    public boolean F(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean R(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        return true;
    }
}
