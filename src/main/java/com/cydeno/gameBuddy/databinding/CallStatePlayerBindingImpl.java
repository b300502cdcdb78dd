/*
 * Builds the call state player binding from a 6-slot array that mapBindings fills using the id
 * table, and wraps the stub slot in a ViewStubProxy. The layout observes nothing and sets no
 * values. Binding therefore amounts to clearing one dirty bit and, once the stub has been
 * inflated, running the stub's binding.
 */
package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.gameBuddy.R;

public class CallStatePlayerBindingImpl extends CallStatePlayerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // There are no includes. The ids place views in slots 1 to 5, which leaves slot 0 for the
        // root and explains the size 6 passed to mapBindings.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.J, 1);
        viewIdMap.put(R.id.r0, 2);
        viewIdMap.put(R.id.q0, 3);
        viewIdMap.put(R.id.G0, 4);
        viewIdMap.put(R.id.O1, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public CallStatePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public CallStatePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero fields are observed. ivProfile comes from slot 3 and rotatingRing from slot 2, the
        // reverse of their argument order.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , new ViewStubProxy((ViewStub) bindings[4])
                , (TextView) bindings[5]
                );
        this.dirtyFlags = -1L;
        // Sets this binding as the stub's containing binding, which links any binding the stub
        // later inflates back to this one.
        this.lottieStub.setContainingBinding(this);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0x0L;
        }
        // getBinding returns null until the stub is inflated, so nothing runs before that.
        if (lottieStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(lottieStub.getBinding());
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever recorded.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
