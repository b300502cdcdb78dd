/*
 * Concrete prize row binding that collects its three views by their layout tags and stores the
 * model given to setPrizeList. In executeBindings it copies the model's prize and rank strings
 * into the two text views. Bit 0x1 of mDirtyFlags marks a new model and bit 0x2 a full
 * invalidation, and either one makes the pass write both views.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.tournament.BR;

public class LayoutPrizeListItemBindingImpl extends LayoutPrizeListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every view is found by its layout tag: the root at slot 0,
        // the rank text at 1 and the amount text at 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutPrizeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutPrizeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false; the amount field takes slot
        // 2 and the rank field slot 1.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prizeAmountText.setTag(null);
        this.prizeRankText.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the prize list id is accepted; other ids return false.
        if (BR.prizeList == variableId) {
            setPrizeList((com.velvonix.tictokgame.tournament.model.PrizeListNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrizeList(@Nullable com.velvonix.tictokgame.tournament.model.PrizeListNew PrizeList) {
        this.mPrizeList = PrizeList;
        synchronized(this) {
            // The bit is set after the field is written, so the scheduled pass reads the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prizeList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a model set during the pass marked for the
            // next one.
            mDirtyFlags = 0;
        }
        com.velvonix.tictokgame.tournament.model.PrizeListNew prizeList = mPrizeList;
        java.lang.String prizeListGetAmountJavaLangString = null;
        java.lang.String prizeListGetRankJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, so both text views are cleared; the local
                // named for the amount holds the value of getPrize.
                if (prizeList != null) {
                    prizeListGetAmountJavaLangString = prizeList.getPrize();
                    prizeListGetRankJavaLangString = prizeList.getRank();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The binding adapter skips the write when the text has not changed, while the rank
            // view is set directly on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeAmountText, prizeListGetAmountJavaLangString);
            this.prizeRankText.setText(prizeListGetRankJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prizeList
        flag 1 (0x2L): null
    flag mapping end*/
}
