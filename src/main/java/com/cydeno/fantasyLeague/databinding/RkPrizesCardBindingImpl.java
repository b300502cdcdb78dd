package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the views of rk_prizes_card by id; it has no variables or expressions. */
public class RkPrizesCardBindingImpl extends RkPrizesCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.root_layout, 1);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.title_text, 2);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.prize_item_gem, 3);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.bottom_drawable, 4);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.default_prize_amount_bg, 5);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.winner_prize_amount_bg, 6);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.prize_amount_text, 7);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.default_prize_amount_text, 8);
    }
    @NonNull
    private final android.view.View mboundView0;

    public RkPrizesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RkPrizesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[7]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
