package com.ixnetor.community.ui.biz.singlelive.videolive.fragment;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.community.databinding.FragmentSingleLiveBaseLayoutBinding;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.ui.biz.singlelive.base.fragment.SingleLiveBaseFragment;

/**
 * Base of the 1:1 video host list pages.
 */
public abstract class VideoLiveBaseFragment<B extends FragmentSingleLiveBaseLayoutBinding, M extends BaseModel, P extends SingleLiveContract.Presenter>
        extends SingleLiveBaseFragment<B, M, P> {
}
