/*
 * Binds the benefits screen layout, whose root is a ScrollView, and on a full rebind sets the text
 * weights of the subtitle, note and terms text. The public constructor maps twelve slots, with
 * slots 4 to 11 found through the id table. The second constructor routes eleven slots to the
 * superclass, keeps slot 0 as scrollView, clears tags on the views outside the table and calls
 * invalidateAll. That sets bit 1 of dirtyFlags and requests a rebind; executeBindings takes and
 * clears the flags under the lock and styles the three texts only when bit 1 was set.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.kycmodule.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class LayoutKycBenefitsBindingImpl extends LayoutKycBenefitsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.ScrollView scrollView;

    public long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Id-table slots: 4 bottom divider, 5 top divider, 6 back button, 7 video player, 8
        // benefit row, 9 safety row, 10 proceed button, 11 terms checkbox.
        sViewsWithIds.put(R.id.M, 4);
        sViewsWithIds.put(R.id.k, 5);
        sViewsWithIds.put(R.id.d, 6);
        sViewsWithIds.put(R.id.u0, 7);
        sViewsWithIds.put(R.id.e0, 8);
        sViewsWithIds.put(R.id.g, 9);
        sViewsWithIds.put(R.id.Z, 10);
        sViewsWithIds.put(R.id.n0, 11);
    }

    public LayoutKycBenefitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public LayoutKycBenefitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are the note, subtitle and terms text, which are the views styled in
        // executeBindings.
        super(bindingComponent, root, 0, (BackButton) bindings[6],
                (LinearLayout) bindings[9],
                (View) bindings[5],
                (View) bindings[4],
                (CydenoTextView) bindings[2],
                (CydenoButton) bindings[10],
                (LinearLayout) bindings[8],
                (CydenoTextView) bindings[1],
                (CheckBox) bindings[11],
                (CydenoTextView) bindings[3],
                (PlayerView) bindings[7]);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.subtitleText.setTag(null);
        this.note.setTag(null);
        this.tncText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((j & 1L) != 0) {
            TextViewUtilsKt.setTextWeight(this.subtitleText, TextWeight.MEDIUM, false);
            // The note is the only text set to bold and the only call that passes true.
            TextViewUtilsKt.setTextWeight(this.note, TextWeight.BOLD, true);
            TextViewUtilsKt.setTextWeight(this.tncText, TextWeight.MEDIUM, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables exist on this layout, so any id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

}
