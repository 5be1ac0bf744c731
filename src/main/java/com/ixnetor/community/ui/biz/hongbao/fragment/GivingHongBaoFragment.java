/*
 * Hosts the two envelope pages under a pair of tabs built in code and sends whichever envelope the
 * shown page submits. Each page checks its own input and calls give with a type, the diamonds, a
 * content and a command. give posts these for the current single-chat partner and, when the server
 * accepts, closes this screen with a GivingRedPacketsBean as its result. The two page fragments
 * are created once with this fragment and swapped into a generated container on each tab tap.
 */
package com.ixnetor.community.ui.biz.hongbao.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentGivingHongbaoBinding;
import com.ixnetor.community.entity.net.RespHongBao;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;

import java.io.Serializable;

/**
 * Puts diamonds in a red envelope for the chat partner: a normal envelope with a greeting or a password
 * envelope (two pages). The API server takes the diamonds; the envelope is the screen's result ("extra_result").
 */
public class GivingHongBaoFragment extends YzBaseFragment<FragmentGivingHongbaoBinding, NullModel, NullPresenter> {

    /**
     * Serializable so it can be put into the result FragmentIntent.
     */
    public static class GivingRedPacketsBean implements Serializable {
        /**
         * The envelope id the server returned.
         */
        public String b_id;
        /** 1 normal, 2 password. */
        public int type;
        public long diamond;
        /**
         * give always sets this to 1.
         */
        public int count;
        public String content;
        public String command;

        @Override
        public String toString() {
            // content and command are not part of this string.
            return "GivingRedPacketsBean{b_id=" + b_id + ", type=" + type + ", diamond=" + diamond + ", count=" + count + "}";
        }
    }

    /**
     * Both pages are created with this fragment and reused, so switching tabs back and forth swaps
     * the same two instances in and out.
     */
    private final CommonHongBaoFragment common = new CommonHongBaoFragment();
    private final CommandHongBaoFragment command = new CommandHongBaoFragment();
    /**
     * Set in initView before the first show. show places pages by this id, so it can only run
     * after initView.
     */
    private int containerId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_giving_hongbao;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(getContext());
        final TextView commonTab = tab(R.string.hongbao_common);
        final TextView commandTab = tab(R.string.hongbao_command);
        // Each tab gets width 0 and weight 1, so the two split the row in half.
        tabs.addView(commonTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tabs.addView(commandTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        page.addView(tabs);
        FrameLayout container = new FrameLayout(getContext());
        // View.generateViewId gives an id that won't clash with the layout's own ids.
        containerId = View.generateViewId();
        container.setId(containerId);
        // Height 0 with weight 1 lets the container take all the height left under the tabs.
        page.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        ((ViewGroup) binding.getRoot()).addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        commonTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(common, commonTab, commandTab);
            }
        });
        commandTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(command, commandTab, commonTab);
            }
        });
        // The normal page is shown first.
        show(common, commonTab, commandTab);
    }

    private TextView tab(int text) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        // Converts 12dp to pixels, e.g. 36 px on a screen of density 3.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad, pad, pad, pad);
        tab.setGravity(android.view.Gravity.CENTER);
        return tab;
    }

    private void show(Fragment page, TextView on, TextView off) {
        on.setSelected(true);
        on.setTextColor(0xffe8453c);
        off.setSelected(false);
        off.setTextColor(0xff666666);
        // commitAllowingStateLoss lets a tap commit even after state was saved, where commit would
        // throw, at the cost that the swap may be lost on restore.
        getChildFragmentManager().beginTransaction().replace(containerId, page).commitAllowingStateLoss();
    }

    /** Sends the envelope to the chat partner; when the server took the diamonds the chat gets it. */
    void give(final int type, final long diamond, final String content, final String command) {
        // The receiver is whatever SingleChatFragment.getUid returns at the moment of sending.
        HttpUtils.requestSendHongBao(SingleChatFragment.getUid(), type, diamond, content, command)
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespHongBao>() {
                    @Override
                    public void onSuccess(RespHongBao resp) {
                        // A refused request leaves the screen open with the server's message, and
                        // no result is set.
                        if (!resp.httpRequestSuccess()) {
                            resp.toastDetail();
                            return;
                        }
                        GivingRedPacketsBean bean = new GivingRedPacketsBean();
                        bean.b_id = resp.b_id;
                        bean.type = type;
                        bean.diamond = diamond;
                        // Fixed at 1 because the pages hide their count field.
                        bean.count = 1;
                        bean.content = content;
                        bean.command = command;
                        FragmentIntent data = new FragmentIntent(GivingHongBaoFragment.class);
                        data.putSerializable("extra_result", bean);
                        // The bean goes back under "extra_result" with RESULT_OK before the screen
                        // finishes.
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Only the connection toast is shown; the screen stays open for another
                        // try.
                        ToastUtils.show(R.string.net_not_connected);
                    }
                });
    }
}
