/*
 * Declares the three roles for loading one user's achievement list: the model returns an
 * ObservableWrapper for a user id, the presenter's requestAchievement starts that request, and the
 * view receives the resulting AchievementListBean.
 */
package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.zone.AchievementListBean;

/**
 * The own achievements (honour title, garage).
 */
public interface AchievementContract {

    interface Model extends BaseModel {
        ObservableWrapper<AchievementListBean> requestAchievement(int uid);
    }

    interface View extends BaseView {
        void requestAchievementResult(AchievementListBean achievementListBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void requestAchievement(int uid);
    }
}
