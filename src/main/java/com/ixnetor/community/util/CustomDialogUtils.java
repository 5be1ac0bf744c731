/*
 * Builds the app's dialogs. Each static factory passes createDialog a layout resource and a setup
 * callback; when CustomDialog invokes that callback, it looks up views by id, fills in text,
 * colours and images, and wires click handlers. Most factories return the dialog unshown, so the
 * caller decides when to display it. showAlertDialog, showEditPhotoDialog and the
 * showTextTwoButtonDialog family call show() themselves, unless shouldShow is false. Many
 * overloads only supply defaults and delegate to a fuller variant. Sentinel values (-1 or 0 for
 * colours, -1 for gravity and image resource) mean the layout's own setting is kept. Three static
 * fields are shared across calls: the latest loading drawable, a purchase-jump flag and the latest
 * invitation countdown subscription.
 */
package com.ixnetor.community.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.allen.fragmentstack.RootActivity;
import com.mob.MobSDK;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.im.room.msg.RoomTipsMessage;
import com.ixnetor.community.entity.net.DrawPrizeIssueBean;
import com.ixnetor.community.entity.net.RespLuckDrawWinAwardEntity;
import com.ixnetor.community.pay.helper.GoBuyDiamondHelperKt;
import com.ixnetor.community.ui.biz.drawprize.adapter.DrawPrizeIssueAdapter;
import com.ixnetor.community.ui.biz.drawprize.adapter.DrawPrizeManyResultAdapter;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 自定义对话框 ：可以提供外部调用一些属性
 *
 */

public class CustomDialogUtils {
    /**
     * Background drawable of the progress view in the most recently set-up common loading dialog.
     * Every loading dialog's setup callback writes it, so a newer loading dialog replaces the
     * older one's reference.
     */
    public static Drawable progressBg;
    /**
     * Set to true only in showDiamondNotEnoughDialog's right-button handler. This happens when the
     * host activity is a RootActivity, immediately before GoBuyDiamondHelperKt.goBuyDiamond is
     * called.
     */
    public static boolean isJump = false;
    /**
     * Countdown subscription of the newest invitation dialog. Each showInviteUserDialog setup
     * overwrites it, so it never refers to older invitation dialogs that may still be open.
     */
    private static Disposable sDisposable;

