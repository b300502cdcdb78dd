/*
 * Declares the six views of a pending wallet item: a title, a subtitle, a sub-text under the call
 * to action, a verification label, a button and an icon. Each is a final field set once by the
 * constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * The subclass reads these from its mapped array, where the button and icon slots do not follow
 * parameter order.
 */
public abstract class LayoutPendingWdItemWalletBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoButton btn;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView ctaSubText;
    @NonNull
    public final CydenoTextView tvLabelInVerification;

    /**
     * btn and icon are found by id. The four text views are found by binding tag.
     */
    public LayoutPendingWdItemWalletBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CydenoTextView titleText, CydenoButton btn, ImageView icon,
        CydenoTextView subtitleText, CydenoTextView ctaSubText, CydenoTextView tvLabelInVerification) {
        // The local field count passes straight through to ViewDataBinding before the fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.btn = btn;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.ctaSubText = ctaSubText;
        this.tvLabelInVerification = tvLabelInVerification;
    }
    }
