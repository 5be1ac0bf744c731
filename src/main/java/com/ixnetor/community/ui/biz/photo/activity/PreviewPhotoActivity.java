/*
 * Shows a swipeable pager of local photos taken from a PreviewPhotoBean in the launching intent.
 * The user can toggle each photo into or out of the selected set, and that set is returned when
 * the screen closes. initView builds the adapter, picks the starting mode and jumps to the photo
 * that was opened. From then on, turnToPager keeps the title counter, the right-hand check icon
 * and the send button in step with the current page. The bean's selectedPhotos list is the shared
 * state: it is changed in place while browsing, and returnPhotos copies it into the result.
 */
package com.ixnetor.community.ui.biz.photo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.AnimationUtil;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.databinding.ActivityPhotoPreviewBinding;
import com.ixnetor.community.entity.biz.PreviewPhotoBean;
import com.ixnetor.community.ui.biz.photo.adapter.PreviewPhotoPagerAdapter;

import java.util.ArrayList;

/**
 * Description 浏览本地图片
 */
public class PreviewPhotoActivity extends
		BaseActivity<ActivityPhotoPreviewBinding, NullModel, NullPresenter> {

	private PreviewPhotoPagerAdapter mAdapter;
	/**
	 * Read from the intent; its selectedPhotos and currentSelected fields are updated in place
	 * while the user browses.
	 */
	private PreviewPhotoBean previewPhotoBean;
	private ImageView mIvRight;
	/**
	 * Set only by setMode; the photo click listener reads it to decide which mode to switch to.
	 */
	private ViewMode viewMode;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_photo_preview;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		binding.setViewModel(this);
		// The title bar's right view acts as the check mark; its selected state shows whether the
		// current photo is in selectedPhotos.
		mIvRight = (ImageView) binding.yzTitleBar.getRightView();
		previewPhotoBean = getIntent().getParcelableExtra(
				"extra_preview_photo_bean");
		mAdapter = new PreviewPhotoPagerAdapter(previewPhotoBean.previewPhotos);
		mAdapter.setOnPhotoItemClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Tapping a photo toggles the mode: full screen goes back to the title mode, and
				// any other mode goes to full screen.
				setMode(getViewMode() == ViewMode.MODE_FULL_SCREEN ? ViewMode.MODE_HAS_TITLE
						: ViewMode.MODE_FULL_SCREEN);
			}
		});
		binding.viewPager.setAdapter(mAdapter);
		// Binding views must exist before setMode animates them, and turnToPager then moves to the
		// photo that was opened.
		setMode(ViewMode.MODE_HAS_TITLE);
		updateView();
		turnToPager(previewPhotoBean.currentSelected);
	}

	private void turnToPager(int position) {
		previewPhotoBean.currentSelected = position;
		// Selection is tested with contains, so equality of the photo entries decides whether the
		// check mark is shown.
		mIvRight.setSelected(previewPhotoBean.selectedPhotos
				.contains(previewPhotoBean.previewPhotos.get(position)));
		// The counter is 1-based: position 2 of 5 photos shows 3/5.
		binding.yzTitleBar.setTitleText(position + 1 + "/"
				+ previewPhotoBean.previewPhotos.size());
		binding.viewPager.setCurrentItem(position);
		updateView();
	}

	public void onPageSelected(int position) {
		turnToPager(position);
	}

	public void onTitleBarClick(View view, int position) {
		// Position 3 toggles selection and position 0 leaves the screen; any other position is
		// ignored.
		switch (position) {
		case 3:// 选中
			// Adding is blocked once the count reaches maxCount (with maxCount 9 and 9 chosen,
			// maxTips is shown), but deselecting is always allowed.
			if (!mIvRight.isSelected()
					&& previewPhotoBean.selectedPhotos.size() >= previewPhotoBean.maxCount) {
				ToastUtils.show(previewPhotoBean.maxTips);
				return;
			}
			// The icon is flipped first, and its new state then decides whether the current photo
			// is added or removed.
			mIvRight.setSelected(!mIvRight.isSelected());
			if (mIvRight.isSelected()) {
				previewPhotoBean.selectedPhotos
						.add(previewPhotoBean.previewPhotos
								.get(previewPhotoBean.currentSelected));
			} else {
				previewPhotoBean.selectedPhotos
						.remove(previewPhotoBean.previewPhotos
								.get(previewPhotoBean.currentSelected));
			}
			updateView();
			break;
		case 0:
			returnPhotos(153);
			break;
		}

	}

	@Override
	public void onBackPressed() {
		// Back uses the same status as title position 0, while send uses 152; the selection is
		// returned either way.
		returnPhotos(153);
	}

	public void send() {
		returnPhotos(152);
	}

	private void returnPhotos(int status) {
		Intent intent = getIntent();
		// A new ArrayList copy of the selection is put on the original launching intent, so the
		// caller also gets back every extra it sent.
		intent.putExtra("SELECTED_PHOTOS",
				new ArrayList(previewPhotoBean.selectedPhotos));
		setResult(status, intent);
		finish();
	}

	private void updateView() {
		// With an empty selection the send button is disabled; otherwise its label carries the
		// count, for example 发送(3).
		boolean isSelectedEnable = !previewPhotoBean.selectedPhotos.isEmpty();
		binding.tvSending.setEnabled(isSelectedEnable);
		if (!isSelectedEnable) {
			binding.tvSending.setText("发送");
		} else {
			binding.tvSending.setText("发送("
					+ previewPhotoBean.selectedPhotos.size() + ")");
		}
	}

	public enum ViewMode {
		MODE_FULL_SCREEN, MODE_HAS_TITLE
	}

	/**
	 * Hiding slides the title bar up and the bottom bar down, setting GONE when the animation
	 * ends; showing makes both VISIBLE first and then slides them back.
	 */
	private void setMode(ViewMode mode) {
		this.viewMode = mode;
		switch (viewMode) {
		case MODE_FULL_SCREEN:
			startTranslateAnimation(binding.yzTitleBar, R.anim.translate_up,
					View.GONE);
			startTranslateAnimation(binding.bottomView, R.anim.translate_down,
					View.GONE);
			break;
		case MODE_HAS_TITLE:
			startTranslateAnimation(binding.yzTitleBar,
					R.anim.translate_down_current, View.VISIBLE);
			startTranslateAnimation(binding.bottomView,
					R.anim.translate_up_current, View.VISIBLE);
			break;
		}
	}

	private ViewMode getViewMode() {
		return this.viewMode;
	}

	@Override
	public BasePresenter getPresenter() {
		return presenter;
	}

	/**
	 * fillAfter keeps the bar at its final offset. A bar being shown is made visible before the
	 * animation starts; any other visibility is applied once the animation ends.
	 */
	private void startTranslateAnimation(View v, int anim, final int visibility) {
		if (visibility == View.VISIBLE) {
			v.setVisibility(View.VISIBLE);
		}
		new AnimationUtil(YzApplication.context, anim)
				.setOnAnimationEndLinstener(new AnimationUtil.OnAnimationEndListener() {

					@Override
					public void onAnimationEnd(Animation animation) {
						v.setVisibility(visibility);
					}
				}).setInterpolator(new LinearInterpolator()).setFillAfter(true)
				.startAnimation(v);
	}

}
