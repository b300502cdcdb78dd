/*
 * Binds the social tab layout, which has no variables, and runs the bindings of content that its
 * two view stubs inflate later. A four-slot mapBindings call places the root at slot 0 and the
 * three children by id. The constructor wraps the two stubs in proxies linked back to this
 * binding, and a single dirty bit tracks pending work.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.priviZa.R;

public class PriviZaSocialTabBindingImpl extends PriviZaSocialTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Each id maps to a slot that the array constructor reads: G0 to 1 becomes secondStub, a
        // to 2 firstStub and k to 3 bgImage.
        sparseIntArray.put(R.id.G0, 1);
        sparseIntArray.put(R.id.a, 2);
        sparseIntArray.put(R.id.k, 3);
    }

    public PriviZaSocialTabBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // A proxy returns no binding until its stub is inflated, so each stub is checked before
        // its pending bindings are run.
        if (this.firstStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.firstStub.getBinding());
        }
        if (this.secondStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.secondStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag is read; bindings inside inflated stubs are not consulted
        // here.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public PriviZaSocialTabBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, new ViewStubProxy((ViewStub) objArr[2]), (AppCompatImageView) objArr[3], new ViewStubProxy((ViewStub) objArr[1]));
        // Links each proxy to this binding, which the proxy relies on when its stub is inflated
        // and the content is bound.
        this.firstStub.setContainingBinding(this);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the binding tag on the root view that mapping used to find it.
        constraintLayout.setTag(null);
        this.secondStub.setContainingBinding(this);
        setRootTag(view);
        invalidateAll();
    }
}
