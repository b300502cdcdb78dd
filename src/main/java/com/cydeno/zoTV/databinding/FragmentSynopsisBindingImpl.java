/*
 * Binds the synopsis layout: the views are mapped into a 9-slot array, with the loading include in
 * slot 1 and id views in slots 2 to 8, then passed to FragmentSynopsisBinding. The ViewStub in
 * slot 8 is wrapped in a ViewStubProxy linked back to this binding. The loading include is the one
 * observed field and sets bit 0 of mDirtyFlags. executeBindings updates no views of its own and
 * only rebinds the loading include and, when present, the stub's binding.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.BR;
import com.cydeno.zoTV.R;

public class FragmentSynopsisBindingImpl extends FragmentSynopsisBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The loading layout is included under the root, slot 0, with its binding stored in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"fragment_synopsis_loading"}, new int[] {1}, new int[] {R.layout.G});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.M4, 2);
        sViewsWithIds.put(R.id.H4, 3);
        sViewsWithIds.put(R.id.a5, 4);
        sViewsWithIds.put(R.id.b5, 5);
        sViewsWithIds.put(R.id.B1, 6);
        sViewsWithIds.put(R.id.D1, 7);
        sViewsWithIds.put(R.id.C1, 8);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentSynopsisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentSynopsisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The raw ViewStub from slot 8 is wrapped here, so moreLikeThisError holds the proxy, not
        // the stub. R.id.M4 maps to slot 2, which becomes tvSynopsis.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[6]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (Group) bindings[7]
            , (FragmentSynopsisLoadingBinding) bindings[1]
            , (CydenoTextView) bindings[3]
            , (CydenoTextView) bindings[2]
            , (View) bindings[4]
            , (View) bindings[5]
            );
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking the proxy lets the binding it creates when the stub inflates be tied to this
        // binding.
        this.moreLikeThisError.setContainingBinding(this);
        setContainedBinding(this.moreLikeThisLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((FragmentSynopsisLoadingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLoadingChanged(FragmentSynopsisLoadingBinding MoreLikeThisLoading, int fieldId) {
        if (fieldId == BR.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared without being read, since no view here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.moreLikeThisLoading);
        // While getBinding is null there is nothing to rebind. Once the stub has a binding, it is
        // rebound on each pass.
        if (this.moreLikeThisError.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.moreLikeThisError.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags and the loading include only. The stub's binding is not
        // consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.moreLikeThisLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 clears a pending bit 0, which is covered because the include is
            // invalidated next.
            mDirtyFlags = 0x2L;
        }
        this.moreLikeThisLoading.invalidateAll();
        requestRebind();
    }

    // bit 0: included loading layout changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
