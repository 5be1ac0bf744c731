/*
 * Base fragment for one prize-draw area that shows one of four panels in a shared layout: the draw
 * list, the store, a single-result panel and a many-result panel. User actions and view callbacks
 * go to the presenter, and its answers come back through the DrawPrizeContract.View methods below.
 * A draw runs in this order: the list view asks for a draw, the presenter answers through
 * startLuckDraw, and the list view's finish callback then shows the result and refreshes the point
 * balance. Subclasses supply initDiff, and a host can register a DrawaPrizeListenter to follow
 * paging, point and open or closed state.
 */
package com.ixnetor.community.ui.biz.drawprize.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.TimeUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentDrawPrizeAreasBinding;
import com.ixnetor.community.entity.net.DrawPrizeStoreBean;
import com.ixnetor.community.entity.net.RespLuckDrawListEntity;
import com.ixnetor.community.entity.net.RespLuckDrawWinAwardEntity;
import com.ixnetor.community.ui.biz.drawprize.adapter.DrawPrizeManyResultAdapter;
import com.ixnetor.community.ui.biz.drawprize.adapter.DrawPrizeStoreAdapter;
import com.ixnetor.community.ui.biz.drawprize.contract.DrawPrizeContract;
import com.ixnetor.community.ui.biz.drawprize.model.DrawPrizeModel;
import com.ixnetor.community.ui.biz.drawprize.presenter.DrawPrizePresenter;
import com.ixnetor.community.ui.widget.RoomLuckDrawListView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.decoration.DividerItemDecoration;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.UiTool;

import java.util.List;

/**
 * T, M and P bind the shared draw-area layout binding, model and presenter types, and the fragment
 * itself handles clicks on the four result-panel buttons.
 */
