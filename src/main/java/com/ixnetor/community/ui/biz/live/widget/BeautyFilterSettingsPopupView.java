/*
 * Lets the user tune beauty filter values for a live camera preview with six sliders, five
 * preset-level buttons and a default button. initPresetFilterSettings stores the shared
 * AbsFilterConfig, and it must run before any slider or button is used, since every handler
 * dereferences that config. A slider move goes from onProgressChanged to updateSeekBar and then to
 * one setter. That setter writes the value into the config field for the current filterType,
 * updateView re-syncs all sliders and level buttons from the config, and updateToCameraPreview
 * asks FilterManager to reapply the skin filter. Preset buttons replace the values through
 * loadPresetLevel or setDefault and then take the same refresh path.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.SettingManager;
import com.ixnetor.community.helper.live.filter.AbsFilterConfig;
import com.ixnetor.community.helper.live.filter.FilterManager;
import com.ixnetor.community.helper.live.filter.PgFilterConfig;
import com.ixnetor.community.helper.live.filter.PgFilterConfigWithBigEyesSlimFace;
import com.ixnetor.community.helper.live.filter.QiniuFilterConfig;

/**
 * @summary: 美颜滤镜设置条
 */
public class BeautyFilterSettingsPopupView extends FrameLayout implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    protected SeekBar seekBar_whiten;
    protected SeekBar seekBar_pink;
    protected SeekBar seekBar_slim_face;
    protected SeekBar seekBar_big_eyes;

    protected SeekBar seekBar_softSkin;
    protected SeekBar seekBar_redden;
    protected TextView tv_default;
    /**
     * Config being edited, null until initPresetFilterSettings runs. filterType picks its concrete
     * class: 1 and 3 are handled as PgFilterConfig, and 2 as QiniuFilterConfig. Type 3 must also
     * be a PgFilterConfigWithBigEyesSlimFace, because updateView, setBigEyes and setSlimFace cast
     * it to that class. Any other type is skipped by the setters and by updateView's slider
     * switch.
     */
    protected AbsFilterConfig absFilterConfig;
    protected LinearLayout ll_pink_container;
    protected LinearLayout ll_slim_face_big_eyes_container;


    /**
     * Slider area, hidden by updateView whenever beautyFilterLevel is 0.
     */
    protected View filter_setting_container;
    /**
     * Preset level buttons 0 to 4; updateView marks at most one of them selected, the one matching
     * beautyFilterLevel.
     */
    protected TextView tv_leve0;
    protected TextView tv_leve1;
    protected TextView tv_leve2;
    protected TextView tv_leve3;
    protected TextView tv_leve4;


    public void setChangeSeekbarCallback(SetChangeSeekbarCallback setChangeSeekbarCallback) {
    }

    public interface SetChangeSeekbarCallback {
    }

    public BeautyFilterSettingsPopupView(@NonNull Context context) {
        super(context);
        init();
    }

    public BeautyFilterSettingsPopupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    protected void init() {
        // Inflates straight into this FrameLayout, so the findViewById calls below search the
        // inflated tree.
        LayoutInflater.from(getContext()).inflate(R.layout.view_beauty_filter_settings, this);
        seekBar_whiten = (SeekBar) findViewById(R.id.seekBar_whiten);

        ll_pink_container = (LinearLayout) findViewById(R.id.ll_pink_container);
        ll_slim_face_big_eyes_container = (LinearLayout) findViewById(R.id.ll_slim_face_big_eyes_container);

        seekBar_pink = (SeekBar) findViewById(R.id.seekBar_pink);
        seekBar_slim_face = (SeekBar) findViewById(R.id.seekBar_slim_face);
        seekBar_big_eyes = (SeekBar) findViewById(R.id.seekBar_big_eyes);

        seekBar_pink = (SeekBar) findViewById(R.id.seekBar_pink);
        seekBar_softSkin = (SeekBar) findViewById(R.id.seekBar_softSkin);
        seekBar_redden = (SeekBar) findViewById(R.id.seekBar_redden);
        tv_default = (TextView) findViewById(R.id.tv_default);

        filter_setting_container = findViewById(R.id.filter_setting_container);
        tv_leve0 = (TextView) findViewById(R.id.tv_leve0);
        tv_leve1 = (TextView) findViewById(R.id.tv_leve1);
        tv_leve2 = (TextView) findViewById(R.id.tv_leve2);
        tv_leve3 = (TextView) findViewById(R.id.tv_leve3);
        tv_leve4 = (TextView) findViewById(R.id.tv_leve4);

        // All five level buttons and the default button share onClick, which tells them apart by
        // view id.
        tv_leve0.setOnClickListener(this);
        tv_leve1.setOnClickListener(this);
        tv_leve2.setOnClickListener(this);
        tv_leve3.setOnClickListener(this);
        tv_leve4.setOnClickListener(this);

        // Every slider shares this listener, and updateSeekBar tells them apart by object
        // identity.
        seekBar_whiten.setOnSeekBarChangeListener(this);
        seekBar_pink.setOnSeekBarChangeListener(this);
        seekBar_softSkin.setOnSeekBarChangeListener(this);
        seekBar_redden.setOnSeekBarChangeListener(this);
        seekBar_slim_face.setOnSeekBarChangeListener(this);
        seekBar_big_eyes.setOnSeekBarChangeListener(this);
        tv_default.setOnClickListener(this);
    }


    /**
     * fromUser is not checked, so progress set in code by updateView also arrives here. SeekBar
     * fires this only when the value actually changes, so writing the same config value back and
     * refreshing again ends the chain.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        LogUtils.i("progress:" + progress);
        updateSeekBar(seekBar);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * 初始化预设滤镜
     *
     * @param filterConfig 已经存在的
     */
    public void initPresetFilterSettings(AbsFilterConfig filterConfig) {
        long start = System.currentTimeMillis();
        LogUtils.i("initPresetFilterSettings:" + filterConfig.toString());
        absFilterConfig = filterConfig;
        // Type 2 hides the pink row with INVISIBLE, which keeps its space; setPink has no case for
        // that type.
        if (filterConfig.filterType == 2) {
            ll_pink_container.setVisibility(INVISIBLE);
            ToastUtils.debugApp("使用内建美颜，不存在粉嫩");
        } else {
            ll_pink_container.setVisibility(VISIBLE);
        }
        // Both conditions are required: type 3 with SettingManager's flag off still leaves the row
        // GONE.
        if (filterConfig.filterType == 3
                && SettingManager.getInstance().isBigEyesSlimFace()) {//只有该类型才有大眼与瘦脸
            ll_slim_face_big_eyes_container.setVisibility(VISIBLE);
        } else {
            ll_slim_face_big_eyes_container.setVisibility(GONE);
        }
        // Loads the incoming values into the sliders first, then applies them to the preview.
        updateView();
        updateToCameraPreview();
        log("cost time:" + (System.currentTimeMillis() - start));
    }


    protected void log(String str) {
        LogUtils.i("BeautyFilterSettingsPopupView:" + str);
    }

    /**
     * 美白
     */
    protected void setWhiten(int progress) {
        log("setWhiten->" + progress);
        // Types 1 and 3 both write PgFilterConfig.white and type 2 writes QiniuFilterConfig.white.
        // Any other type leaves the config untouched, but the view and preview are still
        // refreshed.
        switch (absFilterConfig.filterType) {
            case 3:
                PgFilterConfig youmeiNewFilterConfig = (PgFilterConfig) absFilterConfig;
                youmeiNewFilterConfig.white = progress;
                break;
            case 2:
                QiniuFilterConfig youmeiFilterConfig = (QiniuFilterConfig) absFilterConfig;
                youmeiFilterConfig.white = progress;
                break;
            case 1:
                PgFilterConfig filterConfig = (PgFilterConfig) absFilterConfig;
                filterConfig.white = progress;
                break;
        }
        updateView();
        updateToCameraPreview();
    }

    /**
     * 大眼
     */
    protected void setBigEyes(int progress) {
        log("setWhiten->" + progress);
        // Only type 3 carries this value. Other types return before any refresh, so the slider
        // stays where the user dragged it.
        if (absFilterConfig.filterType != 3) {
            return;
        }
        PgFilterConfigWithBigEyesSlimFace youmeiNewFilterConfig = (PgFilterConfigWithBigEyesSlimFace) absFilterConfig;
        youmeiNewFilterConfig.bigEyes = progress;
        updateView();
        updateToCameraPreview();
    }

    /**
     * 瘦脸
     */
    protected void setSlimFace(int progress) {
        log("setSlimFace->" + progress);
        // Same type 3 guard as setBigEyes, for the slim-face value.
        if (absFilterConfig.filterType != 3) {
            return;
        }
        PgFilterConfigWithBigEyesSlimFace youmeiNewFilterConfig = (PgFilterConfigWithBigEyesSlimFace) absFilterConfig;
        youmeiNewFilterConfig.slimFace = progress;
        updateView();
        updateToCameraPreview();
    }


    /**
     * 红润
     */
    protected void setRedden(int progress) {
        log("setRedden->" + progress);
        // Same dispatch as setWhiten, on the red field.
        switch (absFilterConfig.filterType) {
            case 3:
                PgFilterConfig youmeiNewFilterConfig = (PgFilterConfig) absFilterConfig;
                youmeiNewFilterConfig.red = progress;
                break;
            case 2:
                QiniuFilterConfig youmeiFilterConfig = (QiniuFilterConfig) absFilterConfig;
                youmeiFilterConfig.red = progress;
                break;
            case 1:
                PgFilterConfig filterConfig = (PgFilterConfig) absFilterConfig;
                filterConfig.red = progress;
                break;
        }
        updateView();
        updateToCameraPreview();
    }


    /**
     * 粉嫩
     */
    protected void setPink(int progress) {
        log("setPink->" + progress);
        // Type 2 has no case, so pink changes are dropped for it. updateView also leaves the pink
        // slider alone for type 2, so the dragged position stays on screen.
        switch (absFilterConfig.filterType) {
            case 3:
                PgFilterConfig youmeiNewFilterConfig = (PgFilterConfig) absFilterConfig;
                youmeiNewFilterConfig.pink = progress;
                break;
            case 1:
                PgFilterConfig filterConfig = (PgFilterConfig) absFilterConfig;
                filterConfig.pink = progress;
                break;
        }
        updateView();
        updateToCameraPreview();
    }


    protected void updateToCameraPreview() {
        // Called after every change to reapply the skin filter. Nothing is passed, so
        // FilterManager applies whatever state it reads itself.
        FilterManager.getInstance().setSkinFilter();
    }

    /**
     * 磨皮
     */
    protected void setSoftlength(int progress) {
        log("setSoftlength->" + progress);
        switch (absFilterConfig.filterType) {
            case 3:
                PgFilterConfig youmeiNewFilterConfig = (PgFilterConfig) absFilterConfig;
                youmeiNewFilterConfig.softLength = progress;
                break;
            case 2:
                QiniuFilterConfig youmeiFilterConfig = (QiniuFilterConfig) absFilterConfig;
                youmeiFilterConfig.softLength = progress;
                break;
            case 1:
                PgFilterConfig filterConfig = (PgFilterConfig) absFilterConfig;
                filterConfig.softLength = progress;
                break;
        }
        updateView();
        updateToCameraPreview();
    }



    @Override
    public void onClick(View v) {
        // Each level button loads preset n, where n matches the button, then applies and
        // refreshes. Unlike the setters, this pushes to the preview before updating the sliders.
        switch (v.getId()) {
            case R.id.tv_leve0://关闭
                absFilterConfig.loadPresetLevel(0);
                updateToCameraPreview();
                updateView();
                break;
            case R.id.tv_leve1:
                absFilterConfig.loadPresetLevel(1);
                updateToCameraPreview();
                updateView();
                break;
            case R.id.tv_leve2:
                absFilterConfig.loadPresetLevel(2);
                updateToCameraPreview();
                updateView();
                break;
            case R.id.tv_leve3:
                absFilterConfig.loadPresetLevel(3);
                updateToCameraPreview();
                updateView();
                break;
            case R.id.tv_leve4:
                absFilterConfig.loadPresetLevel(4);
                updateToCameraPreview();
                updateView();
                break;
            case R.id.tv_default:
                // setDefault resets the config's values, which updateView then reads back into the
                // sliders.
                if (absFilterConfig != null) {
                    absFilterConfig.setDefault();
                }
                updateToCameraPreview();
                updateView();
                break;
        }
    }


    /**
     * 更新滤镜设置条,显示每项系数值
     */
    protected void updateView() {
        // Reads back only the fields each type uses. Type 2 leaves the pink, big-eyes and
        // slim-face sliders untouched, and type 1 leaves the big-eyes and slim-face ones.
        switch (absFilterConfig.filterType) {
            case 3:
                PgFilterConfigWithBigEyesSlimFace pgFilterConfig = (PgFilterConfigWithBigEyesSlimFace) absFilterConfig;
                seekBar_redden.setProgress(pgFilterConfig.red);
                seekBar_pink.setProgress(pgFilterConfig.pink);
                seekBar_whiten.setProgress(pgFilterConfig.white);
                seekBar_softSkin.setProgress(pgFilterConfig.softLength);
                seekBar_big_eyes.setProgress(pgFilterConfig.bigEyes);
                seekBar_slim_face.setProgress(pgFilterConfig.slimFace);
                break;
            case 2:
                QiniuFilterConfig qiniuFilterConfig = (QiniuFilterConfig) absFilterConfig;
                seekBar_redden.setProgress(qiniuFilterConfig.red);
                seekBar_whiten.setProgress(qiniuFilterConfig.white);
                seekBar_softSkin.setProgress(qiniuFilterConfig.softLength);
                break;
            case 1:
                PgFilterConfig  zoloFilterConfig = (PgFilterConfig) absFilterConfig;
                seekBar_redden.setProgress(zoloFilterConfig.red);
                seekBar_pink.setProgress(zoloFilterConfig.pink);
                seekBar_whiten.setProgress(zoloFilterConfig.white);
                seekBar_softSkin.setProgress(zoloFilterConfig.softLength);
                break;
        }
        // Container and selections are reset first so the switch below selects at most one button.
        // A level outside 0 to 4 leaves none selected and the sliders visible.
        filter_setting_container.setVisibility(VISIBLE);
        tv_leve0.setSelected(false);
        tv_leve1.setSelected(false);
        tv_leve2.setSelected(false);
        tv_leve3.setSelected(false);
        tv_leve4.setSelected(false);

        switch (absFilterConfig.beautyFilterLevel) {
            case  0:
                filter_setting_container.setVisibility(GONE);
                tv_leve0.setSelected(true);
                break;
            case  1:
                tv_leve1.setSelected(true);
                break;
            case  2:
                tv_leve2.setSelected(true);
                break;
            case  3:
                tv_leve3.setSelected(true);
                break;
            case  4:
                tv_leve4.setSelected(true);
                break;
        }

    }


    /**
     * 更新拖动区域
     *
     * @param seekBar
     */
    protected void updateSeekBar(SeekBar seekBar) {
        log("updateView->" + seekBar.getProgress());
        // Compares against the stored fields by reference; a SeekBar that is not one of them is
        // ignored.
        if (seekBar == seekBar_pink) {
            setPink(seekBar.getProgress());
        } else if (seekBar == seekBar_whiten) {
            setWhiten(seekBar.getProgress());
        } else if (seekBar == seekBar_softSkin) {
            setSoftlength(seekBar.getProgress());
        } else if (seekBar == seekBar_redden) {
            setRedden(seekBar.getProgress());
        } else if (seekBar == seekBar_big_eyes) {
            setBigEyes(seekBar.getProgress());
        } else if (seekBar == seekBar_slim_face) {
            setSlimFace(seekBar.getProgress());
        }
    }
}
