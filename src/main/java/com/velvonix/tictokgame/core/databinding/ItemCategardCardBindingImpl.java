package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.core.R;

public class ItemCategardCardBindingImpl extends ItemCategardCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The four cards are included under the root (slot 0), in slots 1 to 4.
        sIncludes.setIncludes(0,
                new String[]{"item_categard_single_card", "item_categard_single_card",
                        "item_categard_single_card", "item_categard_single_card"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.item_categard_single_card, R.layout.item_categard_single_card,
                        R.layout.item_categard_single_card, R.layout.item_categard_single_card});
    }

    public ItemCategardCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCategardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (com.velvonix.tictokgame.core.databinding.ItemCategardSingleCardBinding) bindings[1]
                , (com.velvonix.tictokgame.core.databinding.ItemCategardSingleCardBinding) bindings[2]
                , (com.velvonix.tictokgame.core.databinding.ItemCategardSingleCardBinding) bindings[3]
                , (com.velvonix.tictokgame.core.databinding.ItemCategardSingleCardBinding) bindings[4]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.vCard1);
        setContainedBinding(this.vCard2);
        setContainedBinding(this.vCard3);
        setContainedBinding(this.vCard4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        vCard1.invalidateAll();
        vCard2.invalidateAll();
        vCard3.invalidateAll();
        vCard4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return vCard1.hasPendingBindings() || vCard2.hasPendingBindings()
                || vCard3.hasPendingBindings() || vCard4.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(vCard1);
        executeBindingsOn(vCard2);
        executeBindingsOn(vCard3);
        executeBindingsOn(vCard4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
