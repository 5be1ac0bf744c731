// Stand-in for MobTech ShareSDK (not served): one sign-in / share platform. No real third-party
// sign-in or share happens: showUser authorizes the platform's stand-in user (PlatformDb) and
// reports ACTION_USER_INFOR; share reports the platform client's absence for WeChat and
// completes for the platforms that have a web fallback. Callbacks arrive later on the main
// thread, as the real SDK's arrive asynchronously.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_MUSIC = 5;

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;
    private boolean authValid;

    protected Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return authValid;
    }

    public void removeAccount(boolean removeCookie) {
        authValid = false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    /** No platform client is installed on this device. */
    public boolean isClientValid() {
        return false;
    }

    /** Authorizes and reports the user's data (ACTION_USER_INFOR). */
    public void showUser(String account) {
        final PlatformActionListener l = listener;
        post(new Runnable() {
            @Override
            public void run() {
                authValid = true;
                if (l != null) {
                    HashMap<String, Object> res = new HashMap<>();
                    res.put("id", db.getUserId());
                    res.put("unionid", db.getUserId());
                    res.put("nickname", db.getUserName());
                    l.onComplete(Platform.this, ACTION_USER_INFOR, res);
                }
            }
        });
    }

    public void share(ShareParams params) {
        final PlatformActionListener l = listener;
        post(new Runnable() {
            @Override
            public void run() {
                if (l == null) {
                    return;
                }
                Throwable noClient = shareError();
                if (noClient != null) {
                    l.onError(Platform.this, ACTION_SHARE, noClient);
                } else {
                    l.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    /** Why a share cannot go out, or null. */
    protected Throwable shareError() {
        return null;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** What a share carries. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setImagePath(String imagePath) {
            params.put("imagePath", imagePath);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setMusicUrl(String musicUrl) {
            params.put("musicUrl", musicUrl);
        }
    }
}
