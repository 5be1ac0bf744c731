/*
 * Builds a vertical list whose CareVideoLiveAdapter gets the presenter and the inherited
 * mDataList, so the rows read from the list the base class holds. The empty view is filled from a
 * string resource, and tip clicks are ignored.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentSingleLiveBaseLayoutBinding;
import com.ixnetor.community.ui.biz.singlelive.videolive.adapter.CareVideoLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.videolive.contract.CareVideoLiveContract;
import com.ixnetor.community.ui.biz.singlelive.videolive.model.CareVideoLiveModel;
import com.ixnetor.community.ui.biz.singlelive.videolive.presenter.CareVideoLivePresenter;
import com.ixnetor.community.ui.widget.CommonEmptyView;

public class CareVideoLiveFragment extends VideoLiveBaseFragment<FragmentSingleLiveBaseLayoutBinding, CareVideoLiveModel, CareVideoLivePresenter>
		implements CareVideoLiveContract.View {

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		// The adapter is kept in the inherited mAdapter field and also set on the RecyclerView, so
		// both refer to one adapter instance.
		mAdapter = new CareVideoLiveAdapter(presenter, mDataList);
		recyclerView.setAdapter(mAdapter);
	}

	@Override
	protected void initEmptyView(CommonEmptyView emptyLayout) {
		// A null empty layout makes this a no-op. Both integers are passed as 0, where the other
		// video list fragments pass nonzero pairs.
		if (emptyLayout != null) {
			emptyLayout.setlinkTextClick(getString(R.string.single_live_video_care_empty_notice), 0,
					0);
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
	}

	@Override
	public void onTipClick() {

	}
}
