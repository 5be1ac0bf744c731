/*
 * Renders a list of in-app notification messages in a RecyclerView, giving each numeric message
 * type its own row layout and binding routine. getItemViewType turns a message's type code into a
 * layout resource id, or into the sentinel 0 for the shared multi-line view and 1 for a bare
 * TextView. onCreateView builds the row from that value, and onBindViewHolder switches on the same
 * type code again to downcast the message and call the matching bind method. The two switches must
 * stay in step, since a bind routine looks up views by id in the layout chosen for the same code.
 * Bind methods fill text, set visibility on reused rows and attach click handlers that open
 * screens or web pages through the shared baseView, or send family-management HTTP requests.
 */
package com.ixnetor.community.ui.biz.yzmsg.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SpannableUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.entity.biz.im.notify.AnchorApplyBasePayMessage;
import com.ixnetor.community.entity.biz.im.notify.AnchorByMessage;
import com.ixnetor.community.entity.biz.im.notify.AnchorDataReviewMessage;
import com.ixnetor.community.entity.biz.im.notify.AnchorTransferMessage;
import com.ixnetor.community.entity.biz.im.notify.AnchorTransferQuitMessage;
import com.ixnetor.community.entity.biz.im.notify.ApplyJoinFamilyMessage;
import com.ixnetor.community.entity.biz.im.notify.ApplyQuitFamilyMessage;
import com.ixnetor.community.entity.biz.im.notify.ApplyQuitFamilySubmitSuccessMessage;
import com.ixnetor.community.entity.biz.im.notify.DirectInviteIncomeMessage;
import com.ixnetor.community.entity.biz.im.notify.GeneralMessage;
import com.ixnetor.community.entity.biz.im.notify.ImportantHelperReplaceMessage;
import com.ixnetor.community.entity.biz.im.notify.InviteAnchorIncomeMessage;
import com.ixnetor.community.entity.biz.im.notify.InviteBindingRemoveMessage;
import com.ixnetor.community.entity.biz.im.notify.InviteRegisterYaboMessage;
import com.ixnetor.community.entity.biz.im.notify.LevelUpMessage;
import com.ixnetor.community.entity.biz.im.notify.LiveOverMessage;
import com.ixnetor.community.entity.biz.im.notify.NotifyMessage;
import com.ixnetor.community.entity.biz.im.notify.RankMessage;
import com.ixnetor.community.entity.biz.im.notify.RechargeFailMessage;
import com.ixnetor.community.entity.biz.im.notify.RechargeSuccessMessage;
import com.ixnetor.community.entity.biz.im.notify.RichLevelUpMessage;
import com.ixnetor.community.entity.biz.im.notify.SingleLivePriceUnlockMessage;
import com.ixnetor.community.entity.biz.im.notify.SoundOrSingleLiveEndMessage;
import com.ixnetor.community.entity.biz.im.notify.SoundOrSingleLiveInvitationMessage;
import com.ixnetor.community.entity.biz.im.notify.ZuoJiaOverdueMessage;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.entity.net.familygroup.RespFamilyConfig;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.EnterZoneHelper;
import com.ixnetor.community.helper.FamilyConfigHelper;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.YzConfig;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.pay.helper.GoBuyDiamondHelperKt;
import com.ixnetor.community.service.CallService;
import com.ixnetor.community.ui.biz.myinfo.fragment.VideoSetFragment;
import com.ixnetor.community.ui.biz.ranklist.fragment.CharmYesterdayFragment;
import com.ixnetor.community.ui.biz.ranklist.fragment.ZoneRichRankFragment;
import com.ixnetor.community.ui.biz.treasure.fragment.DailyIncomeFragment;
import com.ixnetor.community.ui.biz.treasure.fragment.InviteIncomeBillFragment;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.community.ui.widget.FamilyNotifiSubjectContentItemView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.yazhaimsg.IxneTorMsgMultiLineView;
import com.ixnetor.community.ui.widget.yazhaimsg.IxneTorSysMsgItemView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.ColorUtils;
import com.ixnetor.community.util.LevelManagerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are recycled, so each bind method must overwrite every view state an earlier message may
 * have changed: text, visibility, colour and click listeners.
 */
public class YzNotificationAdapter extends BaseRecyclerAdapter<NotifyMessage> {
    /**
     * Navigation host shared by every click handler in this adapter: startFragment calls,
     * GoWebHelper, BusinessHelper and EnterZoneHelper all receive it as the screen to navigate
     * from.
     */
    private BaseView baseView;

    /**
     * The context goes to the base adapter, which exposes it as mContext and provides mInflater
     * and mData used below.
     */
    public YzNotificationAdapter(Context context, BaseView baseView) {
        super(context);
        this.baseView = baseView;
    }


    /**
     * The returned value doubles as the layout to inflate. Layout resource ids are generated
     * non-zero values, so the small sentinels 0 and 1 stand apart from them.
     */
    @Override
    public int getItemViewType(int position) {
        // mData is the base adapter's backing list, so position must be within its bounds.
        NotifyMessage message = mData.get(position);
        switch (message.getType()) {
            //女神升级
            case 0:
                return R.layout.item_yzgf_rich_levelup;
            //等级升级
            case 1:
                return R.layout.item_yzgf_levelup;
            //充值成功
            case 2:
                return R.layout.item_yzgf_recharge_success;
            //充值失败
            case 3:
                return R.layout.item_yzgf_recharge_fail;
            //小秘书替班结束通知
            case 4:
                return R.layout.item_yzgf_important_helper_replace;
            //直播结束
            case 5:
                return R.layout.item_yzgf_rich_live_over;
            //排行榜变更
            case 6:
            // Codes 6 and 7 share one layout; bindRank tells them apart by type again when the tip
            // is clicked.
            case 7:
                return R.layout.item_yzgf_rank;
            //各种通用消息
            case 8:
            case 9:
            case 11:
                // Sentinel for the generic multi-line row, which onCreateView builds in code
                // instead of inflating.
                return 0;
            //语音卖艺 录制结束消息 单聊回看 录制结束消息
            case 12:
                return R.layout.item_sound_or_single_live_end;
            //语音卖艺 正在直播中提示-邀请中
            case 13:
                return R.layout.item_sound_or_single_live_invitation;
            //付费解锁视频
            case 14:
                return R.layout.item_single_live_price_unlock;
            //坐驾到期消息
            case 15:
                return R.layout.item_zuojia_overdue;
            //申请加入家族
            case 16:
                return R.layout.apply_join_family;
            //申请退出家族
            case 17:
                return R.layout.apply_quit_family;
            //主播转让
            case 18:
                return R.layout.anchor_transfer;
            //缴纳底薪
            case 19:
                return R.layout.anchor_apply_base_pay;
            //主播被转入
            case 20:
                return R.layout.anchor_by;
            //主播转让成功通知家族
            case 21:
                return R.layout.anchor_transfer_quit;
            //数据复核
            case 22:
                return R.layout.anchor_data_review;
            //申请退出家族提交成功
            case 23:
                return R.layout.apply_quit_family_submit_success;
            //直属邀请人
            case 24:
            // Codes 24 and 25 share the same layout and the same bind routine.
            case 25:
                return R.layout.item_direct_invite_income;
            //邀请成为主播收入
            case 26:
                return R.layout.item_invite_anchor_income;
            //成功邀请用户注册牙播
            case 27:
                return R.layout.item_invite_register_yabo;
            //解绑
            case 28:
                return R.layout.item_invite_binding_remove;
            default:
                // Code 10, negative codes and codes above 28 all land here. onCreateView then
                // makes an empty TextView and onBindViewHolder binds nothing, so such messages
                // show as a blank row.
                return 1;
        }
    }

    @Override
    protected View onCreateView(ViewGroup parent, int viewType) {
        // viewType is the value from getItemViewType: 0, 1 or a layout resource id.
        View view = null;
        switch (viewType) {
            case 0://通用试图
                view = new IxneTorMsgMultiLineView(mContext);
                // A view built in code has no layout params of its own, so full width and wrapped
                // height are set here for the RecyclerView to measure it.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            case 1:
                // Fallback row for unknown message types; it receives no data at bind time.
                view = new TextView(mContext);
                break;
            default:
                // Inflating against the parent with attachToRoot false applies the layout's own
                // params while leaving it to the RecyclerView to attach the view.
                view = mInflater.inflate(viewType, parent, false);
                break;
        }
        return view;
    }

