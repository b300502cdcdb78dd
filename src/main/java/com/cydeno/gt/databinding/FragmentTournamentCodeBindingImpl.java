/*
 * Fills the code-entry binding from nine tagged views. On its first binding pass it sets the
 * button text, the error and status texts with their weights and the error icon, and the input's
 * text weight. It also sets remote backgrounds on four decorative views. The dirty flag works as
 * in the team binding: invalidateAll sets one bit, and executeBindings copies and clears it under
 * the lock.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.R;

public class FragmentTournamentCodeBindingImpl extends FragmentTournamentCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views here. Every slot from 0 to 8 is found through a binding tag,
        // so mapBindings gets no id table.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    /**
     * The four decorative views are kept here, not in the base class, so only this class can reach
     * them. They are read from slots 1 to 4 after the super call.
     */
    @NonNull
    public final android.view.View rightArrowTop;
    @NonNull
    public final android.view.View rightArrowBottom;
    @NonNull
    public final android.view.View dotsTop;
    @NonNull
    public final android.view.View dotsBottom;

    public FragmentTournamentCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentTournamentCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            );
        this.btnSubmitCode.setTag(null);
        this.etInputCode.setTag(null);
        // These final fields are assigned after super, which works because the base constructor
        // never reads them.
        this.rightArrowTop = (android.view.View) bindings[1];
        this.rightArrowTop.setTag(null);
        this.rightArrowBottom = (android.view.View) bindings[2];
        this.rightArrowBottom.setTag(null);
        this.dotsTop = (android.view.View) bindings[3];
        this.dotsTop.setTag(null);
        this.dotsBottom = (android.view.View) bindings[4];
        this.dotsBottom.setTag(null);
        this.rootLayout.setTag(null);
        this.tvInvalidCode.setTag(null);
        this.statusText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The same copy-then-clear as in the team binding, so an invalidation made during the pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.btnSubmitCode, R.string.h0);
            // No text is set on the input field here, only its weight.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.etInputCode, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.rightArrowTop, "no_land_support/bg_right_side_arrow.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.rightArrowBottom, "no_land_support/bg_right_side_arrow.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.dotsTop, "no_land_support/bg_dots_ww_bottom_sheet.png", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.dotsBottom, "no_land_support/bg_dots_ww_bottom_sheet.png", null, null);
            // tvInvalidCode gets its text, a leading icon and a weight in one pass. Its visibility is
            // not changed here.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvInvalidCode, R.string.B);
            // Only the first of the four drawable paths is given; the others are null, and the
            // last argument is 0.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.tvInvalidCode, "no_land_support/ic_invalid_code.png", null, null, null, 0);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.tvInvalidCode, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.statusText, R.string.R);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.statusText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
}
