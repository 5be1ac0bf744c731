package com.ixnetor.community.ui.biz.live.widget.pk;

import android.support.v7.widget.LinearLayoutManager;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.PkInstructionsBinding;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;

public class PkInstructionsDialog extends BasePkDialog<PkInstructionsBinding> {

    public PkInstructionsDialog(AnchorContract.AnchorPresent present) {
        super(R.layout.pk_instructions,present);


    }
    @Override
    protected void initView() {
        super.initView();
        binding.tvTitle.setText(R.string.pk_instructions);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseModel model = present.model;
        AnchorContract.AnchorModel anchorModel= null;
        // anchorModel stays null unless the presenter's model is an AnchorModel.
        if(model instanceof AnchorContract.AnchorModel){
            anchorModel = (AnchorContract.AnchorModel) model;
        }
    }
}
