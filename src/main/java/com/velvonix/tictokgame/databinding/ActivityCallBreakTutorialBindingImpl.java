/*
 * Builds ActivityCallBreakTutorialBinding from a layout with seven included child layouts and
 * keeps those child bindings in step with itself. mapBindings fills an 18-slot array, using
 * sIncludes for children at slots 6 to 12 and sViewsWithIds for id-only views at 13 to 17.
 * mDirtyFlags has one bit per child (0x1 to 0x40), which onFieldChange sets through the onChange
 * handlers, plus bit 0x80 for its own static setup, which invalidateAll sets. executeBindings
 * applies fonts and remote images when 0x80 is set, then runs each child's pending bindings. As a
 * result, invalidateAll, hasPendingBindings and executeBindings each walk all seven children.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ActivityCallBreakTutorialBindingImpl extends ActivityCallBreakTutorialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count. The three arrays are parallel: entry k of the names, slot indexes
        // and layout ids describes one include inside the root (slot 0), so the first four place
        // item_call_break_tut_player at slots 6 to 9. Reordering one array without the others
        // pairs a slot with the wrong layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"item_call_break_tut_player", "item_call_break_tut_player", "item_call_break_tut_player", "item_call_break_tut_player", "call_break_tut_bid_layout", "item_cll_brk_tut_dialog", "call_break_tutorial_result"},
            new int[]{6, 7, 8, 9, 10, 11, 12},
            new int[]{R.layout.item_call_break_tut_player, R.layout.item_call_break_tut_player,
                R.layout.item_call_break_tut_player, R.layout.item_call_break_tut_player,
                R.layout.call_break_tut_bid_layout, R.layout.item_cll_brk_tut_dialog,
                R.layout.call_break_tutorial_result});
        sViewsWithIds = new SparseIntArray();
        // Id-only views get slots 13 to 17; slots 1 to 5 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.ivBackground, 13);
        sViewsWithIds.put(R.id.ivTable, 14);
        sViewsWithIds.put(R.id.clCards, 15);
        sViewsWithIds.put(R.id.vBgBidCount, 16);
        sViewsWithIds.put(R.id.grpPlayerViews, 17);
    }

    public ActivityCallBreakTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityCallBreakTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields, one per child. Player order here differs from slot order:
        // incPlayerFour is bindings[8], incPlayerOne bindings[9], incPlayerThree bindings[6] and
        // incPlayerTwo bindings[7]. clRoot is bindings[0], the root itself.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (com.velvonix.tictokgame.databinding.CallBreakTutBidLayoutBinding) bindings[10]
            , (com.velvonix.tictokgame.databinding.ItemCllBrkTutDialogBinding) bindings[11]
            , (com.velvonix.tictokgame.databinding.ItemCallBreakTutPlayerBinding) bindings[8]
            , (com.velvonix.tictokgame.databinding.ItemCallBreakTutPlayerBinding) bindings[9]
            , (com.velvonix.tictokgame.databinding.ItemCallBreakTutPlayerBinding) bindings[6]
            , (com.velvonix.tictokgame.databinding.ItemCallBreakTutPlayerBinding) bindings[7]
            , (com.velvonix.tictokgame.databinding.CallBreakTutorialResultBinding) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[1]
            );
        this.clRoot.setTag(null);
        this.gtvTitle.setTag(null);
        // Ties each child to this parent binding; these calls must follow super so the inc fields
        // are already set.
        setContainedBinding(this.incBids);
        setContainedBinding(this.incDialog);
        setContainedBinding(this.incPlayerFour);
        setContainedBinding(this.incPlayerOne);
        setContainedBinding(this.incPlayerThree);
        setContainedBinding(this.incPlayerTwo);
        setContainedBinding(this.incResult);
        this.ivScoreCard.setTag(null);
        this.tvBidCount.setTag(null);
        this.tvSkip.setTag(null);
        this.vTitleBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80 and clears any child bits. Each child is invalidated separately
                // below so its own pass rebinds too.
                mDirtyFlags = 0x80L;
        }
        incPlayerThree.invalidateAll();
        incPlayerTwo.invalidateAll();
        incPlayerFour.invalidateAll();
        incPlayerOne.invalidateAll();
        incBids.invalidateAll();
        incDialog.invalidateAll();
        incResult.invalidateAll();
        // The rebind is requested last, after every child has been marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or any child still has work. The checks run in a fixed
        // order and stop at the first hit.
        if (incPlayerThree.hasPendingBindings()) {
            return true;
        }
        if (incPlayerTwo.hasPendingBindings()) {
            return true;
        }
        if (incPlayerFour.hasPendingBindings()) {
            return true;
        }
        if (incPlayerOne.hasPendingBindings()) {
            return true;
        }
        if (incBids.hasPendingBindings()) {
            return true;
        }
        if (incDialog.hasPendingBindings()) {
            return true;
        }
        if (incResult.hasPendingBindings()) {
            return true;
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
        // localFieldId picks the child: 0 incResult, 1 incPlayerOne, 2 incPlayerFour, 3
        // incPlayerTwo, 4 incBids, 5 incPlayerThree, 6 incDialog. Each id equals the bit position
        // its handler sets in mDirtyFlags, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncResult((com.velvonix.tictokgame.databinding.CallBreakTutorialResultBinding) object, fieldId);
            case 1 :
                return onChangeIncPlayerOne((com.velvonix.tictokgame.databinding.ItemCallBreakTutPlayerBinding) object, fieldId);
            case 2 :
                return onChangeIncPlayerFour((com.velvonix.tictokgame.databinding.ItemCallBreakTutPlayerBinding) object, fieldId);
            case 3 :
                return onChangeIncPlayerTwo((com.velvonix.tictokgame.databinding.ItemCallBreakTutPlayerBinding) object, fieldId);
            case 4 :
                return onChangeBidLayout((com.velvonix.tictokgame.databinding.CallBreakTutBidLayoutBinding) object, fieldId);
            case 5 :
                return onChangeIncPlayerThree((com.velvonix.tictokgame.databinding.ItemCallBreakTutPlayerBinding) object, fieldId);
            case 6 :
                return onChangeIncDialog((com.velvonix.tictokgame.databinding.ItemCllBrkTutDialogBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncResult(com.velvonix.tictokgame.databinding.CallBreakTutorialResultBinding IncResult, int fieldId) {
        // Only fieldId 0 sets the bit (0x1 for incResult) and reports a change; any other id
        // returns false and leaves the flags alone. The other six handlers follow the same
        // pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncPlayerOne(com.velvonix.tictokgame.databinding.ItemCallBreakTutPlayerBinding IncPlayerOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncPlayerFour(com.velvonix.tictokgame.databinding.ItemCallBreakTutPlayerBinding IncPlayerFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncPlayerTwo(com.velvonix.tictokgame.databinding.ItemCallBreakTutPlayerBinding IncPlayerTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBidLayout(com.velvonix.tictokgame.databinding.CallBreakTutBidLayoutBinding IncBids, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncPlayerThree(com.velvonix.tictokgame.databinding.ItemCallBreakTutPlayerBinding IncPlayerThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncDialog(com.velvonix.tictokgame.databinding.ItemCllBrkTutDialogBinding IncDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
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
        // Only 0x80 is tested here. Child bits 0x1 to 0x40 are cleared above without driving any
        // parent code, since the children rebind themselves below.
        if ((dirtyFlags & 0x80L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.gtvTitle, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
            // Loads ivScoreCard from a relative remote path, with null as the third argument.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivScoreCard, "no_land_support/call_break_score_card.webp", null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvBidCount, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvSkip, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.vTitleBg, "no_land_support/bg_tutorial_title.png", null, null);
        }
        // Runs on every pass, whatever the parent's flags, so each child can carry out its own
        // pending bindings; the order matches invalidateAll.
        executeBindingsOn(incPlayerThree);
        executeBindingsOn(incPlayerTwo);
        executeBindingsOn(incPlayerFour);
        executeBindingsOn(incPlayerOne);
        executeBindingsOn(incBids);
        executeBindingsOn(incDialog);
        executeBindingsOn(incResult);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incResult
        flag 1 (0x2L): incPlayerOne
        flag 2 (0x4L): incPlayerFour
        flag 3 (0x8L): incPlayerTwo
        flag 4 (0x10L): incBids
        flag 5 (0x20L): incPlayerThree
        flag 6 (0x40L): incDialog
        flag 7 (0x80L): null
    flag mapping end*/
}
