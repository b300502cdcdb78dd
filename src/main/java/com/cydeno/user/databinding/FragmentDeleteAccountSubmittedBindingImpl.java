/*
 * Fills the delete-account binding from an inflated view tree and applies fixed string resources
 * and font weights to its text views and buttons. The public constructor calls mapBindings to
 * collect 17 views into an array. The array constructor casts each slot into the base fields,
 * clears lookup tags, attaches the binding to the root and calls invalidateAll. That sets dirty
 * bit 1 and requests a rebind. executeBindings then reads and clears the flags under the lock and
 * pushes the values when bit 1 was set; no variable or observable feeds it, so every pass applies
 * the same values.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class FragmentDeleteAccountSubmittedBindingImpl extends FragmentDeleteAccountSubmittedBinding {

    /**
     * No other layout is included, so mapBindings receives null for the include table.
     */
    @Nullable
    public static final IncludedLayouts includes = null;

    /**
     * Taken from slot 0 of the mapped array, which is the root ConstraintLayout; it lives here
     * rather than in the base class.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start; the
     * constructor's invalidateAll then narrows it to 1, the only bit executeBindings tests.
     */
    public long dirtyFlags = -1;

    static {
        // Views found by id fill slots 11 to 16, slots 1 to 10 are filled by tag, and slot 0 is
        // the root.
        viewsWithIds.put(R.id.delete_account_spacer_view, 11);
        viewsWithIds.put(R.id.delete_account_back_button, 12);
        viewsWithIds.put(R.id.delete_account_scroll_view, 13);
        viewsWithIds.put(R.id.delete_account_content_layout, 14);
        viewsWithIds.put(R.id.delete_account_top_divider, 15);
        viewsWithIds.put(R.id.delete_account_bottom_divider, 16);
    }

    public FragmentDeleteAccountSubmittedBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 17 is the array size: slot 0 plus slots 1 to 16.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, includes, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no change notification can mark this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variable is stored, and true is returned for any id.
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        int footerTextRes;
        int confirmTextRes;
        int cancelTextRes;
        int infoThreeTextRes;
        int reasonTextRes;
        // Reading and clearing inside one lock means an invalidateAll from another thread lands
        // either before the read, and is consumed by this pass, or after the clear, and triggers
        // its own pass; it is never lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Resource ids are chosen here and applied in the next block, which tests the same bit, so
        // the zeros on the else path never reach a view. After invalidateAll, flags is 1 and 1 & 1
        // = 1, so both blocks run; a later pass with flags 0 changes nothing.
        if ((flags & 1) != 0) {
            footerTextRes = R.string.delete_account_footer_text;
            confirmTextRes = R.string.delete_account_confirm;
            cancelTextRes = R.string.delete_account_cancel;
            infoThreeTextRes = R.string.delete_account_info_three;
            reasonTextRes = R.string.delete_account_reason_title;
        } else {
            footerTextRes = 0;
            confirmTextRes = 0;
            cancelTextRes = 0;
            infoThreeTextRes = 0;
            reasonTextRes = 0;
        }
        if ((flags & 1) != 0) {
            // Text is set only on the two buttons, reasonTitle, infoTextThree and footerText; the
            // remaining text views get a font weight only.
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.SEMI_BOLD, false);
            ExtensionsKt.setTextRes(this.loginAsNewUser, cancelTextRes);
            ExtensionsKt.setTextRes(this.reactivateBtn, confirmTextRes);
            ExtensionsKt.setTextRes(this.reasonTitle, reasonTextRes);
            TextViewUtilsKt.setSairaFont(this.reasonTitle, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(this.infoTextOne, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.infoTextTwo, TextWeight.REGULAR, false);
            ExtensionsKt.setTextRes(this.infoTextThree, infoThreeTextRes);
            TextViewUtilsKt.setSairaFont(this.infoTextThree, TextWeight.REGULAR, false);
            TextViewUtilsKt.setSairaFont(this.infoTextFour, TextWeight.SEMI_BOLD, false);
            ExtensionsKt.setTextRes(this.footerText, footerTextRes);
            TextViewUtilsKt.setSairaFont(this.footerText, TextWeight.BOLD, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Requesting a rebind instead of binding at once lets several invalidations before the
        // next pass collapse into one executeBindings call.
        requestRebind();
    }

    public FragmentDeleteAccountSubmittedBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot numbers must line up with the base constructor order: for example, slot 1 becomes
        // footerText, slot 2 titleText, slot 9 loginAsNewUser and slot 8 reactivateBtn, while
        // slots 11 to 16 come from viewsWithIds.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[14], (CydenoTextView) bindings[2], (BackButton) bindings[12], (View) bindings[15], (View) bindings[16], (CydenoTextView) bindings[3], (CydenoButton) bindings[9], (CydenoButton) bindings[8], (ScrollView) bindings[13], (CydenoTextView) bindings[6], (CydenoTextView) bindings[7], (CydenoTextView) bindings[10], (CydenoTextView) bindings[4], (CydenoTextView) bindings[5], (CydenoTextView) bindings[1], (View) bindings[11]);
        // mapBindings located these views by tag, and the tags are cleared once the references are
        // held.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.loginAsNewUser.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reactivateBtn.setTag(null);
        this.reasonTitle.setTag(null);
        this.infoTextOne.setTag(null);
        this.infoTextTwo.setTag(null);
        this.infoTextThree.setTag(null);
        this.infoTextFour.setTag(null);
        this.footerText.setTag(null);
        // Attaching the binding to the root view lets DataBindingUtil.getBinding find it from that
        // view.
        setRootTag(view);
        // Runs last, so every field above is assigned before the first binding pass is requested.
        invalidateAll();
    }
}
