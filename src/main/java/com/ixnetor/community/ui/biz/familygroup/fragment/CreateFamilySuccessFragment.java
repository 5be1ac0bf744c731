/*
 * The confirmation screen shown after a family is submitted. It has no model or presenter, and its
 * done button simply closes the fragment.
 */
package com.ixnetor.community.ui.biz.familygroup.fragment;

import android.os.Bundle;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.ViewCreateFamilySuccessBinding;

/**
 * The family was submitted; it is shown while the family waits for review.
 */
public class CreateFamilySuccessFragment extends YzBaseFragment<ViewCreateFamilySuccessBinding, NullModel, NullPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.view_create_family_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The view is found by ID under the binding's root, so the layout must contain
        // tv_create_family_done.
        binding.getRoot().findViewById(R.id.tv_create_family_done).setOnClickListener(v -> finish());
    }
}
