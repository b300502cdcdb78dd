/*
 * Binds the profile level layout, which has no variables or observed fields. After invalidateAll
 * sets the single full-rebind bit, executeBindings gives the level text a semi-bold font and sets
 * the profile level label from a string resource. The user name and profile picture are only
 * captured as references and are never bound here. The root ConstraintLayout is kept in a field of
 * this class alone.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyalty.utils.ProfileImageView;
import com.velvonix.tictokgame.loyaltyprogram.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class LoyaltyProfileLevelViewBindingImpl extends LoyaltyProfileLevelViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The picture and name views are located by id at slots 3 and 4; slots 0 to 2 are tagged
        // views.
        sViewsWithIds.put(R.id.G, 3);
        sViewsWithIds.put(R.id.F, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LoyaltyProfileLevelViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LoyaltyProfileLevelViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: level is slot 2 and profileLevelText is
        // slot 1, so the indices must not be reordered to match the list.
        super(bindingComponent, root, 0
            , (CydenoTextView) bindings[2]
            , (CydenoTextView) bindings[1]
            , (CydenoTextView) bindings[4]
            , (ProfileImageView) bindings[3]
            );
        this.level.setTag(null);
        this.profileLevelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int profileLevelTextAndroidStringD = 0;


        // Example: with flags 0x1 after construction, the string id is set. On a pass with flags 0
        // it stays 0 and the second block skips setTextRes, so 0 is never passed as a resource.
        if ((dirtyFlags & 0x1L) != 0) {
                profileLevelTextAndroidStringD = R.string.D;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.level, TextWeight.SEMI_BOLD, true);
            ExtensionsKt.setTextRes(this.profileLevelText, profileLevelTextAndroidStringD);
        }
    }
}
