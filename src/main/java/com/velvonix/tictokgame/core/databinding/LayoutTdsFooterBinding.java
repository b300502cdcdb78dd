/*
 * Base binding for the footer layout, with the certificate text view and its LinearLayoutCompat
 * parent as public final fields.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the TDS footer layout.
 */
public abstract class LayoutTdsFooterBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView certificateButton;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat buttonParent;
    /**
     * btTdsCertificate is stored as certificateButton and tdsButtonParent as buttonParent.
     */
    public LayoutTdsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView btTdsCertificate
        , androidx.appcompat.widget.LinearLayoutCompat tdsButtonParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateButton = btTdsCertificate;
        this.buttonParent = tdsButtonParent;
    }
}
