/*
 * Exposes the four bound child views of a dialog layout: two buttons, an icon image and a message
 * text, all set once by the constructor from the subclass's mapped views.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LogoutDialogSettingsBinding extends ViewDataBinding {

	@NonNull
	public final CydenoButton btnContinue;

	@NonNull
	public final CydenoButton btnCancel;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final CydenoTextView messageText;

	/**
	 * The first button passed becomes btnContinue and the second becomes btnCancel; the subclass
	 * depends on this order.
	 */
	public LogoutDialogSettingsBinding(
		Object obj,
		View view,
		int i,
		CydenoButton cydenoButton,
		CydenoButton cydenoButton2,
		ImageView imageView,
		CydenoTextView cydenoTextView) {
		super(obj, view, i);
		this.btnContinue = cydenoButton;
		this.btnCancel = cydenoButton2;
		this.iconImage = imageView;
		this.messageText = cydenoTextView;
	}
}
