package com.ixnetor.community.entity.zone;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * One page of the honour titles the user owns.
 */
public class MyNameListBean extends BaseBean {
    private List<AchievementListBean.UsertitleBean> list;

    public List<AchievementListBean.UsertitleBean> getList() {
        return list;
    }
}
