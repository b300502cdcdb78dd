/*
 * Binds one FilterAdapter.FilterItem to a single CheckedTextView root. setItem, or setVariable
 * with id BR.h, stores the item, marks bit 0x1 dirty and requests a rebind. executeBindings then
 * snapshots and clears the mask under the lock, copies the item's display name and selection into
 * the view, and applies the background drawable and text color. The font call runs only when bit
 * 0x2, set by invalidateAll, is present, so a later item change alone does not reapply it.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velvonix.tictokgame.FilterAdapter;
import com.velvonix.tictokgame.core.BR;
import com.cydeno.uitoolkit.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class ItemHintBindingImpl extends ItemHintBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full invalidation; the -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.CheckedTextView mboundView0;

    public ItemHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: the root view alone, with no included layouts and no id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.CheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable.
        if (BR.h == variableId) {
            setItem((FilterAdapter.FilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable FilterAdapter.FilterItem Item) {
        this.mItem = Item;
        // The flag is set under the same lock executeBindings reads it with, so a set racing a
        // rebind is either seen by that pass or left for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.h);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero under the lock so flags raised during the view updates below survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Selected = 0;
        java.lang.String ItemDisplayName = null;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableCheckableBacRABIDR = null;
        // Reads the field once so the whole pass uses one item even if setItem runs meanwhile.
        com.velvonix.tictokgame.FilterAdapter.FilterItem item = mItem;
        boolean ItemIsSelected = false;

        // Mask 0x3 covers both the item bit and the invalidation bit, so the first bind and every
        // item change refresh text, check state, color and background.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the name stays null and the check state false, so setItem(null)
            // leaves the row empty and unchecked.
            if (item != null) {
                // read item.displayName
                ItemDisplayName = item.getDisplayName();
                // read item.isSelected()
                ItemIsSelected = item.isSelected();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // Color and drawable are looked up from resources on every refresh, independent of
                // the selection value read above.
                Selected = ViewDataBinding.getColorFromResource(mboundView0, R.color.S3);
                mboundView0AndroidDrawableCheckableBacRABIDR = AppCompatResources.getDrawable(mboundView0.getContext(), com.velvonix.tictokgame.core.R.drawable.M0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableCheckableBacRABIDR);
            this.mboundView0.setTextColor(Selected);
            this.mboundView0.setChecked(ItemIsSelected);
            this.mboundView0.setText(ItemDisplayName);
        }
        // Example: after invalidateAll the mask is 0x2, so 0x2 & 0x3 is nonzero and both blocks
        // run; after setItem alone the mask is 0x1, so only the block above runs.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewUtilsKt.setSairaFont(this.mboundView0, TextWeight.MEDIUM, false);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
