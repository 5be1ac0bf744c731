/*
 * Keeps one process-wide beauty filter config, applies it to a CustomizedCameraRenderer, and saves
 * it as JSON in shared preferences under a single key. initFilterManager sets the renderer, and
 * every later apply goes through updateFilter, which depends on it. A saved config is restored
 * when its filterType matches the requested type; otherwise a preset of that type is built at
 * level 3. Only types 1 and 3 are recognized.
 */
package com.ixnetor.community.helper.beauty;

import com.ixnetor.common.util.JsonUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.helper.live.filter.AbsFilterConfig;
import com.ixnetor.community.helper.live.filter.PgFilterConfig;
import com.ixnetor.community.helper.live.filter.PgFilterConfigWithBigEyesSlimFace;

/**
 * 单体使用美颜类
 */
public class SingleCallFilterManager {
    /**
     * Created lazily under the class lock.
     */
    private static SingleCallFilterManager instance;
    private SingleCallFilterManager() {}
    public static synchronized SingleCallFilterManager instance(){
        if (instance == null) {
            instance = new SingleCallFilterManager();
        }
        return instance;
    }
    
    /**
     * Null until a config has been restored or built.
     */
    private AbsFilterConfig currentFilterConfig;// 当前正在应用的美颜效果
    private CustomizedCameraRenderer surfaceView;
    
    /**
     * Applies the held config again; does nothing when there is none.
     */
    public void setSkinFilter() {
        if (currentFilterConfig == null) {
            return;
        }
        updateFilter();
    }
    
    
    /**
     * Pushes the config to the renderer and then saves it, so the next restore returns the last
     * config applied.
     */
    private void updateFilter() {
        if (currentFilterConfig != null) {
            surfaceView.setBeautyFilterConfig(currentFilterConfig);
            SharedPrefUtils.write("SHARE_KEY_BG_BEAUTY_FILTER_ENTITY", JsonUtils.formatToJson
                    (currentFilterConfig));
        }
    }
    
    
    /**
     * Type 3 builds the big-eyes and slim-face config, and type 1 builds the plain one. Any other
     * type is logged and returns early, leaving the held config as it was, neither applied nor
     * saved.
     */
    private void loadPreset(int filterType, int presetLevel) {
        switch (filterType) {
            case 3:
                currentFilterConfig = new PgFilterConfigWithBigEyesSlimFace();
                break;
            case 1:
                currentFilterConfig = new PgFilterConfig();
                break;
            default:
                LogUtils.e("不能识别的滤镜类型");
                return;
        }
        currentFilterConfig.filterType = filterType;
        currentFilterConfig.loadPresetLevel(presetLevel);
        updateFilter();
    }
    
    public AbsFilterConfig getCurrentFilterConfig() {
        // Returns the held config only when it is type 1 or 3; otherwise it restores or builds
        // type 3, which also applies and saves it.
        if (currentFilterConfig != null && (currentFilterConfig.filterType == 1||currentFilterConfig.filterType == 3)) {//只能是这两种
            return currentFilterConfig;
        } else {
            return getAbsFilterConfig(3);
        }
    }
    
    public  AbsFilterConfig getAbsFilterConfig(int type) {
        String sharedShowJs = SharedPrefUtils.readString("SHARE_KEY_BG_BEAUTY_FILTER_ENTITY");
        if (StringUtils.isNotEmpty(sharedShowJs)) {
            // The JSON is first parsed as the base class just to read filterType, then parsed
            // again as the matching subclass.
            AbsFilterConfig config = JsonUtils.getBean(AbsFilterConfig.class, sharedShowJs);
            if (type == config.filterType) {
                switch (config.filterType) {
                    case 1:
                        this.currentFilterConfig = JsonUtils.getBean(PgFilterConfig.class,
                                sharedShowJs);
                        break;
                    case 3:
                        this.currentFilterConfig = JsonUtils.getBean(PgFilterConfigWithBigEyesSlimFace.class,
                                sharedShowJs);
                        if (currentFilterConfig!=null) {
                            // A stored -1 for bigEyes or slimFace is replaced with 50.
                            if (((PgFilterConfigWithBigEyesSlimFace)currentFilterConfig).bigEyes==-1) {
                                ((PgFilterConfigWithBigEyesSlimFace)currentFilterConfig).bigEyes=50;
                            }
                            if (((PgFilterConfigWithBigEyesSlimFace)currentFilterConfig).slimFace==-1) {
                                ((PgFilterConfigWithBigEyesSlimFace)currentFilterConfig).slimFace=50;
                            }
                        }
                       
                        break;
                    default:
                        // When the saved type matches but is neither 1 nor 3, the held config is
                        // left alone, and it is that config which gets applied below.
                        break;
                }
                updateFilter();
                return currentFilterConfig;
            }
        }
        // No usable saved config was found, so a preset at level 3 is built.
        loadPreset(type, 3);
        
        return currentFilterConfig;
    }
    
    /**
     * Follows the same restore-or-preset path as getAbsFilterConfig, but sets the renderer first
     * and returns nothing.
     */
    public void initFilterManager(int type, CustomizedCameraRenderer
            surfaceView) {
        this.surfaceView = surfaceView;
        String sharedShowJs = SharedPrefUtils.readString("SHARE_KEY_BG_BEAUTY_FILTER_ENTITY");
        if (StringUtils.isNotEmpty(sharedShowJs)) {
            AbsFilterConfig config = JsonUtils.getBean(AbsFilterConfig.class, sharedShowJs);
            if (type == config.filterType) {
                switch (config.filterType) {
                    case 1:
                        this.currentFilterConfig = JsonUtils.getBean(PgFilterConfig.class,
                                sharedShowJs);
                        break;
                    case 3:
                        this.currentFilterConfig = JsonUtils.getBean(PgFilterConfigWithBigEyesSlimFace.class,
                                sharedShowJs);
                        if (currentFilterConfig!=null) {
                            if (((PgFilterConfigWithBigEyesSlimFace)currentFilterConfig).bigEyes==-1) {
                                ((PgFilterConfigWithBigEyesSlimFace)currentFilterConfig).bigEyes=50;
                            }
                            if (((PgFilterConfigWithBigEyesSlimFace)currentFilterConfig).slimFace==-1) {
                                ((PgFilterConfigWithBigEyesSlimFace)currentFilterConfig).slimFace=50;
                            }
                        }
                       
                        break;
                    default:
                        break;
                }
                updateFilter();
                return;
            }
        }
        loadPreset(type, 3);
    }
    
    
}
