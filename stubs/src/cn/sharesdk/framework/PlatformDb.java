// Stand-in for MobTech ShareSDK (not served): the user data that a platform's authorization
// stored. No real third-party sign-in happens here: the stand-in's user of each platform is the
// one identity that this device's (absent) platform client would report.
package cn.sharesdk.framework;

public class PlatformDb {
    private final String platformName;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String getUserId() {
        return platformName.toLowerCase() + "-stand-in-user";
    }

    public String getUserName() {
        return platformName + " user";
    }

    /** No picture: the app then signs up without a face image. */
    public String getUserIcon() {
        return "";
    }

    /** "m" or "f" */
    public String getUserGender() {
        return "m";
    }
}
