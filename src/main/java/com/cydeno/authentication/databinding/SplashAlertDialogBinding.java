/*
 * Holds typed references to a dialog layout: two plain views, title and message text views, and
 * positive and negative buttons. A subclass finds the views and passes them in, and this class
 * only stores them.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SplashAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton negativeButton;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView messageText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton positiveButton;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    /**
     * Parameter order differs from field order: title and message come before the buttons, and
     * positive precedes negative. Both buttons share a type, so swapping them compiles and wires
     * the wrong one.
     */
    public SplashAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView, View overlayView, com.cydeno.uitoolkit.ui.CydenoTextView titleText
        , com.cydeno.uitoolkit.ui.CydenoTextView messageText, com.cydeno.uitoolkit.ui.CydenoButton positiveButton
        , com.cydeno.uitoolkit.ui.CydenoButton negativeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.overlayView = overlayView;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
    }


}
