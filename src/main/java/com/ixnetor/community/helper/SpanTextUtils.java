/*
 * Builds a styled SpannableString for one message text from parallel marker lists: an animated
 * gift image at insert positions, level icons in place of "#LV:n#" tokens, colouring, click
 * ranges, and finally tag icons on inserted spaces. The first overload unpacks a YzSpanText into
 * the second. The steps run in a fixed order because the tag-icon step inserts characters and
 * shifts offsets, so every offset-based span must be placed before it. A failure before the
 * tag-icon step returns the text as built so far, while a failure inside that step is ignored.
 */
package com.ixnetor.community.helper;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.ClickAdapter;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.SpannableUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.entity.net.YzSpanText;
import com.ixnetor.community.ui.widget.UrlImageSpan;
import com.ixnetor.community.ui.widget.VerticalCenterImageSpan;
import com.ixnetor.community.ui.widget.VerticalCenterWithSpacingLineSpan;
import com.ixnetor.community.ui.widget.gifspantextview.AnimatedGifDrawable;
import com.ixnetor.community.ui.widget.gifspantextview.AnimatedImageSpan;
import com.ixnetor.community.util.LevelManagerUtils;
import com.ixnetor.community.util.YzBusinessUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanTextUtils {

    public static SpannableString getSpanString(final TextView textView,
                                                ClickAdapter nameCardClickListener,
                                                View.OnClickListener longClickListener, boolean isNeedGiftInfo, int iconSize, YzSpanText spanText, String msg) {
        // spanText is dereferenced here, outside any try block, so a null spanText throws to the
        // caller.
        return getSpanString(textView,
                nameCardClickListener,
                longClickListener,
                isNeedGiftInfo,
                spanText.color,
                spanText.mark,
                spanText.clickMark,
                spanText.imgMark,
                spanText.imgType,
                spanText.clickType,
                spanText.clickParam,
                spanText.insert,
                msg,
                iconSize
        );
    }

    /**
     * @param nameCardClickListener 点击用户名的回调
     * @param colors        有选择性地染色
     * @param imgMark       标签图标的插入位置
     * @param insertTags    包含新用户标签
     * @param clickTypes    1点击用户名 2点击内容
     * @param insertPositions 包含赠送黄钻的标签
     */
    public static SpannableString getSpanString(final TextView textView,
                                                ClickAdapter nameCardClickListener,
                                                View.OnClickListener longClickListener, boolean isNeedGiftInfo,
                                                List<String> colors,
                                                List<String> marks,
                                                List<String> clickMark,
                                                List<Integer> imgMark,
                                                List<String> insertTags,
                                                List<Integer> clickTypes,
                                                List<YzSpanText.ClickParam> clickParam,
                                                final List<YzSpanText.Insert> insertPositions, String msg, int iconSize) {
        // A null message becomes empty text; with empty text any gift index is out of range,
        // setSpan throws, and the catch below returns the plain text.
        if (msg == null) msg = "";
        SpannableString spannableString = new SpannableString(msg);
        try {
            //发送黄钻礼物
            if (insertPositions != null) {
                for (YzSpanText.Insert insert : insertPositions) {
                    switch (insert.type) {
                        case 1:
                            // Only insert type 1 is handled, and only when content is above 1 and
                            // gift info is wanted; the image covers the one character at
                            // insert.index.
                            if (insert.content > 1 && isNeedGiftInfo) {
                                AnimatedImageSpan imageSpan11 = new AnimatedImageSpan(new AnimatedGifDrawable(textView.getContext().getResources().openRawResource(LevelManagerUtils.getInstance().getZhaiLevelGift(insert.content)), new AnimatedGifDrawable.UpdateListener() {
                                    @Override
                                    public void update() {
                                        // Each GIF frame update repaints the TextView so the
                                        // animation is visible.
                                        textView.postInvalidate();
                                    }
                                }, 1.2f));
                                spannableString.setSpan(imageSpan11, insert.index, insert.index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                            break;
                    }
                }
            }
            // For "#LV:12#", group 1 is "12" and the icon span covers all seven characters, so the
            // token text is drawn as the image; a digit run too long for an int throws and ends
            // processing through the catch below.
            final String spLevelPattern = "#LV:(\\d+)#";
            Pattern pSpLevel = Pattern.compile(spLevelPattern);
            Matcher mSpLevel = pSpLevel.matcher(msg);
            while (mSpLevel.find()) {
                String spLevelString = mSpLevel.group(1);
                int level = Integer.valueOf(spLevelString);
                // Both a local icon and an icon URL for the level are handed to the span, which is
                // then sized to iconSize square.
                UrlImageSpan iSpan = new VerticalCenterImageSpan(textView, LevelManagerUtils.getInstance().getLevelIconByLevelInLocal(level), LevelManagerUtils.getInstance().getIconUrlByLevel(level));
                iSpan.setDrawableSize(iconSize, iconSize);
                spannableString.setSpan(iSpan, mSpLevel.start(), mSpLevel.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            //有选择地染色
            spannableString = YzBusinessUtils.getColorfulString(spannableString, colors, marks);
            // clickMark drives the loop, so clickTypes (and clickParam when used) must be at least
            // as long; a shorter list throws and the catch returns without tag icons.
            int len = (clickMark == null ? 0 : clickMark.size());
            for (int i = 0; i < len; i++) {
                YzBusinessUtils.SpMark spMark = YzBusinessUtils.getSpMark(clickMark.get(i));

                // One unparsable mark stops everything: later click marks and the tag-icon step
                // are skipped.
                if (spMark == null) {
                    return spannableString;
                }

                int curMarkId = clickTypes.get(i);

                switch (curMarkId) {
                    case 1://点击用户名得后果 头像点击得后果
                    {
                        // Every type-1 mark overwrites the view tag, so the last one wins.
                        textView.setTag(clickMark.get(i));
                        // The index is copied for the anonymous listener; clickParam is read at
                        // the same index as clickMark.
                        final int finalI = i;
                        SpannableUtils.setClickSpan(textView, spMark.start, spMark.end, spannableString, new ClickAdapter() {
                            @Override
                            public void onClick(View v) {
                                super.onClick(v);
                                if (nameCardClickListener != null) {
                                    // A null clickParam or a negative uid makes the click do
                                    // nothing; otherwise the ClickParam is attached with setObj
                                    // before the shared listener is called.
                                    if (clickParam == null || clickParam.get(finalI).uid < 0) {
                                        return;
                                    }
                                    nameCardClickListener.setObj(clickParam.get(finalI));
                                    nameCardClickListener.onClick(v);
                                }
                            }

                            @Override
                            public void onLongClick(View v) {
                                super.onLongClick(v);
                                if (nameCardClickListener != null) {
                                    if (clickParam == null || clickParam.get(finalI).uid < 0) {
                                        return;
                                    }
                                    nameCardClickListener.setObj(clickParam.get(finalI));
                                    nameCardClickListener.onLongClick(v);
                                }
                            }
                        });
                        break;
                    }
                    case 2: {
                        // Type 2 uses longClickListener as the ordinary click handler for the
                        // range; any other type adds no span.
                        SpannableUtils.setClickSpan(textView, spMark.start, spMark.end, spannableString, longClickListener);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // The raw message is logged so a bad marker set can be reproduced.
            LogUtils.e("liveChatMsg -> " + msg);
            e.printStackTrace();
            return spannableString;
        }
        // 12 dp, converted to pixels below through DensityUtil.
        final int COLORFUL_ICON_SIZE = 12;//标签图标大小
        try {
            if (imgMark != null && imgMark.size() != 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder(spannableString);
                for (int i = 0; i < imgMark.size(); i++) {
                    // Each inserted space shifts later text by one, so the i-th position is offset
                    // by i: for ascending marks [3, 7], spaces go in at 3 and 8.
                    builder.insert(imgMark.get(i) + i, " ");
                }
                // Converting back keeps the return type; the earlier spans come along from the
                // builder.
                spannableString = new SpannableString(builder);
                for (int i = 0; i < imgMark.size(); i++) {
                    int position = imgMark.get(i) + i;
                    // The tag at the same index picks the icon; without one the inserted space
                    // simply stays blank.
                    int drawId = getColorfulWithIconString(i, insertTags);
                    if (drawId != -1) {
                        Drawable drawable = YzApplication.context.getResources().getDrawable(drawId);
                        drawable.setBounds(0, 0, DensityUtil.dip2px(COLORFUL_ICON_SIZE), DensityUtil.dip2px(COLORFUL_ICON_SIZE));
                        VerticalCenterWithSpacingLineSpan span = new VerticalCenterWithSpacingLineSpan(drawable);
                        // The icon span covers exactly the inserted space.
                        spannableString.setSpan(span, position, position + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        } catch (Exception e) {

        }
        return spannableString;
    }

    /**
     * Maps the tag at index i to a drawable id, returning -1 for a null or empty list, an index
     * past its end, or any tag other than "newer".
     */
    private static int getColorfulWithIconString(Integer i, List<String> colorfulStrings) {

        if (colorfulStrings != null && colorfulStrings.size() != 0 && i < colorfulStrings.size()) {
            String colorString = colorfulStrings.get(i);
            switch (colorString) {
                case "newer":
                    return R.mipmap.icon_new_person_tag;
                default:
                    return -1;
            }
        }
        return -1;
    }

}
