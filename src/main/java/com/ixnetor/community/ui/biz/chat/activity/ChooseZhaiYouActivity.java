/*
 * Lets the user pick one friend to share with the current chat partner and returns that choice.
 * startForResult packs the partner's details into the intent. initView lists every stored friend
 * except the partner, by display name, and a tap opens a confirmation dialog. Only the dialog's
 * confirm button sets RESULT_OK, with a one-element list under "extra_result"; backing out leaves
 * the default cancelled result.
 */
package com.ixnetor.community.ui.biz.chat.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ActivityChooseZhaiyouBinding;
import com.ixnetor.community.db.manager.FriendManager;
import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a friend whose card to send to the chat partner: the friends (without the partner) in a list; the
 * picked friend, once confirmed, is the result ("extra_result": a list holding that friend).
 */
public class ChooseZhaiYouActivity extends BaseActivity<ActivityChooseZhaiyouBinding, NullModel, NullPresenter> {

    /**
     * The result comes back to the fragment's onActivityResult with this request code.
     */
    public static void startForResult(SingleChatFragment fragment, int requestCode, String uid, int maxCount,
                                      String nickname, String face) {
        Intent intent = new Intent(fragment.getContext(), ChooseZhaiYouActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("max_count", maxCount);
        intent.putExtra("nickname", nickname);
        intent.putExtra("face", face);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_zhaiyou;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String partner = getIntent().getStringExtra("uid");
        final String partnerName = getIntent().getStringExtra("nickname");
        // friends and names are filled together, so a row's position indexes the same friend in
        // both lists.
        final List<Friend> friends = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Friend friend : FriendManager.getInstance().getAllFriends()) {
            // A missing uid extra matches no friend, so every friend is listed; friend.uid itself
            // must not be null.
            if (!friend.uid.equals(partner)) {
                friends.add(friend);
                names.add(friend.getDisplayName());
            }
        }
        // The list is built in code and added to the layout root, which it fills.
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                confirm(friends.get(position), partnerName);
            }
        });
        ((ViewGroup) binding.getRoot()).addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void confirm(final Friend friend, String partnerName) {
        // The message names the picked friend and the partner, with empty text for a null partner
        // name; cancel only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.chat_card_send_confirm, friend.getDisplayName(), partnerName == null ? "" : partnerName))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ArrayList<Friend> result = new ArrayList<>();
                        result.add(friend);
                        Intent data = new Intent();
                        // The result list holds exactly the confirmed friend.
                        data.putExtra("extra_result", result);
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    }
                })
                .show();
    }
}
