package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the views of baazi_ss_notification_popup by id.
 */
public class BaaziSsNotificationPopupBindingImpl extends BaaziSsNotificationPopupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zoplay.entertainment.R.id.amount, 1);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.bgHeader, 2);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.bgInfoLose, 3);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.bgInfoWin, 4);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.bgPlayerIconLoose, 5);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.bgPlayerIconWin, 6);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.bgSunray, 7);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.gameIcon, 8);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.headerIcon, 9);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.headerText, 10);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.loseGroup, 11);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.playerIcon, 12);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.playerIconBorder, 13);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.playerIconCrown, 14);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.subTitle, 15);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.thunderBgLost, 16);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.thunderBgWin, 17);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.title, 18);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.winGroup, 19);
    }

    public BaaziSsNotificationPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private BaaziSsNotificationPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velvonix.tictokgame.view.DualCurrencyCompoundView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            );
        this.clParent.setTag(null);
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