    /**
     * Each cast below assumes the message object's class matches its type code. A message
     * reporting a code that belongs to another class would throw ClassCastException here.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, NotifyMessage item, int position) {
        NotifyMessage message = item;
        switch (message.getType()) {
            //女神升级
            case 0:
                bindRichLevelUp(holder, (RichLevelUpMessage) message, position);
                break;
            //等级升级
            case 1:
                bindLevelUp(holder, (LevelUpMessage) message, position);
                break;
            //充值成功
            case 2:
                bindRechargeSuccess(holder, (RechargeSuccessMessage) message, position);
                break;
            //充值失败
            case 3:
                bindRechargeFail(holder, (RechargeFailMessage) message, position);
                break;
            //小秘书替班结束通知
            case 4:
                bindImportantHelperReplace(holder, (ImportantHelperReplaceMessage) message, position);
                break;
            //直播结束
            case 5:
                bindLiveOver(holder, (LiveOverMessage) message, position);
                break;
            //排行榜变更
            case 6:
            case 7:
                bindRank(holder, (RankMessage) message, position);
                break;
            //各种通用消息
            case 8:
            case 9:
            case 11:
                bindGeneral(holder, (GeneralMessage) message, position);
                break;
            //语音卖艺 录制结束消息
            case 12:
                bindSoundOrSingleLiveEnd(holder, (SoundOrSingleLiveEndMessage) message, position);
                break;
            //语音卖艺 正在直播中提示-邀请中
            case 13:
                bindSoundOrSingleLiveInvitation(holder, (SoundOrSingleLiveInvitationMessage) message, position);
                break;
            //付费解锁视频
            case 14:
                bindSingleLivePriceUnlock(holder, (SingleLivePriceUnlockMessage) message, position);
                break;
            //坐驾到期消息
            case 15:
                bindZuoJiaOverdue(holder, (ZuoJiaOverdueMessage) message, position);
                break;
            //申请加入家族
            case 16:
                bindApplyJoinFamily(holder, (ApplyJoinFamilyMessage) message, position);
                break;
            //申请退出家族
            case 17:
                bindApplyQuitFamily(holder, (ApplyQuitFamilyMessage) message, position);
                break;
            //主播转让
            case 18:
                bindAnchorTransfer(holder, (AnchorTransferMessage) message, position);
                break;
            //缴纳底薪
            case 19:
                bindAnchorApplyBasePay(holder, (AnchorApplyBasePayMessage) message, position);
                break;
            //主播被转入
            case 20:
                bindAnchorBy(holder, (AnchorByMessage) message, position);
                break;
            //主播转让成功通知家族
            case 21:
                bindAnchorTransferQuit(holder, (AnchorTransferQuitMessage) message, position);
                break;
            //数据复核通知
            case 22:
                bindAnchorDataReview(holder, (AnchorDataReviewMessage) message, position);
                break;
            //申请退出家族提交成功
            case 23:
                bindApplyQuitFamilySubmitSuccess(holder, (ApplyQuitFamilySubmitSuccessMessage) message, position);
                break;
            //直属收入
            case 24:
            case 25:
                bindDirectInviteIncome(holder, (DirectInviteIncomeMessage) message, position);
                break;
            //邀请主播收入
            case 26:
                bindInviteAnchorIncome(holder, (InviteAnchorIncomeMessage) message, position);
                break;
            //邀请注册牙播
            case 27:
                bindInviteRegisterYabo(holder, (InviteRegisterYaboMessage) message, position);
                break;
            //解绑
            case 28:
                bindInviteBindingRemove(holder, (InviteBindingRemoveMessage) message, position);
                break;
            // Unknown codes leave the fallback TextView untouched.
            default:
                break;
        }

    }

    /**
     * Sets both times: top_msg_time gets the raw msgTime string and ixnetor_msg_time the formatted
     * timestamp. Each section is filled only when present; a missing section leaves its views
     * untouched.
     */
    private void bindRichLevelUp(ViewHolder viewHolder, RichLevelUpMessage message, int position) {
        // The time-of-entry view receives the raw msgTime string, while the separate
        // secretary-time view below gets the formatted timestamp.
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.top_msg_time);//入账时间
        TextView tvCurrentRichTitle = (TextView) viewHolder.get(R.id.tv_current_rich_title);//当前女神title
        YzImageView ivCurrentRich = (YzImageView) viewHolder.get(R.id.iv_current_rich);//当前女神等级图标
        TextView tvPrivilegeTitle = (TextView) viewHolder.get(R.id.tv_privilege_title);//当前女神特权title
        TextView tvPrivilege = (TextView) viewHolder.get(R.id.tv_privilege);//当前女神特权
        TextView tvNextLevelTargetTitle = (TextView) viewHolder.get(R.id.tv_next_level_target_title);//升级标准title
        TextView tvNextLevelTarget = (TextView) viewHolder.get(R.id.tv_next_level_target);//升级标准
        TextView tvNextLevelRichTitle = (TextView) viewHolder.get(R.id.tv_next_level_rich_title);//下一个女神title
        YzImageView ivNextLevelRich = (YzImageView) viewHolder.get(R.id.iv_next_level_rich);//下一个女神等级图标
        TextView tvNextLevelPrivilegeTitle = (TextView) viewHolder.get(R.id.tv_next_level_privilege_title);//下一个女神特权title
        TextView tvNextLevelPrivilege = (TextView) viewHolder.get(R.id.tv_next_level_privilege);//下一个女神特权


        LinearLayout llTopMsg = (LinearLayout) viewHolder.get(R.id.ll_top_msg);//标题布局了
        TextView ixnetorMsgTimel = (TextView) viewHolder.get(R.id.ixnetor_msg_time);//牙斋小秘书时间


        TextView topMsgTitle = (TextView) viewHolder.get(R.id.top_msg_title);//头部title
        topMsgTitle.setText(message.getTitle());

        ixnetorMsgTimel.setText(DateUtils.formatDateTime(message.getTime()));
        ixnetorMsgTime.setText(message.getMsgTime());

        if (message.getReached() != null) {
            tvCurrentRichTitle.setText(message.getReached().title);
            // The reached section's content holds a level number, which LevelManagerUtils turns
            // into the matching icon on the image view.
            LevelManagerUtils.getInstance().updateLevelUiIcon((int) message.getReached().content, ivCurrentRich);
        }

        if (message.getPrivilege() != null) {
            tvPrivilegeTitle.setText(message.getPrivilege().title);
            tvPrivilege.setText(message.getPrivilege().content);
        }

        if (message.getNextTarget() != null) {
            tvNextLevelTargetTitle.setText(message.getNextTarget().title);
            // The content here is an IconEntity with a count and an icon. Prefixing "" makes the
            // count a string, so setText gets text rather than a number that it could read as a
            // resource id.
            tvNextLevelTarget.setText("" + ((NotifyMessage.IconEntity) message.getNextTarget().content).num);
            // Puts the entity's icon drawable to the left of the number; zeros mean no drawable on
            // the other three sides.
            tvNextLevelTarget.setCompoundDrawablesWithIntrinsicBounds(((NotifyMessage.IconEntity) message.getNextTarget().content).icon, 0, 0, 0);
        }

        if (message.getRichNextLevel() != null) {
            tvNextLevelRichTitle.setText(message.getRichNextLevel().title);
            LevelManagerUtils.getInstance().updateLevelUiIcon((int) message.getRichNextLevel().content, ivNextLevelRich);
        }

