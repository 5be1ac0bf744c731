/*
 * Shows a heat ranking as a full-width dialog with a scrolling list, a top-five strip and a bottom
 * row for the current anchor. newInstance puts the uid, anchor flag, room result and dismiss flag
 * into arguments, and passes the base view and callback straight into fields. initView reads those
 * arguments, fills the anchor row from the room result, then calls getData. A response with rows
 * refreshes the list, the top-five view and the anchor row, hands the heat result to the callback,
 * and restarts a countdown whose end calls getData again. isGettingData is set in getData and
 * cleared only in the subscriber's onComplete, so two requests never overlap.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxManage;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.im.room.EnterRoomResult;
import com.ixnetor.community.entity.net.room.HeatRank;
import com.ixnetor.community.entity.ranklist.HeatRankListBean;
import com.ixnetor.community.entity.ranklist.RankListEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.biz.ranklist.adapter.HeatDegreeDialogAdapter;
import com.ixnetor.community.ui.widget.CountDownTimeView;
import com.ixnetor.community.ui.widget.HeatDegreeTop5View;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.LevelManagerUtils;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.YzToastUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HeatDegreeDialogFragment extends DialogFragment{


    //**************监听器**************
    private LiveContentTopCallBack mTopCallBack;
    /**
     * Bundle key for the click-to-dismiss flag given to newInstance.
     */
    private static String CLICK_2_DISMISS="click2dismiss";

    //**************传入的Bundle**************
    private boolean mIsAnchor;

    /**
     * Room data from the arguments. It fills the anchor row at start, and updateButtomAnchorView
     * replaces its hotResult after each fetch.
     */
    private EnterRoomResult mRoomResult;

    //**************返回数据**************
    private List<RankListEntity> dataList = new ArrayList<>();
    /**
     * A hotDiffValue equal to this exact string hides the score and its label in setHotDiffValue.
     * Other zero spellings such as "0.0" still show them.
     */
    private static  String DVALUE="0";
    //**************View对象**************
    private YzTextView tv_empty_tips;
    private TwinklingRefreshLayout tk_refresh;
    private RecyclerView rcv_list;
    private FrameLayout fl_footview_container;
    private YzTextView circle_tv_user_heat_top1;
    private YzFooterView footerView;
    private HeatDegreeDialogAdapter heatRankListAdapter;
    /**
     * True from getData until onComplete. While it is set, getData returns at once, including
     * calls from the countdown.
     */
    protected boolean isGettingData;
    /**
     * Started after each fetch that returns rows, using the server's countdown value. Its end
     * callback runs getData.
     */
    private CountDownTimeView mCountDownTimeView;

    //**************自定义View**************
    private HeatDegreeTop5View mHeatDegreeTop5View;

    //**************常量**************
    private static int RANK_ONE = 1;


    //**************工具对象**************
    private RxManage mManage;

    //**************其他**************
    private boolean mHasInitFullScreen;
    private boolean mIsDialogHidden;//表识Dialog是否处于隐藏状态,如果处于,DialogFragment显示时自动隐藏

    //*********************View********************************
    private YzImageView yiv_heat_anchor_face;
    private YzTextView ytv_heat_anchor_name,ytv_heat_anchor_num,score_tips,ytv_heat_rank,ytv_heat_anchor_score;
    private View rl_cur_anchor_heat;
    private YzTextView tv_heat_instruction;
    private YzImageView rich_level_view;
    private BaseLiveContract.BaseLiveView mBaseView;
    /**
     * Whose ranking is fetched. It comes from the arguments, and requestData falls back to the
     * current account's uid when it is empty.
     */
    private String uid;
    /**
     * Right margin of the rank label as first read. The "99+" shift is always taken from this
     * value, so repeated updates do not move the label further each time.
     */
    private Integer mRankRightMargin;

    /**
     * The base view and callback are set as fields, not put in the Bundle, so only this path
     * supplies them. onCreateView checks mBaseView for this reason.
     */
    public static HeatDegreeDialogFragment newInstance(String uid, BaseLiveContract.BaseLiveView baseView,boolean isAnchor, EnterRoomResult roomResult, LiveContentTopCallBack callBack,boolean isClickDismiss) {
        HeatDegreeDialogFragment fragment = new HeatDegreeDialogFragment();
        fragment.setBaseView(baseView);
        fragment.setCallBack(callBack);
        Bundle bundle = new Bundle();
        bundle.putString("uid",uid);
        bundle.putBoolean("isAnchor", isAnchor);
        bundle.putParcelable("roomResult",roomResult);
        bundle.putBoolean(CLICK_2_DISMISS,isClickDismiss);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built. RxManage is created here so that
        // requestData can add to it.
        setStyle(STYLE_NORMAL, R.style.style_guiren_activity_dialog_bg_darken);
        mManage = new RxManage();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A copy that the system restores has no base view or callback, which only newInstance
        // sets, so it closes at once.
        if (mBaseView == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_heat_degree_dialog, container, false);
        initView(view);
        return view;
    }



    /**
     * Order matters here: initAnchorItemData sets uid from the arguments before getData runs,
     * because requestData reads it. Pull-to-refresh and load-more are turned off, so the list
     * changes only through fetches.
     */
    private void initView(View view) {
        tv_empty_tips = (YzTextView) view.findViewById(R.id.tv_empty_tips);
        tk_refresh = (TwinklingRefreshLayout) view.findViewById(R.id.tk_refresh);
        rcv_list = (RecyclerView) view.findViewById(R.id.rcv_list);
        fl_footview_container = (FrameLayout) view.findViewById(R.id.fl_footview_container);
        circle_tv_user_heat_top1 = (YzTextView) view.findViewById(R.id.circle_tv_user_heat_top1);

        footerView = new YzFooterView(getContext());
        /**添加FooterView */
        footerView.setGettingDataText(getString(R.string.loading_list_tips));
        footerView.setNoMoreText(getString(R.string.no_more_tips));
        fl_footview_container.addView(footerView);

        tv_heat_instruction = (YzTextView) view.findViewById(R.id.ytv_heat_instruction);
        // The instruction text is wrapped in an HTML u tag so that it shows underlined. A click on
        // it opens the heat introduction page.
        tv_heat_instruction.setText(Html.fromHtml("<u>" + getString(R.string.rank_heat_instruction) + "</u>"));
        rich_level_view = (YzImageView) view.findViewById(R.id.rich_level_view);

        mCountDownTimeView = (CountDownTimeView) view.findViewById(R.id.count_down);

        tk_refresh.setEnableRefresh(false);
        tk_refresh.setEnableLoadmore(false);
        rcv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_list.addOnScrollListener(scrollListener);
        rcv_list.setVerticalScrollBarEnabled(false);
        heatRankListAdapter = new HeatDegreeDialogAdapter(getContext(), dataList,mBaseView.getBaseViewImplByFragment(),true,this);
        rcv_list.setAdapter(heatRankListAdapter);

        initAnchorItemData(view);

        // A click on the root view closes the dialog. The anchor row sets an empty click listener
        // so that taps on it are consumed and do not close it.
        RxView.clicks(view.findViewById(R.id.root_view)).subscribe(o -> {
            dismiss();
        });
        RxView.clicks(tv_heat_instruction).subscribe(aVoid -> {
            GoWebHelper.getInstance().goWebDefault(mBaseView.getBaseViewImplByFragment(), HttpUrls.URL_HEAT_DEGREE_INTRODUCE,true);
        });
        getData();
    }



    /**
     * Copies uid, mIsAnchor and mRoomResult from the arguments. With no arguments the anchor row
     * stays invisible and uid stays null, so requestData uses the current account.
     */
    private void initAnchorItemData(View view) {
        rl_cur_anchor_heat=view.findViewById(R.id.rl_cur_anchor_heat);
        ytv_heat_rank = (YzTextView) view.findViewById(R.id.ytv_heat_rank);
        yiv_heat_anchor_face = (YzImageView) view.findViewById(R.id.yiv_heat_anchor_face);
        RichBgWithIconView rich_bg_with_icon = (RichBgWithIconView) view.findViewById(R.id.rich_bg_with_icon);
        ytv_heat_anchor_name = (YzTextView) view.findViewById(R.id.ytv_heat_anchor_name);
        ytv_heat_anchor_num = (YzTextView) view.findViewById(R.id.ytv_heat_anchor_num);
        ytv_heat_anchor_score = (YzTextView) view.findViewById(R.id.ytv_heat_anchor_score);
        score_tips= (YzTextView) view.findViewById(R.id.score_tips);
        Bundle arguments = getArguments();
        if (arguments!=null){
             uid = arguments.getString("uid");
             mIsAnchor = arguments.getBoolean("isAnchor");
            mRoomResult= arguments.getParcelable("roomResult");
            boolean isClickDismiss = arguments.getBoolean(CLICK_2_DISMISS);

            // The rank text starts empty; updateButtomAnchorView fills it after the first fetch.
            ytv_heat_rank.setText("");
            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(mRoomResult.face), yiv_heat_anchor_face, R.mipmap.default_place_holder_circle);
            LevelManagerUtils.getInstance().updateLevelUiIcon(mRoomResult.level, rich_level_view);
            ytv_heat_anchor_name.setText(mRoomResult.nickname);
            LevelManagerUtils.getInstance().updateLevelUiColor(mRoomResult.level, ytv_heat_anchor_name, true);
            circle_tv_user_heat_top1.setText("" +mRoomResult.lev);
            ytv_heat_anchor_num.setText("" + mRoomResult.num);
            // Sets the score row's visibility and label from the room's stored heat result, before
            // any fetch has run.
            setHotDiffValue(mRoomResult.hotResult);
            //**************消费点击,避免触发根布局的关闭**************
            rl_cur_anchor_heat.setOnClickListener((View v)->{});
        }else {
            rl_cur_anchor_heat.setVisibility(View.INVISIBLE);
        }


        mHeatDegreeTop5View = (HeatDegreeTop5View) view.findViewById(R.id.heat_degree_top5);
        // The top-five view gets the same base view and uid. A click on one of its items closes
        // this dialog.
        mHeatDegreeTop5View.setParameter(mBaseView,uid);
        mHeatDegreeTop5View.setOnItemClickListener(()->{
            dismiss();
        });

    }

    /**
     * Shows the loading footer and marks a request as in flight. It returns at once if one is
     * already running.
     */
    private void getData() {
        if (isGettingData) return;
        footerView.showGettingData();
        isGettingData = true;
        requestData();
    }

    /**
     * Unlike getData, this does not check or set isGettingData.
     */
    public void requestData() {
        if (StringUtils.isEmpty(uid)) {
            uid = AccountInfoUtils.getCurrentUid();
        }
        Disposable disposable = HttpUtils.getHeatRankList(uid).subscribeUiHttpRequest(new HeatDegreeListSubscriber());
        mManage.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mManage.unsubscribe();
    }

    /**
     * Pauses Glide requests while the list scrolls and resumes them once scrolling is idle.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            //流畅加载原则 : 滑动停止时 加载图片
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(getContext()).resumeRequests();
            } else {
                Glide.with(getContext()).pauseRequests();
            }
        }
    };



    /**
     * Handles a response in three ways. If it has no data, the views stay unchanged. If it has
     * data but no rows, the footer shows "no more". If it has rows, the list, top five, anchor
     * row, callback and countdown are all refreshed.
     */
    private class HeatDegreeListSubscriber extends RxCallbackSubscriber<HeatRankListBean> {
        @Override
        public void onSuccess(HeatRankListBean t) {
            if (t.httpRequestHasData()) {

                tv_empty_tips.setVisibility(View.INVISIBLE);

                if (t.ranklist == null||t.ranklist.size()==0) {
                    footerView.showNoMore();
                } else {
                    fl_footview_container.setVisibility(View.GONE);
                    heatRankListAdapter.setData(mIsAnchor,t.ranklist);
                    if (t.topfive != null) {
                        // The top-five view is shown only when it has at least one item.
                        mHeatDegreeTop5View.setVisibility(t.topfive.size() > 0 ? View.VISIBLE : View.GONE);
                        mHeatDegreeTop5View.setData(t.topfive);
                    } else {
                        mHeatDegreeTop5View.setVisibility(View.GONE);
                    }
                    dataList=t.ranklist;

                    mTopCallBack.updateHeatResult(t.hotResult);
                    updateButtomAnchorView(t.hotResult);
                    // When the countdown ends it calls getData, which starts the fetch cycle
                    // again.
                    mCountDownTimeView.start(t.countdown, () -> getData());
                }
            }
        }

        @Override
        public void onFailed(int code, String error) {
            // Codes -7002 and -7001 show the empty-ranking tip instead of a failure toast and the
            // footer's failure state.
            if (code==-7002||code==-7001) {
                fl_footview_container.setVisibility(View.GONE);
                tv_empty_tips.setVisibility(View.VISIBLE);
            } else {
                YzToastUtils.showFailed(code, error);
                footerView.showGetDataFail();
            }
        }

        @Override
        public void onException(Throwable e) {
            footerView.showGetDataFail();
            YzToastUtils.showNetWorkError();
        }

        @Override
        public void onComplete() {
            // Clears the in-flight flag so that the next getData, for example from the countdown,
            // can send a request.
            isGettingData =false;
        }
    }


    public void setBaseView(BaseLiveContract.BaseLiveView baseView) {
        this.mBaseView = baseView;
    }

    public void setCallBack(LiveContentTopCallBack callBack){
        this.mTopCallBack=callBack;
    }

    /**
     * Lets the host update its own heat display from each fetch that returns rows.
     */
    public interface LiveContentTopCallBack{
        void updateHeatResult(HeatRank hotResult);
    }


    /**
     * 首次显示时将Dialog宽度设为全屏,保持原有高度
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (!mHasInitFullScreen) {
                mHasInitFullScreen = true;

                int dialogHeight = dialog.getWindow().getAttributes().height;

                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
            }
        }
        // A dialog hidden through manualSetDiaLogState is hidden again here, because starting the
        // DialogFragment shows its dialog.
        if (mIsDialogHidden){
            dialog.hide();
        }
    }


    /**
     * 手动设置隐藏/显示状态
     * @param isShow 设置为显示
     */
    public void manualSetDiaLogState(boolean isShow) {
        Dialog dialog = getDialog();
        if (dialog!=null){
            if (isShow) {
                dialog.show();
                mIsDialogHidden=false;
            }else {
                dialog.hide();
                mIsDialogHidden=true;
            }
        }
    }



    /**
     * Rank 0 or below shows an empty label, and 1 to 99 show the number. From 100 up it shows
     * "99+" and moves the right margin by 6dp: if the original margin is 30px and 6dp is 12px, the
     * margin becomes 18px. The result is then stored in mRoomResult.
     */
    private void updateButtomAnchorView(HeatRank hotResult){
        if (hotResult.rank<=0){
            ytv_heat_rank.setText("");
        }else if (hotResult.rank<100){
            ytv_heat_rank.setText("" + hotResult.rank);
        }else {
            // The three-character "99+" is moved 6dp relative to the original right margin.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ytv_heat_rank.getLayoutParams();
            if (mRankRightMargin==null) mRankRightMargin=layoutParams.rightMargin;
            layoutParams.rightMargin=mRankRightMargin-DensityUtil.dip2px(getActivity(),6);
            ytv_heat_rank.setLayoutParams(layoutParams);
            ytv_heat_rank.setText("99+");
        }
        setHotDiffValue(hotResult);
        setActiveBond(hotResult.hotDiffValue,ytv_heat_anchor_score);
        mRoomResult.hotResult=hotResult;
    }


    /**
     * Shows a whole value without its decimals: "12.0" has remainder 0, so it shows "12". A value
     * with a fraction keeps its digits: "12.50" shows "12.50".
     */
    private void setActiveBond(String hotDiffValue, YzTextView view) {
        BigDecimal value = toDecimal(hotDiffValue);
        if (value.remainder(BigDecimal.ONE).signum()!=0){
            view.setText(value.toPlainString());
        }else {
            view.setText(value.toBigInteger().toString());
        }
    }

    /**
     * Any RuntimeException falls back to zero, including the NullPointerException from trim on
     * null. For example, "abc" and null both show "0".
     */
    private static BigDecimal toDecimal(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }



    /**
     * The score and label are shown only when hotDiffValue is non-null and not "0". INVISIBLE
     * keeps their layout space. A null result leaves both views unchanged.
     */
    private void setHotDiffValue(HeatRank hotResult) {
        if (hotResult!=null){
            if (hotResult.hotDiffValue!=null&&!hotResult.hotDiffValue.equals(DVALUE)){
                score_tips.setVisibility(View.VISIBLE);
                ytv_heat_anchor_score.setVisibility(View.VISIBLE);
            }else {
                score_tips.setVisibility(View.INVISIBLE);
                ytv_heat_anchor_score.setVisibility(View.INVISIBLE);

            }
            if (hotResult.rank==RANK_ONE){
                score_tips.setText(ResourceUtils.getString(R.string.heat_degree_outdistance));
            }else {
                score_tips.setText(ResourceUtils.getString(R.string.heat_degree_Distance_from_top_1));
            }
        }
    }


    /**
     * The null check lets this be called before onCreateView has found the view.
     */
    public void updateAnchorCircusNum(int num) {
        if (ytv_heat_anchor_num!=null){
            ytv_heat_anchor_num.setText("" + num);
        }
    }
}
