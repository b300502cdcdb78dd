/*
 * Binds the contest scoreboard layout. A static table maps thirteen view ids to slots 9 to 21 of
 * the array that mapBindings fills, and the constructor passes those slots and slots 1 to 8 to the
 * superclass in the order its parameters expect, keeping slot 0 as rootLayout. No variables exist,
 * so the single dirty bit 0x1 is set only by invalidateAll, which the constructor calls last.
 * executeBindings then takes and clears the flags under the lock and, on that bit, sets the footer
 * string and a Saira font weight on eight text views. Later passes find the flags at zero and
 * change nothing.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class LayoutContestScoreboardBindingImpl extends LayoutContestScoreboardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 8 are absent from this table: the data binding library finds those views
        // through the binding tags in the layout, and the constructor clears those tags
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.z1, 9);
        sViewsWithIds.put(R.id.o6, 10);
        sViewsWithIds.put(R.id.p6, 11);
        sViewsWithIds.put(R.id.x6, 12);
        sViewsWithIds.put(R.id.K1, 13);
        sViewsWithIds.put(R.id.u2, 14);
        sViewsWithIds.put(R.id.R0, 15);
        sViewsWithIds.put(R.id.a6, 16);
        sViewsWithIds.put(R.id.z6, 17);
        sViewsWithIds.put(R.id.L1, 18);
        sViewsWithIds.put(R.id.v2, 19);
        sViewsWithIds.put(R.id.S0, 20);
        sViewsWithIds.put(R.id.w5, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutContestScoreboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root at 0 plus every index up to 21, the highest one in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public LayoutContestScoreboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must match both the view types in the layout and the
        // superclass parameter order. The local field count is 0 because no observable is tracked,
        // which is why onFieldChange can only return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (android.view.View) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on slots 0 to 8 removes the binding markers that mapBindings read, so
        // later tag reads on these views return null.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.tvCardFooterInfo.setTag(null);
        this.rankText.setTag(null);
        this.pointsText.setTag(null);
        this.winsText.setTag(null);
        this.lossesText.setTag(null);
        this.drawsText.setTag(null);
        this.totalText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll must come after every
        // field is assigned, because the rebind it requests ends in executeBindings, which reads
        // those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so all earlier bits, including the all-ones
                // initial value, are replaced by the one bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true from construction until the
            // first executeBindings pass zeroes the flags.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a rebind requested while this runs
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidStringT1 = 0;

        // The string resource is picked only on the initial bit; otherwise it stays 0, and it is
        // unused then because the block below has the same test.
        if ((dirtyFlags & 0x1L) != 0) {
                androidStringT1 = R.string.t1;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.SEMI_BOLD, true);
            // Only tvCardFooterInfo gets its text set here; the other views only get a font. titleText is
            // the only call passing true as the third argument.
            ExtensionsKt.setTextRes(this.tvCardFooterInfo, androidStringT1);
            TextViewUtilsKt.setSairaFont(this.tvCardFooterInfo, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.rankText, TextWeight.SEMI_BOLD, false);
            // pointsText and drawsText take BOLD; every other view in this block uses SEMI_BOLD.
            TextViewUtilsKt.setSairaFont(this.pointsText, TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(this.winsText, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.lossesText, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.drawsText, TextWeight.BOLD, false);
            TextViewUtilsKt.setSairaFont(this.totalText, TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
