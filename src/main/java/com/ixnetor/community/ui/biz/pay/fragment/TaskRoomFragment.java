/*
 * Lists the earning tasks in views built in code. initView puts a scrolling vertical list into the
 * layout's root and loads the tasks, and each answer rebuilds the list with a title and one row
 * per task. A row's button claims the task's coins. A successful claim shows a toast, asks for a
 * sync of the user's info, and reloads the tasks so the row shows its new state. Failures of
 * either request show toastDetail's message.
 */
package com.ixnetor.community.ui.biz.pay.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentTaskRoomBinding;
import com.ixnetor.community.entity.net.pay.RespTaskInfo;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.net.HttpUtils;

/**
 * Earning coins: the tasks with their coins; a done task's coins are taken with its button.
 */
public class TaskRoomFragment extends YzBaseFragment<FragmentTaskRoomBinding, NullModel, NullPresenter> {
    /**
     * Holds the title and the task rows; it is built once in initView and emptied on every reload.
     */
    private LinearLayout taskList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_room;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) binding.getRoot();
        root.setBackgroundColor(Color.WHITE);
        ScrollView scroll = new ScrollView(getContext());
        taskList = new LinearLayout(getContext());
        taskList.setOrientation(LinearLayout.VERTICAL);
        taskList.setPadding(32, 32, 32, 32);
        scroll.addView(taskList);
        // The scroll view fills the root, so a long task list scrolls.
        root.addView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadTasks();
    }

    private void loadTasks() {
        // Called at start and after each successful claim, and each call adds its subscription to
        // manage.
        manage.add(HttpUtils.requestTaskInfo().subscribeUiHttpRequest(new RxCallbackSubscriber<RespTaskInfo>() {
            @Override
            public void onSuccess(RespTaskInfo data) {
                showTasks(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                toastDetail(code, msg);
            }
        }));
    }

    private void showTasks(RespTaskInfo data) {
        // Emptying first keeps a reload from adding a second title and duplicate rows.
        taskList.removeAllViews();
        TextView title = new TextView(getContext());
        title.setText(R.string.earn_zhaibi);
        title.setTextColor(Color.BLACK);
        title.setTextSize(18);
        taskList.addView(title);
        for (final RespTaskInfo.Task task : data.list) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, 24, 0, 24);
            TextView name = new TextView(getContext());
            name.setTextColor(Color.DKGRAY);
            name.setText(getString(R.string.task_title_coins, task.title, task.coins));
            // Width 0 with weight 1 gives the name the spare width and keeps the button at its own
            // size on the right.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView claim = new TextView(getContext());
            claim.setPadding(24, 12, 24, 12);
            claim.setTextColor(Color.WHITE);
            claim.setBackgroundResource(R.drawable.shape_orange_btn_round_rect_gradient);
            // claimed is checked before done. Claimed 1 shows the claimed label, done 1 with
            // claimed 0 shows claim, and anything else shows to-do. Example: done 1 with claimed 0
            // enables the button, while done 1 with claimed 1, or done 0, leaves it disabled.
            claim.setText(task.claimed == 1 ? R.string.task_claimed : task.done == 1 ? R.string.task_claim : R.string.task_todo);
            claim.setEnabled(task.done == 1 && task.claimed == 0);
            claim.setOnClickListener(v -> claim(task));
            row.addView(claim);
            taskList.addView(row);
        }
    }

    private void claim(RespTaskInfo.Task task) {
        manage.add(HttpUtils.requestTaskPrize(task.id).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                ToastUtils.show(R.string.op_succ);
                SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new RxCallbackSubscriber<com.ixnetor.community.entity.net.RespSyncMe>() {
                    @Override
                    public void onSuccess(com.ixnetor.community.entity.net.RespSyncMe me) {
                    }
                });
                // Reloads so the row is rebuilt with its new label and button state once the
                // server marks the task claimed.
                loadTasks();
            }

            @Override
            public void onFailed(int code, String msg) {
                toastDetail(code, msg);
            }
        }));
    }
}
