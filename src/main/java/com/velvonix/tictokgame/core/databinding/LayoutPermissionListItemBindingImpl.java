package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.ImageLoadExtensionsKt;
import com.velvonix.tictokgame.utils.PermissionDialog;

public class LayoutPermissionListItemBindingImpl extends LayoutPermissionListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permission_item_icon, 1);
        sViewsWithIds.put(R.id.permission_item_title, 2);
    }

    public LayoutPermissionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutPermissionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((PermissionDialog.ListItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable PermissionDialog.ListItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionDialog.ListItem item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            title.setText(item == null ? null : item.getTitle());
            ImageLoadExtensionsKt.loadImage(icon, item == null ? null : item.getImageUrl(), false, null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
