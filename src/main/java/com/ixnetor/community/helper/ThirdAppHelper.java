/*
 * Opens another app through a scheme URL when that app is installed, otherwise shows a fallback
 * web page inside the app. A single shared instance stores the view, package name and scheme from
 * the latest call in fields, which the private helpers read.
 */
package com.ixnetor.community.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.ixnetor.common.base.BaseView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ThirdAppHelper {
    private String mSchemeUrl;
    private String mPackageName;
    private BaseView mBaseView;
    private static ThirdAppHelper mThirdAppHelper;

    /**
     * The instance is created on first call and reused afterwards.
     */
    public static ThirdAppHelper getInstance(){
        if(mThirdAppHelper==null){
            mThirdAppHelper = new ThirdAppHelper();
        }
        return mThirdAppHelper;
    }

    public void openThirdApp(BaseView baseView,@AppPackageName String appName,String schemeUrl,String failUrl){
        // This overload always loads the fallback page when the app cannot be opened.
        openThirdApp(baseView, appName, schemeUrl, failUrl,true);
    }
    public void openThirdApp(BaseView baseView,@AppPackageName String appName,String schemeUrl,String failUrl,boolean isAutoLoadYzPage){
        mBaseView = baseView;
        // Only "com.taobao.taobao" maps to a package name; any other name gives null.
        mPackageName = getPageckName(appName);
        mSchemeUrl = schemeUrl;
        // Both an installed package and a non-empty scheme are required; otherwise the fallback
        // page is shown, or nothing happens when auto-load is off.
        if (isPkgInstalled(mPackageName)&& !TextUtils.isEmpty(mSchemeUrl)) {
            gotoShop(mBaseView.getContext(), mSchemeUrl);
        } else {
            if(isAutoLoadYzPage){
                GoWebHelper.getInstance().goWebDefault(mBaseView,failUrl,false);
            }
        }
    }


    /**
     * An ACTION_VIEW intent with the scheme URI lets the system route to whichever app handles it;
     * a launch failure is only printed.
     */
    private void gotoShop(Context context, String mSchemeUrl) {
        try {
            Intent mIntent = new Intent();
            mIntent.setAction(Intent.ACTION_VIEW);
            mIntent.setData(Uri.parse(mSchemeUrl));
            context.startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isPkgInstalled(String pkgName) {
        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks only for basic package info; NameNotFoundException means the package is
            // not installed.
            packageInfo = mBaseView.getContext().getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    private String getPageckName(@AppPackageName String appName){
        String packageName = null;
        switch(appName){
            case "com.taobao.taobao":
                packageName = "com.taobao.taobao";
                break;
        }
        return packageName;
    }

    /**
     * 第三方app包名表
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface AppPackageName{}

}
