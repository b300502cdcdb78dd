/*
 * Binds the share-contest layout and fills four of its text views with string resources and fonts.
 * Six views are found by binding tag at indices 0 to 5 and nine by id at 6 to 14. Index 4 has no
 * field in the base class, so this class keeps it as mboundView4 in order to set its caption and
 * font. invalidateAll sets the one dirty bit and executeBindings consumes it.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class FantasyShareContestBindingImpl extends FantasyShareContestBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 0 to 5 are tagged views and 6 to 14 are these ids, so 6 plus 9 gives the 15
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.o4, 6);
        sViewsWithIds.put(R.id.n4, 7);
        sViewsWithIds.put(R.id.Y, 8);
        sViewsWithIds.put(R.id.n1, 9);
        sViewsWithIds.put(R.id.K, 10);
        sViewsWithIds.put(R.id.Q, 11);
        sViewsWithIds.put(R.id.R, 12);
        sViewsWithIds.put(R.id.cross_icon, 13);
        sViewsWithIds.put(R.id.copy_code_layout, 14);
    }
    // views
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView mboundView4;

    public FantasyShareContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is derived in the static block above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FantasyShareContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; shareIcon is index 8 from R.id.Y and
        // crossIcon is index 13 from R.id.cross_icon.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tags on the six tagged views, including index 4, which first gets its own
        // field.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // Index 4 is cast here because the base constructor has no parameter for it; it must be
        // assigned before its setTag call below.
        this.mboundView4 = (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.shareButton.setTag(null);
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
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
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll during the pass
        // schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These resource ids stay 0 unless the flag is set, and are used only inside that branch.
        int descriptionTextCaptionRes = 0;
        int mboundView4CaptionRes = 0;
        int shareButtonCaptionRes = 0;
        int footerTextCaptionRes = 0;

        // Example: after invalidateAll the copy is 1, so all four captions and four fonts are
        // applied and mDirtyFlags is left at 0.
        if ((dirtyFlags & 0x1L) != 0) {
                descriptionTextCaptionRes = R.string.j;
                shareButtonCaptionRes = R.string.I1;
                mboundView4CaptionRes = R.string.p;
                footerTextCaptionRes = R.string.H1;

                // shareButton gets a caption but no font call, and titleText gets a font but no
                // caption.
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.descriptionText, descriptionTextCaptionRes);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.mboundView4, mboundView4CaptionRes);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.shareButton, shareButtonCaptionRes);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.footerText, footerTextCaptionRes);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.descriptionText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                // mboundView4 alone passes true as the last font argument; the other three pass
                // false.
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.mboundView4, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.footerText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
