/*
 * Sets up the confirm dialog for removing members. It shows the caller's tip text, or the stock
 * removal text when the tip is empty, and labels the continue button as remove.
 */
package com.ixnetor.community.ui.biz.familygroup.view;

import android.content.Context;
import android.view.View;

import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;

/**
 * Confirms removing the selected members, with the warning about the family's minimum size.
 */
public class RemoveFamilyGroupDialog extends FamilyConfirmDialog {

    public RemoveFamilyGroupDialog(Context context, String removeTips) {
        super(context);
        tvTitle.setText(R.string.family_remove_title);
        tvContent.setText(StringUtils.isEmpty(removeTips) ? context.getString(R.string.family_remove_content) : removeTips);
        tvContinue.setText(R.string.remove);
    }

    /**
     * The base dialog runs this listener and then dismisses itself.
     */
    public void setOnContinueListener(View.OnClickListener listener) {
        setContinue(listener);
    }
}
