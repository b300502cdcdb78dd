/*
 * Binds an avatar list item with constant decoration: a text weight on tvVerification, a remote
 * image on vBottomIcon and a remote background on vAvatarBg. The constructor fills 8 slots, passes
 * them to the base class, clears four tags and schedules the first bind. The only state is bit 0
 * of mDirtyFlags. invalidateAll sets it, and executeBindings consumes it under a lock on this.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.user.R;

public class ItemAvatarListBindingImpl extends ItemAvatarListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are found by id, in slots 4 to 7. Slots 0 to 3 are tagged, which matches the
        // four tag clears in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.V2, 4);
        sViewsWithIds.put(R.id.o0, 5);
        sViewsWithIds.put(R.id.d3, 6);
        sViewsWithIds.put(R.id.A0, 7);
    }

    public ItemAvatarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemAvatarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ivAvatar is bindings[5] and ivLinkSocial is bindings[7]; the order
        // follows the base constructor, not the slots.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // clParent, vAvatarBg, vBottomIcon and tvVerification come from the tagged slots 0 to 3.
        // ivAvatar, ivLinkSocial, vIconSelected and vVerifyBg were found by id and are not
        // touched.
        this.clParent.setTag(null);
        this.tvVerification.setTag(null);
        this.vBottomIcon.setTag(null);
        this.vAvatarBg.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which is the only time the decoration is applied unless
        // invalidateAll is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a concurrent invalidateAll sets
            // the bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.tvVerification, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            // Both image calls pass fixed relative asset paths with their remaining optional
            // arguments null. vBottomIcon gets an image and vAvatarBg gets a background.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImage(this.vBottomIcon, "no_land_support/ic_avatar_selected_green_tick.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.vAvatarBg, "no_land_support/profile_pic_verify.png", null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
