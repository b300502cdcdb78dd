/*
 * Abstract base binding that holds the three view references of a strip layout: a label, a divider
 * and an action button. The subclass constructor sets them once, and they are final, so they are
 * never reassigned.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ZoPassStripBinding extends ViewDataBinding {
@NonNull
  public final CydenoTextView label;
@NonNull
  public final View divider;
@NonNull
  public final CydenoButton actionButton;
public ZoPassStripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CydenoTextView label
        , View divider
        , CydenoButton actionButton
        ) {
            super(_bindingComponent, _root, _localFieldCount);
this.label = label;
this.divider = divider;
this.actionButton = actionButton;
        }
    }
