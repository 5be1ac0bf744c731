/*
 * Shows a two-button dialog that recommends adding a friend, for the uid passed in the start
 * intent. The activity has no layout of its own. The new-task flag lets any context start it.
 * Cancel clears the call helper's target zone id and finishes. Confirm clears the same id and,
 * when a uid is present, opens the main activity on that user's zone page, then finishes.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.CallHelper;
import com.ixnetor.community.ui.biz.main.activity.MainActivity;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.community.util.CustomDialogUtils;

public class RecommandToAddFriendOfAnchorDialogActivity extends BaseActivity {
    private static final String EXTRA_UID = "uid";

    public static void start(Context context, String uid) {
        Intent intent = new Intent(context, RecommandToAddFriendOfAnchorDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_UID, uid);
        context.startActivity(intent);
    }

    private Dialog dialog;
    private String zone_uid;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zone_uid = getIntent().getStringExtra(EXTRA_UID);
        showDialog();
    }

    /**
     * The uid extra is re-read here. zone_uid takes the value from the new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        zone_uid = intent.getStringExtra(EXTRA_UID);
        showDialog();
    }

    private void showDialog() {
        // A dialog left over from an earlier intent is dismissed before the new one replaces it,
        // so only one is on screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = CustomDialogUtils.showTextTwoButtonDialog(true, this, null,
                ResourceUtils.getString(R.string.recommand_to_add_friend_of_zhubo),
                ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.to_add_friend)
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CallHelper.getInstance().setToZoneId(null);
                        // The click reads the dialog field at click time; because a replacement
                        // dismisses the old dialog first, this field refers to the visible dialog.
                        dialog.dismiss();
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a null uid, confirm only finishes the activity; it does not
                        // navigate and does not clear the zone id.
                        if (zone_uid != null) {
                            CallHelper.getInstance().setToZoneId(null);
                            Intent intent = new Intent(RecommandToAddFriendOfAnchorDialogActivity.this, MainActivity.class);
                            // The action string and the fragment-intent extra carry the target
                            // page to the main activity. The fragment arguments hold the user id
                            // and a flag set to true.
                            intent.setAction("otherFragment");
                            FragmentIntent fragmentIntent = new FragmentIntent(OtherZonePageFragment.class);
                            fragmentIntent.getArguments().putString("user_id", zone_uid);
                            fragmentIntent.getArguments().putBoolean("recommand_to_add_friend", true);
                            intent.putExtra("extra_fragment_intent", fragmentIntent);
                            intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                            startActivity(intent);
                        }
                        finish();
                    }
                }, -1, ResourceUtils.getColor(R.color.orange_text_color), -1);
        dialog.show();
    }


}
