/*
 * Fills item_rich_level_privilege rows through BaseQuickAdapter, each with a privilege name and
 * the level that opens it.
 */
package com.ixnetor.community.ui.biz.zone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.zone.LevelPrivilegesBean;

import java.util.List;

/**
 * The wealth privileges: name and the level that opens it.
 */
public class RichLevelPrivilegesAdapter extends BaseQuickAdapter<LevelPrivilegesBean.Privileges, BaseViewHolder> {

    public RichLevelPrivilegesAdapter(List<LevelPrivilegesBean.Privileges> data) {
        super(R.layout.item_rich_level_privilege, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelPrivilegesBean.Privileges item) {
        helper.setText(R.id.tv_privilege_name, item.getName());
        // A negative opening level leaves the level text empty; 0 shows "Lv.0" and 5 shows "Lv.5".
        helper.setText(R.id.tv_privilege_level, item.getOpenLevel() < 0 ? "" : "Lv." + item.getOpenLevel());
    }
}
