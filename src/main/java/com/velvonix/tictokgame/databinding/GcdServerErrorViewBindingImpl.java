/*
 * Binds a server-error layout made of an animation, a title, a message and a retry button. The
 * single-argument constructor maps the root into a five-slot array, and the second constructor
 * casts those slots into the base class's typed fields. The layout declares no variables, so the
 * dirty flag only records whether a rebind is still outstanding. No view is ever updated by
 * executeBindings().
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class GcdServerErrorViewBindingImpl extends GcdServerErrorViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Each id maps to its slot in the bindings array, and the slot numbers match the casts in
        // the constructor: the animation is 1, the title 2, the message 3 and the button 4. Slot 0
        // is the root LinearLayout, which has no entry here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.errorLottieView, 1);
        viewIdMap.put(R.id.errorTitle, 2);
        viewIdMap.put(R.id.errorMessage, 3);
        viewIdMap.put(R.id.errorRetryButton, 4);
    }
    /**
     * The initial value is -1, and any nonzero value counts as pending in hasPendingBindings().
     */
    public long dirtyFlags = -1L;

    public GcdServerErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 slots: the root at 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public GcdServerErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields because this binding observes nothing.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root container's tag is cleared once it has been mapped into its slot.
        this.networkErrorView.setTag(null);
        setRootTag(root);
        // invalidateAll() is shown below: it sets dirtyFlags to 1, replacing the initial -1, and then calls
        // requestRebind().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // This layout has no variables, so executeBindings() only clears the flag and updates no view.
        synchronized(this) {
                dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true and nothing is stored, since the layout has no variables to set.
        return true;
    }
        
}
