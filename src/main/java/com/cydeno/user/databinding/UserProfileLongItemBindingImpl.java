/*
 * Loads the avatar image of a profile list item from the item's image URL. setItem, or setVariable
 * with BR.CONTENT, stores the item, marks bit 0 and requests a rebind, while invalidateAll marks
 * bit 1 instead. executeBindings takes the bits under the lock and, if either is set, reads the
 * URL and passes it to loadImageWithListener.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.BR;

public class UserProfileLongItemBindingImpl extends UserProfileLongItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public UserProfileLongItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public UserProfileLongItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[0]
        );
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction the flags are 0b10, so the first executeBindings loads the avatar
            // even if no item was set, passing a null URL.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.CONTENT == variableId) {
            // A value that is not a ProfileListItem makes this cast throw ClassCastException, and
            // null is accepted.
            setItem((com.cydeno.user.userProfile.model.ProfileListItem) variable);
        } else {
            // Other ids return false so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.cydeno.user.userProfile.model.ProfileListItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.CONTENT);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cydeno.user.userProfile.model.ProfileListItem Item = mItem;
        java.lang.String itemImageUrl = null;

        if ((dirtyFlags & 0b11L) != 0) {
            // A null item yields a null URL, which is still passed to the loader; for example,
            // setItem(null) sets bit 0 and the next rebind calls the loader with null.
            itemImageUrl = Item != null ? Item.getImageUrl(): null;

        }
        if ((dirtyFlags & 0b11L) != 0) {

            com.velvonix.tictokgame.utils.BindingAdapterKt.loadImageWithListener(this.avatar, itemImageUrl, false, 0, false, null, false);
        }
    }
    // dirty flags: bit 0 is the item, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
