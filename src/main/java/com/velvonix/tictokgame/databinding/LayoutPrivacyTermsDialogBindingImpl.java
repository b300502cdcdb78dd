/*
 * Binds the privacy and terms dialog layout and fills its five text views from string resources.
 * All six slots come from binding tags, so no id map is needed. The constructor takes slot 1 as
 * the title, 2 as the privacy text, 3 as the terms text, 4 as disagree and 5 as agree, then clears
 * tags, registers the root and calls invalidateAll. executeBindings then sets all five texts when
 * bit 0x1 is set.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class LayoutPrivacyTermsDialogBindingImpl extends LayoutPrivacyTermsDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view is found by id: every bound view carries a binding tag, so mapBindings can fill
        // all slots from tags alone.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutPrivacyTermsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutPrivacyTermsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CydenoTextView) bindings[5]
                , (CydenoTextView) bindings[4]
                , (CydenoTextView) bindings[2]
                , (CydenoTextView) bindings[3]
                , (CydenoTextView) bindings[1]
        );
        this.agreeBtn.setTag(null);
        this.disagreeBtn.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privacyPolicyText.setTag(null);
        this.termsConditionsText.setTag(null);
        this.termsPolicyTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The lock guards mDirtyFlags against an invalidateAll on another thread; the copy is then
        // tested outside the lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only on the first pass after construction or after an invalidateAll, because
            // nothing else sets bit 0x1.
            ExtensionsKt.setTextRes(this.agreeBtn, R.string.agree);
            ExtensionsKt.setTextRes(this.disagreeBtn, R.string.disagree);
            ExtensionsKt.setTextRes(this.privacyPolicyText, R.string.privacy_policy_text);
            ExtensionsKt.setTextRes(this.termsConditionsText, R.string.terms_conditions_text);
            ExtensionsKt.setTextRes(this.termsPolicyTitle, R.string.cydeno_games_terms_and_policy_agreement);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Although declared after the methods, this field is initialized before the constructor body
     * runs, so invalidateAll's value of 1 overwrites the initial -1.
     */
    public long mDirtyFlags = -1;
}