public abstract class BaseAreasFragment<T extends FragmentDrawPrizeAreasBinding, M extends DrawPrizeModel, P extends DrawPrizePresenter>
        extends YzBaseFragment<T, M, P> implements DrawPrizeContract.View, View.OnClickListener {
    protected RecyclerView mStoreRecyclerView;
    protected RecyclerView mManyResultRecyclerView;
    protected RecyclerView.LayoutManager mStoreLayoutManager;
    protected RecyclerView.LayoutManager mManyResultLayoutManager;

    private DrawPrizeStoreAdapter mStoreAdapter;
    private DrawPrizeManyResultAdapter mManyResultAdapter;

    private RelativeLayout mIlStore;
    private RelativeLayout mSingleResult;
    private RelativeLayout mManyResult;
    private YzImageView mImgSingleCover;
    private YzTextView mTvResultDiamondValueTips;
    private YzTextView mTvResultGiftTimeTips;
    private YzImageView mImgSingleResultOk;
    private YzImageView mImgSingleResultAgain;
    private YzImageView mImgManyResultOk;
    private YzImageView mImgManyResultAgain;
    private YzImageView mImgManyResultBg;
    private YzImageView mImgResultTitleBg;
    private YzTextView mTvClearTime;
    private YzImageView mImgBg;
    /**
     * Host callback set through setDrawaPrizeListenter; it stays null until a host registers one.
     */
    private DrawaPrizeListenter mDrawaPrizeListenter;
    //the user had point
    private int userPoint = 0;

    private RoomLuckDrawListView roomLuckDrawListView;
    /**
     * When true, draw results open as dialogs instead of the in-layout result panels.
     */
    private boolean isMyZone = false;
    /**
     * True from initView until onDestroy; a draw that finishes while it is false shows no result.
     */
    private boolean mCurrentState = false;
    /**
     * Area type sent with every presenter request and used to pick the image sets; it must be set
     * before initView reads it.
     */
    protected int currentType;

    /**
     * Host callbacks for open or closed result state, ViewPager paging, store points, the default
     * tab threshold and draw completion.
     */
    public interface DrawaPrizeListenter {
        void drawPrizeShowing();

        void drawPrizeClose();

        void setViewPagerScroll(boolean scroll);

        void showStoreSuccess(int currentType, int UserPoint);

        void getStorejustSuccess(int currentType, int UserPoint);

        void showDefaultTab(int threshold);

        void onLuckDrawFinish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_draw_prize_areas;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Runs before any view is bound, so fields the subclass sets here are in place before
        // currentType is read below.
        initDiff();
        mCurrentState = true;
        mSingleResult = binding.singleResult.rlRootSingleResult;
        mImgSingleCover = binding.singleResult.imgSingleCover;
        mTvResultDiamondValueTips = binding.singleResult.tvResultDiamondValueTips;
        mTvResultGiftTimeTips = binding.singleResult.tvResultGiftTimeTips;
        mImgSingleResultOk = binding.singleResult.imgSingleResultOk;
        mImgResultTitleBg = binding.singleResult.imgResultTitleBg;
        mImgSingleResultOk.setOnClickListener(this);
        mImgSingleResultAgain = binding.singleResult.imgSingleResultAgain;
        mImgSingleResultAgain.setOnClickListener(this);

        // A currentType of 1 selects the primary button and title images, and any other value
        // selects the advance set; the many-result panel below repeats the same choice.
        mImgSingleResultOk.setImageResource(currentType == 1 ?
                R.mipmap.icon_draw_prize_result_primary_ok : R.mipmap.icon_draw_prize_result_advance_ok);
        mImgSingleResultAgain.setImageResource(currentType == 1 ?
                R.mipmap.icon_draw_prize_result_primary_again : R.mipmap.icon_draw_prize_result_advance_again);
        mImgResultTitleBg.setImageResource(currentType == 1 ?
                R.mipmap.icon_draw_prize_result_title_primary_bg : R.mipmap.icon_draw_prize_result_title_advance_bg);

        mManyResultAdapter = new DrawPrizeManyResultAdapter(getContext());
        mManyResultAdapter.setShowType(currentType);

        mManyResult = binding.manyResult.rlRootManyResult;
        mImgManyResultOk = binding.manyResult.imgManyResultOk;
        mImgManyResultOk.setOnClickListener(this);
        mImgManyResultAgain = binding.manyResult.imgManyResultAgain;
        mImgManyResultAgain.setOnClickListener(this);
        mManyResultRecyclerView = binding.manyResult.drawResultRecycleView;
        mImgManyResultBg = binding.manyResult.imgResultTitleBg;

        // Many-result awards sit in a five-column grid, with a transparent, zero-size divider, so
        // no spacing is added between cells.
        mManyResultLayoutManager = new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false);
        DividerItemDecoration decoration = new DividerItemDecoration(activity, GridLayoutManager.VERTICAL);
        decoration.setColor(Color.TRANSPARENT);
        decoration.setItemSize(DensityUtil.dip2px(0));
        mManyResultRecyclerView.addItemDecoration(decoration);
        mManyResultRecyclerView.setLayoutManager(mManyResultLayoutManager);
        mManyResultRecyclerView.setAdapter(mManyResultAdapter);

        mImgManyResultOk.setImageResource(currentType == 1 ?
                R.mipmap.icon_draw_prize_result_primary_ok : R.mipmap.icon_draw_prize_result_advance_ok);
        mImgManyResultAgain.setImageResource(currentType == 1 ?
                R.mipmap.icon_draw_prize_result_primary_again : R.mipmap.icon_draw_prize_result_advance_again);
        mImgManyResultBg.setImageResource(currentType == 1 ?
                R.mipmap.icon_draw_prize_result_title_primary_bg : R.mipmap.icon_draw_prize_result_title_advance_bg);

        mIlStore = binding.ilStore.rlRootStore;
        mStoreAdapter = new DrawPrizeStoreAdapter(this);
        // Starts with show type 1 and is switched to currentType only when a non-empty store list
        // arrives in requestStoreListResult.
        mStoreAdapter.setShowType(1);
        // Tapping a store item asks the presenter to exchange it; the needid argument is not
        // passed on.
        mStoreAdapter.setClickListener((exchangeid, price, needid, imgUrl) ->
                presenter.requestExchangeItem(exchangeid, price, imgUrl));
        mStoreRecyclerView = (RecyclerView) mIlStore.findViewById(R.id.ry_store);
        mStoreLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);

        mStoreRecyclerView.setLayoutManager(mStoreLayoutManager);
        mStoreRecyclerView.setAdapter(mStoreAdapter);
        mTvClearTime = binding.ilStore.tvClearTime;
        mImgBg = binding.ilStore.imgBg;
        // The star icon and primary background are used only by PrimaryAreasFragment, and every
        // other subclass gets the moon icon and advanced background.
        mTvClearTime.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(this instanceof PrimaryAreasFragment ? R.mipmap.icon_draw_prize_star : R.mipmap.icon_draw_prize_moon), null, null, null);
        mImgBg.setBackgroundResource(this instanceof PrimaryAreasFragment ? R.drawable.icon_primary_exchange_bg : R.drawable.icon_primary_advanced_bg);


        roomLuckDrawListView = binding.viewRoomLuckAwardList;
        roomLuckDrawListView.setLuckDrawCurrentType(currentType);

        // Opens on the draw list and requests its data; the store data fetched next only updates
        // points and does not change which panel shows.
        showLuckDrawView();
        //预加载商店数据
        presenter.requestJustGetStoredata(currentType);
    }

    @Override
    public void requestStoreListResult(DrawPrizeStoreBean storeBean) {
        if (storeBean != null && storeBean.getData() != null &&
                storeBean.getData().getList() != null && storeBean.getData().getList().size() > 0) {
            mStoreAdapter.setShowType(currentType);
            mStoreAdapter.setDrawPrizeBean(storeBean);
            mStoreAdapter.notifyDataSetChanged();
            showAndHideLayout(mIlStore);
        }
        if (storeBean != null && storeBean.getData() != null) {
            if (mDrawaPrizeListenter != null) {
                // The host gets 0 for a PrimaryAreasFragment and 1 for any other subclass, an
                // index separate from currentType.
                mDrawaPrizeListenter.showStoreSuccess(this instanceof PrimaryAreasFragment ? 0 : 1, storeBean.getData().getPoint());
                userPoint = storeBean.getData().getPoint();
            }
            // The clear-time label is the fixed string followed by the server clear time as
            // formatted by TimeUtils.
            mTvClearTime.setText(ResourceUtils.getString(R.string.draw_prize_stroe_clear_time) + TimeUtils.getTimeByDetail(storeBean.getData().getCleartime()));
        }
        showAndHideLayout(mIlStore);
    }

    @Override
    public void requestJustGetStoreDataResult(DrawPrizeStoreBean storeBean) {
        if (storeBean != null && storeBean.getData() != null) {
            userPoint = storeBean.getData().getPoint();
            mDrawaPrizeListenter.getStorejustSuccess(this instanceof PrimaryAreasFragment ? 0 : 1, storeBean.getData().getPoint());
        }
    }

    @Override
    public void requestExchangeItemResult(BaseBean baseBean) {
        showStore();
    }

    @Override
    public void requestRefreshStore() {
        showStore();
    }

    /**
     * Method：显示抽奖商店
     */
    public void showStore() {
        // The panel switches only when the answer arrives in requestStoreListResult.
        presenter.requestStoreList(currentType);
    }

    /**
     * Method：显示抽奖区
     */
    public void againShowDrawPrize() {
        showAndHideLayout(roomLuckDrawListView);
    }

    /**
     * Requests the draw list, shows the list panel and registers a fresh draw listener on the list
     * view on every call.
     */
    public void showLuckDrawView() {
        //请求房间抽奖区
        presenter.requestLuckDrawList(currentType);
        showAndHideLayout(roomLuckDrawListView);

        roomLuckDrawListView.setLuckDrawListener(new RoomLuckDrawListView.LuckDrawListener() {
            @Override
            public void onStartLuckDraw(int luckDrawType, int version) {
                // The draw type and list version come from the list view and pass straight to the
                // presenter together with this area's type.
                presenter.requestLuckDraw(luckDrawType, currentType, version);
            }

            @Override
            public void onLuckDrawFinish(List<RespLuckDrawWinAwardEntity.DataBean.ListBean> listBean) {
                // Paging is turned back on before the state check, so the host's ViewPager is
                // released even if the fragment has been destroyed.
                if (mDrawaPrizeListenter != null) {
                    mDrawaPrizeListenter.setViewPagerScroll(true);
                }
                if(!mCurrentState) return;
                try {
                    // Only one award with grade 2 opens a single result, and any list of two or
                    // more opens the many-result view; a null or empty list, or one award with
                    // another grade, only reports the result as closed, for example one award with
                    // grade 1.
                    if (listBean != null && listBean.size() == 1 && listBean.get(0).getGrade() == 2) {
                        if (isMyZone) {
                            showSingleResult2(listBean.get(0));
                        } else {
                            showSingleResult(listBean.get(0));
                        }
                    } else if (listBean != null && listBean.size() > 1) {
                        if (isMyZone) {
                            showManyResultByMyZone(listBean);
                        } else {
                            showManyResult(listBean);
                        }
                    } else {
                        showBackListener(false);
                    }
                    // Point balance is refetched after each displayed draw so the host can update
                    // it.
                    presenter.requestJustGetStoredata(currentType);
                    if (mDrawaPrizeListenter != null) {
                        mDrawaPrizeListenter.onLuckDrawFinish();
                    }
                }catch (Exception e){
                    e.getStackTrace();
                }
            }

        });
    }

    @Override
    public void setLuckDrawListData(RespLuckDrawListEntity luckDrawList) {
        if (mDrawaPrizeListenter != null) {
            mDrawaPrizeListenter.showDefaultTab(luckDrawList.getData().getThreshold());
        }
        roomLuckDrawListView.setLuckDrawData(luckDrawList, currentType);
    }

    @Override
    public void startLuckDraw(List<RespLuckDrawWinAwardEntity.DataBean.ListBean> awardList) {
        if (mDrawaPrizeListenter != null) {
            mDrawaPrizeListenter.setViewPagerScroll(false);
        }
        roomLuckDrawListView.starLuckAward(awardList);
    }

    /**
     * Hides all four panels with GONE and shows only the given view, so exactly one panel is
     * visible when view is one of them.
     */
    private void showAndHideLayout(View view) {
        mIlStore.setVisibility(View.GONE);
        mSingleResult.setVisibility(View.GONE);
        mManyResult.setVisibility(View.GONE);
        roomLuckDrawListView.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    public void setDrawaPrizeListenter(DrawaPrizeListenter drawaPrizeListenter) {
        mDrawaPrizeListenter = drawaPrizeListenter;
    }

    /**
     * Exposes the store adapter so callers can read the loaded store data.
     */
    public DrawPrizeStoreAdapter getStoreAdapter() {
        return mStoreAdapter;
    }

    /**
     * 显示单倍抽奖
     */
    private void showSingleResult(RespLuckDrawWinAwardEntity.DataBean.ListBean winAward) {
        // Reports the result as showing first, so the host sees the open state even if filling the
        // panel then fails.
        showBackListener(true);
        try {
            LogUtils.debug("luobo BaseAreasFragment showSingleResult type:" + winAward.getType() + ", " + winAward.getExpiretime());
            // Types 1 and 2 show the same value text plus a gift line, and types 3 and 4 show a
            // count text and hide the gift line; any other type leaves the previous panel text in
            // place.
            switch (winAward.getType()) {
                case 1 :
                    mTvResultDiamondValueTips.setText(String.format(ResourceUtils.getString(R.string.draw_prize_congratulation1_tips), winAward.getShowrich()));
                    // An expiretime of -1 shows only the gift name, and any other value formats
                    // the gift name and expiretime together into the template.
                    if (winAward.getExpiretime() == -1) {
                        mTvResultGiftTimeTips.setText(winAward.getGiftname());
                    } else {
                        mTvResultGiftTimeTips.setText(String.format(ResourceUtils.getString(R.string.draw_prize_congratulation4_tips), new Object[]{winAward.getGiftname(), winAward.getExpiretime()}));
                    }
                    mTvResultGiftTimeTips.setVisibility(View.VISIBLE);
                    break;
                case 2 :
                    mTvResultDiamondValueTips.setText(String.format(ResourceUtils.getString(R.string.draw_prize_congratulation1_tips), winAward.getShowrich()));
                    if (winAward.getExpiretime() == -1) {
                        mTvResultGiftTimeTips.setText(winAward.getGiftname());
                    } else {
                        mTvResultGiftTimeTips.setText(String.format(ResourceUtils.getString(R.string.draw_prize_congratulation4_tips), new Object[]{winAward.getGiftname(), winAward.getExpiretime()}));
                    }
                    mTvResultGiftTimeTips.setVisibility(View.VISIBLE);
                    break;
                case 4 :
                    mTvResultDiamondValueTips.setText(String.format(ResourceUtils.getString(R.string.draw_prize_congratulation2_tips), winAward.getGiftnums()));
                    mTvResultGiftTimeTips.setVisibility(View.GONE);
                    break;
                case 3 :
                    mTvResultDiamondValueTips.setText(String.format(ResourceUtils.getString(R.string.draw_prize_congratulation3_tips), winAward.getGiftnums()));
                    mTvResultGiftTimeTips.setVisibility(View.GONE);
                    break;
            }
            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(winAward.getImage()), mImgSingleCover);
            // The list is made INVISIBLE rather than GONE, so it keeps its layout space under the
            // result panel.
            showOrHideRoomLuckDrawListView(View.INVISIBLE);
            mSingleResult.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LogUtils.debug("luobo BaseAreasFragment showSingleResult :" + e.getMessage());
        }
    }

    /**
     * Shared with the many-result dialog: oneAgain marks that a dialog closed because of "again",
     * so its dismiss listener does not report the result as closed.
     */
    CustomDialog singleResultCustomDialog = null;
    boolean oneAgain = false;
    /**
     * Dialog version of the single result, used when isMyZone is true; nothing opens for a null
     * award, but the host has still been told a result is showing.
     */
    private void showSingleResult2(RespLuckDrawWinAwardEntity.DataBean.ListBean winAward) {
        showBackListener(true);
        if (winAward != null) {
            singleResultCustomDialog = CustomDialogUtils.showMyDrawPrizeSingleResultDialog(this, winAward, currentType,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (singleResultCustomDialog != null) {
                                singleResultCustomDialog.cancel();
                            }
                        }
                    }, view -> {
                        // The flag must be set before cancel, because cancelling leads to the
                        // dismiss listener, which reads it to decide whether to report the result
                        // as closed.
                        oneAgain = true;
                        if (singleResultCustomDialog != null) {
                            singleResultCustomDialog.cancel();
                        }
                        presenter.requestLuckDraw(roomLuckDrawListView.getLuckDrawType(), currentType, roomLuckDrawListView.getListversion());
                    });
            // Reports closing only when the dialog was not closed for another draw, then clears
            // the flag for the next dialog.
            singleResultCustomDialog.setOnDismissListener(dialog -> {
                if(!oneAgain){
                    showBackListener(false);
                }
                oneAgain = false;
            });
            singleResultCustomDialog.show();
        }
    }

    /**
     * 展示多倍抽奖房间
     */
    private void showManyResult(List<RespLuckDrawWinAwardEntity.DataBean.ListBean> awardList) {
        // Fills the grid adapter before showing the panel, so the panel opens with the new awards.
        showBackListener(true);
        mManyResultAdapter.setDrawPrizeManyResult(awardList);

        showOrHideRoomLuckDrawListView(View.INVISIBLE);
        mManyResult.setVisibility(View.VISIBLE);
    }

    CustomDialog manyResultCustomDialog = null;

    private void showManyResultByMyZone(List<RespLuckDrawWinAwardEntity.DataBean.ListBean> awardList) {
        showBackListener(true);
        // The adapter is filled even on this dialog path; the dialog opens only for a non-empty
        // list.
        mManyResultAdapter.setDrawPrizeManyResult(awardList);
        if (awardList != null && awardList.size() > 0) {
            manyResultCustomDialog = CustomDialogUtils.showMyDrawPrizeManyResultDialog(this, currentType, awardList,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (manyResultCustomDialog != null) {
                                manyResultCustomDialog.cancel();
                            }
                        }
                    }, view -> {
                        // Same order as in the single-result dialog: set the flag, cancel, then
                        // request the next draw with the list view's current type and version.
                        oneAgain = true;
                        if (manyResultCustomDialog != null) {
                            manyResultCustomDialog.cancel();
                        }
                        presenter.requestLuckDraw(roomLuckDrawListView.getLuckDrawType(), currentType, roomLuckDrawListView.getListversion());
                    });
            manyResultCustomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!oneAgain) {
                        showBackListener(false);
                    }
                    oneAgain = false;
                }
            });
            manyResultCustomDialog.show();
        }
    }

    /**
     * Reports true as drawPrizeShowing and false as drawPrizeClose; with no listener set it does
     * nothing.
     */
    private void showBackListener(boolean isOpen) {
        if (mDrawaPrizeListenter != null) {
            if (isOpen) {
                mDrawaPrizeListenter.drawPrizeShowing();
            } else {
                mDrawaPrizeListenter.drawPrizeClose();
            }
        }
    }

    /**
     * Null checks let a host call this before initView has bound the panels; the draw list's
     * visibility is left unchanged.
     */
    public void closeDrawPrizeResult() {
        if (mSingleResult != null)
            mSingleResult.setVisibility(View.GONE);
        if (mManyResult != null)
            mManyResult.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // "Ok" buttons report closing and bring back the list; "again" buttons hide the panel and
        // request another draw without reporting closing, so the host stays in the showing state
        // until that draw's result.
        switch (v.getId()) {
            case R.id.img_single_result_ok://单倍中奖ok
                showBackListener(false);
                mSingleResult.setVisibility(View.GONE);
                showOrHideRoomLuckDrawListView(View.VISIBLE);
                break;
            case R.id.img_single_result_again://单倍中奖again
                mSingleResult.setVisibility(View.GONE);
                presenter.requestLuckDraw(roomLuckDrawListView.getLuckDrawType(), currentType, roomLuckDrawListView.getListversion());
                showOrHideRoomLuckDrawListView(View.VISIBLE);
                break;
            case R.id.img_many_result_ok://多倍中奖ok
                showBackListener(false);
                mManyResult.setVisibility(View.GONE);
                showOrHideRoomLuckDrawListView(View.VISIBLE);
                break;
            case R.id.img_many_result_again://多倍中奖again
                mManyResult.setVisibility(View.GONE);
                presenter.requestLuckDraw(roomLuckDrawListView.getLuckDrawType(), currentType, roomLuckDrawListView.getListversion());
                showOrHideRoomLuckDrawListView(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Open dialogs are cancelled before super.onDestroy, and the cleared state flag makes any
        // draw that finishes later show no result.
        if (singleResultCustomDialog != null) {
            singleResultCustomDialog.cancel();
        }
        if (manyResultCustomDialog != null) {
            manyResultCustomDialog.cancel();
        }
        super.onDestroy();
        singleResultCustomDialog = null;
        manyResultCustomDialog = null;
        mCurrentState = false;
    }

    /**
     * Method：获取用户现有点数
     */
    public int getUserPoint() {
        return userPoint;
    }

    /**
     * Subclass hook run first in initView, before any view is bound or currentType is read.
     */
    public abstract void initDiff();

    /**
     * Sets only the draw list's visibility and leaves the other panels as they are, unlike
     * showAndHideLayout.
     */
    private void showOrHideRoomLuckDrawListView(int visibility) {
        roomLuckDrawListView.setVisibility(visibility);
    }

    /**
     * Read when a draw finishes, so a change applies from the next displayed result.
     */
    public void setMyZone(boolean myZone) {
        isMyZone = myZone;
    }
}
