/*
 * Holds the four child views of one layout, as final fields set once by the constructor: a back
 * button, a recycler view, a plain view and a title text view. A concrete subclass fills them from
 * the views it maps out of the inflated layout.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutCydenoTvPermissionsBinding extends ViewDataBinding {

	@NonNull
	public final BackButton backArrow;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final View overlayView;

	@NonNull
	public final CydenoTextView titleText;

	public LayoutCydenoTvPermissionsBinding(
		Object obj,
		View view,
		int i,
		BackButton backArrow,
		RecyclerView recyclerView,
		View view2,
		CydenoTextView cydenoTextView) {
		super(obj, view, i);
		this.backArrow = backArrow;
		this.recyclerView = recyclerView;
		this.overlayView = view2;
		this.titleText = cydenoTextView;
	}
}
