/*
 * Holds the single text view of a blocker flow button layout in a public final field, so callers
 * can set its text directly.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class BlockerFlowButtonBinding extends ViewDataBinding {

	@NonNull
	public final CydenoTextView buttonText;

	public BlockerFlowButtonBinding(Object _bindingComponent, View _root,
		int _localFieldCount, CydenoTextView button) {
		super(_bindingComponent, _root, _localFieldCount);
		this.buttonText = button;
	}
}
