/*
 * Builds the settings binding from a 13-slot view array. On each pass after invalidateAll it
 * applies bold fonts to the title and footer, the footer's string resource and a remote
 * background. The public constructor maps the views; the array constructor casts them into the
 * base fields, clears the tags of the root and the three bound views, attaches to the root and
 * invalidates. executeBindings swaps dirtyFlags to 0 under the lock and does its work only when
 * bit 1 was set.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.R;

public class FragmentNewSettingBindingImpl extends FragmentNewSettingBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slots 4 to 12 come from these ids, slots 1 to 3 from tags (footer, background view,
        // title), and slot 0 is the root, hence the 13 passed to mapBindings.
        viewsWithIds.put(R.id.settings_icon_fourth, 4);
        viewsWithIds.put(R.id.settings_icon_second, 5);
        viewsWithIds.put(R.id.settings_header_divider, 6);
        viewsWithIds.put(R.id.settings_back_button, 7);
        viewsWithIds.put(R.id.settings_section_divider, 8);
        viewsWithIds.put(R.id.settings_icon_third, 9);
        viewsWithIds.put(R.id.settings_icon_first, 10);
        viewsWithIds.put(R.id.settings_list, 11);
        viewsWithIds.put(R.id.settings_subtitle_text, 12);
    }

    public FragmentNewSettingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, includes, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        int footerTextRes;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The footer resource is resolved apart from the block that applies it; both test bit 1,
        // so the 0 on the else path is never passed to setTextRes.
        if ((flags & 1) != 0) {
            footerTextRes = R.string.settings_footer_text;
        } else {
            footerTextRes = 0;
        }
        if ((flags & 1) != 0) {
            TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.BOLD, false);
            ExtensionsKt.setTextRes(this.footerText, footerTextRes);
            TextViewUtilsKt.setSairaFont(this.footerText, TextWeight.BOLD, false);
            // The same relative path and two null arguments are passed on every full pass, so
            // setRemoteBackground runs again each time an invalidateAll leads to executeBindings.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.backgroundView, "no_land_support/bg_name_settings.png", null, null);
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
        requestRebind();
    }

    public FragmentNewSettingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order example: slot 7 goes to ibBackButtonSetting, slot 11 to settingsList and slot
        // 3 to titleText; these indices must track the base constructor's parameter list.
        super(dataBindingComponent, view, 0, (BackButton) bindings[7], (ImageView) bindings[10], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[4], (View) bindings[6], (RecyclerView) bindings[11], (CydenoTextView) bindings[3], (CydenoTextView) bindings[12], (CydenoTextView) bindings[1], (View) bindings[8], (View) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
