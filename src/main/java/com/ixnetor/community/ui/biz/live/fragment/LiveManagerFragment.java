/*
 * Shows the controllers set for one live room and lets the user remove some of them. start puts
 * the room id into a FragmentIntent and initExtra reads it back. initView requests the list for
 * that id and either fills the recycler adapter or shows the empty view. The title bar's right
 * view asks the adapter for the ids marked for removal, sends one cancel request for them and
 * closes the screen; the left view only closes it. The list request is held in mRxManage so that
 * onDestroyInMyTask can unsubscribe it.
 */
package com.ixnetor.community.ui.biz.live.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxManage;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentRoomManagerSettingsBinding;
import com.ixnetor.community.entity.net.room.RespLiveManager;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.live.adapter.LiveManagerRecyclerAdapter;
import com.ixnetor.community.util.YzToastUtils;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class LiveManagerFragment extends YzBaseFragment<FragmentRoomManagerSettingsBinding, NullModel, NullPresenter> {

    /**
     * Room that both the list request and the removal request are sent for; it is set only from
     * the "roomId" extra.
     */
    private int roomId;
    /**
     * Null until a successful response brings a non-empty list; while it is null, a right-view
     * click only finishes the screen.
     */
    private LiveManagerRecyclerAdapter adapter;
    private RxManage mRxManage;
    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        roomId = intent.getInt("roomId");
    }

    /**
     * Opening the screen through here makes the "roomId" key match the one initExtra reads.
     */
    public static void start(BaseView fromView,int roomId) {
        FragmentIntent intent = new FragmentIntent(LiveManagerFragment.class);
        intent.putInt("roomId", roomId);
        fromView.startFragment(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_manager_settings;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The whole content frame stays hidden until a successful response arrives, so a failed
        // request leaves only the title bar.
        binding.flAll.setVisibility(View.GONE);
        binding.emptyView.setEmptyTip("你还没有设置场控");
        // The empty state is the default until a response shows otherwise, and the call also hides
        // the right view.
        setManagerIsEmpty(true);

        // The container is created once and reused if initView runs again, so each request lands
        // in the one container that onDestroyInMyTask unsubscribes.
        if (mRxManage==null){
            mRxManage=new RxManage();
        }
        mRxManage.add(HttpUtils.requestRoomManagerList(roomId).subscribeUiHttpRequest(new RxCallbackSubscriber<RespLiveManager>() {
            @Override
            public void onSuccess(RespLiveManager liveManager) {
                // A delivered response can still carry a failed status; that case shows its detail
                // toast and the empty view but keeps flAll hidden.
                if (liveManager.httpRequestSuccess()) {
                    binding.flAll.setVisibility(View.VISIBLE);
                    if (CollectionUtils.isEmpty(liveManager.controls)) {
                        setManagerIsEmpty(true);
                    } else {
                        setManagerIsEmpty(false);
                        // A new adapter is built for each response, and it is given the title
                        // bar's right view as its confirm view.
                        adapter = new LiveManagerRecyclerAdapter(liveManager.controls, getContext());
                        adapter.setConfirmView(binding.titleBar.getRightView());
                        binding.recyclerView.setAdapter(adapter);
                    }
                } else {
                    liveManager.toastDetail();
                    setManagerIsEmpty(true);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                // On a transport failure the right view is hidden and the empty or content state
                // set in initView is left as it is.
                binding.titleBar.getRightView().setVisibility(View.GONE);
                YzToastUtils.showNetWorkError();
            }
        }));

        binding.titleBar.getLeftView().setOnClickListener(view -> finish());
        // With no adapter, or with no ids marked, no request is sent; the screen closes in every
        // case.
        binding.titleBar.getRightView().setOnClickListener(view -> {
            //取消房管
            if (adapter != null) {
                List<Integer> ids = adapter.commitRemoveManager();
                if (ids != null && !ids.isEmpty()) {
                    // Not kept in mRxManage: finish() below clears it, which would cancel the removal.
                    HttpUtils.requestCancalManager(roomId,ids).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            baseBean.toastSuccessOrDetails();
                        }
                    });
                } else {
                    ToastUtils.show(getString(R.string.room_live_manager_remove_empty));
                }
            }
            finish();
        });
    }

    @Override
    public void onDestroyInMyTask() {
        super.onDestroyInMyTask();
        // Cancels the list request if it is still pending when the fragment goes away.
        mRxManage.unsubscribe();
    }

    /**
     * Exactly one of emptyView and llContent is visible, and the right view is hidden either way;
     * for example, false shows llContent and hides both emptyView and the right view.
     */
    private void setManagerIsEmpty(boolean isEmpty) {
        binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.llContent.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.titleBar.getRightView().setVisibility(View.GONE);
    }

}