        if (message.getPrivilegeRichNextLevel() != null) {
            tvNextLevelPrivilegeTitle.setText(message.getPrivilegeRichNextLevel().title);
            tvNextLevelPrivilege.setText(message.getPrivilegeRichNextLevel().content);
        }

    }

    /**
     * Unlike the rich-level-up routine, every section getter here is dereferenced without a null
     * check, so a recharge-success message must carry all of them.
     */
    private void bindRechargeSuccess(ViewHolder viewHolder, RechargeSuccessMessage message, int position) {
        TextView tvRechargeMoneyTitle = (TextView) viewHolder.get(R.id.tv_recharge_money_title);
        TextView tvRechargeMoney = (TextView) viewHolder.get(R.id.tv_recharge_money);
        TextView tvRechargeTypeTitle = (TextView) viewHolder.get(R.id.tv_recharge_type_title);
        TextView tvRechargeType = (TextView) viewHolder.get(R.id.tv_recharge_type);
        TextView tvDealOrderTitle = (TextView) viewHolder.get(R.id.tv_deal_order_title);
        TextView tvDealOrder = (TextView) viewHolder.get(R.id.tv_deal_order);
        TextView tvRechargeDiamondTitle = (TextView) viewHolder.get(R.id.tv_recharge_diamond_title);
        TextView tvRechargeDiamond = (TextView) viewHolder.get(R.id.tv_recharge_diamond);
        RelativeLayout rlFreeOfCharge = (RelativeLayout) viewHolder.get(R.id.rl_free_of_charge);
        TextView tvFreeOfChargeTitle = (TextView) viewHolder.get(R.id.tv_free_of_charge_title);
        TextView tvFreeOfCharge = (TextView) viewHolder.get(R.id.tv_free_of_charge);
        TextView tvRechargeTimeTitle = (TextView) viewHolder.get(R.id.tv_recharge_time_title);
        TextView tvRechargeTime = (TextView) viewHolder.get(R.id.tv_recharge_time);
        TextView tvKindlyReminderTitle = (TextView) viewHolder.get(R.id.tv_kindly_reminder_title);
        TextView tvKindlyReminder = (TextView) viewHolder.get(R.id.tv_kindly_reminder);


        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        TextView topMsgTitle = (TextView) viewHolder.get(R.id.top_msg_title);
        topMsgTitle.setText(message.getTitle());
        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));

        tvRechargeMoneyTitle.setText(message.getRechargeMoney().title);
        tvRechargeMoney.setText(message.getRechargeMoney().content);

        tvRechargeTypeTitle.setText(message.getRechargeType().title);
        tvRechargeType.setText(message.getRechargeType().content);

        tvDealOrderTitle.setText(message.getDealOrder().title);
        tvDealOrder.setText(message.getDealOrder().content);

        tvRechargeDiamondTitle.setText(message.getRechargeDiamond().title);
        // Same IconEntity pattern as the rich-level-up target: the count becomes text and the icon
        // goes on the left.
        tvRechargeDiamond.setText("" + ((NotifyMessage.IconEntity) message.getRechargeDiamond().content).num);
        tvRechargeDiamond.setCompoundDrawablesWithIntrinsicBounds(((NotifyMessage.IconEntity) message.getRechargeDiamond().content).icon, 0, 0, 0);


        // The free-of-charge row appears only when its count is positive, for example num 0 hides
        // the whole row. Both branches set visibility, so a reused row never keeps the previous
        // message's choice.
        if (((NotifyMessage.IconEntity) message.getFreeOfCharge().content).num > 0) {
            rlFreeOfCharge.setVisibility(View.VISIBLE);
            tvFreeOfChargeTitle.setText(message.getFreeOfCharge().title);
            tvFreeOfCharge.setText("" + ((NotifyMessage.IconEntity) message.getFreeOfCharge().content).num);
            tvFreeOfCharge.setCompoundDrawablesWithIntrinsicBounds(((NotifyMessage.IconEntity) message.getFreeOfCharge().content).icon, 0, 0, 0);
        } else {
            rlFreeOfCharge.setVisibility(View.GONE);
        }

        tvRechargeTimeTitle.setText(message.getChargeTime().title);//到账时间
        tvRechargeTime.setText(message.getChargeTime().content);

        tvKindlyReminderTitle.setText(message.getKindlyReminder().title);
        tvKindlyReminder.setText(message.getKindlyReminder().content);
    }

    /**
     * Unlike the success case, each pair goes through setItemView, so a missing section leaves its
     * title and value INVISIBLE instead of failing.
     */
    private void bindRechargeFail(ViewHolder viewHolder, RechargeFailMessage message, int position) {
        TextView tvRechargeMoneyTitle = (TextView) viewHolder.get(R.id.tv_recharge_money_title);
        TextView tvRechargeMoney = (TextView) viewHolder.get(R.id.tv_recharge_money);
        TextView tvDealOrderTitle = (TextView) viewHolder.get(R.id.tv_deal_order_title);
        TextView tvDealOrder = (TextView) viewHolder.get(R.id.tv_deal_order);
        TextView tvCauseTitle = (TextView) viewHolder.get(R.id.tv_cause_title);
        TextView tvCause = (TextView) viewHolder.get(R.id.tv_cause);
        TextView tvRechargeTimeTitle = (TextView) viewHolder.get(R.id.tv_recharge_time_title);
        TextView tvRechargeTime = (TextView) viewHolder.get(R.id.tv_recharge_time);
        TextView tvKindlyReminderTitle = (TextView) viewHolder.get(R.id.tv_kindly_reminder_title);
        TextView tvKindlyReminder = (TextView) viewHolder.get(R.id.tv_kindly_reminder);

        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        TextView topMsgTitle = (TextView) viewHolder.get(R.id.top_msg_title);
        topMsgTitle.setText(message.getTitle());
        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));


        setItemView(tvRechargeMoneyTitle, tvRechargeMoney, message.getRechargeMoney());
        setItemView(tvDealOrderTitle, tvDealOrder, message.getDealOrder());
        setItemView(tvCauseTitle, tvCause, message.getCause());
        setItemView(tvRechargeTimeTitle, tvRechargeTime, message.getRechargeTime());
        setItemView(tvKindlyReminderTitle, tvKindlyReminder, message.getKindlyReminder());
    }

    /**
     * Only the title, the formatted time and the coloured tips string are bound; the remaining
     * looked-up views keep whatever the layout or an earlier bind put there.
     */
    private void bindImportantHelperReplace(ViewHolder viewHolder, ImportantHelperReplaceMessage message, int position) {
        TextView tvLiveDurationTitle = (TextView) viewHolder.get(R.id.tv_live_duration_title);
        TextView tvLiveDuration = (TextView) viewHolder.get(R.id.tv_live_duration);
        TextView tvReceivedZhaiquanTitle = (TextView) viewHolder.get(R.id.tv_received_zhaiquan_title);
        YzTextView ytvReceivedZhaiquan = (YzTextView) viewHolder.get(R.id.ytv_received_zhaiquan);
        TextView tvOnlookersTitle = (TextView) viewHolder.get(R.id.tv_onlookers_title);
        TextView tvOnlookers = (TextView) viewHolder.get(R.id.tv_onlookers);
        TextView tvIncreasedFollowTitle = (TextView) viewHolder.get(R.id.tv_increased_follow_title);
        YzTextView ytvIncreasedFollow = (YzTextView) viewHolder.get(R.id.ytv_increased_follow);
        TextView tvCharmRankChanges = (TextView) viewHolder.get(R.id.tv_charm_rank_changes);
        TextView tvReceiveGift = (TextView) viewHolder.get(R.id.tv_receive_gift);
        TextView tvLiveOverTips = (TextView) viewHolder.get(R.id.tv_live_over_tips);

        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        TextView topMsgTitle = (TextView) viewHolder.get(R.id.top_msg_title);
        TextView tvTips = (TextView) viewHolder.get(R.id.tv_tips);

        topMsgTitle.setText(message.getTitle());
        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));
        tvTips.setText(message.getColorfulString());

    }

    /**
     * Binds the live-session summary. Missing sections are hidden by setItemView, and the diamond
     * row is shown only for a positive count.
     */
    private void bindLiveOver(ViewHolder viewHolder, LiveOverMessage message, int position) {
        TextView tvLiveDurationTitle = (TextView) viewHolder.get(R.id.tv_live_duration_title);
        TextView tvLiveDuration = (TextView) viewHolder.get(R.id.tv_live_duration);
        TextView tvReceivedZhaiquanTitle = (TextView) viewHolder.get(R.id.tv_received_zhaiquan_title);
        YzTextView ytvReceivedZhaiquan = (YzTextView) viewHolder.get(R.id.ytv_received_zhaiquan);
        TextView tvOnlookersTitle = (TextView) viewHolder.get(R.id.tv_onlookers_title);
        TextView tvOnlookers = (TextView) viewHolder.get(R.id.tv_onlookers);
        TextView tvIncreasedFollowTitle = (TextView) viewHolder.get(R.id.tv_increased_follow_title);
        YzTextView ytvIncreasedFollow = (YzTextView) viewHolder.get(R.id.ytv_increased_follow);
        TextView tvCharmRankChanges = (TextView) viewHolder.get(R.id.tv_charm_rank_changes);
        TextView tvReceiveGift = (TextView) viewHolder.get(R.id.tv_receive_gift);
        TextView tvLiveOverTips = (TextView) viewHolder.get(R.id.tv_live_over_tips);

        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        TextView topMsgTitle = (TextView) viewHolder.get(R.id.top_msg_title);
        YzTextView ytvDiamondNum = (YzTextView) viewHolder.get(R.id.ytv_diamond_num);
        TextView tvDiamondNumTitle = (TextView) viewHolder.get(R.id.tv_diamond_num_title);
        LinearLayout llDiamondNum = (LinearLayout) viewHolder.get(R.id.ll_diamond_num);


        topMsgTitle.setText(message.getTitle());
        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));
        // The charm-rank-changes view shows the message's free-text content.
        tvCharmRankChanges.setText(message.getContent());

        setItemView(tvLiveDurationTitle, tvLiveDuration, message.getLiveDuration());

        //替换消息标题里的旧名称
        if (message.getReceivedZhaiquan() != null && StringUtils.isNotEmpty(message.getReceivedZhaiquan().title)) {
            // Replaces one resource string with another inside the title. This rewrites the
            // message object held in mData, so later binds of the same item see the
            // already-replaced title.
            message.getReceivedZhaiquan().title = message.getReceivedZhaiquan().title.replace(ResourceUtils.getString(R.string.zhai_juan), ResourceUtils.getString(R.string.xiao_juan));
        }
        // Also forces a leading "+" on the received value, for example "30" is shown as "+30".
        setHasPlusItemView(tvReceivedZhaiquanTitle, ytvReceivedZhaiquan, message.getReceivedZhaiquan());

        setItemView(tvOnlookersTitle, tvOnlookers, message.getOnlookers());
        setHasPlusItemView(tvIncreasedFollowTitle, ytvIncreasedFollow, message.getIncreasedFollow());
        // No title view is passed, so only the tips text is set or hidden.
        setItemView(null, tvLiveOverTips, message.getLiveOverTips());

        if (message.getObtainDiamondNum() != null) {
            // Example: content "12" becomes "+12". The row shows only if StringUtils.isNumber
            // accepts that string and it parses above zero. Content "0" is hidden whether or not
            // "+0" passes isNumber, since either branch leads to GONE.
            String strNumber = addPlusChar(message.getObtainDiamondNum().content);
            if (StringUtils.isNumber(strNumber)) {
                // Integer.parseInt accepts a leading plus sign, so "+12" parses to 12.
                if (Integer.parseInt(strNumber) > 0) {
                    llDiamondNum.setVisibility(View.VISIBLE);
                    setHasPlusItemView(tvDiamondNumTitle, ytvDiamondNum, message.getObtainDiamondNum());
                } else {
                    llDiamondNum.setVisibility(View.GONE);
                }
            } else {
                llDiamondNum.setVisibility(View.GONE);
            }

        } else {
            llDiamondNum.setVisibility(View.GONE);
        }
        // Clears the duration title that setItemView just set, so only the duration value is
        // visible.
        tvLiveDurationTitle.setText("");
        // Overrides the server-sent onlookers title with a fixed local string.
        tvOnlookersTitle.setText(R.string.observer_count);

        // A fresh listener is set on each bind, so the gift link never carries state from a
        // recycled row.
        viewHolder.get(R.id.tv_receive_gift).setOnClickListener(v -> GoWebHelper.getInstance().goWebShare(baseView, HttpUrls.URL_GIFT_MSG_LIST, true, false, 0));

    }

    /**
     * getRank and getValue may be missing (setItemView hides them), but getChange is dereferenced
     * directly, so the change section must be present.
     */
    private void bindRank(ViewHolder viewHolder, RankMessage message, int position) {
        TextView tvRankTitle = (TextView) viewHolder.get(R.id.tv_rank_title);
        TextView tvRank = (TextView) viewHolder.get(R.id.tv_rank);
        TextView tvChanged = (TextView) viewHolder.get(R.id.tv_changed);
        TextView tvValueTitle = (TextView) viewHolder.get(R.id.tv_value_title);
        TextView tvValue = (TextView) viewHolder.get(R.id.tv_value);
        TextView tvTips = (TextView) viewHolder.get(R.id.tv_tips);//排行横幅提示 按钮

        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        TextView topMsgTitle = (TextView) viewHolder.get(R.id.top_msg_title);
        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));
        topMsgTitle.setText(message.getTitle());


        setItemView(tvRankTitle, tvRank, message.getRank());
        //改变的排名
        String colorStr = ("#" + message.getChange().content.color).trim();//设置改变位置的颜色
        if (ColorUtils.isColor(colorStr)) {
            tvChanged.setTextColor(ColorUtils.parseColor(colorStr));
        }
        tvChanged.setText(message.getChange().content.content);
        setItemView(tvValueTitle, tvValue, message.getValue());
        tvTips.setText(message.getColorfulString());
        // Left drawable is the level icon for the message's top level; right drawable is the arrow
        // that marks the tip as clickable.
        tvTips.setCompoundDrawablesWithIntrinsicBounds(LevelManagerUtils.getInstance().getLevelIconByLevelInLocal(message.getTopLevel()), 0, R.mipmap.icon_yz_notify_right_arrow, 0);
        //点击消息
        tvTips.setOnClickListener(v -> {
            // The type is read when the tip is clicked: 6 opens the zone rich-rank list, 7 the
            // yesterday charm list. Other codes never reach this method, given getItemViewType's
            // mapping.
            switch (message.getType()) {
                case 6:
                    baseView.startFragment(ZoneRichRankFragment.class);
                    break;
                case 7:
                    baseView.startFragment(CharmYesterdayFragment.class);
                    break;
                default:
                    break;
            }

        });


    }

    /**
     * Builds a variable-length list of title and content rows inside the shared multi-line view,
     * aligns their titles, and routes clicks by clicktype. getContent and getItems are
     * dereferenced directly, so both must be non-null.
     */
    private void bindGeneral(ViewHolder viewHolder, GeneralMessage message, int position) {
        // The cast holds because types 8, 9 and 11 map to view type 0, which onCreateView builds
        // as a IxneTorMsgMultiLineView.
        IxneTorMsgMultiLineView multiLineView = (IxneTorMsgMultiLineView) viewHolder.itemView;

        //替换顶部消息
        multiLineView.mTopMsgTitle.setText(message.getTitle());
        //替换内容里的旧名称
        message.setContent(message.getContent().replace(ResourceUtils.getString(R.string.ya_zhai), ResourceUtils.getString(R.string.ya_bo)));
        // The emptiness check comes after the replace, so an empty content string collapses the
        // content view to GONE and its text is cleared for the next reuse.
        if (StringUtils.isNotEmpty(message.getContent())) {
            multiLineView.mTopMsgContent.setVisibility(View.VISIBLE);
            multiLineView.mTopMsgContent.setText(message.getContent());
        } else {
            multiLineView.mTopMsgContent.setText("");
            multiLineView.mTopMsgContent.setVisibility(View.GONE);
        }
        // Two time views again: one shows the raw msgTime string, the other the formatted
        // timestamp.
        multiLineView.mTopMsgTime.setText(message.getMsgTime());
        multiLineView.ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));


        //替换底部消息

        List<NotifyMessage.Item<NotifyMessage.GeneralContent>> noficationLevels = message.getItems();
        // An empty items list adds no rows, and the bottom layout ends up empty after the
        // removeAllViews below.
        int listLength = noficationLevels.size();
        // One params object with only a top margin is shared by every row after the first, so rows
        // are spaced apart while the first sits flush with the top.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        int margin = (int) YzApplication.context.getResources().getDimension(R.dimen.margin_smaller);
        layoutParams.setMargins(0, margin, 0, 0);
        // The holder's view is recycled, so rows added for a previous message must be removed
        // first; otherwise rows would pile up on every bind.
        multiLineView.mBottomMsgContentLayout.removeAllViews();

        // Collects the row views so their title widths can be equalised in a second pass once the
        // widest is known.
        List<View> itemViews = new ArrayList<>();//临时存储

        //设置数据
        int maxTitleWidth = 0;
        for (int i = 0; i < listLength; i++) {
            NotifyMessage.Item<NotifyMessage.GeneralContent> noficyationLevel = noficationLevels.get(i);
            // A new row view is built for every item on every bind; nothing is cached between
            // binds.
            IxneTorSysMsgItemView sysMsgItemView = new IxneTorSysMsgItemView(mContext);
            //设置content
            if (noficyationLevel != null && noficyationLevel.content != null && noficyationLevel.content.content != null) {
                //替换内容里的旧名称
                noficyationLevel.content.content = noficyationLevel.content.content.replace(ResourceUtils.getString(R.string.zhai_bi), ResourceUtils.getString(R.string.yin_bi));
                sysMsgItemView.mItemContent.setText(noficyationLevel.content.content);
            }

            //设置title
            if (StringUtils.isNotEmpty(noficyationLevel.title)) {
                sysMsgItemView.mItemTitle.setVisibility(View.VISIBLE);
                sysMsgItemView.mItemTitle.setText(noficyationLevel.title);
            } else {
                sysMsgItemView.mItemTitle.setVisibility(View.GONE);
            }
            //设置颜色
            if (noficyationLevel.content != null && !StringUtils.isEmpty(noficyationLevel.content.color)) {
                String colorStr = ("#" + noficyationLevel.content.color).trim();
                if (ColorUtils.isColor(colorStr)) {
                    sysMsgItemView.mItemContent.setTextColor(ColorUtils.parseColor(colorStr));
                }
            }

            // The first row gets the layout's default params, which have no top margin; later rows
            // use the shared params with the top gap.
            if (i == 0) {
                multiLineView.mBottomMsgContentLayout.addView(sysMsgItemView);
            } else {
                multiLineView.mBottomMsgContentLayout.addView(sysMsgItemView, layoutParams);
            }
            //找出最大的title
            if (maxTitleWidth < sysMsgItemView.getTitleItemWidth()) {
                maxTitleWidth = sysMsgItemView.getTitleItemWidth();
            }
            itemViews.add(sysMsgItemView);
        }
        //控制item横竖对齐
        if (maxTitleWidth > 0) {
            for (int i = 0; i < itemViews.size(); i++) {
                View view = itemViews.get(i);
                if (view instanceof IxneTorSysMsgItemView) {
                    ((IxneTorSysMsgItemView) view).setTitleItemWidth(maxTitleWidth);
                }
            }
        }
        //item 点击
        viewHolder.itemView.setOnClickListener(v -> {
            if (StringUtils.isNotEmpty(message.getClicktype())) {
                switch (message.getClicktype()) {
                    case "ROOM":
                        // clickdata must be numeric to be parsed as a room id; otherwise the tap
                        // is ignored.
                        if (StringUtils.strIsNumber(message.getClickdata())) {
                            BusinessHelper.getInstance().goNormalRoom(baseView, new RoomLiveEntity.Builder()
                                    .roomId(Integer.parseInt(message.getClickdata()))
                                    .build(), "", null, null, 0, false, 0);
                        }
                        break;
                    case "VIDEOAUTH":
                        baseView.startFragment(VideoSetFragment.class);
                        break;
                    case "PAY":
                        GoBuyDiamondHelperKt.goBuyDiamond(baseView);
                        break;
                    case "ZONE":
                        // clickdata is passed through unchanged as the zone target.
                        EnterZoneHelper.getInstances().goOtherZone(baseView, message.getClickdata());
                        break;
                    case "BROWSER":
                        String url = message.getClickdata();
                        // Relative paths get the web host prefix, for example "page/a" becomes
                        // URL_WEB_HEAD + "page/a". Absolute http or https links and empty strings
                        // pass through unchanged.
                        if (!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://")) {
                            url = HttpUrls.URL_WEB_HEAD + url;
                        }
                        GoWebHelper.getInstance().goWebDefault(baseView, url, true);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Level, next-target and content are optional: each is written only when present, and
     * otherwise its views keep whatever a reused row held.
     */
    private void bindLevelUp(ViewHolder viewHolder, LevelUpMessage message, int position) {
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        TextView topMsgTitle = (TextView) viewHolder.get(R.id.top_msg_title);
        TextView topMsgTime = (TextView) viewHolder.get(R.id.top_msg_time);
        TextView tvCurrentLevelTitle = (TextView) viewHolder.get(R.id.tv_current_level_title);
        TextView tvCurrentLevel = (TextView) viewHolder.get(R.id.tv_current_level);
        TextView tvNextLevelTitle = (TextView) viewHolder.get(R.id.tv_next_level_title);
        TextView tvNextLevel = (TextView) viewHolder.get(R.id.tv_next_level);
        TextView tvTips = (TextView) viewHolder.get(R.id.tv_tips);

        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));
        topMsgTitle.setText(message.getTitle());
        topMsgTime.setText(message.getMsgTime());

        if (message.getLevel() != null) {
            tvCurrentLevelTitle.setText(message.getLevel().title);
            tvCurrentLevel.setText(message.getLevel().content);
        }
        if (message.getNextLevelTarget() != null) {
            tvNextLevelTitle.setText(message.getNextLevelTarget().title);
            tvNextLevel.setText(message.getNextLevelTarget().content);
        }
        if (message.getContent() != null) {
            tvTips.setText(message.getContent());
        }

    }

    /**
     * Binds the end-of-recording summary. INVISIBLE is used for missing parts so the layout keeps
     * their space, except the preId line, which collapses with GONE.
     */
    private void bindSoundOrSingleLiveEnd(ViewHolder viewHolder, SoundOrSingleLiveEndMessage message, int position) {
        YzTextView yztvTitle = (YzTextView) viewHolder.get(R.id.yztv_title);
        YzTextView describe = (YzTextView) viewHolder.get(R.id.yztv_describe);
        YzTextView duration = (YzTextView) viewHolder.get(R.id.yztv_duration);
        YzTextView soundLiveXiaoquanTitle = (YzTextView) viewHolder.get(R.id.yztv_soundLive_xiaoquan_title);
        YzTextView soundLiveXiaoquanContent = (YzTextView) viewHolder.get(R.id.yztv_soundLive_xiaoquan_content);
        YzTextView giftXiaoquanTitle = (YzTextView) viewHolder.get(R.id.yztv_gift_xiaoquan_title);
        YzTextView giftXiaoquanContent = (YzTextView) viewHolder.get(R.id.yztv_gift_xiaoquan_content);
        YzTextView preId = (YzTextView) viewHolder.get(R.id.yztv_preId);
        LinearLayout llSingleLiveXiaoQuan = (LinearLayout) viewHolder.get(R.id.ll_single_live_xiaoquan);
        LinearLayout llGiftXiaoQuan = (LinearLayout) viewHolder.get(R.id.ll_gift_xiaoquan);
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);


        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));

        yztvTitle.setText(message.getTitle());
        if (message.getDescribe() != null) {
            describe.setVisibility(View.VISIBLE);
            describe.setText(message.getDescribe().content);
        } else {
            describe.setVisibility(View.INVISIBLE);
        }

        //直播录像ID
        preId.setText("");
        preId.setVisibility(View.GONE);
        if (YzConfig.IS_TEST_ENVIRONMENT) {//只在测试环境才显示
            preId.setVisibility(View.VISIBLE);
            preId.setText(message.getPreId().content);
        }

        if (message.getDuration() != null) {
            duration.setVisibility(View.VISIBLE);
            duration.setText(message.getDuration().content);
        } else {
            duration.setVisibility(View.INVISIBLE);
        }
        //直播奖励小券
        if (message.getSoundLiveXiaoquan() != null) {
            soundLiveXiaoquanTitle.setVisibility(View.VISIBLE);
            soundLiveXiaoquanContent.setVisibility(View.VISIBLE);
            String title = message.getSoundLiveXiaoquan().title;
            String content = message.getSoundLiveXiaoquan().content;
            // A reward of "0" or "+0" hides the whole live-reward block and centres the gift block
            // instead. Any other value gets a "+" prefix, for example "8" becomes "+8", and is
            // coloured by StringUtils.processColor.
            if (StringUtils.equals("0", content) || StringUtils.equals("+0", content)) {
                llSingleLiveXiaoQuan.setVisibility(View.GONE);
                llGiftXiaoQuan.setGravity(Gravity.CENTER_HORIZONTAL);
                llGiftXiaoQuan.requestLayout();
            } else {
                // Once this row has been hidden by a zero reward, nothing in this method makes it
                // visible again.
                String finalContent = addPlusChar(content);
                SpannableString spannableString = StringUtils.processColor(finalContent, finalContent, 0);
                soundLiveXiaoquanTitle.setText(title);
                soundLiveXiaoquanContent.setText(spannableString);
            }
        } else {
            soundLiveXiaoquanTitle.setVisibility(View.INVISIBLE);
            soundLiveXiaoquanContent.setVisibility(View.INVISIBLE);
        }

        // The gift reward has no zero check; even "0" is shown, as "+0".
        if (message.getGiftXiaoquan() != null) {
            giftXiaoquanTitle.setVisibility(View.VISIBLE);
            giftXiaoquanContent.setVisibility(View.VISIBLE);
            String title = message.getGiftXiaoquan().title;
            String content = message.getGiftXiaoquan().content;

            String finalContent = addPlusChar(content);
            SpannableString spannableString = StringUtils.processColor(finalContent, finalContent, 0);

            giftXiaoquanTitle.setText(title);
            giftXiaoquanContent.setText(spannableString);
        } else {
            giftXiaoquanTitle.setVisibility(View.INVISIBLE);
            giftXiaoquanContent.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Shows the raw msgTime string in the time view rather than a formatted timestamp, and links
     * the skip row to another user's zone.
     */
    private void bindSoundOrSingleLiveInvitation(ViewHolder viewHolder, SoundOrSingleLiveInvitationMessage message, int position) {
        YzTextView yztvTilte = (YzTextView) viewHolder.get(R.id.yztv_title);
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvInvitationDescribe = (YzTextView) viewHolder.get(R.id.yztv_invitation_describe);
        YzTextView yztvSkipTitle = (YzTextView) viewHolder.get(R.id.yztv_skip_title);
        RelativeLayout rlSkip = (RelativeLayout) viewHolder.get(R.id.rl_skip);

        yztvTilte.setText(message.getTitle());
        ixnetorMsgTime.setText(message.getMsgTime());

        if (message.getInvitationDescribe() != null) {
            yztvInvitationDescribe.setVisibility(View.VISIBLE);
            // The invitation description content is cast to String, so it must hold a string
            // value.
            yztvInvitationDescribe.setText((String) message.getInvitationDescribe().content);
        } else {
            yztvInvitationDescribe.setVisibility(View.INVISIBLE);
        }

        if (message.getSkipZone() != null) {
            yztvSkipTitle.setVisibility(View.VISIBLE);
            yztvSkipTitle.setText(message.getSkipZone().title);
        } else {
            yztvSkipTitle.setVisibility(View.INVISIBLE);
        }

        // skipZone is checked again inside the listener because the listener is attached even when
        // the section is missing. In that case a tap does nothing.
        rlSkip.setOnClickListener(v -> {
            if (message.getSkipZone() != null && message.getSkipZone().content != null) {
                FragmentIntent intent = new FragmentIntent(OtherZonePageFragment.class);
                // The content is turned into a string with "" + and passed under the "user_id"
                // argument key.
                intent.getArguments().putString("user_id", "" + message.getSkipZone().content);
                baseView.startFragment(intent);
            }
        });
    }

    /**
     * The message only describes the unlock; a tap on the skip row leads to video settings,
     * depending on the current call state.
     */
    private void bindSingleLivePriceUnlock(ViewHolder viewHolder, SingleLivePriceUnlockMessage message, int position) {
        YzTextView yztvTitle = (YzTextView) viewHolder.get(R.id.yztv_title);
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvDescribe = (YzTextView) viewHolder.get(R.id.yztv_describe);
        RelativeLayout rlClickSkip = (RelativeLayout) viewHolder.get(R.id.rl_click_skip);
        YzTextView yztvSkipTitle = (YzTextView) viewHolder.get(R.id.yztv_skip_title);

        yztvTitle.setText(message.getTitle());
        ixnetorMsgTime.setText(message.getMsgTime());

        if (message.getDescribe() != null) {
            yztvDescribe.setVisibility(View.VISIBLE);
            yztvDescribe.setText(message.getDescribe().content);
        } else {
            yztvDescribe.setVisibility(View.INVISIBLE);
        }

        if (message.getSkipTips() != null) {
            yztvSkipTitle.setText(message.getSkipTips().title);
            yztvSkipTitle.setVisibility(View.VISIBLE);
        } else {
            yztvSkipTitle.setVisibility(View.INVISIBLE);
        }

        rlClickSkip.setOnClickListener(v -> {
            // The call state is read at tap time, not at bind time, so it reflects the moment of
            // the click.
            int callTypeState = CallService.getCallTypeState();
            // States other than 0, 3 and 4 fall through the switch with no action.
            switch (callTypeState) {
                case 0://空闲时
                    baseView.startFragment(VideoSetFragment.class);
                    break;
                case 3://语音直播中
                    ToastUtils.show(ResourceUtils.getString(R.string.voice_living_can_not_set));
                    break;
                case 4://视频直播中
                    ToastUtils.show(ResourceUtils.getString(R.string.video_living_can_not_set));
                    break;
            }
        });
    }


    /**
     * Binds the vehicle-expiry notice. Missing parts collapse with GONE rather than INVISIBLE.
     */
    private void bindZuoJiaOverdue(ViewHolder viewHolder, ZuoJiaOverdueMessage message, int position) {
        YzTextView yztvTitle = (YzTextView) viewHolder.get(R.id.yztv_title);
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvDescribe = (YzTextView) viewHolder.get(R.id.yztv_describe);
        RelativeLayout rlClickSkip = (RelativeLayout) viewHolder.get(R.id.rl_click_skip);
        YzTextView yztvSkipTitle = (YzTextView) viewHolder.get(R.id.yztv_skip_title);
        YzTextView yztvDate = (YzTextView) viewHolder.get(R.id.yztv_date);

        yztvTitle.setText(message.getTitle());
        ixnetorMsgTime.setText(message.getMsgTime());
        NotifyMessage.Item<NotifyMessage.ColorfulSplitItem> markContent = message.getMarkContent();

        if (message.getContent() != null) {
            // Example: content "Your {VEHICLE} expired" with mark title "V" becomes "Your V
            // expired", and processColor then colours each occurrence of "V" with the mark colour.
            // When markContent is present, its content must be non-null for the colour lookup.
            String str = markContent != null
                    ? message.getContent().replace("{VEHICLE}", markContent.title)
                    : message.getContent();
            SpannableString spannableString = null;
            if (markContent != null) {
                spannableString = StringUtils.processColor(str, markContent.content.color, new String[]{markContent.title});
            }
            yztvDescribe.setVisibility(View.VISIBLE);
            if (spannableString != null) {
                yztvDescribe.setText(spannableString);
            } else {
                yztvDescribe.setText(str);
            }
        } else {
            yztvDescribe.setVisibility(View.GONE);
        }

        if (message.getSkipTips() != null) {
            // This message shows the skip section's content as its label, where the price-unlock
            // message uses the title.
            yztvSkipTitle.setText(message.getSkipTips().content);
            yztvSkipTitle.setVisibility(View.VISIBLE);
        } else {
            yztvSkipTitle.setVisibility(View.GONE);
        }

        if (message.getDate() != null) {
            yztvDate.setText(message.getDate());
            yztvDate.setVisibility(View.VISIBLE);
        } else {
            yztvDate.setVisibility(View.GONE);
        }

        // Every tap opens the vehicle store web page, whatever the message says.
        rlClickSkip.setOnClickListener(v -> GoWebHelper.getInstance().goWeb(baseView, HttpUrls.URL_ZUOJIA_STORE, null, null, null, 0, false, true, false, 0));

    }

    /**
     * Binds the notice about an anchor leaving by transfer. Every section getter is dereferenced
     * directly, so each must be present.
     */
    private void bindAnchorTransferQuit(ViewHolder viewHolder, AnchorTransferQuitMessage message, int position) {
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvTitle = (YzTextView) viewHolder.get(R.id.yztv_title);
        YzTextView yztvDate = (YzTextView) viewHolder.get(R.id.yztv_date);
        FamilyNotifiSubjectContentItemView itemViewNickName = (FamilyNotifiSubjectContentItemView) viewHolder.get(R.id.item_view_nickname);
        FamilyNotifiSubjectContentItemView itemViewUid = (FamilyNotifiSubjectContentItemView) viewHolder.get(R.id.item_view_uid);
        FamilyNotifiSubjectContentItemView itemViewJoinFamily = (FamilyNotifiSubjectContentItemView) viewHolder.get(R.id.item_view_jion_family);
        FamilyNotifiSubjectContentItemView itemViewFamilyBoss = (FamilyNotifiSubjectContentItemView) viewHolder.get(R.id.item_view_family_boss);
        FamilyNotifiSubjectContentItemView itemViewDiamondNum = (FamilyNotifiSubjectContentItemView) viewHolder.get(R.id.item_view_diamond_num);
        YzTextView yztvExplainIncome = (YzTextView) viewHolder.get(R.id.yztv_explain_income);
        YzTextView yztvTips = (YzTextView) viewHolder.get(R.id.yztv_tips);


        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));
        yztvTitle.setText(message.getTitle());
        yztvDate.setText(message.getDate());

        itemViewNickName.setTitleText(message.getNickName().title);
        itemViewNickName.setContentText(message.getNickName().content);
        itemViewUid.setTitleText(message.getUid().title);
        itemViewUid.setContentText(message.getUid().content);
        itemViewJoinFamily.setTitleText(message.getFamily().title);
        itemViewJoinFamily.setContentText(message.getFamily().content);

        itemViewFamilyBoss.setTitleText(message.getFamilyBoss().title);
        itemViewFamilyBoss.setContentText(message.getFamilyBoss().content);

        itemViewDiamondNum.setTitleText(message.getTransferDiamond().title);
        itemViewDiamondNum.setContentText(message.getTransferDiamond().content);

        // The explanation is assembled from up to three parts, each added only if its content is
        // non-empty. Example: explain "A", bonds title "B:" content "5" and an empty tax give
        // "A\n\nB: 5\n\n", so a blank line separates the parts.
        String strExplainIncome = "";
        if (StringUtils.isNotEmpty(message.getIncomeExplain().content)) {
            strExplainIncome = message.getIncomeExplain().content + "\n\n";
        }

        if (StringUtils.isNotEmpty(message.getBonds().content)) {
            strExplainIncome = strExplainIncome + message.getBonds().title + " " + message.getBonds().content + "\n\n";
        }

        if (StringUtils.isNotEmpty(message.getTax().content)) {
            strExplainIncome = strExplainIncome + message.getTax().title + " " + message.getTax().content;
        }


        yztvExplainIncome.setText(strExplainIncome);

        yztvTips.setText(message.getTips().content);
    }

    /**
     * Binds the notice about an anchor transferred in. The remind button sends a request only when
     * the message carries a uid.
     */
    private void bindAnchorBy(ViewHolder viewHolder, AnchorByMessage message, int position) {
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvTitle = (YzTextView) viewHolder.get(R.id.yztv_title);
        YzTextView yztvDate = (YzTextView) viewHolder.get(R.id.yztv_date);
        FamilyNotifiSubjectContentItemView itemViewByDiamondNum = (FamilyNotifiSubjectContentItemView) viewHolder.get(R.id.item_view_by_diamond_num);
        FamilyNotifiSubjectContentItemView itemViewAnchorName = (FamilyNotifiSubjectContentItemView) viewHolder.get(R.id.item_view_anchor_name);
        FamilyNotifiSubjectContentItemView itemViewFormerFamily = (FamilyNotifiSubjectContentItemView) viewHolder.get(R.id.item_view_former_family);
        YzTextView yztvContentTips = (YzTextView) viewHolder.get(R.id.yztv_content_tips);
        YzTextView yztvRemind = (YzTextView) viewHolder.get(R.id.yztv_remind);


        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));
        yztvTitle.setText(message.getTitle());
        yztvDate.setText(message.getDate());

        itemViewByDiamondNum.setTitleText(message.getPay().title);
        itemViewByDiamondNum.setContentText(message.getPay().content);
        itemViewAnchorName.setTitleText(message.getInvitationAnchor().title);
        itemViewAnchorName.setContentText(message.getInvitationAnchor().content);
        itemViewFormerFamily.setTitleText(message.getFormerFamily().title);
        itemViewFormerFamily.setContentText(message.getFormerFamily().content);

        yztvContentTips.setText(message.getTips().content);

        // Without a uid no listener is attached at all.
        if (message.getUid() != null) {
            yztvRemind.setOnClickListener(v -> {
                // Sends the uid's content to the transfer-tips endpoint. On success, a
                // data-bearing reply shows a success toast and any other reply shows its own
                // detail message through toastDetail.
                HttpUtils.requestTransferTips(message.getUid().content)
                        .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean baseBean) {
                                if (baseBean.httpRequestHasData()) {
                                    ToastUtils.show(ResourceUtils.getString(R.string.anchor_transfer_tips_success));
                                } else {
                                    baseBean.toastDetail();
                                }
                            }
                        });
            });
        }

    }

    /**
     * The whole row opens the URL section's content; its title labels the re-fill action.
     * getResultExplain and getUrl must both be present.
     */
    private void bindAnchorDataReview(ViewHolder viewHolder, AnchorDataReviewMessage item, int position) {
        YzTextView yztvTitle = (YzTextView) viewHolder.get(R.id.yztv_title);
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvDate = (YzTextView) viewHolder.get(R.id.yztv_date);
        YzTextView yztvContent = (YzTextView) viewHolder.get(R.id.yztv_content);
        YzTextView yztvResultExplain = (YzTextView) viewHolder.get(R.id.yztv_result_explain);
        YzTextView yztvAgainFillIn = (YzTextView) viewHolder.get(R.id.yztv_again_fill_in);

        yztvTitle.setText(item.getTitle());
        ixnetorMsgTime.setText(DateUtils.formatDateTime(item.getTime()));
        yztvDate.setText(item.getDate());
        yztvContent.setText(item.getContent());
        // Title and content are joined by a single space into one line.
        yztvResultExplain.setText(item.getResultExplain().title + " " + item.getResultExplain().content);
        yztvAgainFillIn.setText(item.getUrl().title);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoWebHelper.getInstance().goWebShare(baseView, item.getUrl().content, true, false, 0);
            }
        });


    }

    /**
     * Binds the base-pay notice and decides whether the whole row is a link.
     */
    private void bindAnchorApplyBasePay(ViewHolder viewHolder, AnchorApplyBasePayMessage message, int position) {
        YzTextView yztvTitle = (YzTextView) viewHolder.get(R.id.yztv_title);
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvDate = (YzTextView) viewHolder.get(R.id.yztv_date);
        YzTextView yztvContent = (YzTextView) viewHolder.get(R.id.yztv_content);
        YzTextView yztvExplain = (YzTextView) viewHolder.get(R.id.yztv_explain);
        YzTextView yztvAgain = (YzTextView) viewHolder.get(R.id.yztv_again_fill_in);
        YzTextView yztvViewUrl = (YzTextView) viewHolder.get(R.id.yztv_view_url);

        yztvTitle.setText(message.getTitle());
        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));
        yztvDate.setText(message.getDate());
        yztvContent.setText(message.getContent());

        if (StringUtils.isNotEmpty(message.getLink().title)) {//有链接时隐藏链接文字,整条可点击
            yztvViewUrl.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(v -> GoWebHelper.getInstance().goWebShare(baseView, message.getLink().content, true, false, 0));
        } else {
            yztvViewUrl.setVisibility(View.VISIBLE);
            // Removing the listener matters because the holder may have been bound to a message
            // that had a link.
            viewHolder.itemView.setOnClickListener(null);
        }

    }

    /**
     * Binds the quit-submitted notice. Whether the cancel button shows is decided asynchronously
     * from the family config.
     */
    private void bindApplyQuitFamilySubmitSuccess(ViewHolder viewHolder, ApplyQuitFamilySubmitSuccessMessage message, int position) {
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvTitle = (YzTextView) viewHolder.get(R.id.yztv_title);
        YzTextView yztvDate = (YzTextView) viewHolder.get(R.id.yztv_date);
        YzTextView yztvContent = (YzTextView) viewHolder.get(R.id.yztv_content);
        YzTextView yztvCancelQuitApply = (YzTextView) viewHolder.get(R.id.yztv_cancel_quit_apply);

        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));
        yztvTitle.setText(message.getTitle());
        yztvDate.setText(message.getDate());
        yztvContent.setText(message.getContent());


        // The callback sets visibility once the config arrives. On failure the button keeps its
        // current visibility, which on a reused row is whatever the previous bind left.
        FamilyConfigHelper.getInstance().getConfig(new FamilyConfigHelper.ConfigCallBack() {
            @Override
            public void onSuccess(RespFamilyConfig respFamilyConfig) {
                if (respFamilyConfig != null && respFamilyConfig.cancelexit) {
                    yztvCancelQuitApply.setVisibility(View.VISIBLE);
                } else {
                    yztvCancelQuitApply.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String message) {

            }
        }, false);
        // Cancels using the current user's family id from the account data plus this message's
        // apply id.
        yztvCancelQuitApply.setOnClickListener(v -> {
            HttpUtils.requestCancelQuitFamilyApply(AccountInfoUtils.getUserExtraData().familyId, message.getApplyId())
                    .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            //1.更新config
                            FamilyConfigHelper.getInstance().updateConfigIfNeed(baseBean);
                            // The config refresh runs before the data check, so it happens
                            // whatever the outcome; then success shows a toast and any other reply
                            // shows its own detail.
                            if (baseBean.httpRequestHasData()) {
                                ToastUtils.show(ResourceUtils.getString(R.string.family_notice_cancel_success));
                            } else {
                                baseBean.toastDetail();
                            }
                        }
                    });
        });

    }


    /**
     * Binds a request from a member to leave the family, with reject and agree actions and a tap
     * on the row that opens the applicant's zone.
     */
    private void bindApplyQuitFamily(ViewHolder viewHolder, ApplyQuitFamilyMessage message, int position) {
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvTitle = (YzTextView) viewHolder.get(R.id.yztv_title);
        YzTextView yztvDate = (YzTextView) viewHolder.get(R.id.yztv_date);
        YzTextView yztvContent = (YzTextView) viewHolder.get(R.id.yztv_content);
        FamilyNotifiSubjectContentItemView itemViewNickName = (FamilyNotifiSubjectContentItemView) viewHolder.get(R.id.item_view_nickname);
        FamilyNotifiSubjectContentItemView itemViewUid = (FamilyNotifiSubjectContentItemView) viewHolder.get(R.id.item_view_yahao);
        FamilyNotifiSubjectContentItemView itemViewApplyDate = (FamilyNotifiSubjectContentItemView) viewHolder.get(R.id.item_view_apply_date);
        YzTextView yztvReJectApply = (YzTextView) viewHolder.get(R.id.yztv_reject_apply);
        YzTextView yztvAgreeApply = (YzTextView) viewHolder.get(R.id.yztv_agree_apply);

        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));
        yztvTitle.setText(message.getTitle());
        yztvDate.setText(message.getDate());
        yztvContent.setText(message.getContent());

        itemViewNickName.setTitleText(message.getNickName().title);
        itemViewNickName.setContentText(message.getNickName().content);

        itemViewUid.setTitleText(message.getUid().title);
        itemViewUid.setContentText(message.getUid().content);

        // Only the apply-date value is set; its title comes from the layout.
        itemViewApplyDate.setContentText(message.getApplyDate().content);


        yztvReJectApply.setOnClickListener(v -> {
            // The quit-application handlers pass -2 to reject and 2 to agree, while the
            // join-application handlers pass -1 and 1, with the same uid and apply id arguments.
            HttpUtils.requestProcessApplication(message.getUid().content, -2, message.getApplyId())
                    .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            if (baseBean.httpRequestHasData()) {
                                ToastUtils.show(ResourceUtils.getString(R.string.family_notice_reject_success));
                            } else {
                                baseBean.toastDetail();
                            }
                        }
                    });
        });

        yztvAgreeApply.setOnClickListener(v -> {
            HttpUtils.requestProcessApplication(message.getUid().content, 2, message.getApplyId())
                    .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            if (baseBean.httpRequestHasData()) {
                                ToastUtils.show(ResourceUtils.getString(R.string.family_notice_agree_success));
                            } else {
                                baseBean.toastDetail();
                            }
                        }
                    });
        });

        // The uid content is turned into a string with "" + before opening the zone.
        viewHolder.itemView.setOnClickListener(v -> EnterZoneHelper.getInstances().goOtherZone(baseView, "" + message.getUid().content));
    }

    /**
     * Binds a request to join the family. Same shape as the quit request, but without the
     * apply-date row and with status codes -1 and 1.
     */
    private void bindApplyJoinFamily(ViewHolder viewHolder, ApplyJoinFamilyMessage message, int position) {
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvTitle = (YzTextView) viewHolder.get(R.id.yztv_title);
        YzTextView yztvDate = (YzTextView) viewHolder.get(R.id.yztv_date);
        YzTextView yztvContent = (YzTextView) viewHolder.get(R.id.yztv_content);
        FamilyNotifiSubjectContentItemView itemViewNickName = (FamilyNotifiSubjectContentItemView) viewHolder.get(R.id.item_view_nickname);
        FamilyNotifiSubjectContentItemView itemViewUid = (FamilyNotifiSubjectContentItemView) viewHolder.get(R.id.item_view_yahao);
        YzTextView yztvReJectApply = (YzTextView) viewHolder.get(R.id.yztv_reject_apply);
        YzTextView yztvAgreeApply = (YzTextView) viewHolder.get(R.id.yztv_agree_apply);

        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));
        yztvTitle.setText(message.getTitle());
        yztvDate.setText(message.getDate());
        yztvContent.setText(message.getContent());

        itemViewNickName.setTitleText(message.getNickName().title);
        itemViewNickName.setContentText(message.getNickName().content);

        itemViewUid.setTitleText(message.getUid().title);
        itemViewUid.setContentText(message.getUid().content);


        yztvReJectApply.setOnClickListener(v -> {
            HttpUtils.requestProcessApplication(message.getUid().content, -1, message.getApplyId())
                    .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            if (baseBean.httpRequestHasData()) {
                                ToastUtils.show(ResourceUtils.getString(R.string.family_notice_reject_success));
                            } else {
                                baseBean.toastDetail();
                            }
                        }
                    });
        });

        yztvAgreeApply.setOnClickListener(v -> {
            HttpUtils.requestProcessApplication(message.getUid().content, 1, message.getApplyId())
                    .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            if (baseBean.httpRequestHasData()) {
                                ToastUtils.show(ResourceUtils.getString(R.string.family_notice_agree_success));
                            } else {
                                baseBean.toastDetail();
                            }
                        }
                    });
        });

        viewHolder.itemView.setOnClickListener(v -> EnterZoneHelper.getInstances().goOtherZone(baseView, "" + message.getUid().content));

    }

    /**
     * Binds an anchor-transfer offer: two labelled rows, a templated pay line with highlighted
     * placeholders, an assembled tips paragraph, and reject or agree actions keyed by family id.
     */
    private void bindAnchorTransfer(ViewHolder viewHolder, AnchorTransferMessage message, int position) {
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvTitle = (YzTextView) viewHolder.get(R.id.yztv_title);
        YzTextView yztvDate = (YzTextView) viewHolder.get(R.id.yztv_date);
        YzTextView yztvInviteJoinFamilyTitle = (YzTextView) viewHolder.get(R.id.yztv_invite_join_family_title);
        YzTextView yztvInviteJoinFamilyContent = (YzTextView) viewHolder.get(R.id.yztv_invite_join_family_content);
        YzTextView yztvFamilyBossTitle = (YzTextView) viewHolder.get(R.id.yztv_family_boss_title);
        YzTextView yztvFamilyBossContent = (YzTextView) viewHolder.get(R.id.yztv_family_boss_content);
        YzTextView yztvPayDiamond = (YzTextView) viewHolder.get(R.id.yztv_pay_diamond);
        YzTextView yztvTransferTips = (YzTextView) viewHolder.get(R.id.yztv_transfer_tips);
        YzTextView yztvTransferExplain = (YzTextView) viewHolder.get(R.id.yztv_transfer_explain);
        YzTextView yztvReJectApply = (YzTextView) viewHolder.get(R.id.yztv_reject_apply);
        YzTextView yztvAgreeApply = (YzTextView) viewHolder.get(R.id.yztv_agree_apply);

        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));

        yztvTitle.setText(message.getTitle());
        yztvDate.setText(message.getDate());
        yztvInviteJoinFamilyTitle.setText(message.getInviteJoinFamilyTitle().title);
        yztvInviteJoinFamilyContent.setText(message.getInviteJoinFamilyTitle().content);

        yztvFamilyBossTitle.setText(message.getFamilyBossTitle().title);
        yztvFamilyBossContent.setText(message.getFamilyBossTitle().content);


        String strPayDiamond = message.getPayDiamond().title;
        // Example: title "Pay {DIAMOND} to {OLDBOSS}" gives indexDiamond 4. After diamond "100" is
        // filled in, the text is "Pay 100 to {OLDBOSS}", so indexBoss is 11. The boss index is
        // found after the first replace so it matches the final string.
        int indexDiamond = strPayDiamond.indexOf("{DIAMOND}");
        strPayDiamond = strPayDiamond.replace("{DIAMOND}", message.getDiamond().content);

        int indexBoss = strPayDiamond.indexOf("{OLDBOSS}");
        strPayDiamond = strPayDiamond.replace("{OLDBOSS}", message.getFamilyBoss().content);

        SpannableString spannableString = new SpannableString(strPayDiamond);
        // Colouring happens only when both placeholders were found. Spans run from each index for
        // the length reported by StringUtils.getStrLength, using the pay section's colour.
        if (indexDiamond != -1 && indexBoss != -1) {
            SpannableUtils.setForegroundColor(spannableString, indexDiamond, indexDiamond + StringUtils.getStrLength(message.getDiamond().content), message.getPayDiamond().content.color);
            SpannableUtils.setForegroundColor(spannableString, indexBoss, indexBoss + StringUtils.getStrLength(message.getFamilyBoss().content), message.getPayDiamond().content.color);

        }
        yztvPayDiamond.setText(spannableString);

        // Built like the transfer-quit explanation, but here title and content are joined with no
        // space between them.
        String strTransferTips = "";
        if (StringUtils.isNotEmpty(message.getTransferTips().content)) {
            strTransferTips = message.getTransferTips().content + "\n\n";
        }

        if (StringUtils.isNotEmpty(message.getBonds().content)) {
            strTransferTips = strTransferTips + message.getBonds().title + message.getBonds().content + "\n\n";
        }

        if (StringUtils.isNotEmpty(message.getTax().content)) {
            strTransferTips = strTransferTips + message.getTax().title + message.getTax().content;

        }
        yztvTransferTips.setText(strTransferTips);

        yztvTransferExplain.setText(message.getTransferExplain().content);


        yztvReJectApply.setOnClickListener(v -> {
            // Reject and agree both use the family id section's content and the apply id, with -1
            // for reject and 1 for agree.
            HttpUtils.requestFamilyTransferProcess(message.getFamilyId().content, -1, message.getApplyId())
                    .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            if (baseBean.httpRequestHasData()) {
                                ToastUtils.show(ResourceUtils.getString(R.string.family_notice_reject_success));
                            } else {
                                baseBean.toastDetail();
                            }
                        }
                    });
        });

        yztvAgreeApply.setOnClickListener(v -> {
            HttpUtils.requestFamilyTransferProcess(message.getFamilyId().content, 1, message.getApplyId())
                    .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            if (baseBean.httpRequestHasData()) {
                                ToastUtils.show(ResourceUtils.getString(R.string.family_notice_agree_success));
                            } else {
                                baseBean.toastDetail();
                            }
                        }
                    });
        });
    }

    /**
     * Handles both codes 24 and 25: a templated invite line with two highlighted values, plus
     * diamond and point rows.
     */
    private void bindDirectInviteIncome(ViewHolder viewHolder, DirectInviteIncomeMessage message, int position) {
        TextView yztvTitle = (TextView) viewHolder.get(R.id.yztv_title);
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvDate = (YzTextView) viewHolder.get(R.id.yztv_date);
        YzTextView yztvContent = (YzTextView) viewHolder.get(R.id.yztv_content);
        YzTextView yztvDiamondNum = (YzTextView) viewHolder.get(R.id.yztv_diamond_num);
        TextView yztvDiamondTitle = (TextView) viewHolder.get(R.id.yztv_diamond_title);
        YzTextView yztvScoreNum = (YzTextView) viewHolder.get(R.id.yztv_score_num);
        TextView yztvScoreTitle = (TextView) viewHolder.get(R.id.yztv_score_title);


        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));

        yztvTitle.setText(message.getTitle());
        yztvDate.setText(message.getDate());
        String strContent = message.getIviteInfo().title;

        // index is taken from the raw template and index2 after the nickname is filled in, so both
        // match the final text. Example: "{NICKNAME} earned {INCOME}" with "N" and "9" gives "N
        // earned 9", with spans at 0..1 and 9..10.
        int index = strContent.indexOf("{NICKNAME}");
        strContent = strContent.replace("{NICKNAME}", message.getNickName().content);

        int index2 = strContent.indexOf("{INCOME}");
        strContent = strContent.replace("{INCOME}", message.getIncomeRmb().content);


        SpannableString spannableString = new SpannableString(strContent);
        // If either placeholder is missing, the text is shown without any colour.
        if (index != -1 && index2 != -1) {
            SpannableUtils.setForegroundColor(spannableString, index, index + StringUtils.getStrLength(message.getNickName().content), message.getIviteInfo().content.color);
            SpannableUtils.setForegroundColor(spannableString, index2, index2 + StringUtils.getStrLength(message.getIncomeRmb().content), message.getIviteInfo().content.color);

        }

        yztvContent.setText(spannableString);

        yztvDiamondTitle.setText(message.getAddDiamond().title);
        yztvDiamondNum.setText(message.getAddDiamond().content);

        yztvScoreNum.setText(message.getPoint().content);
        yztvScoreTitle.setText(message.getPoint().title);
    }

    /**
     * Fills the invite template with the own-gain count, strips any {DIAMOND} placeholder and
     * highlights only the count. A tap opens the daily income screen.
     */
    private void bindInviteAnchorIncome(ViewHolder viewHolder, InviteAnchorIncomeMessage message, int position) {
        TextView yztvTitle = (TextView) viewHolder.get(R.id.yztv_title);
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvDate = (YzTextView) viewHolder.get(R.id.yztv_date);
        YzTextView yztvContent = (YzTextView) viewHolder.get(R.id.yztv_content);
        YzTextView yztvDiamondNum = (YzTextView) viewHolder.get(R.id.yztv_diamond_num);
        TextView yztvDiamondTitle = (TextView) viewHolder.get(R.id.yztv_diamond_title);
        YzTextView yztvTips = (YzTextView) viewHolder.get(R.id.yztv_tips);

        yztvTitle.setText(message.getTitle());
        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));
        yztvDate.setText(message.getDate());

        String strContent = message.getInviteInfo().title;

        int index = strContent.indexOf("{USERNUMS}");
        strContent = strContent.replace("{USERNUMS}", message.getOwnGainXiaoJuan().content);
        // The diamond figure is shown in its own row below, so the placeholder is removed from the
        // sentence rather than filled.
        strContent = strContent.replace("{DIAMOND}", "");

        SpannableString spannableString = new SpannableString(strContent);
        if (index != -1) {
            SpannableUtils.setForegroundColor(spannableString, index, index + StringUtils.getStrLength(message.getOwnGainXiaoJuan().content), message.getInviteInfo().content.color);
        }
        yztvContent.setText(spannableString);


        yztvDiamondNum.setText(message.getGainDiamond().content);
        yztvDiamondTitle.setText(message.getGainDiamond().title);
        yztvTips.setText(message.getTips().content);
        viewHolder.itemView.setOnClickListener(v -> {
            baseView.startFragment(DailyIncomeFragment.class);
        });

    }

    /**
     * Same template approach with {NICKNAME} and {POINT}, both highlighted in the invite-info
     * colour. A tap opens the invite income bill screen.
     */
    private void bindInviteRegisterYabo(ViewHolder viewHolder, InviteRegisterYaboMessage message, int position) {
        TextView yztvTitle = (TextView) viewHolder.get(R.id.yztv_title);
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvDate = (YzTextView) viewHolder.get(R.id.yztv_date);
        YzTextView yztvContent = (YzTextView) viewHolder.get(R.id.yztv_content);
        YzTextView yztvTips = (YzTextView) viewHolder.get(R.id.yztv_tips);

        yztvTitle.setText(message.getTitle());
        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));
        yztvDate.setText(message.getDate());

        String strContent = message.getInviteInfo().title;
        int index = strContent.indexOf("{NICKNAME}");
        strContent = strContent.replace("{NICKNAME}", message.getNickName().content);

        // Looked up after the nickname is substituted, so the point span lines up with the final
        // text.
        int index2 = strContent.indexOf("{POINT}");
        strContent = strContent.replace("{POINT}", message.getPoint().content);

        SpannableString spannableString = new SpannableString(strContent);
        if (index != -1 && index2 != -1) {
            SpannableUtils.setForegroundColor(spannableString, index, index + StringUtils.getStrLength(message.getNickName().content), message.getInviteInfo().content.color);
            SpannableUtils.setForegroundColor(spannableString, index2, index2 + StringUtils.getStrLength(message.getPoint().content), message.getInviteInfo().content.color);

        }
        yztvContent.setText(spannableString);


        yztvTips.setText(message.getTips().content);

        //跳转页面
        viewHolder.itemView.setOnClickListener(v -> {
            baseView.startFragment(InviteIncomeBillFragment.class);
        });

    }

    /**
     * Fills the unbind template's {NICKNAME} and highlights it. This row sets no click listener.
     */
    private void bindInviteBindingRemove(ViewHolder viewHolder, InviteBindingRemoveMessage message, int position) {
        TextView ixnetorMsgTime = (TextView) viewHolder.get(R.id.ixnetor_msg_time);
        YzTextView yztvTitle = (YzTextView) viewHolder.get(R.id.yztv_title);
        YzTextView yztvDate = (YzTextView) viewHolder.get(R.id.yztv_date);
        YzTextView yztvContent = (YzTextView) viewHolder.get(R.id.yztv_content);


        yztvTitle.setText(message.getTitle());
        ixnetorMsgTime.setText(DateUtils.formatDateTime(message.getTime()));
        yztvDate.setText(message.getDate());

        String strTips = message.getUnBindInfo().title;
        // Without the placeholder the text is shown uncoloured.
        int index = strTips.indexOf("{NICKNAME}");
        strTips = strTips.replace("{NICKNAME}", message.getNickName().content);


        SpannableString spannableString = new SpannableString(strTips);
        if (index != -1) {
            SpannableUtils.setForegroundColor(spannableString, index, index + StringUtils.getStrLength(message.getNickName().content), message.getUnBindInfo().content.color);
        }

        yztvContent.setText(spannableString);
    }


    /**
     * Binds like setItemView, then rewrites the value with a leading "+" when it has none.
     * Example: "5" shows as "+5", while "+5" is left as is. When the item is present, its content
     * must be non-null.
     */
    private void setHasPlusItemView(TextView titleId, TextView textId, NotifyMessage.Item<String> itemString) {
        setItemView(titleId, textId, itemString);
        if (itemString != null) {
            if (!itemString.content.contains("+")) {
                if (textId != null) {
                    textId.setText("+" + itemString.content);
                }
            }
        }
    }

    /**
     * Title and value are handled separately: a null item hides each given view with INVISIBLE,
     * which keeps its space, and a null view is skipped, so callers can pass null for a view they
     * don't have.
     */
    private void setItemView(TextView titleId, TextView textId, NotifyMessage.Item<String> item) {
        if (titleId != null && item != null) {
            titleId.setText(item.title);
            titleId.setVisibility(View.VISIBLE);
        } else if (titleId != null) {
            titleId.setVisibility(View.INVISIBLE);
        }
        if (textId != null && item != null) {
            textId.setText(item.content);
            textId.setVisibility(View.VISIBLE);
        } else if (textId != null) {
            textId.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Returns null or empty input unchanged. Otherwise a "+" is prefixed unless the string already
     * holds one anywhere, for example "7" becomes "+7" and "+7" stays "+7".
     */
    private String addPlusChar(String strNum) {
        if (StringUtils.isNotEmpty(strNum) && !strNum.contains("+")) {
            strNum = "+" + strNum;
        }
        return strNum;
    }


}
