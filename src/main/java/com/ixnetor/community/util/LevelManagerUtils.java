/*
 * Maps user level numbers to icons, colours and crown badges. Most methods first read LevelHotData
 * from HotDataUpdateHelper. They fall back to the bundled LEVEL_COLOR and LEVEL_ICON tables when
 * that data, or the entry for the given level, is missing. updateLevelUiIcon and
 * updateLevelUiColor receive the data through a callback and apply it to a view, while the getter
 * methods use the synchronous lookup and return a value. The crown, zhai-level, invite-level and
 * mystery-icon methods use only local resources. One lazily created instance is shared.
 */
package com.ixnetor.community.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.LevelHotData;
import com.ixnetor.community.helper.HotDataUpdateHelper;

public class LevelManagerUtils {

    /**
     * Holds seven colour bands, which getLevelColorByLevel indexes by level range rather than by
     * the level itself.
     */
    private static int[] LEVEL_COLOR = {R.color.level_color_1, R.color.level_color_2, R.color.level_color_3,
            R.color.level_color_4, R.color.level_color_5, R.color.level_color_6, R.color.level_color_7};
    /**
     * Holds forty icons, five per tier across eight tiers. Level n uses index n-1, as
     * getLevelIconByLevelInLocal does.
     */
    private static int[] LEVEL_ICON = {
            R.mipmap.level1_1, R.mipmap.level1_2, R.mipmap.level1_3, R.mipmap.level1_4, R.mipmap.level1_5,
            R.mipmap.level2_1, R.mipmap.level2_2, R.mipmap.level2_3, R.mipmap.level2_4, R.mipmap.level2_5,
            R.mipmap.level3_1, R.mipmap.level3_2, R.mipmap.level3_3, R.mipmap.level3_4, R.mipmap.level3_5,
            R.mipmap.level4_1, R.mipmap.level4_2, R.mipmap.level4_3, R.mipmap.level4_4, R.mipmap.level4_5,
            R.mipmap.level5_1, R.mipmap.level5_2, R.mipmap.level5_3, R.mipmap.level5_4, R.mipmap.level5_5,
            R.mipmap.level6_1, R.mipmap.level6_2, R.mipmap.level6_3, R.mipmap.level6_4, R.mipmap.level6_5,
            R.mipmap.level7_1, R.mipmap.level7_2, R.mipmap.level7_3, R.mipmap.level7_4, R.mipmap.level7_5,
            R.mipmap.level8_1, R.mipmap.level8_2, R.mipmap.level8_3, R.mipmap.level8_4, R.mipmap.level8_5};

    private static LevelManagerUtils mInstance;

    /**
     * Holds five zhai-level animations, where level 1 maps to index 0.
     */
    private int[] mZhaiLevelGif = {
            R.mipmap.icon_zhai_level_gif_1,
            R.mipmap.icon_zhai_level_gif_2,
            R.mipmap.icon_zhai_level_gif_3,
            R.mipmap.icon_zhai_level_gif_4,
            R.mipmap.icon_zhai_level_gif_5};


    private LevelManagerUtils() {
    }

    public static synchronized LevelManagerUtils getInstance() {
        if (mInstance == null) {
            mInstance = new LevelManagerUtils();
        }
        return mInstance;
    }


