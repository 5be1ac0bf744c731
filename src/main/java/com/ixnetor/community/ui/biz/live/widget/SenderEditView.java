/*
 * Builds the live-room input bar that switches between a chat mode and a barrage mode, hands the
 * typed text to a SendCallback, and runs a cooldown for the full-screen barrage type. The toggle
 * button's click handler swaps modes, keeping the chat draft in lastEdit, and the radio group sets
 * barrageStatus (0 normal, 1 color, 2 full-screen). The host reports a sent full-screen barrage
 * through sendBarrageResult, which starts a CountDownTimer. While that timer runs, isFinish is
 * false, which blocks sending and makes the field show a countdown instead of the price hint.
 * Barrage hints are loaded from UserConfigHelper asynchronously.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixnetor.common.ui.widget.SimpleTextWatcher;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.im.room.msg.RoomTipsMessage;
import com.ixnetor.community.entity.net.RespUserConfig;
import com.ixnetor.community.helper.UserConfigHelper;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.keyboardswitch.KeyboardUtil;
import com.ixnetor.community.util.Arith;
import com.ixnetor.community.util.ViewUtils;

import java.util.List;

//聊天对话框
public class SenderEditView extends FrameLayout implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Shared input for both modes; its hint switches between a priced barrage tip, a restriction
     * tip and a single space during cooldown.
     */
    public EditText edt_content;
    private LinearLayout llRoot;
    private YzTextView iv_send;
    private ImageView iv_toggle;
    private SendCallback callback;
    /**
     * Chat draft saved when entering barrage mode and put back on leaving it if the field is then
     * empty.
     */
    private String lastEdit;
    /**
     * Watcher returned by the latest ViewUtils.setTextLength call, kept so a mode switch can
     * remove it before adding one with the other length (100 for chat, 40 for barrage).
     */
    private TextWatcher watcher;
    private LinearLayout ll_quick_chat;
    private ConstraintLayout clEditContainer;
    private RadioGroup rgBarrage;
    private RadioButton rbNormalBarrage;
    private RadioButton rbColorBarrage;
    private RadioButton rbAllBarrage;
    /**
     * Selected barrage type: 0 normal, 1 color, 2 full-screen; set only by onCheckedChanged.
     */
    private int barrageStatus;
    private YzTextView tvCountDownAllBarrage;
    private YzTextView tvCountDownAllBarrageTips;
    private CountDownTimer countDownTimer;
    /**
     * True when no full-screen cooldown is running; turns false on the first timer tick and true
     * again in onFinish.
     */
    private boolean isFinish = true;
    /**
     * Barrage type whose hint was last loaded; -1 forces the first setEditTips call to load one.
     */
    private int cuurentHint;

    public SenderEditView(Context context) {
        super(context);
        barrageStatus = 0;
        int size = DensityUtil.dip2px(10);
        cuurentHint = -1;
        init();
    }

    public SenderEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barrageStatus = 0;
        int size = DensityUtil.dip2px(10);
        cuurentHint = -1;
        init();
    }

    /**
     * Returns the view to chat mode: a selected toggle is clicked back, then text and hint are
     * cleared, the type row hidden and normal checked; the check fires onCheckedChanged only if
     * another type was checked.
     */
    public void reset() {
        if (iv_toggle.isSelected()) {
            onClick(iv_toggle);
        }
        edt_content.setText("");
        edt_content.setHint("");
        rgBarrage.setVisibility(GONE);
        rgBarrage.check(R.id.rb_barrage_normal);
    }
    /**
     * 在输入框末尾追加文本
     */
    public void spanText(String text) {
        // Appending to the existing Editable keeps the current text and fires the text watchers,
        // so the send button updates as it does for typing.
        if (edt_content.getText() != null) {
            edt_content.getText().append(text);
        } else {
            edt_content.setText(text);
        }
    }

    public void setCallback(SendCallback callback) {
        this.callback = callback;
    }

    //设置默认弹幕状态 4--表示去用默认状态
    public void setDefaultBarrageStatus(int barrageStatus) {
        // 4 keeps whatever type is already checked; values outside 0 to 2 are also ignored, by
        // selectBarrage.
        if (barrageStatus == 4) {
            return;
        }
        selectBarrage(barrageStatus);
    }

    //打开弹幕编辑
    public void openBarragePanel() {
        // performClick runs onClick through the listener set in init, so this does the same mode
        // switch as a tap and does nothing when already in barrage mode.
        if (!iv_toggle.isSelected()) {
            iv_toggle.performClick();
        }
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_send_edit, this);
        iv_send = (YzTextView) findViewById(R.id.iv_send);
        // Stays disabled until the text watcher sees text.
        iv_send.setEnabled(false);
        iv_toggle = (ImageView) findViewById(R.id.iv_toggle);
        edt_content = (EditText) findViewById(R.id.edt_content);
        tvCountDownAllBarrage = (YzTextView) findViewById(R.id.tv_countdown_barrage);
        tvCountDownAllBarrageTips = (YzTextView) findViewById(R.id.tv_countdown_barrage_tips);
        clEditContainer = (ConstraintLayout) findViewById(R.id.cl_edit_container);
        rgBarrage = (RadioGroup) findViewById(R.id.rg_barrage);
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        rbNormalBarrage = findViewById(R.id.rb_barrage_normal);
        rbColorBarrage = findViewById(R.id.rb_barrage_color);
        rbAllBarrage = findViewById(R.id.rb_barrage_all);
        ll_quick_chat = findViewById(R.id.ll_quick_chat);
        iv_toggle.setOnClickListener(this);
        iv_send.setOnClickListener(this);
        iv_toggle.setSelected(false);
        watcher = ViewUtils.setTextLength(edt_content, 100);
        // Asynchronously hides each barrage radio whose config state is 0; entries 0, 1 and 2 of
        // config.barrage map to normal, color and full-screen.
        UserConfigHelper.getInstance().getUserConfig(new UserConfigHelper.ConfigGetterListener() {
            @Override
            public void onSuccess(RespUserConfig config) {
                List<RespUserConfig.BarrageEntity> barrage = config.barrage;
                if (barrage != null && !barrage.isEmpty()) {
                    rbNormalBarrage.setVisibility(0 == config.barrage.get(0).state ? GONE : VISIBLE);
                    rbColorBarrage.setVisibility(0 == config.barrage.get(1).state ? GONE : VISIBLE);
                    rbAllBarrage.setVisibility(0 == config.barrage.get(2).state ? GONE : VISIBLE);
                }
            }

            @Override
            public void onFail() {

            }
        });
