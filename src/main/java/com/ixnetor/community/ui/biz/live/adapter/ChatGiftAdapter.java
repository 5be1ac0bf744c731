/*
 * Backs a gift-picker GridView. getView binds each ResourceGiftBean to a recycled cell: animated
 * icon, corner badges, price, currency, download progress and cooldown countdown. The other
 * methods change the visible cells directly through the grid's children instead of rebinding them.
 * Focus lives in the inherited focusedId: setFocusedId switches highlight and icon animation
 * between the old and new cells and, for giftFrom 1, steps through the focused gift's combo list
 * to pick a send count. Cooldowns are read from CDGiftTimeHelper (separate entries for giftFrom 1
 * and for other sources) and shown by each ViewHolder's countdown view, which removes its helper
 * entry when it ends.
 */
package com.ixnetor.community.ui.biz.live.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.ui.widget.AutoFitTextView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.UnitUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.base.BaseResourceBean;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
import com.ixnetor.community.helper.CDGiftTimeHelper;
import com.ixnetor.community.helper.CallHelper;
import com.ixnetor.community.ui.widget.CircleProgressView;
import com.ixnetor.community.ui.widget.GiftCountdownView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.dialog.listener.OnCountdownFinishListener;
import com.ixnetor.community.ui.widget.gridviewpager.CustomGridView;
import com.ixnetor.community.ui.widget.gridviewpager.FocusableAdapter;
import com.ixnetor.community.ui.widget.gridviewpager.ShowCDTime;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;

public class ChatGiftAdapter extends FocusableAdapter implements ShowCDTime {

    private Context context;

    private List<ResourceGiftBean> data;
    private GridView gridView;
    /**
     * Index into the focused gift's combo list. setSendGiftClickNum moves it down one on each
     * repeat of the same position, wraps from 0 back to the last entry, and resets it to 0 when
     * focus moves to another cell.
     */
    private int giftClickCount;
    /**
     * Source mode fixed at construction: 1 uses the CDGiftTimeHelper room entries and shows the
     * send-count label, 2 skips cooldowns and download progress and uses black price text, 3 drops
     * the cell background when CallHelper reports no caller state; any value other than 1 reads
     * the single-call cooldown entries.
     */
    private int giftFrom;
    private ArrayList selectedGids = null; //飞屏语的gid列表


    public ChatGiftAdapter(Context context, GridView giftsGridView, int giftFrom) {
        this.context = context;
        this.gridView = giftsGridView;
        this.giftFrom = giftFrom;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        // Pads the grid to at least six cells; for example 3 gifts give 6 cells, and getView hides
        // positions 3 to 5. Null data gives 0 cells, and any exception here yields 10.
        try {
            if (data == null) return 0;
            if (data.size() < 6) return 6;
        } catch (Exception e) {
            e.printStackTrace();
            return 10;
        }
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // getCount can exceed data.size(), so padding positions return null here.
        if (data == null || position >= data.size()) return null;
        return data.get(position);
    }

