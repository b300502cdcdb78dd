/*
 * Holds the avatar image view of a profile list item together with the ProfileListItem it
 * displays.
 */
package com.cydeno.user.databinding;

import com.cydeno.user.userProfile.model.ProfileListItem;

public abstract class UserProfileLongItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by the subclass's setItem, which also marks the item dirty.
     */
    @androidx.databinding.Bindable
    public ProfileListItem mItem;
    @androidx.annotation.NonNull
    public final android.widget.ImageView avatar;

    public UserProfileLongItemBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.widget.ImageView avatar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }
}