//android 4.2之前不支持该属性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            edt_content.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        // Send is enabled only for non-empty text. During a full-screen cooldown in barrage mode,
        // typed text brings back the tip hint and hides the countdown, and clearing the field
        // shows the countdown again.
        edt_content.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                iv_send.setEnabled(!StringUtils.isEmpty(edt_content.getText()));
                if (iv_toggle.isSelected() && barrageStatus == 2 && !isFinish) {
                    changeEditVisibility(!StringUtils.isEmpty(edt_content.getText()));
                }
            }
        });
        // Enter hides the keyboard and is consumed, so it neither adds a line nor sends.
        edt_content.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                KeyboardUtil.hideKeyboard(edt_content);
                return true;
            }
            return false;
        });
        rgBarrage.setOnCheckedChangeListener(this);
        edt_content.setText("");
    }

    public void setRootViewBg(int color) {
        llRoot.setBackgroundColor(color);
    }

    public void setClEditContainerPadding(int left, int top, int right, int bottom) {
        clEditContainer.setPadding(left, top, right, bottom);
    }

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toggle:
                // The old length watcher is removed first so the two limits never stack on the
                // field.
                edt_content.removeTextChangedListener(watcher);
                iv_toggle.setSelected(!iv_toggle.isSelected());
                rgBarrage.setVisibility(iv_toggle.isSelected() ? VISIBLE : GONE);
                ll_quick_chat.setVisibility(!iv_toggle.isSelected() ? VISIBLE : GONE);
                // Entering barrage mode loads the tip for the current type, stashes the chat draft
                // and applies the 40-character limit; with a full-screen cooldown running the
                // field shows the countdown instead.
                if (iv_toggle.isSelected()) {
                    changeEditVisibility(true);
                    lastEdit = edt_content.getText().toString();
                    edt_content.setText("");    //清空聊天输入框
                    iv_send.setEnabled(false);
                    watcher = ViewUtils.setTextLength(edt_content, 40);
                    if (barrageStatus == 2 && !isFinish) {
                        changeEditVisibility(false);
                    }
                } else {
                    // Leaving barrage mode hides the countdown, sets a one-space hint so
                    // setEditTips reloads next time, and restores the draft only when the field is
                    // empty.
                    tvCountDownAllBarrageTips.setVisibility(INVISIBLE);
                    tvCountDownAllBarrage.setVisibility(INVISIBLE);
                    edt_content.setHint(" ");
                    edt_content.setTag(true);
                    if (StringUtils.isEmpty(edt_content.getText().toString())) {
                        edt_content.setText(lastEdit);
                        edt_content.setSelection(lastEdit.length());
                    }
                    watcher = ViewUtils.setTextLength(edt_content, 100);
                }
                break;
            case R.id.iv_send:
                // A send during a full-screen cooldown is refused with a toast and the text is
                // dropped.
                if (iv_toggle.isSelected() && barrageStatus == 2 && !isFinish) {
                    changeEditVisibility(false);
                    ToastUtils.show(getResources().getString(R.string.diamond_timer_not));
                    edt_content.setText("");
                    return;
                }
                // Barrage mode passes barrageStatus as the type; in chat mode the second argument
                // to send is always 0, since the toggle is unselected in that branch.
                if (iv_toggle.isSelected()) {
                    if (callback != null)
                        callback.sendBarrage(edt_content.getText().toString(), barrageStatus);
                } else {
                    if (callback != null)
                        callback.send(edt_content.getText().toString(), iv_toggle.isSelected() ? 1 : 0);
                }
                // Clearing afterwards disables send again through the watcher.
                edt_content.setText("");
                break;
        }
    }

    //暂时只用来处理全屏接口成功后回调
    public void sendBarrageResult(boolean isSuss, int imDiamond) {
        // Starts the cooldown only for a successful full-screen send while no cooldown is running;
        // other results change nothing.
        if (isSuss && barrageStatus == 2 && isFinish) {
            sendAllBarrageSuccess();
        }
    }

    //禁用编辑框的判断
    private void changeEditVisibility(boolean changeVisible) {
        // false blanks the hint and shows both countdown views; true reloads the tip, possibly
        // asynchronously, and hides them.
        if (!changeVisible) {
            edt_content.setHint(" ");
        } else {
            setEditTips(barrageStatus);
        }
        tvCountDownAllBarrage.setVisibility(changeVisible ? INVISIBLE : VISIBLE);
        tvCountDownAllBarrageTips.setVisibility(!changeVisible ? VISIBLE : INVISIBLE);
    }

    private void sendAllBarrageSuccess() {
        changeEditVisibility(false);
        // Duration is cdtime seconds from config entry 2, ticking each second; for cdtime 30 the
        // timer runs 30000 ms and the label counts down from about 30s.
        this.countDownTimer = new CountDownTimer(UserConfigHelper.getInstance().getConfig().barrage.get(2).cdtime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isFinish = false;
                // Remaining milliseconds divided by 1000 at scale 0 give the whole seconds shown,
                // e.g. 29000 gives 29s.
                tvCountDownAllBarrage.setText((int) Arith.div(millisUntilFinished, 1000.0, 0) + "s");
            }

            @Override
            public void onFinish() {
                isFinish = true;
                // The field is re-enabled here only if full-screen barrage is still shown;
                // otherwise onCheckedChanged or the toggle restores it later.
                if (barrageStatus == 2 && iv_toggle.isSelected()) {
                    changeEditVisibility(true);
                }
            }
        }.start();
    }

    public void setIvToggleVisibility(int visibility){
        iv_toggle.setVisibility(visibility);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // CountDownTimer.start runs again from the full duration, so a cooldown interrupted by
        // detaching restarts from cdtime.
        if (countDownTimer != null && !isFinish) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops ticks on a detached view; isFinish stays false, so sending stays
        // blocked and the timer restarts on attach.
        if (countDownTimer != null && !isFinish) {
            countDownTimer.cancel();
        }
    }

    //选中弹幕
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Normal and color types always re-enable the field; full-screen does so only when no
        // cooldown is running.
        switch (checkedId) {
            case R.id.rb_barrage_normal:
                barrageStatus = 0;
                changeEditVisibility(true);
                break;
            case R.id.rb_barrage_color:
                barrageStatus = 1;
                changeEditVisibility(true);
                break;
            case R.id.rb_barrage_all:
                barrageStatus = 2;
                changeEditVisibility(isFinish);        //根据倒计时判断是用编辑框还是显示倒计时
                break;
            default:
                break;
        }
    }

    public void selectNormalBarrage() {
        rgBarrage.check(R.id.rb_barrage_normal);
    }

    public void selectColorBarrage() {
        rgBarrage.check(R.id.rb_barrage_color);
    }

    public void selectAllBarrage() {
        rgBarrage.check(R.id.rb_barrage_all);
    }

    /**
     * Maps 0, 1 and 2 to the matching radio; other values change nothing. The check triggers
     * onCheckedChanged, which updates barrageStatus and the hint.
     */
    public void selectBarrage(int barrageStatus) {
        switch (barrageStatus) {
            case 0:
                selectNormalBarrage();
                break;
            case 1:
                selectColorBarrage();
                break;
            case 2:
                selectAllBarrage();
                break;
        }
    }

    //编辑框背景
    public void setEditTextBg(int resId) {
        edt_content.setBackgroundResource(resId);
    }

    private void setEditTips(int barrage) {
        // cuurentHint starts at -1, so the first call always loads a hint. Later calls skip
        // reloading while the same type already has a non-blank hint.
        if (cuurentHint == barrage && StringUtils.isNotEmpty(edt_content.getHint().toString().trim()))
            return;
        cuurentHint = barrage;
        try {
            // With no callback, or one that allows this type, the hint becomes send_barrage_tips
            // with #price# replaced by that type's price and the tag set true; otherwise the tag
            // is false and a colored restriction tip for the type is shown, unknown types using
            // the normal one.
            if (callback == null || callback.canSendBarrage(barrage)) {
                UserConfigHelper.getInstance().getUserConfig(new UserConfigHelper.ConfigGetterListener() {
                    @Override
                    public void onSuccess(RespUserConfig config) {
                        String tips = getResources().getString(R.string.send_barrage_tips).replace("#price#", config.barrage.get(barrage).price + "");
                        edt_content.setTag(true);
                        edt_content.setHint(tips);
                    }

                    @Override
                    public void onFail() {
                    }
                });
            } else {
                edt_content.setTag(false);
                switch (barrage) {
                    case 0:
                        edt_content.setHint(RoomTipsMessage.getBarrageSendTips().getColorfulString(edt_content, null, null));
                        break;
                    case 1:
                        SpannableString prompt1 = RoomTipsMessage.getColorBarrageSendTips().getColorfulString(edt_content, null, null);
                        edt_content.setHint(prompt1);
                        break;
                    case 2:
                        SpannableString prompt = RoomTipsMessage.getAllBarrageSendTips().getColorfulString(edt_content, null, null);
                        edt_content.setHint(prompt);
                        break;
                    default:
                        edt_content.setHint(RoomTipsMessage.getBarrageSendTips().getColorfulString(edt_content, null, null));
                        break;
                }
            }
        } catch (Exception e) {
            // Any failure while building the hint is only printed, and the previous hint stays.
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the host; sendBarrage receives barrageStatus 0, 1 or 2, and canSendBarrage
     * decides which kind of hint setEditTips shows.
     */
    public interface SendCallback {
        /**
         * 发送消息接口
         *
         * @param message       发送的消息
         * @param isSendBarrage 是否是弹幕（做图片、表情等弹幕）
         */
        void send(String message, int isSendBarrage);

        /**
         * 发送弹幕
         *
         * @param message 发送的消息
         * @param type    1表彩色弹幕  2表示全屏弹幕
         */
        void sendBarrage(String message, int type);

        /**
         * 用于判断是否可以发送这种弹幕样式
         */
        boolean canSendBarrage(int barrageType);
    }


}
