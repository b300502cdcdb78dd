package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the views of blocker_bottom_sheet by id.
 */
public class BlockerBottomSheetBindingImpl extends BlockerBottomSheetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoplay.entertainment.R.id.badgeDataImg, 1);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.badgeDataLL, 2);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.badgeDataParent, 3);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.badgeDataTitle, 4);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.banner, 5);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.bg, 6);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.box1, 7);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.box2, 8);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.box3, 9);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.box4, 10);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.buttonsLL, 11);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.content, 12);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.shimmerLoading, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BlockerBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BlockerBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.authentication.ui.compoundViews.ChamferHeadingGuestLogin) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
