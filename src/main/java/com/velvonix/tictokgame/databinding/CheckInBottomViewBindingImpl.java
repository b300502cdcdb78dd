/*
 * Fills the bottom-view binding from a layout with more than one root view and applies its one
 * binding, which underlines the secondary call-to-action text. The constructor maps the views into
 * an array, hands them to the base class, clears the tags used for lookup, then marks everything
 * dirty so the first executeBindings pass runs the underline.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.BindingAdapterKt;
import com.velvonix.tictokgame.view.RippleWrapper;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class CheckInBottomViewBindingImpl extends CheckInBottomViewBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 1, the only bit
     * executeBindings reads.
     */
    public long dirtyFlags = -1;

    static {
        // primaryCTA is found by its id at slot 4, while slots 0 to 3 are found by tag, which is
        // why only those four views have their tags cleared below.
        sViewsWithIds.put(R.id.primaryCTA, 4);
    }

    public CheckInBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CheckInBottomViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0, (CydenoButton) bindings[4], (RippleWrapper) bindings[2], (CydenoTextView) bindings[1], (CydenoTextView) bindings[3], (View) bindings[0]);
        this.rippleWrapper.setTag((Object) null);
        this.secondaryCTA.setTag((Object) null);
        this.tvBottomInfo.setTag((Object) null);
        this.vBottomGrad.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Reading and clearing under the lock means an invalidateAll that arrives during this
            // pass is kept for the next one rather than lost.
            this.dirtyFlags = 0;
        }
        if ((1 & dirtyFlags2) != 0) {
            BindingAdapterKt.setTextUnderline(this.secondaryCTA, true);
        }
    }
}
