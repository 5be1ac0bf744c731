/*
 * Shows a reminder dialog with the current and required member counts and a deadline date, plus an
 * optional extra tip line.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.app.Dialog;
import android.widget.TextView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reminds a leader that the family has fewer members than it needs, and until when it must have
 * them.
 */
public class FamilyGroupMemberDialog extends Dialog {

    public FamilyGroupMemberDialog(BaseView baseView, int curnum, int neednum, long times, String tips) {
        super(baseView.getBaseActivity());
        setContentView(R.layout.dialog_family_confirm);
        ((TextView) findViewById(R.id.tv_family_dialog_title)).setText(R.string.family_member_short);
        // times is in seconds, so it is multiplied by 1000 to get the milliseconds Date expects.
        // The date is formatted in the default locale.
        String deadline = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(times * 1000));
        String text = getContext().getString(R.string.family_member_short_content, curnum, neednum, deadline);
        ((TextView) findViewById(R.id.tv_family_dialog_content)).setText(StringUtils.isEmpty(tips) ? text : text + "\n" + tips);
        // Both buttons only close the dialog.
        findViewById(R.id.tv_family_dialog_cancel).setOnClickListener(v -> dismiss());
        TextView ok = findViewById(R.id.tv_family_dialog_continue);
        ok.setText(R.string.family_got_it);
        ok.setOnClickListener(v -> dismiss());
    }
}
