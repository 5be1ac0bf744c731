/*
 * Shows a chat gift panel as a dialog pinned to the bottom of the screen. On each start it fills a
 * paged gift grid through an adapter creator, picks a default gift and refreshes the diamond and
 * coin counts. The selected gift (currentGift) is shared state: page swipes, tab clicks and grid
 * taps change it, and onItemSelected then restyles the give button, the bag-gift value row and the
 * level progress preview. Level thresholds come from level hot data into a score list indexed by
 * user level. Subclasses supply the sending flow, the tab id and the cut area. Dismissal is routed
 * through this dialog's own listener, which forwards to the caller's listener and reports the
 * content area as hidden.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.TimeUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.base.BaseResourceBean;
import com.ixnetor.community.entity.eventbus.GiftResourceDownloadEvent;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.entity.net.GiftTabBean;
import com.ixnetor.community.entity.net.LevelHotData;
import com.ixnetor.community.entity.net.RespGiftList;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.HotDataUpdateHelper;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.pay.helper.GoBuyDiamondHelperKt;
import com.ixnetor.community.ui.biz.live.adapter.ChatGiftAdapter;
import com.ixnetor.community.ui.biz.pay.fragment.MyDiamondFragment;
import com.ixnetor.community.ui.widget.DrawPersonalGiftRootView;
import com.ixnetor.community.ui.widget.GiftPanelOpeningGuardView;
import com.ixnetor.community.ui.widget.LevelProgressView;
import com.ixnetor.community.ui.widget.OvalIndicator;
import com.ixnetor.community.ui.widget.RoundImageView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.gridviewpager.AdapterCreator;
import com.ixnetor.community.ui.widget.gridviewpager.FocusableAdapter;
import com.ixnetor.community.ui.widget.gridviewpager.GridViewGroup;
import com.ixnetor.community.ui.widget.gridviewpager.GridViewPager;
import com.ixnetor.community.util.ChatGiftRechargeDialogUtils;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.ExtendUtilKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面的礼物dialog
 */
public abstract class ChatGiftBaseRechargeDialog extends Dialog implements View.OnClickListener, SendGiftNumPopupWindow.GiftNumCallback, DialogInterface.OnDismissListener {
    protected int currentBagGiftNum;
    //用来判断从何而来，然后给不同的
    protected int from = -1;
    protected BaseView baseview;
    /**
     * Content view height in pixels, recorded once by the pre-draw listener in onCreate; it stays
     * 0 until the first pre-draw pass and is reported through callOnDialogChange.
     */
    protected int dialogContentHeight;
    private int dialogContentWidth;
    /**
     * Screen x and y of the content view, taken from getLocationOnScreen in the first pre-draw
     * pass.
     */
    private int dialogContentX;
    private int dialogContentY;
    private OnDialogChange onDialogChange;
    /**
     * Set true in the first pre-draw pass; show checks it so a later show reports the measured
     * geometry, while the first show leaves reporting to the pre-draw listener.
     */
    private boolean hasDrawContentView;
    /**
     * Bound to the main looper; showSendButton clears every pending callback and message on it.
     */
    private Handler handler;
    /**
     * Holds the caller's dismiss listener. setOnDismissListener is overridden to store it here,
     * while the dialog's real listener stays this object, so onDismiss can forward to it and also
     * report the dialog change.
     */
    private DialogInterface.OnDismissListener onCancelListener;

    public static int CODE_IS_DELET_FRIEND = -1;

    public void setGiftTarget(GiftTarget giftTarget) {
        this.giftTarget = giftTarget;
    }

    /**
     * The pager returns the index it focused within the current page, and that index is used to
     * look up currentGift, so the stored gift matches the highlighted cell.
     */
    public void setRealFocusPosition(int position) {
        int focusedItemPosition = vpChat.setRealFocusPosition(position);
        currentGift = vpChat.getItemInCurrentPage(focusedItemPosition);
    }

