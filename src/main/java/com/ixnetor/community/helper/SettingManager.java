/*
 * Holds app-wide on/off settings in memory, backed by the "Setting" shared preferences file.
 * getInstance builds the single instance and loads every flag with initConfig. Each setter changes
 * one field, then saveConfig rewrites all flags and commits. isFirstRun and setFirstRunToFalse go
 * straight to the preferences and keep no field. YzApplication.context must be set before the
 * first call, because the preferences are opened from it.
 */
package com.ixnetor.community.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.YzApplication;

public class SettingManager {
    //Toggle notification 
    private boolean soundNotify;
    private boolean launchSoundNotify;
    private boolean homePageMenuPressSound;
    /**
     * Has no accessor here; initConfig loads it and saveConfig writes it back, so its stored value
     * is kept.
     */
    private boolean person;
    private boolean ybHongbaoNoDisturb; //元宝红包免打扰
    
    private boolean bigEyesSlimFace;//拍照和视频录制美颜开关

    public boolean isSoundNotify() {
        return soundNotify;
    }

    /**
     * True only when hongbaoType is 16 and the flag is on; any other type gives false.
     */
    public boolean isYbHongbaoNoDisturb(int hongbaoType) {

    	return 16 == hongbaoType && ybHongbaoNoDisturb;
	}
    
    
    public boolean isYbHongbaoNoDisturb() {
    	return ybHongbaoNoDisturb;
    }
    
    /**
     * Defaults to true while the key has never been written.
     */
    public boolean isFirstRun() {
        return getSharedPreferences().getBoolean("isFirstRun", true);
    }

    public void setSoundNotify(boolean soundNotify) {
        this.soundNotify = soundNotify;
        saveConfig();
    }

    public void setYbHongbaoNoDisturb(boolean ybHongbaoNoDisturb){
    	this.ybHongbaoNoDisturb=ybHongbaoNoDisturb;
    	saveConfig();
    }
    
    public boolean isLaunchSoundNotify() {
        return launchSoundNotify;
    }

    public void setLaunchSoundNotify(boolean launchSoundNotify) {
        this.launchSoundNotify = launchSoundNotify;
        saveConfig();
    }

    public boolean isHomePageMenuPressSound() {
        return homePageMenuPressSound;
    }

    public void setHomePageMenuPressSound(boolean pressSound) {
        this.homePageMenuPressSound = pressSound;
        saveConfig();
    }
    
    public boolean isBigEyesSlimFace() {
        return bigEyesSlimFace;
    }

    public void setBigEyesSlimFace(boolean bigEyesSlimFace) {
    	this.bigEyesSlimFace = bigEyesSlimFace;
        saveConfig();
    }
    
    private boolean shakeNotify;

    public boolean isShakeNotify() {
        return shakeNotify;
    }

    public void setShakeNotify(boolean shakeNotify) {
        this.shakeNotify = shakeNotify;
        saveConfig();
    }
    private static SettingManager instance;

    /**
     * Opened lazily and reused; the editor below is likewise created once and shared by every
     * write.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;


    public static SettingManager getInstance() {
        if (instance == null) {
            instance = new SettingManager();
            instance.initConfig();
        }
        return instance;
    }

    private SharedPreferences getSharedPreferences() {
        // Logs the context on each call, including each of the reads in initConfig.
        LogUtils.i("YzApplication.context:"+YzApplication.context);
        if (sharedPreferences == null)
            sharedPreferences = YzApplication.context.getSharedPreferences("Setting", Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    private SharedPreferences.Editor getEditor() {
        if (editor == null)
            editor = getSharedPreferences().edit();
        return editor;
    }

    /**
     * Every field is written on each call.
     */
    private void saveConfig() {

        // Several keys differ from the field names (launch_sound, homePageMenuPress,
        // slimFaceBigEyes, PERSON_SELF), and initConfig reads the same strings; renaming a key in
        // one place only loses the stored value.
        getEditor().putBoolean("soundNotify", soundNotify);
        getEditor().putBoolean("shakeNotify", shakeNotify);
        getEditor().putBoolean("launch_sound", launchSoundNotify);
        getEditor().putBoolean("ybHongbaoNoDisturb", ybHongbaoNoDisturb);
        getEditor().putBoolean("homePageMenuPress", homePageMenuPressSound);
        getEditor().putBoolean("slimFaceBigEyes", bigEyesSlimFace);
        getEditor().putBoolean("PERSON_SELF", person);
        // commit writes synchronously on the calling thread.
        getEditor().commit();
    }

    public void setFirstRunToFalse() {
        // Committed at once, so isFirstRun returns false from then on.
        getEditor().putBoolean("isFirstRun", false).commit();
    }

    public void initConfig() {
        // Defaults apply when a key is absent: soundNotify, shakeNotify, bigEyesSlimFace and
        // person start on, the rest off.
        soundNotify = getSharedPreferences().getBoolean("soundNotify", true);
        shakeNotify = getSharedPreferences().getBoolean("shakeNotify", true);
        bigEyesSlimFace = getSharedPreferences().getBoolean("slimFaceBigEyes", true);
        ybHongbaoNoDisturb = getSharedPreferences().getBoolean("ybHongbaoNoDisturb", false);
        launchSoundNotify = getSharedPreferences().getBoolean("launch_sound", false);
        homePageMenuPressSound = getSharedPreferences().getBoolean("homePageMenuPress", false);
        person = getSharedPreferences().getBoolean("PERSON_SELF", true);
    }
}
