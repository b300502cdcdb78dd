/*
 * Concrete binding for the filter tag view, whose root is itself the CheckedTextView found at slot
 * 0 of the mapping. setItem, reached directly or through setVariable with BR.item, stores the
 * item, sets dirty bit 0 and requests a rebind. executeBindings then copies the item's display
 * name and selected state onto the view and picks the checked or unchecked text colour resource.
 * invalidateAll sets bit 1 instead, which repaints from the current item without a new one being
 * set.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.FilterAdapter;
import com.velvonix.tictokgame.core.BR;
import com.velvonix.tictokgame.core.R;

public class ItemMyOffersFilterBindingImpl extends ItemMyOffersFilterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

    public ItemMyOffersFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public boolean onFieldChange(int $localFieldId, Object $obj, int $fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMyOffersFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckedTextView) bindings[0]);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean varSet = true;
        // Any other variable id returns false, telling the caller this binding does not define it.
        if (BR.item == variableId) {
            setItem((FilterAdapter.FilterItem) variable);
        } else {
            varSet = false;
        }
        return varSet;
    }

    public void setItem(@Nullable FilterAdapter.FilterItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable item property are notified, and the dirty bit is already set
        // before requestRebind so the scheduled pass sees it.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FilterAdapter.FilterItem item = this.item;
        int textColorInt = 0;
        boolean selected = false;
        String itemDisplayName = null;

        // Mask 0x3 covers both bits, so either a new item or a full invalidate refreshes all three
        // view properties; for example, after only setItem the flags are 1, and 1 & 3 is 1, so the
        // view is updated.
        if ((flags & 0x3L) != 0) {
            // A null item leaves the name null and selected false, so the tag shows no text, is
            // unchecked, and uses the unchecked colour.
            if (item != null) {
                itemDisplayName = item.getDisplayName();
                selected = item.isSelected();
            }
            if ((flags & 0x3L) != 0) {
                flags |= selected ? 0x8L : 0x4L;
            }
            // The colour is resolved from the view's resources on every qualifying pass rather
            // than cached.
            if (selected) {
                textColorInt = ViewDataBinding.getColorFromResource(this.tagView, R.color.filter_tag_checked_text);
            } else {
                textColorInt = ViewDataBinding.getColorFromResource(this.tagView, R.color.filter_tag_unchecked_text);
            }
        }
        if ((flags & 0x3L) != 0) {
            this.tagView.setChecked(selected);
            this.tagView.setText(itemDisplayName);
            this.tagView.setTextColor(textColorInt);
        }
    }
}