    /**
     * Keeps the BaseView for context, strings and fragment navigation; from selects style variants
     * (2 gives a white description bar) and is handed to every ChatGiftAdapter. The handler is
     * tied to the main looper.
     */
    public ChatGiftBaseRechargeDialog(BaseView view, int from) {
        super(view.getContext(), R.style.animation_from_bottom_dialog);
        this.baseview = view;
        this.from = from;
        handler = new Handler(Looper.getMainLooper());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_gift_recharge, null));
        final View contentView = findViewById(R.id.ll_content);
        Window window = getWindow();
        if (window != null) {
            // The window is pinned to the bottom with a transparent background (colour 0);
            // setLayout then sets both dimensions to MATCH_PARENT, so the window covers the screen
            // and the layout decides what is visible.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth(baseview.getContext());
            params.gravity = Gravity.BOTTOM;
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The listener runs before the first draw, when the content view has its size. It records
        // size and on-screen position, removes itself so later frames do not report again, and
        // notifies the geometry listener. Returning false skips only that one frame.
        contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                hasDrawContentView = true;
                int[] location = new int[2];
                findViewById(R.id.ll_content).getLocationOnScreen(location);
                dialogContentHeight = contentView.getHeight();
                dialogContentWidth = contentView.getWidth();
                dialogContentX = location[0];
                dialogContentY = location[1];
                contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                callOnDialogChange();
                // The cut area starts 5dp above the content view's top; for example, a top of
                // 600px at density 3 passes 585.
                resetCutArea(contentView.getTop() - DensityUtil.dip2px(5));
                return false;
            }
        });
        // Calls the superclass directly, bypassing the override below, so this object is always
        // the real dismiss listener and the caller's listener is forwarded from onDismiss.
        super.setOnDismissListener(this);
        rl_top_container = (RelativeLayout) findViewById(R.id.ll_top_container);
        tv_bag_gift_value = (YzTextView) findViewById(R.id.tv_bag_gift_value);
        icon_bag_gift_value = (ImageView) findViewById(R.id.icon_bag_gift_value);
        FrameLayout fl_gift_act_icon_container = (FrameLayout) findViewById(R.id.fl_gift_act_icon_container);
        iv_gift_act_icon = (RoundImageView) findViewById(R.id.iv_gift_act_icon);
        tv_gift_validity = (YzTextView) findViewById(R.id.tv_gift_validity);
        fillView = findViewById(R.id.fill_view);
        vpChat = (GridViewPager) findViewById(R.id.vp_chat);
        oval_indicator = (OvalIndicator) findViewById(R.id.oval_indicator);
        mDiamondCountTv = (TextView) findViewById(R.id.diamond_count_tv);
        mCoinCountTv = (TextView) findViewById(R.id.coin_count_tv);
        mDiamondCountIv = (ImageView) findViewById(R.id.diamond_count_iv);
        mCoinCountIv = (ImageView) findViewById(R.id.coin_count_iv);
        mBtnContinousSend = (RadarLayout) findViewById(R.id.btn_continuous);
        tvCharge = (TextView) findViewById(R.id.tv_charge);
        tvGive = (TextView) findViewById(R.id.tv_chat_give);
        tvOpeningGuard = (TextView) findViewById(R.id.tv_opening_guard);
        container_gift_send_number = findViewById(R.id.container_gift_send_number);
        rl_gift_tab_container = (RelativeLayout) findViewById(R.id.gift_tab_container);
        tv_gift_describe = (TextView) findViewById(R.id.tv_gift_describe);
        root_personal_gif = (DrawPersonalGiftRootView) findViewById(R.id.root_personal_gif);
        bg_view = findViewById(R.id.bg_view);
        maskView = findViewById(R.id.mask_view);

        // Every clickable view routes to onClick, which dispatches on the view id.
        fillView.setOnClickListener(this);
        mCoinCountIv.setOnClickListener(this);
        mDiamondCountTv.setOnClickListener(this);
        mDiamondCountIv.setOnClickListener(this);
        mCoinCountTv.setOnClickListener(this);
        mBtnContinousSend.setOnClickListener(this);
        tvCharge.setOnClickListener(this);
        tvGive.setOnClickListener(this);
        tvOpeningGuard.setOnClickListener(this);
        root_personal_gif.setOnClickListener(this);
        vpChat.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // pages holds the number of pager pages for each tab, and sum accumulates them to
                // find tab borders. With pages [2,3], moving from 1 to 2 gives sum 2 == position
                // going forward, so the indicator switches to 3 dots at dot 0 and tab 1 is
                // selected. Moving back from 2 to 1 hits sum-1, which selects tab 0 and its last
                // dot 1. Moving from 3 to 4 falls through to dot 4-(5-3)=2.
                List<Integer> pages = vpChat.getPages();
                int sum = 0;
                for (int i = 0; i < pages.size(); i++) {
                    sum += pages.get(i);
                    if (lastPosition < position && position == sum) {
                        oval_indicator.indicate(pages.get(i + 1));
                        oval_indicator.onPageSelected(0);
                        tabClick(ll_category.getChildAt(i + 1));
                        break;
                    } else if (lastPosition > position && position == sum - 1) {
                        oval_indicator.indicate(pages.get(i));
                        oval_indicator.onPageSelected(pages.get(i) - 1);
                        tabClick(ll_category.getChildAt(i));
                        break;
                    } else if (position < sum) {
                        oval_indicator.onPageSelected(position - (sum - pages.get(i)));
                        break;
                    }
                }
                // Stored after the loop so that the next selection can tell the swipe direction.
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is the idle scroll state: image loading pauses while the pager drags or
                // settles and resumes once it rests.
                if (state == 0) {
                    ImageLoaderHelper.getInstance().resume(baseview.getContext());
                } else {
                    ImageLoaderHelper.getInstance().pause(baseview.getContext());
                }
            }
        });
        if (from == 2) {
            tv_gift_describe.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            tv_gift_describe.setTextColor(ResourceUtils.getColor(R.color.black));
        }
        // Subscriber object registered on the bus in show and unregistered in
        // onDetachedFromWindow. Each download event refreshes the visible grid cells whose
        // resource id matches the event's gift.
        busEventListener = new Object() {
            @Subscribe
            public void onEvent(GiftResourceDownloadEvent event) {
                if (event != null) {
                    LogUtils.i("Event 收到礼物 onEvent" + event.giftBean.getResourceId() + "当前进度" + event.giftBean.progress);
                    notifySetDataChangeGridView(event.giftBean);
                }

            }
        };
    }

    /**
     * Hook that receives the pixel top of the cut area from the pre-draw pass; it does nothing
     * here.
     */
    protected void resetCutArea(int top) {

    }

    //实现监听接口
    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Stores the listener instead of handing it to Dialog, so the dialog's own registration
        // made in onCreate is not replaced.
        onCancelListener = listener;
    }


    /**
     * Forwards to the caller's listener first, then reports the content as hidden with zero
     * geometry.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        //响应onCancelListener
        if (onCancelListener != null) {
            onCancelListener.onDismiss(dialog);
        }
        //回调onDialogChange
        if (this.onDialogChange != null) {
            this.onDialogChange.onDialogChange(false, 0, 0, 0, 0);
        }
    }

    /**
     * 包括礼物数据 <br/>
     * Tab数据
     *
     * @param hotData_room
     */
    public void setGiftData(RespGiftList hotData_room) {
        // tabClick later reads tab entries from this response, so this must be set before any tab
        // switch. dataList refers to the response's own data list.
        this.hotData_room = hotData_room;
        dataList = hotData_room.data;
    }

    public void setOnDialogChange(OnDialogChange onDialogChange) {
        this.onDialogChange = onDialogChange;
    }

    /**
     * Reports the dialog as shown with the recorded geometry; before the first pre-draw pass all
     * four values are 0.
     */
    public void callOnDialogChange() {
        if (onDialogChange != null) {
            onDialogChange.onDialogChange(true, dialogContentX, dialogContentY, dialogContentWidth, dialogContentHeight);
        }
    }

    @Override
    public void show() {
        // Every show resets the continuous-send count to 1 and registers the bus subscriber.
        // Geometry is re-reported only once the first measurement exists.
        super.show();
        continueNums = 1;
        EventBus.get().register(busEventListener);
        LogUtils.i("Event 礼物 EventBus.get().register(this)");
        if (hasDrawContentView) {
            callOnDialogChange();
        }
    }

    /**
     * The flag is not read; the call only reloads level data and redraws progress.
     */
    public void changeLevelprogress(boolean showLevelProgress) {
        checkLevelData();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fill_view:
                this.dismiss();
                break;
            case R.id.diamond_count_iv:
            case R.id.diamond_count_tv:
            case R.id.coin_count_iv:
            case R.id.coin_count_tv:
                // All four balance views log the same event and open the diamond page.
                ExtendUtilKt.onEvent(new TCAgent(), "room_gift_diamond");
                baseview.startFragment(MyDiamondFragment.class);
                break;
            case R.id.btn_continuous:
                ExtendUtilKt.onEvent(new TCAgent(), "room_gift_continuous");
                // The continuous button itself only shows guidance here: with a gift chosen but no
                // target, or the target being the signed-in user, it asks for a recipient; with no
                // gift it asks for one.
                if (currentGift != null && (giftTarget == null || AccountInfoUtils.isMe(giftTarget.getUid()))) {//判断不能送给自己
                    ToastUtils.show(baseview.getResString(R.string.please_select_send_people));
                } else if (currentGift == null) {
                    ToastUtils.show(baseview.getResString(R.string.please_select_give_gift));
                }
                break;
            case R.id.tv_charge:
                ExtendUtilKt.onEvent(new TCAgent(), "room_gift_recharge");
                //充值
                CustomDialogUtils.setIsJump(true);
                GoBuyDiamondHelperKt.goBuyDiamond(baseview);
                break;
            case R.id.tv_chat_give:
                break;
            case R.id.tv_opening_guard:
                // The listener is notified before dismissing, so it can show the opening guard
                // dialog while this panel closes.
                if (showOpeningGuardDialogListener != null) {
                    showOpeningGuardDialogListener.onShowOpeningGuardDialog();
                }
                this.dismiss();
                break;
            default:
                break;
        }

    }

    protected DrawPersonalGiftRootView root_personal_gif;
    protected View bg_view;

    public void updateUi() {
        // Each grid page gets a ChatGiftAdapter built with the same from value, item taps go to
        // OnGiftItemClickListener, and notifyAdapterData replaces a page's data and refreshes it.
        // The cast there relies on adapters coming from createAdapter.
        vpChat.setAdapterCreator(new AdapterCreator<ResourceGiftBean>() {
            @Override
            public FocusableAdapter createAdapter(GridView gridView, List<ResourceGiftBean> datas) {
                ChatGiftAdapter adapter = new ChatGiftAdapter(baseview.getContext(), gridView, from);
                adapter.setData(datas);
                return adapter;
            }

            @Override
            public AdapterView.OnItemClickListener createOnItemClickListener() {
                return new OnGiftItemClickListener();
            }

            @Override
            public void notifyAdapterData(FocusableAdapter adapter, List<ResourceGiftBean> datas) {
                ChatGiftAdapter chatGiftAdapter = (ChatGiftAdapter) adapter;
                chatGiftAdapter.setData(datas);
                chatGiftAdapter.notifyDataSetChanged();
            }
        });
        // With the default true value, the first cell of the current page is focused on each
        // update.
        if (isDefaultSelectItem) {
            vpChat.setFocusedItem(0);
        }
        //固定头部的选中状态
        List<Integer> pages = vpChat.getPages();
        if (pages.size() > 0) {
            oval_indicator.indicate(pages.get(0));
            oval_indicator.onPageSelected(0);
        }
        //设置默认礼物
        currentGift = vpChat.getItemInCurrentPage(0);
        lastFocusGift = currentGift;
        onItemSelected();
        // Balances are shown from cached data first by getData; this sync overwrites them when it
        // succeeds, and the concatenation with "" turns the numbers into text.
        SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncMe>() {
            @Override
            public void onSuccess(RespSyncMe respSyncMe) {
                mDiamondCountTv.setText(AccountInfoUtils.getCurrentUser().diamond + "");
                mCoinCountTv.setText(AccountInfoUtils.getCurrentUser().gold + "");
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
            }
        });//获取钻石数量，金幣数量
    }


    protected void onItemSelected() {
        // No gift: the give button turns gray and disabled, the send-number row is hidden, and the
        // method returns before any tab or level logic runs.
        if (currentGift == null) {
            tvGive.setBackgroundResource(R.drawable.shape_chat_gift_gray_round_rect);
            tvGive.setTextColor(ResourceUtils.getColor(R.color.white));
            tvGive.setEnabled(false);
            if (container_gift_send_number != null) {
                container_gift_send_number.setVisibility(View.GONE);
            }
            return;
        }
        tvGive.setBackgroundResource(R.drawable.shape_publish_trends_btn_bg);
        tvGive.setTextColor(ResourceUtils.getColor(R.color.white));
        tvGive.setEnabled(true);
        // Tab -1 is the bag branch: it logs an event, switches to the bag rich row and shows the
        // validity countdown.
        if (currentGift.tab == -1) {
            ExtendUtilKt.onEvent(new TCAgent(), "room_gift_baggage");
            // Proptype 2 changes the button text to "use" and hides the value row; other bag items
            // keep the give text.
            if (currentGift.proptype == 2) {
                icon_bag_gift_value.setVisibility(View.GONE);
                tv_bag_gift_value.setVisibility(View.GONE);
                tvGive.setText(ResourceUtils.getString(R.string.use));
            } else {
                icon_bag_gift_value.setVisibility(View.VISIBLE);
                tv_bag_gift_value.setVisibility(View.VISIBLE);
                tvGive.setText(ResourceUtils.getString(R.string._give));
            }
            ll_normal_user_rich_container.setVisibility(View.GONE);
            ll_bag_user_rich_container.setVisibility(View.VISIBLE);
            //礼物过期时间xx天
            tv_gift_validity.setText(ResourceUtils.getString(R.string.gift_day_of_validity).replace("#NUM#", TimeUtils.getDefaultCountDownStrategyTimeBySecond(currentGift.exptime)[3]));
            // This price check runs after the proptype branch and decides the value row's final
            // visibility: price 0 hides it and a positive price shows it with that price.
            if (currentGift.getPrice() > 0) {
                icon_bag_gift_value.setVisibility(View.VISIBLE);
                tv_bag_gift_value.setVisibility(View.VISIBLE);
                tv_bag_gift_value.setText(ResourceUtils.getString(R.string.bag_gift_value).replace("#NUM#", currentGift.getPrice() + ""));
            } else {
                icon_bag_gift_value.setVisibility(View.GONE);
                tv_bag_gift_value.setVisibility(View.GONE);
            }
        } else {
            tvGive.setText(ResourceUtils.getString(R.string._give));
        }
        // The level preview applies only while the progress view is visible. Tab id 2 without
        // guardian 1 previews zero; otherwise the preview uses the gift price, and richnum above 0
        // decides whether it counts.
        if (levelProgressView != null && levelProgressView.getVisibility() == View.VISIBLE) {
            if (getTabTid() == 2 && guardian != 1) {
                setFocusGiftData("0", false);
            } else {
                setFocusGiftData(currentGift.getPrice() + "", StringUtils.toLong(currentGift.richnum) > 0);
            }
        } else {
            setFocusGiftData("0", false);
        }
        if (currentGift != null)
            setGiftDescribe(currentGift.desc);

    }

    /**
     * Default tab id, matching neither 2 nor 3, so the guard-tab and tab-3 branches stay off
     * unless a subclass returns another id.
     */
    protected int getTabTid() {
        return -11111;
    }

    @Override
    protected void onStart() {
        // Runs after onCreate bound the views. It first restores the give button, then shows
        // cached balances, then rebuilds the grid and selection.
        super.onStart();
        if (vpChat != null) {
            showSendButton();
        }
        getData();
        updateUi();
    }

    public void showSendButton() {
        // Puts the panel back into single-send mode and drops any pending handler work, such as
        // delayed button changes.
        mBtnContinousSend.setVisibility(View.GONE);
        tvGive.setVisibility(View.VISIBLE);
        maskView.setVisibility(View.GONE);
        handler.removeCallbacksAndMessages(null);
    }


    //点击发送一次礼物的回调
    public void sendGiftSuccess() {

    }

    public void showCDGiftAnimation(ResourceGiftBean bean, long startCDTime, long cdingTime) {
    }

    /**
     * 显示当前用户的钻石和金币数量
     */
    private void getData() {
        // Writes the cached user's diamond and gold values synchronously, so the counts appear
        // before the async sync in updateUi returns.
        mDiamondCountTv.setText(AccountInfoUtils.getCurrentUser().diamond);
        mCoinCountTv.setText(AccountInfoUtils.getCurrentUser().gold);
    }


    protected void setFocusGiftData(String price, boolean isHaveRichvalue) {
        // Pending work on the progress view is cleared before a new preview is set, so an older
        // preview cannot overwrite this one.
        if (levelProgressView != null) {
            levelProgressView.clearHandler();
        }
        // No rich value or a null price previews an added amount of "0", and below the top level
        // the right-side label is set to "0" as well.
        if (!isHaveRichvalue || price == null) {
            setLevelProgressShow("0");
            if (levelProgressView != null && !checkLevelTop()) {
                levelProgressView.postRightVisibily("0");
            }
            return;
        }
        if (checkLevelTop()) {//满级后
            setLevelProgressShow(price);
        } else {
            if (AccountInfoUtils.getCurrentUser() != null) {
                // The current level's threshold and the previous one (0 at level 0) bound the bar;
                // with scores [100,500,2000] and level 1, the view gets 500 and 100 with the
                // user's rich value and the price.
                int gradeScore = LevelSocrelist.get(AccountInfoUtils.getCurrentUser().level);
                int lastGradeScore = AccountInfoUtils.getCurrentUser().level == 0 ? 0 : LevelSocrelist.get(AccountInfoUtils.getCurrentUser().level - 1);
                levelProgressView.setFocusGiftData(AccountInfoUtils.getCurrentUser().rich, gradeScore, lastGradeScore, price);
            }
        }
    }

    /**
     * The text is cleared first, so a null or empty description leaves the bar blank instead of
     * keeping the previous gift's text.
     */
    protected void setGiftDescribe(CharSequence charSequence) {
        if (tv_gift_describe != null) {
            tv_gift_describe.setText("");
            if (charSequence != null && StringUtils.isNotEmpty(charSequence.toString())) {
                tv_gift_describe.setText(charSequence);
            }
        }
    }

    //是否满级
    private boolean checkLevelTop() {
        LogUtils.debug("yaoshi --->level:" + AccountInfoUtils.getCurrentUser().level + "    size:" + LevelSocrelist.size());
        // Top level means the user's level reaches the last index of the score list; with 3
        // scores, levels 2 and up are top. An empty list is never top.
        return LevelSocrelist.size() > 0 && AccountInfoUtils.getCurrentUser().level >= LevelSocrelist.size() - 1;
    }

    protected void setLevelProgressShow(String price) {
        if (levelProgressView != null)
            levelProgressView.setAddLevelNum(price);
    }

    /**
     * Threshold score for each level index, parsed from level hot data; setLevelData clears and
     * refills it.
     */
    private List<Integer> LevelSocrelist = new ArrayList<>();

    protected void checkLevelData() {
        // Reads the cached level hot data; setLevelData requests fresh data when this is missing
        // or incomplete.
        setLevelData(HotDataUpdateHelper.getInstance().getHotDataObjByType(LevelHotData.class, HotDataUpdateHelper.HotDataType.LEVEL_DATA));
    }

    /**
     * On failure the same callback is passed to a new request, so a failure triggers another
     * request at once. On success the data is saved under the helper's level key and then applied.
     */
    private HotDataUpdateHelper.HotDataCallback levelCallback = new HotDataUpdateHelper.HotDataCallback<LevelHotData>() {
        @Override
        public void fail() {
            HotDataUpdateHelper.getInstance().updateHotDataByType(LevelHotData.class, levelCallback, HotDataUpdateHelper.HotDataType.LEVEL_DATA);
        }

        @Override
        public void success(LevelHotData data) {
            String hotDataKeyByType = HotDataUpdateHelper.getInstance().getDataKeyByType(HotDataUpdateHelper.HotDataType.LEVEL_DATA);
            HotDataUpdateHelper.getInstance().saveHotDataBean(data, hotDataKeyByType);
            setLevelData(data);
            LogUtils.debug("yaoshi ---->:" + SharedPrefUtils.readString("hot_data_level_version2"));
        }
    };

    private void setLevelData(LevelHotData tree2) {
        // The list is cleared first so that thresholds from an earlier load never mix with new
        // ones.
        LevelSocrelist.clear();
        // Missing data, an empty list or a null first score hides the bar, deletes the cached
        // level data and requests it again; the result comes back through levelCallback.
        if (tree2 == null || tree2.getData() == null || tree2.getData().size() <= 0 || tree2.getData().get(0).getScore() == null) {
            if (levelProgressView != null)
                levelProgressView.setVisibility(View.GONE);
            //删除老数据，重新拉取
            HotDataUpdateHelper.getInstance().deleteOldData("hot_data_level_version2");
            HotDataUpdateHelper.getInstance().updateHotDataByType(LevelHotData.class, levelCallback, HotDataUpdateHelper.HotDataType.LEVEL_DATA);
            return;
        }
        for (int i = 0; i < tree2.getData().size(); i++) {
            // Scores arrive as strings and are converted through toLong, then narrowed to int.
            LevelSocrelist.add((int) StringUtils.toLong(tree2.getData().get(i).getScore()));
        }
        if (levelProgressView != null)
            levelProgressView.setVisibility(View.VISIBLE);
        // At the top level the bar shows the maximum level, set to the number of thresholds.
        if (checkLevelTop()) {
            levelProgressView.setMaxLevel(LevelSocrelist.size());
            return;
        }
        int rich = AccountInfoUtils.getCurrentUser().rich;
        // While rich is below the current level's threshold, the stored level is used. Otherwise
        // the real level is searched: with scores [0,100,500,2000], level 1 and rich 700,
        // checkRealLevel returns 3 and the bar gets 700, 2000 and 500 at level 3.
        if (rich < LevelSocrelist.get(AccountInfoUtils.getCurrentUser().level)) {
            levelProgressView.setData(AccountInfoUtils.getCurrentUser().rich, LevelSocrelist.get(AccountInfoUtils.getCurrentUser().level), AccountInfoUtils.getCurrentUser().level == 0 ? 0 : LevelSocrelist.get(AccountInfoUtils.getCurrentUser().level - 1), AccountInfoUtils.getCurrentUser().level);
        } else {
            int checkRealLevel = checkRealLevel(rich, AccountInfoUtils.getCurrentUser().level);
            if (checkRealLevel >= LevelSocrelist.size()) {
                levelProgressView.setMaxLevel(LevelSocrelist.size());
                return;
            }
            levelProgressView.setData(AccountInfoUtils.getCurrentUser().rich, LevelSocrelist.get(checkRealLevel), LevelSocrelist.get(checkRealLevel - 1), checkRealLevel);
        }
    }

    //验证真实等级
    private int checkRealLevel(int curLevel, int checkLevel) {
        // Returns the first index after checkLevel whose threshold exceeds the first argument
        // (setLevelData passes rich); when none does, it returns the list size, which the caller
        // treats as the maximum level.
        int realLevel = LevelSocrelist.size();
        for (int i = checkLevel + 1; i < LevelSocrelist.size(); i++) {
            if (LevelSocrelist.get(i) > curLevel) {
                realLevel = i;
                break;
            }
        }
        return realLevel;
    }

    public interface OnSendGiftListener {
        void onSendGift(GiftTarget target, ResourceGiftBean bean, int num, boolean isContinuousClick, String attrs);

        void onSendGiftFail(int errorCode);

        void onSendProp(String pId, String anchorId);
    }

    /**
     * position is the index within the tapped page, and the whole handler is wrapped so that a bad
     * index or missing data triggers a pager refresh instead of a crash.
     */
    protected class OnGiftItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {//防止数组越界
                currentGift = vpChat.getItemInCurrentPage(position);
                // Tapping a different gift while the continuous button shows turns off auto
                // dismiss, restores the give button and removes the sweep listener, so the running
                // countdown can no longer close the dialog.
                if (mBtnContinousSend != null && mBtnContinousSend.getVisibility() == View.VISIBLE && (lastFocusGift.getGid() != currentGift.getGid())) {
                    autoDismissContinueSendButton = false;
                    showSendButton();
                    mBtnContinousSend.setOnSweepCompleteListener(null);
                }
                lastFocusGift = currentGift;
                // currentGift is already updated at this point; focus and the send count follow
                // only when a target exists and is not the signed-in user, otherwise a toast is
                // shown.
                if (giftTarget != null && !AccountInfoUtils.isMe(giftTarget.getUid())) {
                    onItemSelected();
                    vpChat.setFocusedItem(position);
                    sendGiftNum = currentGift.getSendGiftNum();
                } else {
                    ToastUtils.show(baseview.getResString(R.string.please_gift_send_other_people));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                PagerAdapter adapter = vpChat.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    public ResourceGiftBean getCurrentGift() {//根据情况 包裹礼物还是正常赠送的
        return currentGift;
    }

    /**
     * Used with tab id 2: any value other than 1 turns off the level preview and the default focus
     * on that tab.
     */
    public void setGuardian(int guardian) {
        this.guardian = guardian;
    }

    @Override
    public void dismiss() {
        // After closing, the continuous button is hidden and its sweep listener removed, so a
        // sweep that finishes later does not dismiss again.
        super.dismiss();
        //一切恢复为原样
        mBtnContinousSend.setVisibility(View.GONE);
        mBtnContinousSend.setOnSweepCompleteListener(null);
    }

    @Override
    public void showInputGiftNumView() {
    }

    /**
     * Recipient of a gift. Its uid is compared with the signed-in user to stop gifts to oneself;
     * only uid and preId are kept.
     */
    public static class GiftTarget {
        public GiftTarget(long uid, String preId, String auid, int level) {
            this.uid = uid;
            this.preId = preId;
        }

        private long uid;
        private String preId;

        public String getPreId() {
            return preId;
        }

        public long getUid() {
            return uid;
        }
    }

    /**
     * 子类处理送礼过程
     *
     * @param target
     * @param isContinuousClick
     */
    protected void sendGift(GiftTarget target, boolean isContinuousClick) {
        // Passes 1 as the price argument to the three-argument overload, which subclasses override
        // to send.
        sendGift(target, 1, isContinuousClick);
    }

    protected void sendGift(GiftTarget target, int price, boolean isContinuousClick) {
    }

    protected View emptyGiftBg;
    /**
     * Alpha values for unselected and selected tab labels in tabClick.
     */
    protected float unClickTabAlpha = 0.5f;
    protected float clickTabAlpha = 1.0f;
    protected RelativeLayout bottom_container;
    protected FrameLayout flMaskContainer;
    protected RoundImageView iv_gift_act_icon;
    protected YzTextView tv_gift_validity;
    protected View gift_tab_bg_view;
    protected LevelProgressView levelProgressView;
    protected YzTextView tv_bag_gift_value;
    protected ImageView icon_bag_gift_value;
    protected LinearLayout ll_bag_user_rich_container;
    protected LinearLayout ll_normal_user_rich_container;
    protected GridViewPager<ResourceGiftBean> vpChat;//礼物容器
    protected TextView tvOpeningGuard;//开通守护
    protected TextView tv_gift_describe;//礼物描述
    protected OvalIndicator oval_indicator;
    protected RelativeLayout rl_top_container;
    protected RelativeLayout rl_gift_tab_container;//暂时没有使用
    protected TextView mCoinCountTv;
    protected TextView mDiamondCountTv;
    protected ImageView mDiamondCountIv;
    protected ImageView mCoinCountIv;

    protected TextView tvCharge;
    protected TextView tvGive;
    protected View fillView;
    protected YzTextView ytv_gift_send_number;
    protected ConstraintLayout fl_gift_num_icon_container;
    protected ConstraintLayout fl_gift_num_icon_container2;
    /**
     * Tab strip whose children carry their index as an int tag; tabClick and onPageSelected look
     * up children by tab index.
     */
    protected LinearLayout ll_category;
    protected View maskView;
    protected ResourceGiftBean lastFocusGift;
    protected ResourceGiftBean currentGift;
    protected View container_gift_send_number;

    protected RadarLayout mBtnContinousSend;
    /**
     * Reset to 1 on each show and exposed through getter and setter.
     */
    private int continueNums = 1;

    protected GiftPanelOpeningGuardView giftPanelOpeningGuardView;

    protected ChatGiftRechargeDialogUtils.ShowOpeningGuardDialogListener showOpeningGuardDialogListener;
    protected int position;
    /**
     * Previous pager position, compared with the new one in onPageSelected to tell the swipe
     * direction.
     */
    protected int lastPosition = 0;
    /**
     * Index of the highlighted tab in ll_category and in the response's tab list.
     */
    protected int mCurCategoryIndex = 0;
    protected List<List<ResourceGiftBean>> mCategoryLists = new ArrayList<>();
    protected List<ResourceGiftBean> lastTabLastList = new ArrayList<>();
    protected List<ResourceGiftBean> list_upDateGiftData = new ArrayList<>();

    protected List<ResourceGiftBean> dataList;
    protected int firstSelectTabTid = 1;
    protected int lastSelectTabTid = 1;
    protected boolean isDefaultSelectItem = true;
    protected int guardian;

    protected RespGiftList hotData_room;

    /**
     * Set from the tapped gift in OnGiftItemClickListener; it starts at 1.
     */
    protected int sendGiftNum = 1;

    protected ResourceGiftBean giftBean;
    protected Object busEventListener;
    protected GiftTarget giftTarget;

    @Override
    public void setGiftNumber(String text) {
        setGiftNumView(text);
    }

    private void setGiftNumView(String text) {
        ytv_gift_send_number.setText(String.valueOf(text));

        // While the bar is visible, the preview is price times the chosen count; for example,
        // price 10 and text "5" preview "50".
        if (levelProgressView != null && levelProgressView.getVisibility() == View.VISIBLE) {
            setFocusGiftData("" + currentGift.getPrice() * (StringUtils.toLong(text)), StringUtils.toLong(currentGift.richnum) > 0);
        }
    }

    protected int getGiftPosition(int position) {
        // Reduces a position modulo 10; for example, 23 gives 3.
        return position % 10;
    }

    protected OnSendGiftListener onSendGiftListener;

    public void setOnSendGiftListener(OnSendGiftListener onSendGiftListener) {
        this.onSendGiftListener = onSendGiftListener;
    }

    public void refreshDiamondAndCoin(String diamond, String coin) {
        LogUtils.i("mDiamondCountTv.setText:" + diamond);
        mDiamondCountTv.setText(diamond);
        mCoinCountTv.setText(coin + "");
    }

    /**
     * 显示连送按钮并开始倒计时
     */
    public void showContinousSendButton() {
        LogUtils.debug("play showContinousSendButton");
        //如果是消耗道具，则不显示连送
        if (currentGift != null && (currentGift.tab == -1 && currentGift.proptype > 1)) {
            return;
        }
        // Tab id 3 closes the panel instead of offering a continuous send.
        if (getTabTid() == 3) {
            dismiss();
            return;
        }

        mBtnContinousSend.setVisibility(View.VISIBLE);

        tvGive.setVisibility(View.GONE);
        maskView.setVisibility(View.GONE);
        // The sweep listener is attached before play starts, so the end of this countdown reaches
        // mOnSweepCompleteListener.
        mBtnContinousSend.setOnSweepCompleteListener(mOnSweepCompleteListener);
        mBtnContinousSend.play();
    }

    /**
     * When the countdown sweep finishes with auto dismiss on, the give button is restored and the
     * dialog closes; with it off, which item taps set when switching gifts, the panel stays open.
     */
    private RadarView.OnSweepCompleteListener mOnSweepCompleteListener = new RadarView.OnSweepCompleteListener() {
        @Override
        public void onSweepComplete() {
            if (autoDismissContinueSendButton) {
                showSendButton();
                ChatGiftBaseRechargeDialog.this.dismiss();
            }
        }
    };
    /**
     * Public flag, false by default, that decides whether a finished sweep closes the dialog.
     */
    public boolean autoDismissContinueSendButton;

    public int getContinueNums() {
        return continueNums;
    }

    public void setContinueNums(int continueNums) {
        this.continueNums = continueNums;
    }

    protected void tabClick(View v) {
        // The view's tag must be its tab index as an Integer. Tapping the current tab does
        // nothing.
        int tag = (int) v.getTag();
        if (tag != mCurCategoryIndex) {
            //之前的取消高亮
            View child = ll_category.getChildAt(mCurCategoryIndex);
            // The old tab is dimmed and loses its background, the new one is made opaque with a
            // highlight, and then the description is cleared and the first gift of the current
            // page is selected.
            TextView viewById = (TextView) child.findViewById(R.id.tv_category_name);
            viewById.setAlpha(unClickTabAlpha);
            GiftTabBean onClickTab = (GiftTabBean) hotData_room.getTab().get(mCurCategoryIndex);
            viewById.setBackgroundResource(0);


            child = ll_category.getChildAt(tag);
            viewById = (TextView) child.findViewById(R.id.tv_category_name);
            viewById.setAlpha(clickTabAlpha);
            onClickTab = (GiftTabBean) hotData_room.getTab().get(tag);
            viewById.setBackgroundResource(R.drawable.shape_gray_btn_round_rect_gradient);
            mCurCategoryIndex = tag;
            setGiftDescribe("");
            setChooseGift();
        }
    }

    protected void setChooseGift() {
        // Picks the first item of the current page. It is focused unless this is tab id 2 without
        // guardian 1, and onItemSelected handles a null result.
        currentGift = vpChat.getItemInCurrentPage(0);
        lastFocusGift = currentGift;
        if (currentGift != null) {
            if (getTabTid() == 2 && guardian != 1) {

            } else {
                vpChat.setFocusedItem(0);
            }
        }
        onItemSelected();
    }

    protected void notifySetDataChangeGridView(BaseResourceBean bean) {
        if (bean == null) {
            return;
        }
        // Only pages and cells currently attached to the pager are scanned. Every cell whose
        // holder shows the same resource id is updated, so a gift appearing in several attached
        // places refreshes everywhere.
        ViewGroup viewPager = vpChat.getViewPager();
        int childCount = viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewPager.getChildAt(i);
            if (!(childAt instanceof GridViewGroup)) {
                continue;
            }
            GridViewGroup childAt1 = (GridViewGroup) childAt;
            GridView gridView = childAt1.getGridView();
            int childCount1 = gridView.getChildCount();
            for (int j = 0; j < childCount1; j++) {
                View giftItemView = gridView.getChildAt(j);
                Object tag = giftItemView.getTag();
                if (tag instanceof ChatGiftAdapter.ViewHolder) {
                    ChatGiftAdapter.ViewHolder holder = (ChatGiftAdapter.ViewHolder) tag;
                    if (bean.getResourceId().equals(holder.resourceID)) {
                        holder.updateUi(((ResourceGiftBean) bean), ((ResourceGiftBean) bean).tab, ((ResourceGiftBean) bean).num, 1, null);
                    }
                }
            }
        }
    }

    protected void notifySetLocatGiftDataChangeGridView(BaseResourceBean bean, int pageNum, int loctaonNum) {
        // Tries the cell at the given page and index first; if that cell holds another resource,
        // it falls back to scanning all attached cells, and a cell without a ViewHolder tag is
        // left alone.
        View targetGiftView = upDateLocationGift(pageNum, loctaonNum);
        Object tag = targetGiftView.getTag();
        if (tag instanceof ChatGiftAdapter.ViewHolder) {
            ChatGiftAdapter.ViewHolder holder = (ChatGiftAdapter.ViewHolder) tag;
            if (bean.getResourceId().equals(holder.resourceID)) {
                holder.updateUi(((ResourceGiftBean) bean), ((ResourceGiftBean) bean).tab, ((ResourceGiftBean) bean).num, 1, null);
            } else {
                notifySetDataChangeGridView(bean);
            }
        }
    }

    private View upDateLocationGift(int pageNum, int locationNum) {
        GridViewGroup gridViewGroup = vpChat.getAdapter().getGridViewGroup(pageNum);
        GridView gridView = gridViewGroup.getGridView();
        // getChildAt indexes the grid's attached child views, so locationNum counts cells among
        // those attached children.
        View giftItemView = gridView.getChildAt(locationNum);
        return giftItemView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in show, so the subscriber stops receiving events once the
        // dialog leaves the window.
        EventBus.get().unregister(busEventListener);
    }

    /**
     * Receives true with the content view's screen position and size when the dialog is shown or
     * first measured, and false with zeros on dismiss.
     */
    public interface OnDialogChange {
        /**
         * @param show
         * @param x
         * @param y
         * @param width
         * @param height
         */
        void onDialogChange(boolean show, int x, int y, int width, int height);
    }
}