    /**
     * @param level    等级
     * @param imageView
     */
    public void updateLevelUiIcon(final int level, final YzImageView imageView) {
        // A level of zero or below leaves the image untouched. Otherwise the image changes only
        // once the hot-data callback succeeds; a failure changes nothing.
        if (level <= 0) {
            return;
        }
        HotDataUpdateHelper.HotDataCallback callback = new HotDataUpdateHelper.HotDataCallback<LevelHotData>() {
            @Override
            public void success(LevelHotData levelHotData) {
                updateLevelIcon(level, imageView, levelHotData);
            }

            @Override
            public void fail() {

            }
        };
       HotDataUpdateHelper.getInstance().getHotDataObjByType(LevelHotData.class, HotDataUpdateHelper.HotDataType.LEVEL_DATA, callback);

    }
    private void updateLevelIcon(int level, YzImageView imageView, LevelHotData levelHotData) {
        // When an entry exists and the view has a context, the icon URL from hot data is loaded
        // through the image loader. Otherwise the bundled icon for the level is used.
        LevelHotData.LevelEntity entityByLevel = levelHotData.findLevelEntityByLevel(level);
        if (entityByLevel != null) {
            if (imageView.getContext() != null) {
                ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(entityByLevel.getIcon()), imageView, -1);
            } else {
                imageView.setImageResource(getLevelIconByLevelInLocal(level));
            }
        } else {
            imageView.setImageResource(getLevelIconByLevelInLocal(level));
        }
    }


    /**
     * 通过热数据设置颜色
     *
     * @param level 等级
     * @param view  需要变色的view
     */
    public void updateLevelUiColor(final int level, final View view, final boolean isBgWhite) {
        // Unlike updateLevelUiIcon, this has no level guard, so every level reaches the colour
        // lookup once the data arrives.
        HotDataUpdateHelper.HotDataCallback callback = new HotDataUpdateHelper.HotDataCallback<LevelHotData>() {
            @Override
            public void success(LevelHotData levelHotData) {
                upDateLevelColor(level, view, isBgWhite, levelHotData);
            }
            @Override
            public void fail() {
            }
        };
        HotDataUpdateHelper.getInstance().getHotDataObjByType(LevelHotData.class, HotDataUpdateHelper.HotDataType.LEVEL_DATA, callback);
    }

    /**
     * 计算展示皇冠的等级
     * @param level
     * @param iconResourceId
     * @param levelText
     */
    public void updateLevelCrown(int level, YzImageView iconResourceId, TextView levelText) {

        // The crown is chosen in blocks of five levels: 1–5 gives crown1, 6–10 crown2, and so on
        // up to 31–35 crown7, with anything above 35 giving crown8. Zero or negative gives 0.
        int crown = level > 0 && level <=5 ? R.mipmap.crown1 : level > 5 && level <=10 ? R.mipmap.crown2 :level > 10 && level <=15 ? R.mipmap.crown3
                    :level > 15 && level <=20 ? R.mipmap.crown4 :level > 20 && level <=25 ? R.mipmap.crown5 :
                level > 25 && level <=30 ? R.mipmap.crown6 : level > 30 && level <=35 ? R.mipmap.crown7 :level > 35 ? R.mipmap.crown8 : 0;
        // The label shows the position within the block of five, from 1 to 5. Level 12 gives
        // 12/5=2 and 12%5=2, so "2". Level 10 gives remainder 0 with quotient 2, which is turned
        // into 5. Level 0, or a negative level, leaves the label empty.
        int tempLeval= level/5;
        int lastLeval=level%5;
        if (tempLeval >0 && lastLeval == 0){
            lastLeval =5;
        }
        levelText.setText( lastLeval > 0 ? ""+lastLeval :"");
        iconResourceId.setImageResource(crown);
    }

    /**
     * 更改颜色
     */
    private void upDateLevelColor(int level, View view, boolean isBgWhite, LevelHotData levelHotData) {
        LevelHotData.LevelEntity entityByLevel = levelHotData.findLevelEntityByLevel(level);

        int colorBy;
        if (entityByLevel != null) {
            // Hot-data colours are stored without a leading '#', and an empty one becomes black.
            // On a white background, pure white is switched to black so the view stays visible.
            // Only the exact lowercase "#ffffff" matches that check.
            String color = StringUtils.isEmpty(entityByLevel.getColor()) ? "#000000" : "#" + entityByLevel.getColor();
            if (isBgWhite && "#ffffff".equals(color)) {
                color = "#000000";
            }
            colorBy = Color.parseColor(color);
        } else {
            // When hot data has no entry for this level, the colour comes from the local bands.
            colorBy = view.getContext().getResources().getColor(getLevelColorByLevel(level, isBgWhite));
        }
        // A TextView gets its text colour set, and a RelativeLayout gets its background
        // recoloured, which the cast expects to be a GradientDrawable. mutate() keeps the new
        // colour from spreading to other views that share the same drawable state.
        if (view.getContext() != null) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(colorBy);
            }
            if (view instanceof RelativeLayout) {
                GradientDrawable background = (GradientDrawable) ((RelativeLayout) view).getBackground();
                if (background != null) {
                    background.mutate();
                    background.setColor(colorBy);
                }
            }
        }

    }

    public int getColorByLevel(int level, boolean isBgWhite) {
        // This is the synchronous variant: it reads hot data directly and falls back to local
        // colours when the data is absent. Level 1 always takes the local colour, even when hot
        // data has an entry for it. No white-background swap is applied to hot-data colours here.
        LevelHotData levelHotData = HotDataUpdateHelper.getInstance().getHotDataObjByType(LevelHotData.class, HotDataUpdateHelper.HotDataType.LEVEL_DATA);
        if (levelHotData == null)
            return ResourceUtils.getColor(getLevelColorByLevel(level, isBgWhite));
        LevelHotData.LevelEntity entityByLevel = levelHotData.findLevelEntityByLevel(level);
        if (entityByLevel != null && 1 != level) {
            String color = entityByLevel.getColor();
            return Color.parseColor(StringUtils.isEmpty(color) ? "#000000" : "#" + color);
        }
        return ResourceUtils.getColor(getLevelColorByLevel(level, isBgWhite));
    }


    /**
     * 通过热数据获取等级图标地址
     */
    public String getIconUrlByLevel(int level) {
        // Returns an empty string, not null, when hot data or the entry for the level is missing.
        LevelHotData levelHotData = HotDataUpdateHelper.getInstance().getHotDataObjByType(LevelHotData.class, HotDataUpdateHelper.HotDataType.LEVEL_DATA);
        if (levelHotData == null)
            return "";
        LevelHotData.LevelEntity entityByLevel = levelHotData.findLevelEntityByLevel(level);
        if (entityByLevel == null)
            return "";
        return UiTool.getSrcPic(entityByLevel.getIcon());
    }

    public String getIconUrlByMystery() {
        // Returns the icon of the HIDE role from the roleicon section. It returns an empty string
        // when the data or that section is missing.
        LevelHotData levelHotData = HotDataUpdateHelper.getInstance().getHotDataObjByType(LevelHotData.class, HotDataUpdateHelper.HotDataType.LEVEL_DATA);
        if (levelHotData == null)
            return "";
        LevelHotData.RoleiconEntity roleicon = levelHotData.getRoleicon();
        if (roleicon == null)
            return "";
        return UiTool.getSrcPic(roleicon.getHIDE().getIcon());

    }


    /**
     * Returns 0 when hot data or roleicon is missing.
     */
    public int getColorByMystery() {
        LevelHotData levelHotData = HotDataUpdateHelper.getInstance().getHotDataObjByType(LevelHotData.class, HotDataUpdateHelper.HotDataType.LEVEL_DATA);
        if (levelHotData == null)
            return 0;
        LevelHotData.RoleiconEntity roleicon = levelHotData.getRoleicon();
        if (roleicon == null)
            return 0;
        // The try also turns any failure while reading or parsing the colour, such as a malformed
        // string, into 0.
        try {
            return Color.parseColor("#" + roleicon.getHIDE().getColor());
        } catch (Exception e) {
            return 0;
        }

    }


    /**
     * 通过本地等级获取颜色资源
     *
     * @param level 等级
     */
    private int getLevelColorByLevel(int level, boolean isBgWhite) {
        // Bands: levels 0–2 take the first colour, or black on white backgrounds. Levels 3–7,
        // 8–12, 13–17, 18–24 and 25–30 take the next five. Anything else, including negatives,
        // takes the last. For example, level 20 maps to LEVEL_COLOR[4].
        if (level > -1 && level <= 2 && isBgWhite) {//等级在这个范围并且背景为白色时，字体颜色为黑色
            return R.color.black;
        } else if (level > -1 && level <= 2) {
            return LEVEL_COLOR[0];
        } else if (level > 2 && level <= 7) {
            return LEVEL_COLOR[1];
        } else if (level > 7 && level <= 12) {
            return LEVEL_COLOR[2];
        } else if (level > 12 && level <= 17) {
            return LEVEL_COLOR[3];
        } else if (level > 17 && level <= 24) {
            return LEVEL_COLOR[4];
        } else if (level > 24 && level <= 30) {
            return LEVEL_COLOR[5];
        } else {
            return LEVEL_COLOR[6];
        }
    }

    /**
     * 通过本地等级获取图标
     * 安卓现版本是每个等级5个图标
     *
     * @param level 等级
     */
    public int getLevelIconByLevelInLocal(int level) {
        // Levels above 40 clamp to the last icon, and zero or below get a separate placeholder
        // icon. For example, level 7 maps to index 6, which is level2_2.
        if (level > LEVEL_ICON.length) {
            level = LEVEL_ICON.length;
        } else if (level <= 0) {
            return R.mipmap.icon_pianguanzhong;
        }
        return LEVEL_ICON[level - 1];
    }

    /**
     * 专门针对寨几等级的icon
     */
    public int getZhaiLevelGift(int level) {
        // Only levels 1–5 are valid; any other value returns 0, meaning no resource.
        int position = level - 1;
        if (position >= 0 && position < mZhaiLevelGif.length) {
            return mZhaiLevelGif[position];
        }
        return 0;
    }

    /**
     * 获取邀麦中，寨几等级显示的icon
     *
     * @param zhaiLevel 寨几等级
     * @return 图片资源的ID
     */
    public int getInviteLevelResource(int zhaiLevel) {
        int resource = 0;
        // Uses the same 1–5 range as getZhaiLevelGift but returns invite drawables; any other
        // value gives 0.
        switch (zhaiLevel) {
            case 1:
                resource = R.drawable.invite_zhailevel_1;
                break;
            case 2:
                resource = R.drawable.invite_zhailevel_2;
                break;
            case 3:
                resource = R.drawable.invite_zhailevel_3;
                break;
            case 4:
                resource = R.drawable.invite_zhailevel_4;
                break;
            case 5:
                resource = R.drawable.invite_zhailevel_5;
                break;
            default:
                resource = 0;
                break;
        }
        return resource;
    }

    /**
     * Returns a fixed local icon for the mystery role that does not depend on hot data.
     */
    public int getLevelIconByMysteryInLocal() {
        return R.mipmap.icon_mystery_exclusive;
    }


}
