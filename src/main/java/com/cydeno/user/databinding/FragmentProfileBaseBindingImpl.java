/*
 * Binds a profile layout that includes an overlay layout; a full pass applies remote images, fonts
 * and one string, and every pass is also passed on to the overlay binding. dirtyFlags uses two
 * bits: 1 means the overlay reported a change through onFieldChange, 2 means invalidateAll ran.
 * executeBindings updates this layout's own views only for bit 2 but always runs the overlay's
 * bindings, and hasPendingBindings and invalidateAll also reach into the overlay.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.core.databinding.OverlayLayoutBinding;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.user.BR;

public class FragmentProfileBaseBindingImpl extends FragmentProfileBaseBinding {

    @Nullable
    public static final IncludedLayouts includes = new IncludedLayouts(17);

    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1;

    static {
        // Entry 0 declares that the root holds one include, stored in slot 8 and inflated from
        // overlay_layout.
        includes.setIncludes(0, new String[]{"overlay_layout"}, new int[]{8}, new int[]{R.layout.overlay_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.cydeno.user.R.id.profile_view_pager, 9);
        viewsWithIds.put(com.cydeno.user.R.id.profile_tabs_divider, 10);
        viewsWithIds.put(com.cydeno.user.R.id.profile_tab_layout, 11);
        viewsWithIds.put(com.cydeno.user.R.id.profile_back_button, 12);
        viewsWithIds.put(com.cydeno.user.R.id.profile_header_background, 13);
        viewsWithIds.put(com.cydeno.user.R.id.profile_stats_group, 14);
        viewsWithIds.put(com.cydeno.user.R.id.profile_actions_group, 15);
        viewsWithIds.put(com.cydeno.user.R.id.profile_fragment_container, 16);
    }

    public FragmentProfileBaseBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 17, includes, viewsWithIds));
    }

    private boolean onOverlayLayoutChanged(OverlayLayoutBinding overlayLayoutBinding, int fieldId) {
        // Only a whole-binding change (BR.ALL) is acted on; any other field id returns false and
        // leaves the flags alone.
        if (fieldId != BR.ALL) {
            return false;
        }
        synchronized (this) {
            // OR keeps a pending bit 2; for example, flags 2 becomes 3, so the next pass still
            // updates this layout's views.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the overlay binding, the single observed field behind the count of 1
        // given to the base constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onOverlayLayoutChanged((OverlayLayoutBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        int followTextRes;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With bit 1 alone (flags 1, from an overlay change), 1 & 2 = 0, so followTextRes stays 0
        // and no view of this layout is touched; flags 2 or 3 resolve the string.
        if ((flags & 2) != 0) {
            followTextRes = com.cydeno.user.R.string.profile_follow_text;
        } else {
            followTextRes = 0;
        }
        if ((flags & 2) != 0) {
            // Each image is passed a relative asset path; the third argument is a drawable id for
            // two of them and null for the other two.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivEditProfileBtn, "no_land_support/ic_edit_profile_btn.webp", R.drawable.ic_placeholder);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivHelpBtn, "no_land_support/ic_profile_help.png", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.vReportUserBg, "no_land_support/ic_report_user_profile.png", null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivSettingsBtn, "no_land_support/ic_profile_settings.webp", R.drawable.ic_chat_send);
            TextViewUtilsKt.setSairaFont(this.nameText, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.bioText, TextWeight.SEMI_BOLD, false);
            ExtensionsKt.setTextRes(this.tvLastSeen, followTextRes);
            TextViewUtilsKt.setSairaFont(this.tvLastSeen, TextWeight.REGULAR, false);
        }
        // Runs on every pass whatever the flags, so pending overlay bindings are flushed together
        // with this layout.
        executeBindingsOn(this.overlayLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding's monitor is not held while the
        // overlay is queried.
        if (this.overlayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidated before requestRebind, so the overlay is already dirty when the scheduled
        // pass reaches executeBindingsOn.
        this.overlayLayout.invalidateAll();
        requestRebind();
    }

    public FragmentProfileBaseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (ConstraintLayout) bindings[0], (Group) bindings[14], (Group) bindings[15], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[3], (FrameLayout) bindings[16], (OverlayLayoutBinding) bindings[8], (TabLayout) bindings[11], (ViewPager2) bindings[9], (View) bindings[10], (CydenoTextView) bindings[2], (CydenoTextView) bindings[1], (CydenoTextView) bindings[7], (BackButton) bindings[12], (View) bindings[13]);
        this.rootLayout.setTag(null);
        this.ivEditProfileBtn.setTag(null);
        this.ivHelpBtn.setTag(null);
        this.vReportUserBg.setTag(null);
        this.ivSettingsBtn.setTag(null);
        // Registers the overlay as contained in this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.overlayLayout);
        this.nameText.setTag(null);
        this.bioText.setTag(null);
        this.tvLastSeen.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