    public void setData(List<ResourceGiftBean> data) {
        this.data = data;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Child lookups and the giftFrom-dependent styling (price colour, background removal) run
        // only when a cell is inflated, so a recycled view keeps them without redoing the work.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_gift_recharge, null);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);

            viewHolder.iconView = (SimpleDraweeView) convertView.findViewById(R.id.iv_icon);
            // A zero fade stops the placeholder from fading in again each time a recycled cell is
            // rebound.
            viewHolder.iconView.getHierarchy().setFadeDuration(0);
            viewHolder.gift_root = convertView.findViewById(R.id.gift_root);
            viewHolder.tv_click_send_gift_num = (TextView) convertView.findViewById(R.id.tv_click_send_gift_num);
            viewHolder.iv_gift_loading = (CircleProgressView) convertView.findViewById(R.id.iv_gift_loading);
            viewHolder.iv_gift_loading.setNeedText(false);
            viewHolder.iv_gift_loading.setProgressColor(ResourceUtils.getColor(R.color.white));
            viewHolder.iv_gift_loading.setBgColor(ResourceUtils.getColor(R.color.transparent_white_70));
            viewHolder.subimgView = (YzImageView) convertView.findViewById(R.id.iv_subimg);
            viewHolder.second_subimg = (YzImageView) convertView.findViewById(R.id.iv_second_subimg);
            viewHolder.priceView = (AutoFitTextView) convertView.findViewById(R.id.tv_price);
            viewHolder.container = (FrameLayout) convertView.findViewById(R.id.container);
            viewHolder.fv_content = (FrameLayout) convertView.findViewById(R.id.tv_content);
            viewHolder.giftCountdownView = (GiftCountdownView) convertView.findViewById(R.id.gift_countdown_view);
            viewHolder.gift_value_container = (LinearLayout) convertView.findViewById(R.id.gift_value_container);
            viewHolder.giftNum = (YzTextView) convertView.findViewById(R.id.iv_gift_num);
            if (giftFrom == 2) {
                viewHolder.priceView.setTextColor(ResourceUtils.getColor(R.color.black));
            } else {
                viewHolder.priceView.setTextColor(ResourceUtils.getColor(R.color.white));
            }

            // With the background removed, focused() finds no background and skips all alpha
            // changes for these cells.
            if (giftFrom == 3 && !CallHelper.getInstance().getCallerState()) {
                viewHolder.container.setBackgroundDrawable(null);
            }
            viewHolder.ivCurrency = (ImageView) convertView.findViewById(R.id.iv_currency);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // While CustomGridView is measuring, the view is returned unbound so no images are
        // requested for a measure pass.
        if (parent instanceof GridView && ((CustomGridView) parent).isOnMeasure) {
            return convertView;
        }

        try {
            // Positions past the real data are padding from getCount; INVISIBLE keeps their grid
            // slot while showing nothing.
            if (position < data.size()) {
                convertView.setVisibility(View.VISIBLE);
                ResourceGiftBean giftBean = data.get(position);
                // The holder keeps gid and combo so setCDtime can later start a countdown on the
                // cell without the bean.
                viewHolder.resourceID = giftBean.getResourceId();
                viewHolder.combo = giftBean.getCombo();
                viewHolder.gid = giftBean.gid;
                viewHolder.iconView.setTag(giftBean.icon);
                PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
                builder.setUri(UiTool.getSrcPic(giftBean.icon));
                // Only the focused cell's controller autoplays; other cells have their animation
                // started or stopped later by focused().
                if (focusedId == position) {
                    builder.setAutoPlayAnimations(true);
                }
                AbstractDraweeController controller = builder.build();
                viewHolder.iconView.setController(controller);
                viewHolder.iconView.getHierarchy().setPlaceholderImage(R.mipmap.icon_gift_placehold);
                viewHolder.updateUi(giftBean, giftBean.tab, giftBean.num, giftFrom, selectedGids);
                if (!TextUtils.isEmpty(giftBean.corner)) {
                    viewHolder.subimgView.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.getInstance().showMiddleImage(UiTool.getSrcPic(giftBean.corner), viewHolder.subimgView, -1);
                } else {
                    viewHolder.subimgView.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(giftBean.secondcorner)) {
                    viewHolder.second_subimg.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.getInstance().showMiddleImage(UiTool.getSrcPic(giftBean.secondcorner), viewHolder.second_subimg, -1);
                } else {
                    viewHolder.second_subimg.setVisibility(View.GONE);
                }
                // longValue drops any fractional part of the price before it is formatted.
                viewHolder.priceView.setText(UnitUtils.formatFloat(giftBean.getPrice().longValue()));
                viewHolder.ivCurrency.setBackgroundResource(giftBean.currencyDrawable());
                // Every bind first clears the countdown, so a recycled cell never keeps a
                // countdown that belongs to another gift.
                viewHolder.giftCountdownView.setVisibility(View.GONE);
                viewHolder.giftCountdownView.startCountDownTime(null, 0, 0);
                // cdtime is in seconds and a positive value marks a gift with a cooldown; source 2
                // never shows one.
                if (giftFrom != 2 && giftBean.cdtime > 0) {

                    long leftcdtime = 0;
                    if (giftFrom == 1) {
                        // The remaining cooldown is looked up by the gid as a string, in the room
                        // map for source 1 and in the single-call map otherwise.
                        leftcdtime = CDGiftTimeHelper.instance().getCDtime(giftBean.getGid() + "");
                    } else {
                        leftcdtime = CDGiftTimeHelper.instance().getCDtime_singlecall(giftBean.getGid() + "");
                    }
                    if (leftcdtime > 0) {
                        // The total is converted to milliseconds, e.g. cdtime 30 gives 30000.
                        viewHolder.countdownGift(leftcdtime, giftBean.cdtime * 1000, giftFrom, giftBean.getGid());
                    } else {
                        // An entry with no time left is removed here, so the helper drops a
                        // finished cooldown even if its countdown view never ran to the end.
                        if (giftFrom == 1) {
                            CDGiftTimeHelper.instance().removeGift(giftBean.getGid() + "");
                        } else {
                            CDGiftTimeHelper.instance().removeGift_singlecall(giftBean.getGid() + "");
                        }
                    }
                }
                // Runs after the countdown is set up, so the unfocused alpha matches the countdown
                // state; isAnim false makes the focused source-1 cell reset its send-count label.
                focused(convertView, viewHolder, position == focusedId, false);

            } else {
                convertView.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Highlights or unhighlights one cell: full background opacity and a running icon animation
     * when selected. With isAnim false (from getView) it also resets the send-count label and
     * giftClickCount for source 1; setFocusedId passes true and leaves the label to
     * setSendGiftClickNum. The label bean is read from data at focusedId, not from the view passed
     * in, so the selected call must be for the focused cell.
     */
    private void focused(View convertView, ViewHolder viewHolder, boolean isSelcted, boolean isAnim) {
        if (isSelcted) {
            if (viewHolder.container.getBackground() != null) {
                viewHolder.container.getBackground().mutate().setAlpha(255);
            }
            DraweeController controller = viewHolder.iconView.getController();
            if (controller != null && controller.getAnimatable() != null) {
                controller.getAnimatable().start();
            }
            if (!isAnim && giftFrom == 1) {
                ResourceGiftBean giftBean = data.get(focusedId);
                viewHolder.tv_click_send_gift_num.setVisibility(View.VISIBLE);
                viewHolder.tv_click_send_gift_num.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 设置为粗体
                if (CollectionsUtils.isNotEmpty(giftBean.getCombo())) {
                    // Starts at the last combo entry; for combo ["1","10","99"] the index is 2 and
                    // the label shows the x_str text followed by 99.
                    giftClickCount = (giftBean.getCombo().size() - 1);
                    String sendGiftNum = ResourceUtils.getString(R.string.x_str) + giftBean.getCombo().get(giftClickCount);
                    viewHolder.tv_click_send_gift_num.setText(sendGiftNum);
                } else {
                    giftClickCount = 0;
                    viewHolder.tv_click_send_gift_num.setText(ResourceUtils.getString(R.string.default_send_gift_num));
                }
            }

        } else {
            if (viewHolder.container.getBackground() != null) {
                if (!viewHolder.giftCountdownView.getCountdownState()) { //无倒计时，背景透明
                    // countdownGift's finish listener later sets this 40% alpha back to 0 once the
                    // cooldown ends.
                    viewHolder.container.getBackground().mutate().setAlpha(0);
                } else { //倒计时进行时半透明
                    viewHolder.container.getBackground().mutate().setAlpha(102);//0.4f透明度
                }
            }
            viewHolder.tv_click_send_gift_num.setVisibility(View.INVISIBLE);
            DraweeController controller = viewHolder.iconView.getController();
            if (controller != null && controller.getAnimatable() != null) {
                controller.getAnimatable().stop();
            }
        }
    }

    @Override
    public void setFocusedId(int position) {
        // With no cells laid out only the position is stored; getView applies the highlight when
        // the cells are bound.
        if (gridView.getChildCount() == 0) {
            this.focusedId = position;
            return;
        }

        // Child index is the adapter position minus the first visible position. Focusing the same
        // position again skips the toggling and only steps the send count.
        if (this.focusedId != position) {
            if (this.focusedId != -1) {
                View preView = this.gridView.getChildAt(this.focusedId - this.gridView.getFirstVisiblePosition());
                focused(preView, (ViewHolder) preView.getTag(), false, true);
            }
            if (position != -1) {
                View rightView = this.gridView.getChildAt(position - this.gridView.getFirstVisiblePosition());
                focused(rightView, (ViewHolder) rightView.getTag(), true, true);
            }
        }
        // Called before focusedId is updated, so it can tell a new focus from a repeated one.
        setSendGiftClickNum(position);
        this.focusedId = position;
    }

    /**
     * Source 1 only. Moving to a new cell hides the old label and zeroes giftClickCount, which
     * makes the next branch jump to the last combo index. Repeating the same cell steps down one
     * entry; for combo ["1","10","99"], successive taps show x99, x10, x1, then x99 again.
     */
    private void setSendGiftClickNum(int position) {
        if (position < 0 || giftFrom != 1) {
            return;
        }
        if (focusedId != position) {
            View preView = this.gridView.getChildAt(this.focusedId - this.gridView.getFirstVisiblePosition());
            if (preView != null) {
                ViewHolder viewHolder = (ViewHolder) preView.getTag();
                viewHolder.tv_click_send_gift_num.setVisibility(View.INVISIBLE);
            }
            giftClickCount = 0;
        }
        ResourceGiftBean giftBean = data.get(position);
        if (giftBean == null) {
            return;
        }
        View rightView = this.gridView.getChildAt(position - this.gridView.getFirstVisiblePosition());
        ViewHolder viewHolder = (ViewHolder) rightView.getTag();
        viewHolder.tv_click_send_gift_num.setVisibility(View.VISIBLE);
        viewHolder.tv_click_send_gift_num.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 设置为粗体
        if (CollectionsUtils.isNotEmpty(giftBean.combo)) { //修改送礼个数
            if (giftClickCount <= 0) {
                giftClickCount = (giftBean.combo.size() - 1);
            } else {
                giftClickCount--;
            }

            // Out-of-range indexes leave both the label and the send count unchanged.
            if (giftClickCount < 0 || giftClickCount >= giftBean.combo.size()) {
                return;
            }
            String countStr = giftBean.combo.get(giftClickCount);
            // A non-numeric entry sends 1, but the label still shows the raw string.
            if (StringUtils.isNumber(countStr)) {
                giftBean.setSendGiftNum(Integer.parseInt(countStr));
            } else {
                giftBean.setSendGiftNum(1);
            }

            String sendGiftNum = "x" + countStr;
            viewHolder.tv_click_send_gift_num.setText(sendGiftNum);

            //连送礼物的统计
            ExtendUtilKt.onEvent(new TCAgent(), "room_gift_batch");
        } else {
            // Gifts without a combo list always send 1.
            giftBean.setSendGiftNum(1);
            viewHolder.tv_click_send_gift_num.setText("x" + "1");
        }

    }


    @Override
    public void setCDtime(int position, long currentTime, long totalCDTime) {
        if (gridView.getChildCount() == 0) {
            this.focusedId = position;
            return;
        }

        View view = this.gridView.getChildAt(position - this.gridView.getFirstVisiblePosition());
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.countdownGift(currentTime, totalCDTime, giftFrom, viewHolder.gid);
    }

    /**
     * Holds a cell's views plus the gid and combo from the last bind; the adapter updates cells
     * through it without rebinding.
     */
    public static class ViewHolder {
        public SimpleDraweeView iconView;
        public YzImageView subimgView;
        public YzImageView second_subimg;

        public AutoFitTextView priceView;
        public FrameLayout container;
        private GiftCountdownView giftCountdownView;

        public String resourceID; //资源的id
        public List<String> combo;
        public int gid;

        public FrameLayout fv_content;
        public View gift_root;
        public TextView tv_click_send_gift_num;
        public CircleProgressView iv_gift_loading;
        public ImageView ivCurrency;
        private LinearLayout gift_value_container;
        private YzTextView giftNum;

        /**
         * On finish, the background alpha is reset to 0 only if it is below 255, so a focused cell
         * stays opaque. The view is then hidden and the gift's helper entry removed, using the
         * giftFrom and gid captured when the countdown started.
         */
        public void countdownGift(long currentTime, long totalTime, final int giftFrom, final int gid) {
            LogUtils.debug("yaoshi ----> currentTime:" + currentTime + "  totalTime:" + totalTime);
            giftCountdownView.setVisibility(View.VISIBLE);

            giftCountdownView.startCountDownTime(new OnCountdownFinishListener() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void countdownFinished() {
                    if (container != null && container.getBackground() != null && container.getBackground().mutate().getAlpha() < 255) {
                        container.getBackground().mutate().setAlpha(0);
                    }

                    giftCountdownView.setVisibility(View.GONE);
                    if (giftFrom == 1) {
                        CDGiftTimeHelper.instance().removeGift(StringUtils.int2String(gid, -1));
                    } else {
                        CDGiftTimeHelper.instance().removeGift_singlecall(StringUtils.int2String(gid, -1));
                    }
                }
            }, currentTime, totalTime);

        }

        /**
         * The bean is cast to ResourceGiftBean, so callers must pass that type. fv_content is only
         * changed when the gid list is non-empty. The root is dimmed to 0.2 alpha while a webp or
         * A resource is still downloading, except for source 2.
         */
        public void updateUi(final BaseResourceBean data, final int tab, final int num, final int
                giftFrom, ArrayList gids) {


            if (gids != null && gids.size() > 0) { //飞屏语选中的礼物
                ResourceGiftBean giftBean = (ResourceGiftBean) data;
                boolean isAnim = gids.contains(giftBean.gid); //是否含有此id
                if (isAnim) {
                    fv_content.setVisibility(View.VISIBLE);

                } else {
                    fv_content.setVisibility(View.GONE);
                }
            }

            //未下载完成的webp或A资源才显示进度条

            if (!data.isHasSuccessDownloadResource() && (data.isWebpGift() || data.isAResource()) && giftFrom != 2) {
                iv_gift_loading.setVisibility(View.VISIBLE);
                iv_gift_loading.setProgress(data.progress);
                gift_root.setAlpha(0.2f);
            } else {
                gift_root.setAlpha(1f);
                iv_gift_loading.setVisibility(View.GONE);
            }


            // A tab of -1 with a positive num shows a count in place of the price, e.g. num 3
            // shows "3" followed by the ge string.
            if (tab == -1 && num > 0) {

                gift_value_container.setVisibility(View.GONE);
                subimgView.setVisibility(View.GONE);
                second_subimg.setVisibility(View.GONE);
                giftNum.setVisibility(View.VISIBLE);
                giftNum.setText(num + ResourceUtils.getString(R.string.ge));

            } else {
                giftNum.setVisibility(View.GONE);
            }


            // The corner badges are set after the count branch, so a count gift that has a corner
            // URL still shows its badge.
            ResourceGiftBean giftBean = (ResourceGiftBean) data;
            if (!TextUtils.isEmpty(giftBean.corner)) {
                subimgView.setVisibility(View.VISIBLE);
                ImageLoaderHelper.getInstance().showMiddleImage(UiTool.getSrcPic(giftBean.corner), subimgView, -1);
            } else {
                subimgView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(giftBean.secondcorner)) {
                second_subimg.setVisibility(View.VISIBLE);
                ImageLoaderHelper.getInstance().showMiddleImage(UiTool.getSrcPic(giftBean.secondcorner), second_subimg, -1);
            } else {
                second_subimg.setVisibility(View.GONE);
            }
        }
    }

}
