package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of one LayoutPendingWdItemWallet item. The subclass passes them in this
 * parameter order, and every argument must be non-null.
 */
public abstract class LayoutPendingWdItemWalletBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoButton actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView amountText;
    @NonNull
    public final CydenoTextView statusText;

    /**
     * actionButton and iconView are found by id. The four text views are found by binding tag.
     */
    public LayoutPendingWdItemWalletBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CydenoTextView titleText, CydenoButton actionButton, ImageView iconView,
        CydenoTextView subtitleText, CydenoTextView amountText, CydenoTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }
    }
