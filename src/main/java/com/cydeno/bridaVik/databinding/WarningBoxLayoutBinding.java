/*
 * Holds the three views of the warning box layout as final fields assigned once by the
 * constructor: an ImageView icon, a LinearLayoutCompat container and a CydenoTextView text.
 * ViewDataBinding first receives the component, root and observed-field count.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class WarningBoxLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView warningIcon;
    @NonNull
    public final LinearLayoutCompat warningContainer;
    @NonNull
    public final CydenoTextView warningText;
    /**
     * Views must arrive in icon, container, text order to land in the matching fields.
     */
    public WarningBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView warningIcon, LinearLayoutCompat warningContainer, CydenoTextView warningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warningIcon = warningIcon;
        this.warningContainer = warningContainer;
        this.warningText = warningText;
    }

}
