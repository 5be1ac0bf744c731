/*
 * Builds the tip shown when an invited anchor refuses, choosing the once-more or the plain text
 * and filling in the nickname.
 */
package com.ixnetor.community.entity.biz.ui;

import android.databinding.BaseObservable;
import android.text.SpannableString;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;

/**
 * An invited anchor refused (a friend PK or not; a "once more" round or not).
 */
public class UiPkSomeoneRefuseBean extends BaseObservable {
    public boolean isFriend;
    public String nickname;
    public boolean oncemore;

    public UiPkSomeoneRefuseBean(boolean isFriend, String nickname, boolean oncemore) {
        this.isFriend = isFriend;
        this.nickname = nickname;
        this.oncemore = oncemore;
    }

    public SpannableString pkTips() {
        // String.replace swaps every "#NICKNAME#" occurrence, and a null nickname becomes empty.
        // The isFriend flag does not affect the text.
        return new SpannableString(ResourceUtils.getString(oncemore ? R.string.pk_refuse_once_more_tips : R.string.pk_refuse_tips)
                .replace("#NICKNAME#", nickname == null ? "" : nickname));
    }
}
