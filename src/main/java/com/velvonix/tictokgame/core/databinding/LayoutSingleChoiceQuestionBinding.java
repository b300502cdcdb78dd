/*
 * Holds typed references to three views: two CydenoTextViews, errorMsg and tvTitle, and a
 * RadioGroup, rgOptions. The constructor stores the three views passed in by a subclass, and no
 * inflate helpers or variables are declared.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutSingleChoiceQuestionBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView errorMsg;

    @NonNull
    public final RadioGroup rgOptions;

    @NonNull
    public final CydenoTextView tvTitle;

    public LayoutSingleChoiceQuestionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CydenoTextView errorMsg, RadioGroup rgOptions,
            CydenoTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMsg = errorMsg;
        this.rgOptions = rgOptions;
        this.tvTitle = tvTitle;
    }
}
