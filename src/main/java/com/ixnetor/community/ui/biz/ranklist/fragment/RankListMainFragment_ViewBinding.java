/*
 * Connects RankListMainFragment's area label: the constructor finds the required ytv_area view in
 * the source and passes its debounced clicks to the fragment's onClick, and unbind removes that
 * listener and drops both references.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnetor.community.R;

public class RankListMainFragment_ViewBinding<T extends RankListMainFragment> implements Unbinder {
	protected T target;

	private View ytvAreaView;

	@UiThread
	public RankListMainFragment_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.ytv_area, "method 'onClick'");
		ytvAreaView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		// Target is null after the first unbind, so calling unbind a second time throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		ytvAreaView.setOnClickListener(null);
		ytvAreaView = null;

		target = null;
	}
}
