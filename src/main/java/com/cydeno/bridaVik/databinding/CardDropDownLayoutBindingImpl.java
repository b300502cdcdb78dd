/*
 * Fills the parent's binding from a three-slot array: the outer LinearLayoutCompat in slot 0, the
 * items container in slot 1 and a ViewStub in slot 2, which is wrapped in a new ViewStubProxy.
 * This binding applies no values of its own. A rebind zeroes dirtyFlags under the lock and then
 * runs the bindings of the stub's layout, if that layout has been inflated.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.bridaVik.R;

public class CardDropDownLayoutBindingImpl extends CardDropDownLayoutBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Slot 1 becomes dropDownItemsContainer and slot 2 the ViewStub. Slot 0 is the root
        // container, whose tag the constructor clears.
        viewIdIndexes.put(R.id.i2, 1);
        viewIdIndexes.put(R.id.Gb, 2);
    }
    // Bit 0 set means the bindings still have to be executed.
    public long dirtyFlags = -1;

    public CardDropDownLayoutBindingImpl(@Nullable DataBindingComponent s, @NonNull View v) {
        this(s, v, mapBindings(s, v, 3, includedLayouts, viewIdIndexes));
    }

    public CardDropDownLayoutBindingImpl(DataBindingComponent s, View v, Object[] d) {
        // The ViewStub is cast before it is wrapped, so a slot that holds another view type fails
        // here, when the object is built.
        super(s, v, 0, (androidx.appcompat.widget.LinearLayoutCompat)d[0]
            , (androidx.appcompat.widget.LinearLayoutCompat)d[1]
            , new ViewStubProxy((ViewStub) d[2]));
        this.cardDropDownParent.setTag(null);
        // The proxy receives this binding as its container, which it uses when the stub inflates.
        this.infoBoxStub.setContainingBinding(this);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Run the bindings of the inflated stub layout, if any.
        if (this.infoBoxStub.getBinding() != null) {
            // executeBindingsOn runs the nested binding's pending work as part of this pass.
            ViewDataBinding.executeBindingsOn(this.infoBoxStub.getBinding());
        }
    }
}