    /**
     * 显示带多个标题和双按钮的CustomDialog
     *
     * @param title           标题
     * @param firstBtnName    第一个按钮，没有则可以为空
     * @param secondBtnName   第二个按钮
     * @param firstBtnTextClr 第一个按钮的颜色 -1:默认值
     * @param secondBtnTxtClr 第二个按钮的颜色 -1:默认值
     */
    public static CustomDialog showVerticalTextTowButtonDialog(final BaseView biz, final String title, final String firstBtnName, final String secondBtnName, final int firstBtnTextClr, final int secondBtnTxtClr, View.OnClickListener firstListener, View.OnClickListener secondListener) {
        // Views are looked up through the callback's own dialog parameter. The title and first
        // button text change only when non-null, and button colours change only when not -1, so
        // nulls and -1 leave the layout's values in place.
        CustomDialog dialog = createDialog(biz.getContext(), dialog1 -> {
            if (title != null) {
                YzTextView yztvName = (YzTextView) dialog1.findViewById(R.id.yztv_title);
                yztvName.setText(title);
            }
            // The first button is always shown as the layout declares it. Only its text, colour
            // and listener are optional here.
            YzTextView yztvFirstBtn = (YzTextView) dialog1.findViewById(R.id.yztv_first_btn);
            if (firstBtnName != null) {
                yztvFirstBtn.setText(firstBtnName);
            }
            if (firstBtnTextClr != -1) {
                yztvFirstBtn.setTextColor(firstBtnTextClr);
            }

            // The second button is switched to VISIBLE only when a name is passed. With a null
            // name it keeps whatever visibility the layout gives it, while a colour or listener
            // passed for it is still applied.
            YzTextView yztvSecondBtn = (YzTextView) dialog1.findViewById(R.id.yztv_second_btn);
            if (secondBtnName != null) {
                yztvSecondBtn.setVisibility(View.VISIBLE);
                yztvSecondBtn.setText(secondBtnName);
            }
            if (secondBtnTxtClr != -1) {
                yztvSecondBtn.setTextColor(secondBtnTxtClr);
            }

            // Listeners are attached only when non-null. A button without one gets no handler from
            // this method, so clicking it does not close the dialog through anything set here.
            if (firstListener != null) {
                yztvFirstBtn.setOnClickListener(firstListener);
            }

            if (secondListener != null) {
                yztvSecondBtn.setOnClickListener(secondListener);
            }
        }, R.layout.dialog_vertical_text_button);
        // Only outside-touch cancellation is turned off here. Whether the back key can cancel is
        // left to CustomDialog's defaults.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    /**
     * 不在通话中设置
     *
     * @param activity
     */
    public static CustomDialog showCallNotOpenDialog(final FragmentActivity activity, final String content, final String btnContent, View.OnClickListener listener) {
        // Content and button text are set unconditionally. The colours come from the black and
        // blue colour resources. The listener is attached as given, so a null listener leaves the
        // confirm view with no click handler.
        CustomDialog dialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {
                YzTextView tv_confirm = (YzTextView) dialog.findViewById(R.id.tv_confirm);
                YzTextView tv_content = (YzTextView) dialog.findViewById(R.id.tv_content);
                tv_content.setText(content);
                tv_confirm.setText(btnContent);
                tv_content.setTextColor(activity.getResources().getColor(R.color.black));
                tv_confirm.setTextColor(activity.getResources().getColor(R.color.blue_text_color));
                tv_confirm.setOnClickListener(listener);
            }
        }, R.layout.dialog_call_not_set_up_in_checking);
        // Returned without being shown. Cancelable and outside-touch settings are left as
        // CustomDialog sets them.
        return dialog;
    }

    /**
     * 类似AlertDialog的对话框
     *
     * @param activity
     * @param title
     * @param items
     * @param onItemClickListener
     * @return
     */
    public static CustomDialog showAlertDialog(final Context activity, final String title, final String[] items, final AdapterView.OnItemClickListener onItemClickListener) {
        // The list is backed by an ArrayAdapter over items, one dialog_alert_list_item1 row per
        // string. Clicking row n passes position n to onItemClickListener. Nothing here dismisses
        // the dialog on a click, so the listener has to do that itself.
        final CustomDialog dialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {
                TextView tv_name = (TextView) dialog.findViewById(R.id.tv_name);
                ListView view = (ListView) dialog.findViewById(R.id.list_view);
                tv_name.setText(title);
                // The adapter uses the passed Context for inflation. An empty items array gives an
                // empty list under the title, and the dialog is still shown.
                ArrayAdapter<String> listItemAdapter = new ArrayAdapter<String>(activity,
                        R.layout.dialog_alert_list_item1, items);
                view.setAdapter(listItemAdapter);
                view.setOnItemClickListener(onItemClickListener);
            }
        }, R.layout.dialog_alert_layout1);

        if (dialog != null) {
            // Width is 90% of the screen width, truncated by the int cast. On a 1080-pixel-wide
            // screen this is (int) 972.0 = 972 pixels. It is set before show() so the first layout
            // already uses it.
            dialog.setWidth((int) (ScreenUtils.getScreenWidth(activity) * 0.9));//设置宽度为屏幕宽度的90%
            // Unlike most factories here, this one shows the dialog before returning it, so
            // callers must not show it a second time.
            dialog.show();
        }
        return dialog;
    }

    /**
     * 显示标题居中的，双按钮的CutomDialog
     *
     * @param context
     * @param title                  标题
     * @param content                内容
     * @param leftButton             左边按钮
     * @param rightButton            右边按钮
     * @param leftTxtColr            左边按钮颜色
     * @param rightTxtClr            右边按钮颜色
     * @param leftButtonListener     左边的按钮,不需要的传出null
     * @param rightButtonListener    右边按钮,不需要的传出null
     */

    @Deprecated
    public static CustomDialog showTwoButtonDialog(final FragmentActivity context, final CharSequence title, final CharSequence content, final String leftButton, final String rightButton, final View.OnClickListener leftButtonListener, final View.OnClickListener rightButtonListener, final int leftTxtColr, final int rightTxtClr) {
        // Cancelable is turned off inside the setup callback, so back-key cancellation is disabled
        // only once CustomDialog has run the callback.
        CustomDialog dialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {

            @Override
            public void onViewCreated(final CustomDialog dialog) {
                dialog.setCancelable(false);
                dialog.setText(R.id.tv_content, content);
                dialog.setText(R.id.tv_name, title);

                // A null title hides the name view and a non-null title forces it visible. A null
                // content only hides the content view and never re-shows it.
                if (title == null) {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.GONE);
                } else {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
                }

                if (content == null) {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
                }

                TextView leftButtonView = (TextView) dialog.findViewById(R.id.tv_left_button);
                TextView rightButtonView = (TextView) dialog.findViewById(R.id.tv_right_button);

                // Unlike showTextTwoButtonDialog, a null listener here leaves the button without
                // any handler instead of defaulting to a dismiss.
                if (leftButtonListener != null) {
                    leftButtonView.setOnClickListener(leftButtonListener);
                }
                if (rightButtonListener != null) {
                    rightButtonView.setOnClickListener(rightButtonListener);
                }
                leftButtonView.setText(leftButton);
                rightButtonView.setText(rightButton);

                // -1 means keep the layout colour. Because opaque white is also -1 as an int
                // (0xFFFFFFFF), white cannot be requested through these parameters.
                if (leftTxtColr != -1) {
                    leftButtonView.setTextColor(leftTxtColr);
                }
                if (rightTxtClr != -1) {
                    rightButtonView.setTextColor(rightTxtClr);
                }
            }
        }, R.layout.dialog_two_button);
        return dialog;
    }


    /**
     * Single construction point for every factory. It builds a CustomDialog for layout res and
     * registers the setup callback without showing the dialog. All view lookups and text changes
     * live in the callbacks, so they happen only when CustomDialog invokes the listener, not
     * during this call.
     */
    private static CustomDialog createDialog(final Context context, CustomDialog.OnViewCreatedListener onViewCreatedListener,
                                             final int res) {
        CustomDialog dialog = new CustomDialog(res, context);
        dialog.setOnViewCreatedListener(onViewCreatedListener);
        return dialog;
    }


    /**
     * 显示带标题摄中的单按钮的Dialog
     *
     * @param context        上下文对象
     * @param title          标题
     * @param content        内容
     * @param buttonText     按钮文字
     * @param textColor      按钮字体颜色
     * @param onClickListener 按钮点击事件
     */
    public static CustomDialog showTextSingleButtonDialog(final Context context, final CharSequence title, final CharSequence content, final String buttonText, final int textColor, final View.OnClickListener onClickListener) {
        // Only this full overload checks for a null context. The shorter overloads read strings
        // and colours from context before delegating, so they need a non-null one.
        if (context == null) {
            return null;
        }
        CustomDialog dialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {
                // Button, content and title texts are set first and the visibility checks follow.
                // A null title hides the name view, a non-null one makes it visible, and a null
                // content hides the content view.
                dialog.setText(R.id.tv_confirm, buttonText);
                dialog.setText(R.id.tv_content, content);
                dialog.setText(R.id.tv_name, title);
                TextView confirmView = (TextView) dialog.findViewById(R.id.tv_confirm);
                if (title == null) {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.GONE);
                } else {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
                }

                if (content == null) {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
                }

                // Here 0, not -1, means keep the layout's button colour, so fully transparent
                // black cannot be requested. showZhQuanExchangeDiamondSucceedDialog passes 0 to
                // keep the layout colour.
                if ((textColor != 0)) {
                    confirmView.setTextColor(textColor);
                }
                if (onClickListener != null) {
                    confirmView.setOnClickListener(onClickListener);
                }
            }
        }, R.layout.dialog_text_single_button);
        // Back-key cancellation is turned off on the built dialog rather than inside the callback,
        // so it applies as soon as the factory returns.
        dialog.setCancelable(false);
        return dialog;
    }

    public static CustomDialog showTextSingleButtonDialog(final Context context, final CharSequence title, final CharSequence content, final View.OnClickListener onClickListener) {
        // Supplies the confirm string as button text and the orange text colour, then delegates to
        // the full overload.
        return showTextSingleButtonDialog(context, title, content, context.getString(R.string.confirm), context.getResources().getColor(R.color.orange_text_color), onClickListener);
    }

    public static CustomDialog showTextSingleButtonDialog(final Context context, final CharSequence title, final CharSequence content, final String buttonText, final View.OnClickListener onClickListener) {
        // Same as the overload above, but the caller chooses the button text and the button colour
        // is still the orange resource.
        return showTextSingleButtonDialog(context, title, content, buttonText, context.getResources().getColor(R.color.orange_text_color), onClickListener);
    }

    /**
     * 兑换钻石成功后，提示的dialog
     */
    public static CustomDialog showZhQuanExchangeDiamondSucceedDialog(FragmentActivity activity, final CharSequence content, final String buttonText, final View.OnClickListener onClickListener) {
        // Passes a null title, which hides the name view, and colour 0, which keeps the layout's
        // button colour.
        return showTextSingleButtonDialog(activity, null, content, buttonText, 0, onClickListener);
    }

    public static CustomDialog showLongTextSingleButtonDialog(final Context activity, final CharSequence title, final CharSequence content, final int titleSize, final int contentSize, final int textGravity, final String buttonText, final int textColor, final int content_color, final View.OnClickListener onClickListener) {
        // Title and content go through CustomDialog.setText overloads that also take a size. The
        // sizes are passed on unchanged and also logged with LogUtils. The shorter overloads pass
        // 0 for both sizes.
        CustomDialog dialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {
                dialog.setText(R.id.tv_confirm, buttonText);
                dialog.setText(R.id.tv_content, content, contentSize);
                LogUtils.i("ContentSize:" + contentSize);
                LogUtils.i("titleSize:" + titleSize);
                dialog.setText(R.id.tv_name, title, titleSize);
                TextView confirmView = (TextView) dialog.findViewById(R.id.tv_confirm);
                TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
                // A gravity of -1 keeps the content view's layout gravity. Any other value, for
                // example Gravity.START, replaces it.
                if (textGravity != -1) {
                    tvContent.setGravity(textGravity);
                }
                if (title == null) {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.GONE);
                } else {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
                }

                if (content == null) {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
                }

                // Both colours use -1 as keep-layout. Unlike showTextSingleButtonDialog, a colour
                // of 0 is applied here, which makes the text fully transparent.
                if ((textColor != -1)) {
                    confirmView.setTextColor(textColor);
                }
                if (content_color != -1) {
                    tvContent.setTextColor(content_color);
                }
                if (onClickListener != null) {
                    confirmView.setOnClickListener(onClickListener);
                }
            }
        }, R.layout.dialog_long_text_single_button);
        // Returned unshown. Unlike showTextSingleButtonDialog, this method does not change whether
        // the dialog is cancelable.
        return dialog;
    }

    /***
     * 路边社界面弹出的DIALOG
     * @param activity
     * @param title
     * @param content
     * @param buttonText
     * @param textColor
     * @param onClickListener
     * @return
     */
    public static CustomDialog showLongTextSingleButtonDialog(final FragmentActivity activity, final CharSequence title, final CharSequence content, final String buttonText, final int textColor, final View.OnClickListener onClickListener) {
        // Forwards sizes 0 and 0, gravity -1 and content colour -1, so only title, content, button
        // text, button colour and listener differ from the layout.
        return showLongTextSingleButtonDialog(activity, title, content, 0, 0, -1, buttonText, textColor, -1, onClickListener);
    }


    public static CustomDialog showLongTextSingleButtonDialog(final FragmentActivity activity, final CharSequence title, final CharSequence content, final String buttonText, final View.OnClickListener onClickListener) {
        // Fills in the orange colour resource for the button, read from the activity, and goes
        // through the six-argument overload.
        return showLongTextSingleButtonDialog(activity, title, content, buttonText, activity.getResources().getColor(R.color.orange_text_color), onClickListener);
    }

    /**
     * 路边社界面可以设置字体颜色
     *
     * @param activity
     * @param title
     * @param content
     * @param buttonText
     * @param textColor
     * @param content_color
     * @param onClickListener
     * @return
     */
    public static CustomDialog showLongTextSingleButtonDialog(final FragmentActivity activity, final CharSequence title, final CharSequence content, final String buttonText, final int textColor, final int content_color, final View.OnClickListener onClickListener) {
        // Like the six-argument overload, but also forwards a content colour, where -1 keeps the
        // layout colour.
        return showLongTextSingleButtonDialog(activity, title, content, 0, 0, -1, buttonText, textColor, content_color, onClickListener);
    }


    /**
     * 显示标题居中的，双按钮的CutomDialog
     *
     * @param context
     * @param title                  标题
     * @param content                内容
     * @param leftButton             左边按钮
     * @param rightButton            右边按钮
     * @param leftButtonColor        左边按钮颜色
     * @param rightButtonColor       右边按钮颜色
     * @param leftButtonListener     左边的按钮，，默认代表取消事件,不需要的传出null
     * @param rightButtonListener    右边按钮,默认代表确定事件,不需要的传出null
     */

    public static CustomDialog showTextTwoButtonDialog(final Context context, final CharSequence title, final CharSequence content, final String leftButton, final String rightButton, final View.OnClickListener leftButtonListener, final View.OnClickListener rightButtonListener, final int leftButtonColor, final int rightButtonColor, final int res) {
        // Delegates with shouldShow set to true, so the returned dialog is already showing.
        return showTextTwoButtonDialog(true, context, title, content, leftButton, rightButton, leftButtonListener, rightButtonListener, leftButtonColor, rightButtonColor, res);
    }

    /**
     * 显示标题居中的，双按钮的CutomDialog
     *
     * @param shouldShow             是否弹出dialog
     * @param context
     * @param title                  标题
     * @param content                内容
     * @param leftButton             左边按钮
     * @param rightButton            右边按钮
     * @param leftButtonColor        左边按钮颜色
     * @param rightButtonColor       右边按钮颜色
     * @param leftButtonListener     左边的按钮，，默认代表取消事件,不需要的传出null
     * @param rightButtonListener    右边按钮,默认代表确定事件,不需要的传出null
     */


    public static CustomDialog showTextTwoButtonDialog(boolean shouldShow, final Context context, final CharSequence title,

                                                       final CharSequence content, final String leftButton, final String rightButton,
                                                       final View.OnClickListener leftButtonListener, final View.OnClickListener rightButtonListener,
                                                       final int leftButtonColor, final int rightButtonColor, final int res) {


        // A res of -1 keeps the layout's image on iv_expression. Any other value is handed to
        // setImageResrouce as a drawable resource id.
        CustomDialog dialog = createDialog(context, dialog1 -> {

            if (res != -1) {
                dialog1.setImageResrouce(R.id.iv_expression, res);
            }
            dialog1.setText(R.id.tv_content, content);
            dialog1.setText(R.id.tv_name, title);

            // A null title hides the name view and a non-null title re-shows it. A null content
            // only hides its view.
            if (title == null) {
                dialog1.findViewById(R.id.tv_name).setVisibility(View.GONE);
            } else {
                dialog1.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
            }

            if (content == null) {
                dialog1.findViewById(R.id.tv_content).setVisibility(View.GONE);
            }
            // Each button falls back to a plain dismiss when its listener is null. Passing null
            // for both therefore gives a dialog that either button closes.
            TextView leftButtonView = (TextView) dialog1.findViewById(R.id.tv_left_button);
            TextView rightButtonView = (TextView) dialog1.findViewById(R.id.tv_right_button);
            //左边的按钮，，默认代表取消事件,不需要的传出null
            if (leftButtonListener != null) {
                leftButtonView.setOnClickListener(leftButtonListener);
            } else {
                leftButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialog1.dismiss();
                    }
                });
            }
            //右边按钮,默认代表确定事件,不需要的传出null
            if (rightButtonListener != null) {
                rightButtonView.setOnClickListener(rightButtonListener);
            } else {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialog1.dismiss();
                    }
                });
            }
            // Button texts are set even when null. TextView treats a null text as empty, so a null
            // label clears the layout text instead of keeping it.
            leftButtonView.setText(leftButton);
            rightButtonView.setText(rightButton);

            if (leftButtonColor != -1) {
                leftButtonView.setTextColor(leftButtonColor);
            }
            if (rightButtonColor != -1) {
                rightButtonView.setTextColor(rightButtonColor);
            }
        }, R.layout.dialog_text_two_button);
        // With shouldShow false the caller receives a configured but hidden dialog and must call
        // show() itself.
        if (shouldShow && dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 显示标题居中的，双按钮的CutomDialog,显示网络图片的
     *
     * @param context
     * @param title                  标题
     * @param content                内容
     * @param leftButton             左边按钮
     * @param rightButton            右边按钮
     * @param leftButtonColor        左边按钮颜色
     * @param rightButtonColor       右边按钮颜色
     * @param leftButtonListener     左边的按钮，，默认代表取消事件,不需要的传出null
     * @param rightButtonListener    右边按钮,默认代表确定事件,不需要的传出null
     */
    public static CustomDialog showNetHeadTextTwoButtonDialog(final Context context, final CharSequence title, final CharSequence content, final String leftButton, final String rightButton, final View.OnClickListener leftButtonListener, final View.OnClickListener rightButtonListener, final int leftButtonColor, final int rightButtonColor, final String headUrl) {
        // The head image is loaded only for a non-empty URL, into a square target of 50dp
        // converted with DensityUtil.dip2px, using the circular placeholder. An empty or null URL
        // leaves iv_expression as the layout has it.
        CustomDialog dialog = createDialog(context, dialog1 -> {
            if (StringUtils.isNotEmpty(headUrl)) {
                ImageView imageView = (ImageView) dialog1.findViewById(R.id.iv_expression);
                ImageLoaderHelper.getInstance().showFixImage(headUrl, imageView, DensityUtil.dip2px(50), DensityUtil.dip2px(50), R.mipmap.default_place_holder_circle);
            }
            dialog1.setText(R.id.tv_content, content);
            dialog1.setText(R.id.tv_name, title);
            if (title == null) {
                dialog1.findViewById(R.id.tv_name).setVisibility(View.GONE);
            } else {
                dialog1.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
            }
            if (content == null) {
                dialog1.findViewById(R.id.tv_content).setVisibility(View.GONE);
            }
            // Same fallback as showTextTwoButtonDialog: a null listener makes that button only
            // dismiss the dialog.
            TextView leftButtonView = (TextView) dialog1.findViewById(R.id.tv_left_button);
            TextView rightButtonView = (TextView) dialog1.findViewById(R.id.tv_right_button);
            //左边的按钮，，默认代表取消事件,不需要的传出null
            if (leftButtonListener != null) {
                leftButtonView.setOnClickListener(leftButtonListener);
            } else {
                leftButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialog1.dismiss();
                    }
                });
            }
            //右边按钮,默认代表确定事件,不需要的传出null
            if (rightButtonListener != null) {
                rightButtonView.setOnClickListener(rightButtonListener);
            } else {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialog1.dismiss();
                    }
                });
            }
            leftButtonView.setText(leftButton);
            rightButtonView.setText(rightButton);

            if (leftButtonColor != -1) {
                leftButtonView.setTextColor(leftButtonColor);
            }
            if (rightButtonColor != -1) {
                rightButtonView.setTextColor(rightButtonColor);
            }
        }, R.layout.dialog_net_head_text_two_button);

        // Unlike showTextTwoButtonDialog, this factory returns the dialog without showing it.
        return dialog;
    }


    /**
     * 多行文本的双按钮Dialog
     *
     * @param activity
     * @param title
     * @param content
     * @param leftButton
     * @param rightButton
     * @param leftButtonListener
     * @param rightButtonListener
     * @param leftTextColor
     * @param rightTextColor
     * @return
     */

    public static CustomDialog showMoreRowTextTwoButtonDialog(final FragmentActivity activity, final CharSequence title, final CharSequence content, final String leftButton, final String rightButton, final View.OnClickListener leftButtonListener, final View.OnClickListener rightButtonListener, final int leftTextColor, final int rightTextColor, final int res) {
        // Applies the same rules as showTextTwoButtonDialog on the multi-line layout: res -1 keeps
        // the image, null listeners dismiss, and -1 colours keep the layout. The difference is
        // that the dialog is returned unshown.
        CustomDialog dialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {

                // The image resource is set first, before the texts, and only when res is not -1.
                if (res != -1) {
                    dialog.setImageResrouce(R.id.iv_expression, res);
                }
                dialog.setText(R.id.tv_content, content);
                dialog.setText(R.id.tv_name, title);

                if (title == null) {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.GONE);
                } else {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
                }

                if (content == null) {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
                }
                TextView leftButtonView = (TextView) dialog.findViewById(R.id.tv_left_button);
                TextView rightButtonView = (TextView) dialog.findViewById(R.id.tv_right_button);
                //左边的按钮，，默认代表取消事件,不需要的传出null
                if (leftButtonListener != null) {
                    leftButtonView.setOnClickListener(leftButtonListener);
                } else {
                    leftButtonView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            dialog.dismiss();
                        }
                    });
                }//右边按钮,默认代表确定事件,不需要的传出null
                if (rightButtonListener != null) {
                    rightButtonView.setOnClickListener(rightButtonListener);
                } else {
                    rightButtonView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            dialog.dismiss();
                        }
                    });
                }
                leftButtonView.setText(leftButton);
                rightButtonView.setText(rightButton);

                if (leftTextColor != -1) {
                    leftButtonView.setTextColor(leftTextColor);
                }
                if (rightTextColor != -1) {
                    rightButtonView.setTextColor(rightTextColor);
                }
            }
        }, R.layout.dialog_more_raw_text_two_button);
        return dialog;
    }

    /**
     * 显示双按钮的CutomDialog
     */
    public static CustomDialog showTextTwoButtonDialog(final Context context, final CharSequence title, View.OnClickListener leftListener,
                                                       View.OnClickListener rightListener) {
        // Passes a null title and puts the given text into tv_content, so the name view is hidden.
        // The labels are the fixed 取消 and 确定, the right colour is the orange resource and the
        // image stays as laid out; the delegate shows the dialog.
        return showTextTwoButtonDialog(context, null, title, "取消", "确定", leftListener, rightListener, -1, context.getResources().getColor(R.color.orange_text_color), -1);
    }

    /**
     * 显示双按钮的CutomDialog
     * 仅包含标题，左右两个按钮的文字
     */
    public static CustomDialog showTextTwoButtonDialog(final FragmentActivity activity, final CharSequence title, final String leftBtn, final String rightBtn,
                                                       View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // Same as the overload above, but the caller chooses the button labels. The activity
        // supplies the orange colour for the right button.
        return showTextTwoButtonDialog(activity, null, title, leftBtn, rightBtn, leftListener, rightListener, -1, activity.getResources().getColor(R.color.orange_text_color), -1);
    }


    /**
     * 兑换钻石，钻石是否充足的判断的Dialog
     */
    public static CustomDialog showZhaiQuanExchangeDiamondAffirmDialog(FragmentActivity activity, final CharSequence content, final String leftBtn, final String rightBtn, View.OnClickListener rightListener, int color) {
        // Passes a null left listener, so the left button only dismisses. The right colour comes
        // from the caller, and the delegate shows the dialog before it is returned.
        return showTextTwoButtonDialog(activity, null, content, leftBtn, rightBtn, null, rightListener, -1, color, -1);
    }

    /**
     * 编辑相片
     *
     * @param activity
     * @param title
     * @param topContent
     * @param bottomContent
     * @return
     */
    public static CustomDialog showEditPhotoDialog(final FragmentActivity activity, final CharSequence title, final CharSequence topContent, final CharSequence bottomContent, View.OnClickListener topContentListener, View.OnClickListener bottomContentListener) {
        // Each of the three texts hides its view when null. Listeners are attached only when
        // non-null, and no row dismisses the dialog by itself.
        CustomDialog dialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {
                // Unlike the two-button factories, a non-null title does not force the name view
                // visible. It keeps its layout visibility.
                dialog.setText(R.id.tv_name, title);
                if (title == null) {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.GONE);
                }

                dialog.setText(R.id.tv_content_top, topContent);
                if (topContent == null) {
                    dialog.findViewById(R.id.tv_content_top).setVisibility(View.GONE);
                }

                dialog.setText(R.id.tv_content_bottom, bottomContent);
                if (bottomContent == null) {
                    dialog.findViewById(R.id.tv_content_bottom).setVisibility(View.GONE);
                }

                TextView topView = (TextView) dialog.findViewById(R.id.tv_content_top);
                TextView bottomView = (TextView) dialog
                        .findViewById(R.id.tv_content_bottom);

                if (topContentListener != null) {
                    topView.setOnClickListener(topContentListener);
                }
                if (bottomContentListener != null) {
                    bottomView.setOnClickListener(bottomContentListener);
                }
            }
        }, R.layout.dialog_edit_photo);
        // Shown immediately, like showAlertDialog, so the returned dialog is already on screen.
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }


    /**
     * 普通加载Loading 样式的dialog
     */
    public static CustomDialog showCommonLoadingDialog(final Context context, final String str) {
        // A null str keeps the layout's loading text. The one-argument overload always supplies
        // the loading string resource.
        CustomDialog dialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {
                if (str != null) {
                    dialog.setText(R.id.tv_loading_tip, str);
                }
                // Both progress views' backgrounds are cast to AnimationDrawable, so the layout
                // must give them animation-list backgrounds or none. A missing background casts to
                // null, and the matching start call is skipped.
                View view = dialog.findViewById(R.id.iv_Progress);
                // progressBg is written on every loading dialog setup and overwrites the drawable
                // stored by the previous loading dialog.
                progressBg = view.getBackground();
                view = dialog.findViewById(R.id.dot_progress);
                AnimationDrawable dotDrawable = (AnimationDrawable) view.getBackground();
                // Both animations are started inside the setup callback itself rather than by the
                // caller after show().
                if (progressBg != null) {
                    AnimationDrawable progressDrawable = (AnimationDrawable) progressBg;
                    progressDrawable.start();
                }
                if (dotDrawable != null) {
                    dotDrawable.start();
                }
            }
        }, R.layout.dialog_common_loading);
        // Cancelable is turned off on the built dialog, so closing the loading dialog is left to
        // the code that opened it.
        dialog.setCancelable(false);
        return dialog;
    }

    public static CustomDialog showCommonLoadingDialog(final Context context) {
        // Reads the default text through YzApplication.context rather than the passed context, so
        // the string comes from the application resources.
        return showCommonLoadingDialog(context, YzApplication.context.getString(R.string.loading));
    }

    /**
     * 宅券不足的判断的Dialog
     */
    public static CustomDialog showZhaiQuanNotEnoughDialog(final FragmentActivity activity, View.OnClickListener leftListener, View.OnClickListener rightListener, String content, String rightBtn) {
        // Shortage dialog with no title, the layout's left label and a caller-given right label.
        // It shares showDiamondNotEnoughDialog's right-button behaviour, including the purchase
        // jump for RootActivity hosts.
        return showDiamondNotEnoughDialog(activity, false, leftListener, rightListener, content, null, rightBtn);
    }
    /**
     * 钻石充值不足的判断的诧异框，无标题
     */
    public static CustomDialog showDiamondNotEnoughDialogWithoutTitle(final FragmentActivity activity, View.OnClickListener leftListener, View.OnClickListener rightListener, String content) {
        // No title, and null labels, so both buttons keep their layout texts.
        return showDiamondNotEnoughDialog(activity, false, leftListener, rightListener, content, null, null);
    }

    /**
     * 钻石充值不足的判断的Dialog
     */
    public static CustomDialog showDiamondNotEnoughDialog(final FragmentActivity activity, View.OnClickListener leftListener, View.OnClickListener rightListener, String content) {
        // Title shown and both button texts taken from the layout.
        return showDiamondNotEnoughDialog(activity, true, leftListener, rightListener, content, null, null);
    }

    /**
     * The right button runs the caller's listener first. Then, when the activity is a
     * RootActivity, it sets isJump and calls GoBuyDiamondHelperKt.goBuyDiamond. That call casts
     * the activity to BaseActivity, so a RootActivity host must also be a BaseActivity. Null
     * button texts keep the layout texts.
     */
    public static CustomDialog showDiamondNotEnoughDialog(final FragmentActivity activity, boolean showTitle, View.OnClickListener leftListener, View.OnClickListener rightListener, String content, String leftButtonText, String rightButtonText) {
        return createDialog(activity, new CustomDialog.OnViewCreatedListener() {

            @Override
            public void onViewCreated(final CustomDialog dialog) {
                TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
                if (showTitle) {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
                } else {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.GONE);
                }
                tv_content.setText(content);
                TextView tv_left_button = (TextView) dialog.findViewById(R.id.tv_left_button);
                YzTextView tv_right_button = (YzTextView) dialog.findViewById(R.id.tv_right_button);
                // Null labels leave the layout text untouched here, unlike the two-button
                // factories that call setText with null.
                if (leftButtonText != null) {
                    tv_left_button.setText(leftButtonText);
                }
                if (rightButtonText != null) {
                    tv_right_button.setText(rightButtonText);
                }
                // A null left listener leaves the left button without a handler from this method,
                // so it does not dismiss on its own.
                if (leftListener != null){
                    tv_left_button.setOnClickListener(leftListener);
                }
                // The wrapper is installed even when rightListener is null. The purchase jump
                // therefore still happens for RootActivity hosts, and the dialog itself is not
                // dismissed here.
                tv_right_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rightListener != null) {
                            rightListener.onClick(v);
                        }
                        if (activity instanceof RootActivity) {
                            isJump = true;
                            GoBuyDiamondHelperKt.goBuyDiamond(((BaseActivity) activity));
                        }
                    }
                });
            }
        }, R.layout.dialog_diamond_not_enough);
    }

    /**
     * Title visibility follows showTitle, and null texts keep the layout labels. The left button
     * always dismisses. rightListener is set as given, so a null value leaves the right button
     * without a handler.
     */
    public static CustomDialog showSingleCallEndDialog(final FragmentActivity activity, boolean showTitle, String content, String leftButtonText, String rightButtonText, View.OnClickListener rightListener) {
        return createDialog(activity, new CustomDialog.OnViewCreatedListener() {

            @Override
            public void onViewCreated(final CustomDialog dialog) {
                // Content is set with setText unconditionally, so a null content shows as empty
                // text instead of hiding the view.
                TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
                if (showTitle) {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
                } else {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.GONE);
                }
                tv_content.setText(content);
                TextView tv_left_button = (TextView) dialog.findViewById(R.id.tv_left_button);
                YzTextView tv_right_button = (YzTextView) dialog.findViewById(R.id.tv_right_button);
                if (leftButtonText != null) {
                    tv_left_button.setText(leftButtonText);
                }
                if (rightButtonText != null) {
                    tv_right_button.setText(rightButtonText);
                }
                tv_left_button.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }
                );
                tv_right_button.setOnClickListener(rightListener);
            }
        }, R.layout.dialog_single_call_end);
    }


    /**
     * 在直播间内，银币不足的判断的Dialog
     */
    public static CustomDialog showYinbiNotEnoughDialogInRoom(final Context activity, View.OnClickListener diamondExchageListener) {
        // Both button labels come from string resources. The left button always dismisses. The
        // right button runs diamondExchageListener as given, with no dismiss added for it.
        return createDialog(activity, new CustomDialog.OnViewCreatedListener() {

            @Override
            public void onViewCreated(final CustomDialog dialog) {
                // The top text is built by StringUtils.processColor from the full shortage
                // message, the orange colour and the insufficient string. The strings come from
                // application resources and the colour from the passed context.
                dialog.setText(R.id.tv_content_top, StringUtils.processColor(YzApplication.context.getString(R.string.you_zhai_bi_insufficient), activity.getResources().getColor(R.color.orange_text_color), (YzApplication.context.getString(R.string.insufficient))));
                TextView tv_left_button = (TextView) dialog.findViewById(R.id.tv_left_button);
                TextView tv_right_button = (TextView) dialog.findViewById(R.id.tv_right_button);
                tv_left_button.setText(YzApplication.context.getString(R.string.cancel));
                tv_right_button.setText(R.string.orange_diamond_exchange);
                tv_left_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tv_right_button.setOnClickListener(diamondExchageListener);
            }
        }, R.layout.dialog_yinbi_not_enough);
    }

    /**
     * 开播内容提示dialog
     *
     * @param context
     * @param title
     * @param content
     * @param buttonText
     * @param listener
     * @return
     */
    public static CustomDialog showLiveWarningDialog(final Context context, final CharSequence title, final CharSequence content, final String buttonText, final View.OnClickListener listener) {
        // Content and title are set with sizes 16 and 18 through CustomDialog.setText. Visibility
        // uses TextUtils.isEmpty, so an empty string hides a view just as null does, unlike the
        // null-only checks in most other factories.
        CustomDialog dialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {
                dialog.setText(R.id.tv_confirm, buttonText);
                dialog.setText(R.id.tv_content, content, 16);
                dialog.setText(R.id.tv_name, title, 18);
                TextView confirmView = (TextView) dialog.findViewById(R.id.tv_confirm);
                TextView contentView = (TextView) dialog.findViewById(R.id.tv_content);
                // Every view gets an explicit VISIBLE or GONE here, so the result does not depend
                // on the layout's initial visibility.
                if (TextUtils.isEmpty(title)) {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.GONE);
                } else {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(content)) {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
                } else {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
                }
                // Without button text the confirm view is hidden, and outside-touch cancellation
                // is left as CustomDialog sets it. With button text, outside touches no longer
                // cancel the dialog.
                if (TextUtils.isEmpty(buttonText)) {
                    dialog.findViewById(R.id.tv_confirm).setVisibility(View.GONE);
                } else {
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.findViewById(R.id.tv_confirm).setVisibility(View.VISIBLE);
                }
                if (listener != null) {
                    confirmView.setOnClickListener(listener);
                }
            }
        }, R.layout.dialog_live_waring);
        return dialog;
    }

    /**
     * 拍照和相册选择
     *
     * @param activity
     * @param topContent
     * @param bottomContent
     * @return
     */
    public static CustomDialog showSelectPhotoDialog(final FragmentActivity activity, final CharSequence topContent, final CharSequence bottomContent, View.OnClickListener topContentListener, View.OnClickListener bottomContentListener) {
        // The two option rows hide when their text is null and get listeners only when non-null.
        // The cancel row always dismisses.
        CustomDialog dialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {

                dialog.setText(R.id.tv_photograph, topContent);
                if (topContent == null) {
                    dialog.findViewById(R.id.tv_photograph).setVisibility(View.GONE);
                }

                dialog.setText(R.id.tv_select_album, bottomContent);
                if (bottomContent == null) {
                    dialog.findViewById(R.id.tv_select_album).setVisibility(View.GONE);
                }

                // Views are looked up after their texts are set. A hidden row still receives its
                // listener when one is passed.
                TextView topView = (TextView) dialog.findViewById(R.id.tv_photograph);
                TextView bottomView = (TextView) dialog.findViewById(R.id.tv_select_album);
                TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);

                if (topContentListener != null) {
                    topView.setOnClickListener(topContentListener);
                }
                if (bottomContentListener != null) {
                    bottomView.setOnClickListener(bottomContentListener);
                }
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialog.dismiss();
                    }
                });

            }
        }, R.layout.dialog_select_photo_button);
        // Bottom gravity and the dialogstyle window animations are applied to the window right
        // after construction, before the caller shows the dialog.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置位置 底部
        window.setWindowAnimations(R.style.dialogstyle);//动画

        return dialog;
    }

    /**
     * 新版心跳
     */
    public static CustomDialog zoneAudioOptionDialog(final FragmentActivity activity, final CharSequence topContent, final CharSequence bottomContent, final View.OnClickListener topContentListener, View.OnClickListener bottomContentListener) {
        // Reuses the select-photo layout and its rules, with the lower option's text coloured red.
        // Cancel always dismisses, and the window is placed at the bottom with the same
        // animations.
        CustomDialog dialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {

                dialog.setText(R.id.tv_photograph, topContent);
                if (topContent == null) {
                    dialog.findViewById(R.id.tv_photograph).setVisibility(View.GONE);
                }

                dialog.setText(R.id.tv_select_album, bottomContent);
                if (bottomContent == null) {
                    dialog.findViewById(R.id.tv_select_album).setVisibility(View.GONE);
                }

                // Red is applied to the lower option regardless of whether bottomContent is null,
                // so it overrides the layout colour in every case.
                TextView topView = dialog.findViewById(R.id.tv_photograph);
                TextView bottomView = dialog.findViewById(R.id.tv_select_album);
                bottomView.setTextColor(Color.RED);
                TextView cancel = dialog.findViewById(R.id.tv_cancel);

                if (topContentListener != null) {
                    topView.setOnClickListener(topContentListener);
                }
                if (bottomContentListener != null) {
                    bottomView.setOnClickListener(bottomContentListener);
                }
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialog.dismiss();
                    }
                });

            }
        }, R.layout.dialog_select_photo_button);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置位置 底部
        window.setWindowAnimations(R.style.dialogstyle);//动画

        return dialog;
    }


    /**
     * 封面认证
     *
     * @param activity
     * @param topContent
     * @param bottomContent
     * @param topContentListener
     * @return
     */
    public static CustomDialog showVerifyDialog(final FragmentActivity activity, final CharSequence title, final CharSequence topContent, final CharSequence bottomContent, View.OnClickListener topContentListener) {
        // The title is set unconditionally. A null topContent or bottomContent hides the left or
        // right button respectively. topContentListener is attached to the right button view, and
        // the left button only dismisses.
        CustomDialog dialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {

                dialog.setText(R.id.tv_name, title);

                dialog.setText(R.id.tv_left_button, topContent);
                if (topContent == null) {
                    dialog.findViewById(R.id.tv_left_button).setVisibility(View.GONE);
                }

                dialog.setText(R.id.tv_right_button, bottomContent);
                if (bottomContent == null) {
                    dialog.findViewById(R.id.tv_right_button).setVisibility(View.GONE);
                }

                TextView topView = (TextView) dialog.findViewById(R.id.tv_left_button);
                TextView bottomView = (TextView) dialog
                        .findViewById(R.id.tv_right_button);

                if (topContentListener != null) {
                    bottomView.setOnClickListener(topContentListener);
                }
                topView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialog.dismiss();
                    }
                });

            }
        }, R.layout.dialog_verify_button);
        return dialog;
    }

    /**
     * 封面认证范例
     *
     * @param activity
     * @return
     */
    public static CustomDialog showVerifyExampleDialog(final FragmentActivity activity) {
        // Only wires the close image to dismiss the dialog. All other content comes from the
        // layout.
        CustomDialog dialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {

                ImageView yzimg_close = (ImageView) dialog.findViewById(R.id.yzimg_close);
                yzimg_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialog.dismiss();
                    }
                });
            }
        }, R.layout.dialog_verify_example);
        return dialog;
    }

    /***
     * 无法发送红包的提示Dialog
     * @param context
     * @param leftListener
     * @param rightListener
     * @return
     */

    public static CustomDialog showCannotSendHongbaoDialog(final Context context, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // Content comes from RoomTipsMessage.getHongbaoSendTips().getColorfulString, given the
        // content view and two nulls. The title is set to null and the name view hidden. Null
        // listeners fall back to dismiss, and labels and colours are fixed.
        return createDialog(context, new CustomDialog.OnViewCreatedListener() {

            @Override
            public void onViewCreated(final CustomDialog dialog) {
                TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
                dialog.setText(R.id.tv_content, RoomTipsMessage.getHongbaoSendTips().getColorfulString(tv_content, null, null));
                dialog.setText(R.id.tv_name, null);

                if (null == null) {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.GONE);
                } else {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
                }

                TextView leftButtonView = (TextView) dialog.findViewById(R.id.tv_left_button);
                TextView rightButtonView = (TextView) dialog.findViewById(R.id.tv_right_button);

                //左边的按钮，，默认代表取消事件,不需要的传出null
                if (leftListener != null) {
                    leftButtonView.setOnClickListener(leftListener);
                } else {
                    leftButtonView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            dialog.dismiss();
                        }
                    });
                }
                //右边按钮,默认代表确定事件,不需要的传出null
                if (rightListener != null) {
                    rightButtonView.setOnClickListener(rightListener);
                } else {
                    rightButtonView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            dialog.dismiss();
                        }
                    });
                }
                leftButtonView.setText("取消");
                rightButtonView.setText("送礼物升级");
                // Fixed opaque colours given as ARGB components. They always override the layout
                // colours of both buttons.
                leftButtonView.setTextColor(Color.argb(0xff, 0x07, 0x91, 0xff));
                rightButtonView.setTextColor(Color.argb(0xff, 0xff, 0x66, 0x00));
            }
        }, R.layout.dialog_text_two_button);
    }

    public static CustomDialog showGoToOtherRoomDialog(final Context context, final CharSequence title, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // The title argument is placed in tv_content, not tv_name, and the name view is hidden.
        // Labels and colours are fixed, and null listeners fall back to dismiss.
        return createDialog(context, dialog1 -> {
            TextView tv_content = (TextView) dialog1.findViewById(R.id.tv_content);
            dialog1.setText(R.id.tv_content, title);
            dialog1.setText(R.id.tv_name, null);

            if (null == null) {
                dialog1.findViewById(R.id.tv_name).setVisibility(View.GONE);
            } else {
                dialog1.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
            }

            TextView leftButtonView = (TextView) dialog1.findViewById(R.id.tv_left_button);
            TextView rightButtonView = (TextView) dialog1.findViewById(R.id.tv_right_button);
            //左边的按钮，，默认代表取消事件,不需要的传出null
            if (leftListener != null) {
                leftButtonView.setOnClickListener(leftListener);
            } else {
                leftButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialog1.dismiss();
                    }
                });
            }
            //右边按钮,默认代表确定事件,不需要的传出null
            if (rightListener != null) {
                rightButtonView.setOnClickListener(rightListener);
            } else {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialog1.dismiss();
                    }
                });
            }
            leftButtonView.setText("取消");
            rightButtonView.setText("去看看");
            leftButtonView.setTextColor(Color.argb(0xff, 0x07, 0x91, 0xff));
            rightButtonView.setTextColor(Color.argb(0xff, 0xff, 0x66, 0x00));
        }, R.layout.dialog_text_two_button);
    }

    /**
     * 显示带标题内容可以摄左 的单按钮的Dialog
     *
     * @param context        上下文对象
     * @param content        内容
     * @param contentGravity 内容的位置
     * @param buttonText     按钮文字
     * @param buttonTextColor     按钮字体颜色
     */
    public static CustomDialog showTextSingleButtonDialog(final Context context, final CharSequence content, final int contentGravity, final String buttonText, final int buttonTextColor, final View.OnClickListener onClickListener) {
        // The title view is always hidden. contentGravity is applied as given with no sentinel, so
        // callers need a real Gravity value. A button colour of 0 keeps the layout colour, and the
        // dialog is made non-cancelable after construction.
        CustomDialog dialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {
                dialog.setText(R.id.tv_confirm, buttonText);
                dialog.setText(R.id.tv_content, content);
                TextView confirmView = (TextView) dialog.findViewById(R.id.tv_confirm);
                TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
                // Gravity is applied before the null check on content, so it is set even on a
                // content view that is then hidden.
                tvContent.setGravity(contentGravity);

                dialog.findViewById(R.id.tv_name).setVisibility(View.GONE);

                if ((buttonTextColor != 0)) {
                    confirmView.setTextColor(buttonTextColor);
                }

                if (content == null) {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
                }


                if (onClickListener != null) {
                    confirmView.setOnClickListener(onClickListener);
                }
            }
        }, R.layout.dialog_text_single_button);
        dialog.setCancelable(false);
        return dialog;
    }



    /**
     * 显示带标题内容可以摄左 的单按钮的Dialog
     *
     * @param context        上下文对象
     * @param content        内容
     * @param contentGravity 内容的位置
     * @param buttonText     按钮文字
     * @param title
     */
    public static CustomDialog singleButtonDialog(final Context context, final CharSequence content, final int contentGravity, final String buttonText, final int btnTextColor, final View.OnClickListener onClickListener, final String title) {
        // Uses dialog_single_button. The title is set and shown only when TextUtils.isEmpty says
        // it is non-empty. Content hides only when null, and a colour of 0 keeps the layout button
        // colour. Back-key cancellation is turned off after construction.
        CustomDialog dialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {
                dialog.setText(R.id.tv_confirm, buttonText);
                dialog.setText(R.id.tv_content, content);
                TextView confirmView = (TextView) dialog.findViewById(R.id.tv_confirm);
                TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
                tvContent.setGravity(contentGravity);
                // An empty title counts as absent here, unlike showTextSingleButtonDialog, where
                // only null hides the name view.
                if (TextUtils.isEmpty(title)) {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.GONE);
                } else {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
                    ((TextView) dialog.findViewById(R.id.tv_name)).setText(title);
                }
                if ((btnTextColor != 0)) {
                    confirmView.setTextColor(btnTextColor);
                }

                if (content == null) {
                    dialog.findViewById(R.id.tv_content).setVisibility(View.GONE);
                }

                if (onClickListener != null) {
                    confirmView.setOnClickListener(onClickListener);
                }
            }
        }, R.layout.dialog_single_button);
        dialog.setCancelable(false);
        return dialog;
    }



    /**
     * 可控制标题显示的双按钮Dialog
     */
    public static CustomDialog showTitleVisibleTwoBtnDialog(final Context context, final boolean showTitle, final String title, final String content, final String leftButtonText, final String rightButtonText, View.OnClickListener rightListener) {
        // Shares the call-end layout with showSingleCallEndDialog. With showTitle true the title's
        // length() is read, so the title must be non-null; an empty title keeps the layout's title
        // text. The left button always dismisses, rightListener is set as given, and outside
        // touches do not cancel.
        CustomDialog dialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {

            @Override
            public void onViewCreated(final CustomDialog dialog) {
                TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
                TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_name);
                // With showTitle false the title string is never read, so any value, including
                // null, may be passed.
                if (showTitle) {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
                    if (title.length() > 0) {
                        tvTitle.setText(title);
                    }
                } else {
                    dialog.findViewById(R.id.tv_name).setVisibility(View.GONE);
                }
                tv_content.setText(content);
                TextView tv_left_button = (TextView) dialog.findViewById(R.id.tv_left_button);
                YzTextView tv_right_button = (YzTextView) dialog.findViewById(R.id.tv_right_button);
                if (leftButtonText != null) {
                    tv_left_button.setText(leftButtonText);
                }
                if (rightButtonText != null) {
                    tv_right_button.setText(rightButtonText);
                }
                tv_left_button.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }
                );
                tv_right_button.setOnClickListener(rightListener);
            }
        }, R.layout.dialog_single_call_end);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Callback for the prize-exchange dialogs. onExchange receives the pid given to the factory
     * and the chosen count, and onCancel fires from the left button. Neither dialog dismisses
     * itself on these clicks, so implementations must close it.
     */
    public interface DrawPrizeExchange {
        void onExchange(int backpackId, int exchangeCount);

        void onCancel();
    }

    /**
     * The selected count lives in the text of tv_exchange_number. A TextWatcher turns each change
     * into button enabled states, the stored selection and the cost shown in tv_need_value. A type
     * of 1 chooses the star icon; any other type chooses the moon icon.
     */
    public static CustomDialog showDrawPrizeExchangeSelectDialog(final BaseView baseView, final int pid, final int singlePrizeValue, final int totalPrizeValue, final int type, final DrawPrizeExchange drawPrizeExchange) {
        CustomDialog customDialog = createDialog(baseView.getBaseActivity(), new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                // One-element array so the watcher and click lambdas can update the selection
                // while the local variable stays effectively final.
                final int[] finaleSelect = {0};
                // Largest count the total allows, computed by integer division. A total of 250
                // with a single value of 100 gives 2, and the remainder of 50 is dropped.
                final int showMax = totalPrizeValue / singlePrizeValue;
                YzImageView img_mimus = dialog.findViewById(R.id.img_mimus);
                YzImageView img_add = dialog.findViewById(R.id.img_add);
                YzImageView img_max = dialog.findViewById(R.id.img_max);
                YzTextView tv_exchange_number = dialog.findViewById(R.id.tv_exchange_number);
                YzTextView tv_need_value = dialog.findViewById(R.id.tv_need_value);
                TextView tv_left_button = dialog.findViewById(R.id.tv_left_button);
                TextView tv_right_button = dialog.findViewById(R.id.tv_right_button);

                // The icon is chosen once from type and placed at the start of the cost text.
                Drawable rightDraw = ResourceUtils.getDrawable(type == 1 ? R.mipmap.icon_draw_prize_star : R.mipmap.icon_draw_prize_moon);
                // setCompoundDrawables needs explicit bounds. Setting them to the drawable's
                // minimum width and height draws the icon at its natural size left of the text.
                rightDraw.setBounds(0, 0, rightDraw.getMinimumWidth(), rightDraw.getMinimumHeight());
                tv_need_value.setCompoundDrawables(rightDraw, null, null, null);
                tv_exchange_number.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String value = editable.toString().trim();
                        // All three buttons are re-enabled first, then disabled at the ends: at
                        // "1" minus is off, and at showMax add and max are off. With showMax equal
                        // to 1, both ends apply at once. The range 1..showMax is kept only through
                        // these disabled states.
                        img_mimus.setEnabled(true);
                        img_add.setEnabled(true);
                        img_max.setEnabled(true);
                        if (value.equals("1")) {
                            img_mimus.setEnabled(false);
                        }
                        if (value.equals(showMax + "")) {
                            img_add.setEnabled(false);
                            img_max.setEnabled(false);
                        }
                        // With a single value of 100, the text "2" stores 2 and shows 200. The
                        // text must be a plain integer, because Integer.parseInt is applied to it
                        // on every change.
                        finaleSelect[0] = Integer.parseInt(value);
                        tv_need_value.setText((Integer.parseInt(value) * singlePrizeValue) + "");
                    }
                });
                // The watcher is registered before this initial "1", so the watcher computes the
                // starting state itself: minus disabled and cost equal to singlePrizeValue.
                tv_exchange_number.setText("1");
                // Each step rewrites the text from its current value, for example "2" becomes "1",
                // and the watcher then updates the buttons, selection and cost.
                img_mimus.setOnClickListener(v -> {
                    tv_exchange_number.setText(Integer.parseInt(tv_exchange_number.getText().toString().trim()) - 1 + "");
                });
                img_add.setOnClickListener(v -> {
                    tv_exchange_number.setText(Integer.parseInt(tv_exchange_number.getText().toString().trim()) + 1 + "");
                });
                // Jumps straight to showMax. Through the watcher this disables add and max and
                // shows a cost of showMax times singlePrizeValue.
                img_max.setOnClickListener(v -> {
                    tv_exchange_number.setText(showMax + "");
                });
                tv_left_button.setOnClickListener(v -> {
                    if (drawPrizeExchange != null) {
                        drawPrizeExchange.onCancel();
                    }
                });
                // Confirms with the count last parsed by the watcher, together with the pid given
                // to the factory.
                tv_right_button.setOnClickListener(v -> {
                    if (drawPrizeExchange != null) {
                        drawPrizeExchange.onExchange(pid, finaleSelect[0]);
                    }
                });
            }
        }, R.layout.dialog_draw_prize_exchange_no_limit);
        return customDialog;
    }

    /**
     * Fixed single-item confirmation. The right button always exchanges a count of 1, and the icon
     * follows type as in the select dialog.
     */
    public static CustomDialog showDrawPrizeExchangeTipsDialog(final BaseView baseView, final int pid, final String pName, final int singlePrizeValue, final int type, final DrawPrizeExchange drawPrizeExchange) {
        CustomDialog customDialog = createDialog(baseView.getBaseActivity(), new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(CustomDialog dialog) {
                YzTextView tv_exchange_name = dialog.findViewById(R.id.tv_exchange_name);
                YzTextView tv_need_value = dialog.findViewById(R.id.tv_need_value);
                TextView tv_left_button = dialog.findViewById(R.id.tv_left_button);
                TextView tv_right_button = dialog.findViewById(R.id.tv_right_button);
                // pName is formatted into the sure-tips string resource, and the cost shown is
                // singlePrizeValue, the price of one item.
                tv_exchange_name.setText(String.format(ResourceUtils.getString(R.string.draw_prize_exchange_sure_tips), pName));
                Drawable rightDraw = ResourceUtils.getDrawable(type == 1 ? R.mipmap.icon_draw_prize_star : R.mipmap.icon_draw_prize_moon);
                rightDraw.setBounds(0, 0, rightDraw.getMinimumWidth(), rightDraw.getMinimumHeight());
                tv_need_value.setCompoundDrawables(rightDraw, null, null, null);
                tv_need_value.setText(singlePrizeValue + "");

                tv_left_button.setOnClickListener(v -> {
                    if (drawPrizeExchange != null) {
                        drawPrizeExchange.onCancel();
                    }
                });
                tv_right_button.setOnClickListener(v -> {
                    drawPrizeExchange.onExchange(pid, 1);
                });
            }
        }, R.layout.dialog_draw_prize_exchange_normal);
        return customDialog;
    }

    /**
     * Shows bean through a vertical DrawPrizeIssueAdapter. setMyZone(true) is called before the
     * adapter is attached, and the bean is set afterwards. The same listener serves the finish
     * text and the close image, so the caller must tell them apart by the clicked view if it needs
     * to. Outside touches cancel.
     */
    public static CustomDialog showDrawPrizeIssueDialog(final BaseView baseView, final DrawPrizeIssueBean bean, final View.OnClickListener listener) {
        CustomDialog customDialog = createDialog(baseView.getBaseActivity(), dialog -> {
            RecyclerView issueRecycleView = (RecyclerView) dialog.findViewById(R.id.issue_recycleView);
            YzTextView tv_issue_finish = (YzTextView) dialog.findViewById(R.id.tv_issue_finish);
            YzImageView img_issue_close = (YzImageView) dialog.findViewById(R.id.img_close);
            // A vertical, non-reversed LinearLayoutManager built from the BaseView's context, so
            // issue rows stack top to bottom.
            LinearLayoutManager v = new LinearLayoutManager(baseView.getContext(), LinearLayoutManager.VERTICAL, false);
            DrawPrizeIssueAdapter adapter = new DrawPrizeIssueAdapter(baseView.getContext());
            adapter.setMyZone(true);
            issueRecycleView.setLayoutManager(v);
            issueRecycleView.setAdapter(adapter);
            adapter.setDrawPrizeIssueBean(bean);
            tv_issue_finish.setOnClickListener(listener);
            img_issue_close.setOnClickListener(listener);
        }, R.layout.dialog_draw_prize_issue);
        customDialog.setCanceledOnTouchOutside(true);
        return customDialog;
    }


    /**
     * Results are laid out five per row in a vertical grid; for example, 12 results make rows of
     * 5, 5 and 2. A type of 1 picks the primary ok, again and title images, and any other type
     * picks the advance set.
     */
    public static CustomDialog showMyDrawPrizeManyResultDialog(final BaseView baseView, final int type, final List<RespLuckDrawWinAwardEntity.DataBean.ListBean> results,final View.OnClickListener okListener, final View.OnClickListener againListener) {
        CustomDialog customDialog = createDialog(baseView.getBaseActivity(), dialog -> {
            RecyclerView draw_result_recycle_view = (RecyclerView) dialog.findViewById(R.id.draw_result_recycle_view);
            GridLayoutManager manager = new GridLayoutManager(baseView.getContext(), 5, GridLayoutManager.VERTICAL, false);
            draw_result_recycle_view.setLayoutManager(manager);
            DrawPrizeManyResultAdapter adapter = new DrawPrizeManyResultAdapter(baseView.getContext());
            adapter.setShowType(type);
            draw_result_recycle_view.setAdapter(adapter);
            AppCompatImageView img_result_title_bg = (YzImageView) dialog.findViewById(R.id.img_result_title_bg);
            YzImageView img_many_result_ok = (YzImageView) dialog.findViewById(R.id.img_many_result_ok);
            YzImageView img_many_result_again = (YzImageView) dialog.findViewById(R.id.img_many_result_again);
            img_many_result_ok.setOnClickListener(okListener);
            img_many_result_again.setOnClickListener(againListener);
            // The results list is handed to the adapter after the adapter has been attached to the
            // RecyclerView.
            adapter.setDrawPrizeManyResult(results);
            img_many_result_ok.setImageResource(type == 1 ? R.mipmap.icon_draw_prize_result_primary_ok : R.mipmap.icon_draw_prize_result_advance_ok);
            img_many_result_again.setImageResource(type == 1 ? R.mipmap.icon_draw_prize_result_primary_again : R.mipmap.icon_draw_prize_result_advance_again);
            img_result_title_bg.setImageResource(type == 1 ? R.mipmap.icon_draw_prize_result_title_primary_bg : R.mipmap.icon_draw_prize_result_title_advance_bg);
        }, R.layout.dialog_my_draw_prize_many_result);

        // The window gets zero decor padding and MATCH_PARENT width and height. setAttributes is
        // called so the changed attributes take effect. Outside touches do not cancel the dialog.
        customDialog.setCanceledOnTouchOutside(false);
        Window window = customDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        return customDialog;
    }

    /**
     * Text depends on bean.getType(). Types 1 and 2 show the rich value and the gift line; types 3
     * and 4 show a count-based tip and hide the gift line. Any other type leaves both views as the
     * layout has them, and the cover image is still loaded.
     */
    public static CustomDialog showMyDrawPrizeSingleResultDialog(final BaseView baseView, final RespLuckDrawWinAwardEntity.DataBean.ListBean bean, final int type,final View.OnClickListener okListener, final View.OnClickListener againListener) {
        CustomDialog customDialog = createDialog(baseView.getBaseActivity(), dialog -> {
            RecyclerView draw_result_recycle_view = dialog.findViewById(R.id.draw_result_recycle_view);
            YzImageView single_cover = dialog.findViewById(R.id.img_single_cover);
            YzTextView tv_result_diamond_value_tips = dialog.findViewById(R.id.tv_result_diamond_value_tips);
            YzTextView tv_result_gift_time_tips = dialog.findViewById(R.id.tv_result_gift_time_tips);
            tv_result_diamond_value_tips.setTextColor(ResourceUtils.getColor(R.color.black));

            // Formatting and image loading sit in a try block that only logs. A failure there
            // still lets the buttons and title images below be set up.
            try {
                LogUtils.debug("luobo BaseAreasFragment showSingleResult type:" + bean.getType() + ", " + bean.getExpiretime());
                switch (bean.getType()) {
                    case 1:
                        tv_result_diamond_value_tips.setText(String.format(ResourceUtils.getString(R.string.draw_prize_congratulation1_tips), bean.getShowrich()));
                        // An expiry of -1 shows only the gift name. Any other value is formatted
                        // together with the gift name into the timed tips string.
                        tv_result_gift_time_tips.setText(bean.getExpiretime() == -1 ? bean.getGiftname() : String.format(ResourceUtils.getString(R.string.draw_prize_congratulation4_tips), bean.getGiftname(), bean.getExpiretime()));
                        tv_result_gift_time_tips.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tv_result_diamond_value_tips.setText(String.format(ResourceUtils.getString(R.string.draw_prize_congratulation1_tips), bean.getShowrich()));
                        tv_result_gift_time_tips.setText(bean.getExpiretime() == -1 ? bean.getGiftname() : String.format(ResourceUtils.getString(R.string.draw_prize_congratulation4_tips), bean.getGiftname(), bean.getExpiretime()));
                        tv_result_gift_time_tips.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        // Type 3 uses the third congratulation string and type 4 the second; both
                        // are filled with getGiftnums().
                        tv_result_diamond_value_tips.setText(String.format(ResourceUtils.getString(R.string.draw_prize_congratulation3_tips), bean.getGiftnums()));
                        tv_result_gift_time_tips.setVisibility(View.GONE);
                        break;
                    case 4:
                        tv_result_diamond_value_tips.setText(String.format(ResourceUtils.getString(R.string.draw_prize_congratulation2_tips), bean.getGiftnums()));
                        tv_result_gift_time_tips.setVisibility(View.GONE);
                        break;
                }
                // The cover path goes through UiTool.getSrcPic before ImageLoaderHelper loads it
                // as a small image into the single cover view.
                ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(bean.getImage()), single_cover);
            } catch (Exception e) {
                LogUtils.debug("luobo BaseAreasFragment showSingleResult :" + e.getMessage());
            }
            AppCompatImageView img_result_title_bg = dialog.findViewById(R.id.img_result_title_bg);
            YzImageView img_single_result_ok = dialog.findViewById(R.id.img_single_result_ok);
            YzImageView img_single_result_again = dialog.findViewById(R.id.img_single_result_again);
            img_single_result_ok.setOnClickListener(okListener);
            img_single_result_again.setOnClickListener(againListener);
            // The same choice of images as the many-result dialog: type 1 gets the primary set,
            // and any other type gets the advance set.
            img_single_result_ok.setImageResource(type == 1 ? R.mipmap.icon_draw_prize_result_primary_ok : R.mipmap.icon_draw_prize_result_advance_ok);
            img_single_result_again.setImageResource(type == 1 ? R.mipmap.icon_draw_prize_result_primary_again : R.mipmap.icon_draw_prize_result_advance_again);
            img_result_title_bg.setImageResource(type == 1 ? R.mipmap.icon_draw_prize_result_title_primary_bg : R.mipmap.icon_draw_prize_result_title_advance_bg);
        }, R.layout.dialog_my_draw_prize_single_result);

        // The same full-screen window setup as the many-result dialog: zero decor padding,
        // MATCH_PARENT both ways, and outside touches disabled.
        customDialog.setCanceledOnTouchOutside(false);
        Window window = customDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        return customDialog;
    }

    /**
     * Fixed agreement prompt with no title, with 不同意 on the left and 同意并继续 on the right. Only the
     * right button with a non-null listener reports consent, by calling
     * MobSDK.submitPolicyGrantResult(true). With a null right listener the button only dismisses,
     * and the left button never reports anything.
     */
    public static CustomDialog showGoToOtherRoomDialog2(final Context context, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        return createDialog(context, dialog1 -> {
            TextView tv_content = (TextView) dialog1.findViewById(R.id.tv_content);
            dialog1.setText(R.id.tv_content, "请先同意用户协议和隐私政策再进行下一步");
            dialog1.setText(R.id.tv_name, null);

            if (null == null) {
                dialog1.findViewById(R.id.tv_name).setVisibility(View.GONE);
            } else {
                dialog1.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
            }

            TextView leftButtonView = (TextView) dialog1.findViewById(R.id.tv_left_button);
            TextView rightButtonView = (TextView) dialog1.findViewById(R.id.tv_right_button);
            //左边的按钮，，默认代表取消事件,不需要的传出null
            if (leftListener != null) {
                leftButtonView.setOnClickListener(leftListener);
            } else {
                leftButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialog1.dismiss();
                    }
                });
            }
            //右边按钮,默认代表确定事件,不需要的传出null
            if (rightListener != null) {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Consent is submitted before rightListener runs, so it is recorded before
                        // whatever the caller's listener starts.
                        MobSDK.submitPolicyGrantResult(true);
                        rightListener.onClick(v);
                    }
                });
            } else {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialog1.dismiss();
                    }
                });
            }
            leftButtonView.setText("不同意");
            rightButtonView.setText("同意并继续");

        }, R.layout.dialog_text_two_button);
    }


    /**
     * Uses the layout's R.id.title view, not tv_name. Title and content are set as given, the
     * right label is the confirm string and the left label stays from the layout. Listeners are
     * attached only when non-null, nothing here dismisses, and outside touches do not cancel.
     */
    public static CustomDialog blackFriend(final Context context, final CharSequence title, final CharSequence content, final View.OnClickListener onLeftClickListener, final View.OnClickListener onRightClickListener) {


        CustomDialog dialog = createDialog(context, new CustomDialog.OnViewCreatedListener() {

            @Override
            public void onViewCreated(final CustomDialog dialog) {
                TextView tv_title = (TextView) dialog.findViewById(R.id.title);
                TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
                tv_title.setText(title);
                tv_content.setText(content);
                TextView leftButtonView = (TextView) dialog.findViewById(R.id.tv_left_button);
                TextView rightButtonView = (TextView) dialog.findViewById(R.id.tv_right_button);
                rightButtonView.setText(ResourceUtils.getString(R.string.confirm));

                if (onLeftClickListener != null) {
                    leftButtonView.setOnClickListener(onLeftClickListener);
                }
                if (onRightClickListener != null) {
                    rightButtonView.setOnClickListener(onRightClickListener);
                }

            }
        }, R.layout.dialog_black_friend);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * Bottom sheet with three options and a cancel row. Texts are set without null checks, so a
     * null clears a label but keeps the row visible. Each listener, including cancel's, is
     * attached only when non-null.
     */
    public static CustomDialog showEditPhotoOrVideoDialog(final FragmentActivity activity, final CharSequence contentOne, final CharSequence contentTwo, final CharSequence contentThree,
                                                          final View.OnClickListener contentOneListener, final View.OnClickListener contentTwoListener, final View.OnClickListener contentThreeListener,
                                                          final View.OnClickListener cancelListener) {
        CustomDialog dialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {


                dialog.setText(R.id.tv_one, contentOne);
                dialog.setText(R.id.tv_two, contentTwo);
                dialog.setText(R.id.tv_three, contentThree);

                TextView one = (TextView) dialog.findViewById(R.id.tv_one);
                TextView two = (TextView) dialog.findViewById(R.id.tv_two);
                TextView three = (TextView) dialog.findViewById(R.id.tv_three);
                TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);

                if (contentOneListener != null) {
                    one.setOnClickListener(contentOneListener);
                }

                if (contentTwoListener != null) {
                    two.setOnClickListener(contentTwoListener);
                }
                if (contentThreeListener != null) {
                    three.setOnClickListener(contentThreeListener);
                }
                if (cancelListener != null) {
                    cancel.setOnClickListener(cancelListener);
                }

            }
        }, R.layout.dialog_edit_photo_or_video);
        // Zero decor padding plus MATCH_PARENT width makes the sheet span the full screen width at
        // the bottom. The attributes are written back with setAttributes.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        return dialog;
    }

    /**
     * Two options that hide when their text is null, plus a cancel row that gets only
     * cancelListener. Cancel therefore closes the sheet only if that listener does. The window is
     * set up as a full-width bottom sheet.
     */
    public static CustomDialog showEditPhotoNewDialog(final FragmentActivity activity, final CharSequence topContent, final CharSequence bottomContent, final View.OnClickListener topContentListener, final View.OnClickListener bottomContentListener,View.OnClickListener cancelListener) {
        CustomDialog dialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {

                dialog.setText(R.id.tv_content_top, topContent);
                if (topContent == null) {
                    dialog.findViewById(R.id.tv_content_top).setVisibility(View.GONE);
                }

                dialog.setText(R.id.tv_content_bottom, bottomContent);
                if (bottomContent == null) {
                    dialog.findViewById(R.id.tv_content_bottom).setVisibility(View.GONE);
                }

                TextView topView = (TextView) dialog.findViewById(R.id.tv_content_top);
                TextView bottomView = (TextView) dialog
                        .findViewById(R.id.tv_content_bottom);
                TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);

                if (topContentListener != null) {
                    topView.setOnClickListener(topContentListener);
                }
                if (bottomContentListener != null) {
                    bottomView.setOnClickListener(bottomContentListener);
                }

                if (cancelListener != null) {
                    cancel.setOnClickListener(cancelListener);
                }

            }
        }, R.layout.dialog_edit_zone_operate_photo);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        return dialog;
    }


    /**
     * 提示我有高级昵称的dialog
     *
     * @param baseView
     * @return
     */
    public static CustomDialog showMyNameIssueDialog(final BaseView baseView) {
        // Both the finish text and the close image go through baseView.cancelDialog with
        // DialogID.MY_NAME_DIALOG instead of calling dismiss on this dialog. Outside touches
        // cancel.
        CustomDialog customDialog = createDialog(baseView.getBaseActivity(), dialog -> {
            YzTextView tv_issue_finish = (YzTextView) dialog.findViewById(R.id.tv_issue_finish);
            YzImageView img_issue_close = (YzImageView) dialog.findViewById(R.id.img_close);
            tv_issue_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    baseView.cancelDialog(DialogID.MY_NAME_DIALOG);
                }
            });
            img_issue_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    baseView.cancelDialog(DialogID.MY_NAME_DIALOG);
                }
            });
        }, R.layout.dialog_my_name_issue);
        customDialog.setCanceledOnTouchOutside(true);
        return customDialog;
    }

    /**
     * 编辑视频的底部弹窗
     */
    public static CustomDialog showEditVideoNewDialog(final FragmentActivity activity, final CharSequence topContent, final View.OnClickListener topContentListener, View.OnClickListener cancelListener) {
        // One option that hides when its text is null, plus a cancel row. Both listeners are
        // attached only when non-null, and the window gets the same full-width bottom-sheet setup.
        CustomDialog dialog = createDialog(activity, new CustomDialog.OnViewCreatedListener() {
            @Override
            public void onViewCreated(final CustomDialog dialog) {

                dialog.setText(R.id.tv_content_top, topContent);
                if (topContent == null) {
                    dialog.findViewById(R.id.tv_content_top).setVisibility(View.GONE);
                }

                TextView topView = (TextView) dialog.findViewById(R.id.tv_content_top);
                TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);

                if (topContentListener != null) {
                    topView.setOnClickListener(topContentListener);
                }

                if (cancelListener != null) {
                    cancel.setOnClickListener(cancelListener);
                }

            }
        }, R.layout.dialog_edit_zone_operate_video);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        return dialog;
    }

    /**
     * 弹出邀请用户dialog
     *
     * @param context
     * @param headUrl        头像url
     * @param diamond         钻石值
     * @param rejectListener 拒绝回调
     * @param acceptListener 接受回调
     */
    public static CustomDialog showInviteUserDialog(final Context context, final String headUrl, final String diamond, final View.OnClickListener rejectListener, final View.OnClickListener acceptListener) {
        // Shows the inviter's image and the diamond value, and runs a ten-second countdown on the
        // reject label. When the countdown reaches zero it calls rejectListener as if the reject
        // button had been clicked. The countdown starts inside the setup callback, stops when the
        // dialog is dismissed, and outside touches do not cancel.
        return createDialog(context, dialog1 -> {
            final TextView leftButtonView = (TextView) dialog1.findViewById(R.id.tv_left_button);
            TextView rightButtonView = (TextView) dialog1.findViewById(R.id.tv_right_button);
            TextView tv_dimaond = (TextView) dialog1.findViewById(R.id.tv_dimaond);
            YzImageView iv = (YzImageView) dialog1.findViewById(R.id.iv);
            // Outside-touch cancellation is turned off inside the callback, so the dialog closes
            // through the buttons, the countdown or code that dismisses it.
            dialog1.setCanceledOnTouchOutside(false);
            //拒绝事件
            leftButtonView.setOnClickListener(rejectListener);
            //接受,默认代表确定事件,不需要的传出null
            if (acceptListener != null) {
                rightButtonView.setOnClickListener(acceptListener);
            } else {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        dialog1.dismiss();
                    }
                });
            }
            //设置10倒计时
            final long second = 10;
            leftButtonView.setText("拒绝(" + second + "s)");
            // Ticks every second through ObservableWrapper.interval and is composed with
            // RxSchedulers.io_main() before subscribing.
            Observable<Long> intervalObservable = ObservableWrapper.interval(1, TimeUnit.SECONDS);
            //邀请消息倒计时
            sDisposable = intervalObservable.compose(RxSchedulers.io_main()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(final Long aLong) throws Exception {
                    // For tick value aLong the label shows 10 minus aLong, floored at 0; for
                    // example, tick 3 shows 拒绝(7s). The reject callback fires only on the tick
                    // where the difference is exactly 0, so later ticks keep the label at 0
                    // without calling it again.
                    long c = (second - aLong) > 0 ? (second - aLong) : 0;
                    leftButtonView.setText("拒绝(" + c + "s)");
                    if (second - aLong == 0) {
                        rejectListener.onClick(leftButtonView);
                    }
                }
            });
            // A local copy is captured because the next invitation dialog overwrites sDisposable.
            // Each dialog's dismiss listener then disposes its own countdown and not a newer one.
            final Disposable disposable = sDisposable;
            //销毁指定回调
            dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            });
            // The avatar URL goes through UiTool.getSrcPic and is loaded with -1 for both target
            // sizes.
            ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(headUrl), iv, -1, -1);
            tv_dimaond.setText(diamond);
        }, R.layout.dialog_show_invite_user);
    }

    public static void setIsJump(boolean isJump){}
}
