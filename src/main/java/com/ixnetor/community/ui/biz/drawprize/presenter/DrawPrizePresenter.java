/*
 * Turns draw-prize screen actions into model network calls, each subscribed through
 * subscribeUiHttpRequest and registered with manage. Responses are routed to matching view
 * callbacks, and a transport failure always ends in the shared network-error toast. A draw that
 * returns data triggers side effects: bag and account events are posted, and the cached diamond
 * balance of the current user is overwritten. A failed draw is handled by response code, either
 * reloading the draw list or offering a dialog that leads to buying diamonds.
 */
package com.ixnetor.community.ui.biz.drawprize.presenter;

import android.app.Dialog;
import android.graphics.Color;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.eventbus.UpdateAccountEvent;
import com.ixnetor.community.entity.eventbus.room.RoomCheckBagEvent;
import com.ixnetor.community.entity.net.DrawPrizeStoreBean;
import com.ixnetor.community.entity.net.RespLuckDrawListEntity;
import com.ixnetor.community.entity.net.RespLuckDrawWinAwardEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.pay.helper.GoBuyDiamondHelperKt;
import com.ixnetor.community.ui.biz.drawprize.contract.DrawPrizeContract;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.YzToastUtils;

public class DrawPrizePresenter extends DrawPrizeContract.Presenter {

    @Override
    public void requestStoreList(int type) {
        // requestStoreList and requestJustGetStoredata send the same model request and differ only
        // in the view callback that receives a successful result; a non-success response shows its
        // own detail toast instead.
        manage.add(model.requestStoreList(type).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<DrawPrizeStoreBean>() {
            @Override
            public void onSuccess(DrawPrizeStoreBean result) {
                if (result.httpRequestSuccess()) {
                    view.requestStoreListResult(result);
                } else {
                    result.toastDetail();
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    @Override
    public void requestJustGetStoredata(int type) {
        manage.add(model.requestStoreList(type).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<DrawPrizeStoreBean>() {
            @Override
            public void onSuccess(DrawPrizeStoreBean result) {
                if (result.httpRequestSuccess()) {
                    view.requestJustGetStoreDataResult(result);
                } else {
                    result.toastDetail();
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    @Override
    public void requestLuckDrawList(int type) {
        manage.add(model.requestLuckDrawList(type).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespLuckDrawListEntity>() {
            @Override
            public void onSuccess(RespLuckDrawListEntity result) {
                // Unlike the other requests, the result reaches the view without a
                // httpRequestSuccess check, so the view also receives error responses.
                view.setLuckDrawListData(result);
            }

            @Override
            public void onFailed(Throwable throwable) {
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    @Override
    public void requestLuckDraw(final int type, int id, int times) {
        // type is final because the -203 branch reuses it to reload the draw list.
        manage.add(model.requestLuckDraw(type, id, times).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespLuckDrawWinAwardEntity>() {
            @Override
            public void onSuccess(RespLuckDrawWinAwardEntity result) {
                // getData is read only inside this branch, after httpRequestHasData has confirmed
                // there is data.
                if (result.httpRequestHasData()) {
                    view.startLuckDraw(result.getData().getList());
                    if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                        // Each prize of type 2 posts its own RoomCheckBagEvent, so a draw that
                        // returns two such prizes posts two events.
                        for (RespLuckDrawWinAwardEntity.DataBean.ListBean bean : result.getData().getList()) {
                            if (2 == bean.getType()) {
                                EventBus.get().post(new RoomCheckBagEvent());
                            }
                        }
                    }
                    EventBus.get().post(new UpdateAccountEvent(600));
                    // With no current user, the balance update is skipped; otherwise the local
                    // diamond count is replaced by the server's figure rather than reduced by a
                    // cost.
                    if (AccountInfoUtils.getCurrentUser() != null) {
                        AccountInfoUtils.getCurrentUser().diamond = result.getData().getDiamond();
                    }

                } else {
                    // -203 refetches the draw list for the same type and -100 opens the diamond
                    // dialog; any other failure code is dropped without a toast.
                    if (result.getCode() == -203) {
                        requestLuckDrawList(type);
                    } else if (result.getCode() == -100) {
                        showDiamondNotEnoughDialog();
                    }
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    @Override
    public void requestExchangeItem(int type, int goodId, int num) {
        manage.add(model.requestExchangeItem(type, goodId, num).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                if (result.httpRequestSuccess()) {
                    ToastUtils.show(R.string.draw_prize_exchange_success_tips);
                    view.requestExchangeItemResult(result);
                } else {
                    result.toastDetail();
                    // After a failed exchange the view is asked to refresh the store, so that what
                    // it shows matches the server again.
                    view.requestRefreshStore();
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    /**
     * Builds a two-button dialog with both button texts in blue on a white background. Both
     * buttons close the dialog through the same DialogID under which it is registered, and the
     * confirm button first starts the diamond purchase flow.
     */
    public void showDiamondNotEnoughDialog() {
        Dialog dialog = CustomDialogUtils.showTextTwoButtonDialog(view.getContext(), null, ResourceUtils.getString(R.string.luck_draw_diamond_not_enough),
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.opening_guard_go_pay_diamond),
                v -> view.cancelDialog(DialogID.LUCK_DRAW_DIAMOND_NOTENOUGH),
                v -> {
                    GoBuyDiamondHelperKt.goBuyDiamond(view);
                    view.cancelDialog(DialogID.LUCK_DRAW_DIAMOND_NOTENOUGH);

                }, ResourceUtils.getColor(R.color.blue), ResourceUtils.getColor(R.color.blue), Color.WHITE);

        // Lets the back key dismiss the dialog as well as the cancel button.
        dialog.setCancelable(true);

        view.showDialog(dialog, DialogID.LUCK_DRAW_DIAMOND_NOTENOUGH);
    }

}
