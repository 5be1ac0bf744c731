/*
 * Declares the roles for a paged list of a user's fans. The model fetches one page for a user id
 * and page number. The view gets separate callbacks for a refreshed first page, an appended page
 * and a failure message, plus onItemClick for a tapped row.
 */
package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.ZoneGetFenSiListEntity;
import com.ixnetor.community.util.LevelManagerUtils;

/**
 * A user's fans, page by page.
 */
public interface FenSiContract {

    interface Model extends BaseModel {
        ObservableWrapper<ZoneGetFenSiListEntity> requestData(String userId, int page);
    }

    interface View extends BaseView {
        void refreshSuccess(ZoneGetFenSiListEntity entity);

        void loadMoreSuc(ZoneGetFenSiListEntity entity);

        void requestFail(String msg);

        void onItemClick(android.view.View view, int position);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /** A row was clicked. */
        public abstract void onClick(android.view.View view, int position);

        /** The nickname colour of a wealth level. */
        public int getNickNameTextColor(int level) {
            // Asks the shared LevelManagerUtils instance for the int colour of the given level,
            // always passing true as the second argument.
            return LevelManagerUtils.getInstance().getColorByLevel(level, true);
        }
    }
}
