/*
 * Dialog that offers two share targets and, optionally, a bar with share-spread data for one user.
 * newInstance stores uid and showBottom in the arguments. initViewsAndEvents reads them, wires the
 * two buttons and builds a two-entry share list, then either loads the spread count or hides the
 * bar, the title and the divider. A click on either button goes to the registered
 * OnitemClickListener with the matching index and ShareItem. A click on the bar closes this dialog
 * and opens ShareSpreadDialogFragment for the same uid.
 */
package com.ixnetor.community.ui.biz.live.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.R;
import com.ixnetor.community.base.BaseFragmentDialog;
import com.ixnetor.community.entity.biz.ShareItem;
import com.ixnetor.community.entity.ranklist.ShareSpreadDialogBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.ranklist.fragment.ShareSpreadDialogFragment;
import com.ixnetor.community.ui.widget.LiveShareBottomView;

import java.util.ArrayList;
import java.util.List;

public class RoomShareDialogFragment extends BaseFragmentDialog<NullModel,NullPresenter> implements View.OnClickListener {


    /**
     * Empty override: no teardown is done here.
     */
    @Override
    protected void destoryViewAndThing() {
    }

    /**
     * Copied from the "showBottom" argument; it decides whether the spread bar is shown and its
     * data requested.
     */
    private boolean mShowBottom;

    /**
     * Optional; while it is unset, taps on the share buttons have no effect.
     */
    private OnitemClickListener mOnitemClickListener;
    private LiveShareBottomView liveShareBottomView;
    /**
     * Two-entry list whose indexes are the positions onClick passes, so the order of the two adds
     * matters.
     */
    private List<ShareItem> mShareList;
    private View title;
    private View line;
    /**
     * Set only when the bar is clicked.
     */
    private ShareSpreadDialogFragment shareSpreadDialog;


    /**
     * Reports the dialog as cancelable regardless of its state.
     */
    @Override
    public boolean isCancelable() {
        return true;
    }

    /**
     * Both values travel in the arguments Bundle, so they survive fragment recreation and are read
     * back in initViewsAndEvents.
     */
    public static RoomShareDialogFragment newInstance(int uid,boolean showBottom) {
        RoomShareDialogFragment fragment = new RoomShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        bundle.putBoolean(
                "showBottom",showBottom
        );
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void initViewsAndEvents(View rootView) {

        // Relies on the arguments that newInstance sets.
        final int uid = getArguments().getInt("uid");
        mShowBottom = getArguments().getBoolean("showBottom");
        rootView.findViewById(R.id.ib_to_weixin).setOnClickListener(this);
        rootView.findViewById(R.id.ib_to_friends).setOnClickListener(this);
        title = rootView.findViewById(R.id.title);
        line = rootView.findViewById(R.id.view_line);
        liveShareBottomView = (LiveShareBottomView) rootView.findViewById(R.id.live_share_bottom_view);
        mShareList = new ArrayList<>();
        mShareList.add(new ShareItem(1, R.mipmap.module_treasure_wecaht_icon, 0));
        mShareList.add(new ShareItem(2, R.mipmap.module_treasure_wecaht_mements_icon, 0));

        // Progress is shown before any request starts, and onComplete turns it off; when
        // showBottom is false the bar is hidden anyway.
        liveShareBottomView.showLoadingProgress(true);
        liveShareBottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses this dialog first, then opens the spread dialog with the uid as a
                // string, for example 42 becomes "42".
                dismiss();
                shareSpreadDialog = ShareSpreadDialogFragment.newInstance(uid + "",getBaseActivity());
                shareSpreadDialog.showDialog(getBaseActivity(), shareSpreadDialog);
            }
        });
        if(mShowBottom){
            liveShareBottomView.setVisibility(View.VISIBLE);
            // The count is requested only when the bar is visible.
            HttpUtils.getShareSpreadNum(uid).subscribeUiHttpRequest(new RxCallbackSubscriber<ShareSpreadDialogBean>() {
                @Override
                public void onSuccess(ShareSpreadDialogBean data) {
                    // A response without data shows its detail toast and leaves the bar unfilled.
                    if(data.httpRequestHasData()){
                        if(liveShareBottomView != null){
                            liveShareBottomView.setData(data);
                        }

                    }else{
                        data.toastDetail();
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    super.onFailed(code, msg);
                    // A failure switches the bar to its network error tip.
                    liveShareBottomView.showNetworkErrorTip();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // Clears the loading indicator once the stream finishes.
                    liveShareBottomView.showLoadingProgress(false);
                }
            });
        }else{//分享按钮和底部状态条
            liveShareBottomView.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_room_share;
    }


    @Override
    public int getDialogAnim() {
        return R.style.bottom_dialog_anim_style;
    }

    @Override
    public void onClick(View view) {
        // Button ids map to fixed positions: the first button sends index 0 with
        // mShareList.get(0), and the second sends index 1 with mShareList.get(1).
        if (view.getId() == R.id.ib_to_weixin) {
            if (mOnitemClickListener != null) {
                mOnitemClickListener.onItemClick(0, mShareList.get(0));
            }

        } else if (view.getId() == R.id.ib_to_friends) {

            if (mOnitemClickListener != null) {
                mOnitemClickListener.onItemClick(1, mShareList.get(1));
            }

        }

    }

    /**
     * Register the listener before the buttons can be tapped; a click with no listener is ignored.
     */
    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.mOnitemClickListener = onitemClickListener;
    }

    /**
     * position always equals the index of shareItem in the two-entry share list.
     */
    public interface OnitemClickListener {
        void onItemClick(int position, ShareItem shareItem);
    }


}
