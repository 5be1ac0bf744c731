/*
 * Declares the roles for the wealth level page. The model fetches one LevelPrivilegesBean, and the
 * view shows the level with its source values, the level with a source string, and the list of
 * privileges.
 */
package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.zone.LevelPrivilegesBean;

import java.util.List;

/**
 * The own wealth level and the privileges of the levels.
 */
public interface RichLevelContract {

    interface Model extends BaseModel {
        ObservableWrapper<LevelPrivilegesBean> getRichLevel();
    }

    interface View extends BaseView {
        /**
         * Takes the current level together with the source values of the current level and of the
         * next level.
         */
        void displayLevel(long nowLevel, long nowLevelSourse, long nextLevelSourse);

        void displayRichLevel(int level, String source);

        void displayRichPrivileges(List<LevelPrivilegesBean.Privileges> privilegesList);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
