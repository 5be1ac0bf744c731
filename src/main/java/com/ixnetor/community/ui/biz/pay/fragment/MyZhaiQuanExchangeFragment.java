/*
 * Shows the user's diamond and bond balances and lets them trade bonds for diamonds. initView
 * registers on the event bus, formats the tip text and makes this fragment the listener of each
 * item view in the exchange list. Tapping an item leads to downClickListener, which opens a
 * confirm dialog whose button calls goBondsExchangeDiamond; that sends the request and, on
 * success, updates the cached account, redraws both balances, posts an UpdateAccountEvent and
 * shows a success dialog. Every onResume syncs account info from the server and redraws the
 * balances.
 */
package com.ixnetor.community.ui.biz.pay.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentZhaiquanExchangeBinding;
import com.ixnetor.community.entity.eventbus.UpdateAccountEvent;
import com.ixnetor.community.entity.net.AccountChangeBean;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.HostManager;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.widget.pay.MyZhQuanExchanDiamItemView;
import com.ixnetor.community.util.CustomDialogUtils;

public class MyZhaiQuanExchangeFragment
    extends
    YzBaseFragment<FragmentZhaiquanExchangeBinding, NullModel, NullPresenter>
    implements MyZhQuanExchanDiamItemView.DownClickListener {

  /**
   * Read once in initView and sent as the user id of every exchange request.
   */
  private int myUid;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_zhaiquan_exchange;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Registration lets the @Subscribe method below receive UpdateAccountEvent posts.
    EventBus.get().register(this);
    myUid = AccountInfoUtils.getCurrentUser().uid;
    LinearLayout linear_exchange_diamond_list =
        binding.linearExchangeDiamondList;

    String tip =
        getResString(R.string.buy_diamond_reminder_tips);
    // The placeholder is swapped for the WeChat name, and processColor is then given that same
    // name so it can color it orange within the tip.
    tip = tip.replace("#WECHATNAME#", HostManager.getWechat().getName());
    binding.yztvBuyDiamondWarm.setText(StringUtils.processColor(

        tip,

        getResColor(R.color.orange_text_color),

        new String[]{HostManager.getWechat().getName()}));

    initExchangeDiamondList();
    // Fills the labels at once from the cached account; onResume later refreshes them from the
    // server.
    showMyDiamondAndZhaiQuan();
  }

  @Override
  public void onResume() {
    super.onResume();
    syncMyIncome();
  }

  private void showMyDiamondAndZhaiQuan() {
    // Appending "" turns the numbers into strings; passing an int to setText would make it look up
    // a string resource instead.
    binding.yztvMyOrangeDiamondNum.setText(AccountInfoUtils.getCurrentUser().diamond + "");
    binding.yztvMyZhaiquanNum.setText(AccountInfoUtils.getCurrentUser().activebonds + "");
  }

  @Subscribe
  public void onEventMainThread(UpdateAccountEvent event) {
    // Only type 600 is handled, and only the diamond label changes; the 603 events this fragment
    // posts itself fall through.
    if (event.eventType == 600) {
      binding.yztvMyOrangeDiamondNum.setText(AccountInfoUtils.getCurrentDiamondCount());
    }
  }

  /**
   * 为每种兑换项设置监听
   */
  private void initExchangeDiamondList() {
    // Every child of the list must be a MyZhQuanExchanDiamItemView, or the cast below throws
    // ClassCastException.
    int childCount = binding.linearExchangeDiamondList.getChildCount();
    for (int i = 0; i < childCount; i++) {
      MyZhQuanExchanDiamItemView myZhQuanExchanDiamItemView =
          (MyZhQuanExchanDiamItemView) binding.linearExchangeDiamondList.getChildAt(i);
      myZhQuanExchanDiamItemView.setDownClickListener(this);
    }
  }

  @Override
  public void downClickListener(final int diamondNum, final int zhaiquanNum) {
    String hit = getResString(R.string.zhaiquan_exchange_diamond_hit);
    hit = hit.replace("xx", "" + zhaiquanNum);
    hit = hit.replace("yy", "" + diamondNum);
    Dialog dialog = CustomDialogUtils.showZhaiQuanExchangeDiamondAffirmDialog(getActivity(),

        hit,

        getResString(R.string.zhaiquan_exchange_diamond_cancel)
        ,

        getResString(R.string.zhaiquan_exchange_diamond_affirm)
        ,

        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            goBondsExchangeDiamond(diamondNum, zhaiquanNum);
          }
        },

        getResColor(R.color.orange_text_color));

    // The dialog is registered under an id so the request callbacks can close it with
    // cancelDialog.
    showDialog(dialog, DialogID.ZHAIQUAN_EXCHAN_DIAM_DIALOG);
  }

  /**
   * 债券兑换钻石
   */
  private void goBondsExchangeDiamond(final int diamondNum, final int zhaiquanNum) {
    // The request carries the user id and the diamond count; the result arrives through the
    // callbacks below.
    HttpUtils.bondsExchangeDiamond(myUid, diamondNum)

        .subscribeUiHttpRequest(new RxCallbackSubscriber<AccountChangeBean>() {

          @Override
          public void onException(Throwable e) {
            // Every callback closes the confirm dialog first, so it never stays open after the
            // request ends.
            cancelDialog(DialogID.ZHAIQUAN_EXCHAN_DIAM_DIALOG);
            ToastUtils.show(ResourceUtils.getString(R.string.exchange_diamond_fail));
          }

          @Override
          public void onSuccess(AccountChangeBean bondsExchangeDiamondTodiamondRequest) {
            cancelDialog(DialogID.ZHAIQUAN_EXCHAN_DIAM_DIALOG);

            // A successful call can still carry no data; then the server's code and message are
            // shown through toastDetail.
            if (bondsExchangeDiamondTodiamondRequest.httpRequestHasData()) {
              // The cached account is updated before it is read back, so the labels show the new
              // balances.
              AccountInfoUtils.updateAccount(bondsExchangeDiamondTodiamondRequest);

              binding.yztvMyOrangeDiamondNum.setText(AccountInfoUtils.getCurrentUser().diamond + "");
              binding.yztvMyZhaiquanNum.setText(AccountInfoUtils.getCurrentUser().activebonds + "");

              // Type 603 tells other listeners about the change; this fragment's own handler
              // ignores it because it checks for 600.
              EventBus.get().post(new UpdateAccountEvent(603));

              showExchangeSucceedDialog();
            } else {
              toastDetail(bondsExchangeDiamondTodiamondRequest.code,
                  bondsExchangeDiamondTodiamondRequest.msg);
            }
          }

          @Override
          public void onFailed(int code, String errMsg) {
            cancelDialog(DialogID.ZHAIQUAN_EXCHAN_DIAM_DIALOG);
            // Code -104 opens the not-enough dialog; both of its buttons only close it, using the
            // same id it was shown under.
            if (code == -104) {
              showDialog(CustomDialogUtils.showZhaiQuanNotEnoughDialog(getActivity(),

                  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
                    }
                  },

                  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      cancelDialog(DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
                    }
                  },

                  getResString(R.string.zhaiquan_notenough)
                  ,

                  getResString(R.string.buy_diamond)

              ), DialogID.DIAMOND_NOT_ENOUGH_DIALOG);
            } else {
              toastDetail(code, errMsg);
            }

          }
        });
  }

  /**
   * 兑换成功弹窗
   */
  private void showExchangeSucceedDialog() {
    Dialog dialog = CustomDialogUtils.showZhQuanExchangeDiamondSucceedDialog(getActivity(),

       getResString(R.string.exchange_diamond_succeed)

        ,

        getResString(R.string.zhaiquan_exchange_diamond_affirm)

        ,

        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            cancelDialog(DialogID.ZHAIQUAN_EXCHAN_DIAM_SUCCEED_DIALOG);
          }
        });
    // Lets the back key or an outside tap close the success dialog as well as its button.
    dialog.setCancelable(true);
    showDialog(dialog, DialogID.ZHAIQUAN_EXCHAN_DIAM_SUCCEED_DIALOG);
  }
  
  private void syncMyIncome() {
    // Only success is handled: the labels are redrawn from AccountInfoUtils after the sync
    // finishes.
    SyncInfoUtils.syncMyInfo()
        .subscribeUiHttpRequest(new RxCallbackSubscriber<RespSyncMe>() {
          @Override
          public void onSuccess(RespSyncMe myInfoRequest) {
            showMyDiamondAndZhaiQuan();
          }
        });
  }
}
