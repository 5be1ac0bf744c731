/*
 * Shares text, images, web pages or music to five social platforms through ShareSDK and reports
 * the outcome to a single caller-supplied listener. share maps a channel number (1 to 5) to a
 * platform-specific method, and each one fills Platform.ShareParams according to the content's
 * share way, attaches an ActionListener and starts the share. The SDK's completion, error and
 * cancel callbacks are turned into Messages (codes 2, 1, 0) and sent through UIHandler back to
 * handleMessage on this singleton, which calls the listener and logs the result. When the content
 * has no image, a fallback image is written once to local storage and its path is held in a static
 * field.
 */
package com.ixnetor.community.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.tools.utils.UIHandler;
import com.ixnetor.common.constant.CommonConfig;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.helper.LogRecorderHelper;
import com.ixnetor.community.util.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

public class YzShareManager implements Handler.Callback {

    /**
     * Process-wide singleton created lazily by getInstance; all shares and callbacks go through
     * this one instance.
     */
    private static YzShareManager mThirdShareManager;
    /**
     * Only one listener is held at a time; setting a new one replaces the previous one, and
     * callbacks from an earlier share still in progress go to whichever listener is set when they
     * arrive.
     */
    private IThirdSharePlatformListener mPlatformListener;
    /**
     * 默认分享图片
     */
    private static String mDefaultImagePath;

    /**
     * 分享平台的回调监听
     */
    public interface IThirdSharePlatformListener {
        void success(int code);

        void fail(String errorMessage);
    }

    /**
     * Outside debug mode, ShareSDK debug output is switched off once, when the singleton is first
     * created.
     */
    private YzShareManager() {
        if (!CommonConfig.DEBUG_MODE) {
            ShareSDK.closeDebug();
        }
    }

    /**
     * synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized YzShareManager getInstance() {
        if (mThirdShareManager == null) {
            mThirdShareManager = new YzShareManager();
        }
        return mThirdShareManager;
    }

    /**
     * Returns this so a call can be chained straight into share(...).
     */
    public YzShareManager setThirdShareListener(IThirdSharePlatformListener listener) {
        mPlatformListener = listener;
        return this;
    }

    /**
     * Writes the app's share icon as a PNG to a temp picture directory the first time and keeps
     * its path in mDefaultImagePath; later calls return at once. If the file already exists on
     * disk it is reused without writing it again.
     */
    public static void initImagePath(Context mContext) {
        if (null != mDefaultImagePath) return;
        try {
            // 获取第三方分享图片的本地路径
            // 缓存图片的本地路径，若已缓存则直接使用缓存路径
            mDefaultImagePath = StorageUtils.getPublicDir(StorageUtils.PubDirType.PUB_DIR_MSG_PIC_TEMP).getPath() + "/pic_image_share4.png";
            File imageFile = new File(mDefaultImagePath);

            if (!imageFile.exists()) {
                // The empty file is created before decoding, so any failure after this point
                // leaves a partial file, which the catch block removes.
                imageFile.createNewFile();
                Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_add_friend_share);
                FileOutputStream out = new FileOutputStream(imageFile);
                try {
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Deletes any partial file and resets the path to null, so the next call to
            // initImagePath tries again instead of pointing shares at a broken image.
            if (mDefaultImagePath != null) {
                new File(mDefaultImagePath).delete();
            }
            mDefaultImagePath = null;
        }
    }


    public YzShareManager share(IShareContent content, int channel, String roomid, int stype) {
        // The fallback image is prepared only when the content has no local image and the path is
        // not yet set.
        if (content.getImageUrl() == null
                && mDefaultImagePath == null) {
            initImagePath(YzApplication.context);
        }
        LogRecorderHelper.MODE mode = null;
        // Channel numbers: 1 WeChat, 2 WeChat Moments, 3 Weibo, 4 QQ, 5 QZone; getShareType maps
        // platforms back to the same numbers.
        switch (channel) {
            case 1:
                mode = LogRecorderHelper.MODE.MODE_WEIXIN;
                shareToWeChat(content, roomid, stype);
                break;
            case 2:
                mode = LogRecorderHelper.MODE.MODE_PENGYOUQUAN;
                shareToWeChatMoments(content, roomid, stype);
                break;
            case 3:
                mode = LogRecorderHelper.MODE.MODE_WEIBO;
                shareToSinaWeibo(content, roomid, stype);
                break;
            case 4:
                mode = LogRecorderHelper.MODE.MODE_QQ;
                shareToQQ(content, roomid, stype);
                break;
            case 5:
                mode = LogRecorderHelper.MODE.MODE_QQ_ZONE;
                shareToQZone(content, roomid, stype);
                break;
            default:
                break;
        }

        // A "request" log entry is written for every call, including unknown channels, where mode
        // stays null.
        LogRecorderHelper.getInstance().logShare(mode, LogRecorderHelper.ShareMode_Request, roomid, stype);
        return this;
    }

    /**
     * 分享到微信
     */
    private void shareToWeChat(IShareContent content, String roomid, int stype) {
        String image = content.getImageUrl();
        String netImage = content.getNetImageUrl();
        // Falls back to the default image only when both the local and the network image are null.
        // If only a network URL is given, urlstr is null and the image comes from setImageUrl in
        // web-page mode.
        String urlstr = (image == null && netImage == null) ? mDefaultImagePath : image;
        // 微信
        Platform.ShareParams wx = new Platform.ShareParams();
        String shareName = Wechat.NAME;
        Platform wechat = ShareSDK.getPlatform(shareName);

        // Share ways used here: 1 text, 2 image, 3 web page, 4 music. Any other value starts no
        // share, though share() still logs the request.
        switch (content.getShareWay()) {
            case 1:// 纯文本
                wx.setShareType(Platform.SHARE_TEXT);
                wx.setText(content.getContent());
                wechat.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                wechat.share(wx);
                break;
            case 2:// 图片
                wx.setShareType(Platform.SHARE_IMAGE);
                wx.setImagePath(urlstr);
                wechat.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                wechat.share(wx);
                break;
            case 3:// 网页
                wx.setShareType(Platform.SHARE_WEBPAGE);
                wx.setTitle(content.getTitle());
                wx.setText(content.getContent());
                wx.setImagePath(urlstr);
                // Web-page shares set both a local path and a network URL, leaving ShareSDK to
                // pick whichever is usable.
                wx.setImageUrl(content.getNetImageUrl());
                wx.setUrl(content.getURL());
                wechat.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                wechat.share(wx);
                break;
            case 4:// 音乐
                wx.setShareType(Platform.SHARE_MUSIC);
                wx.setTitle(content.getTitle());
                wx.setText(content.getContent());
                wx.setImagePath(urlstr);
                wx.setMusicUrl(content.getMusicUrl());
                wechat.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                wechat.share(wx);
                break;
            default:
                break;
        }
    }

    /**
     * 分享到朋友圈
     */
    private void shareToWeChatMoments(IShareContent content, String roomid, int stype) {

        String image = content.getImageUrl();
        String netImage = content.getNetImageUrl();
        String urlstr = (image == null && netImage == null) ? mDefaultImagePath : image;

        Platform.ShareParams wm = new Platform.ShareParams();
        String shareName = WechatMoments.NAME;
        Platform wechatmoments = ShareSDK.getPlatform(shareName);

        switch (content.getShareWay()) {
            case 1:// 纯文本
                wm.setShareType(Platform.SHARE_TEXT);
                wm.setText(content.getContent());
                wechatmoments.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                wechatmoments.share(wm);
                break;
            case 2:// 图片 纯图片分享
                wm.setShareType(Platform.SHARE_IMAGE);
                wm.setImagePath(urlstr);
                // Unlike the WeChat image share, the Moments image share also carries the content
                // URL.
                wm.setUrl(content.getURL());
                wechatmoments.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                wechatmoments.share(wm);
                break;
            case 3:// 网页
                wm.setShareType(Platform.SHARE_WEBPAGE);
                wm.setTitle(content.getTitle());
                wm.setText(content.getContent());
                wm.setImagePath(urlstr);
                wm.setImageUrl(content.getNetImageUrl());
                wm.setUrl(content.getURL());
                wechatmoments.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                wechatmoments.share(wm);

                break;
            case 4:// 音乐
                wm.setShareType(Platform.SHARE_MUSIC);
                wm.setTitle(content.getTitle());
                wm.setText(content.getContent());
                wm.setImagePath(urlstr);
                wm.setMusicUrl(content.getMusicUrl());
                wm.setUrl(content.getURL());
                wechatmoments.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                wechatmoments.share(wm);
                break;
            default:
                break;
        }
    }

    /**
     * 分享到微博
     */
    private void shareToSinaWeibo(IShareContent content, String roomid, int stype) {
        String shareName = SinaWeibo.NAME;
        // Weibo is the only platform whose client is checked before sharing; without it a toast is
        // shown and no listener callback fires.
        if (!isClientValid(shareName)) {
            ToastUtils.show(ResourceUtils.getString(R.string.please_install_weibo_client));
            return;
        }

        String image = content.getImageUrl();
        String netImage = content.getNetImageUrl();
        String urlstr = (image == null && netImage == null) ? mDefaultImagePath : image;

        Platform.ShareParams sinaWb = new Platform.ShareParams();
        Platform sineWeibo = ShareSDK.getPlatform(shareName);

        switch (content.getShareWay()) {
            case 1:// 纯文本
                sinaWb.setShareType(Platform.SHARE_TEXT);
                sinaWb.setText(content.getContent());
                sineWeibo.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                sineWeibo.share(sinaWb);
                break;
            case 2:// 图片
                sinaWb.setShareType(Platform.SHARE_IMAGE);
                sinaWb.setImagePath(urlstr);
                sineWeibo.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                sineWeibo.share(sinaWb);
                break;
            case 3:// 网页
                sinaWb.setShareType(Platform.SHARE_WEBPAGE);
                sinaWb.setTitle(content.getTitle());
                // Weibo web-page shares have no separate link field here, so the URL is appended
                // directly after the text with no separator.
                sinaWb.setText(content.getContent() + content.getURL());
                sinaWb.setImagePath(urlstr);
                sinaWb.setImageUrl(content.getNetImageUrl());
                sineWeibo.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                sineWeibo.share(sinaWb);
                break;
            case 4:// 音乐
                sinaWb.setShareType(Platform.SHARE_MUSIC);
                sinaWb.setTitle(content.getTitle());
                sinaWb.setText(content.getContent());
                sinaWb.setImagePath(urlstr);
                sinaWb.setMusicUrl(content.getMusicUrl());
                sineWeibo.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                sineWeibo.share(sinaWb);
                break;
            default:
                break;
        }
    }

    /**
     * 分享到QQ
     */
    private void shareToQQ(IShareContent content, String roomid, int stype) {

        String image = content.getImageUrl();
        String netImageUrl = content.getNetImageUrl();
        String urlstr = (image == null && netImageUrl == null) ? mDefaultImagePath : image;

        Platform.ShareParams qq = new Platform.ShareParams();
        String shareName = QQ.NAME;
        Platform qqPlatform = ShareSDK.getPlatform(shareName);

        // QQ handles share ways 1 to 3 only; a music share (4) does nothing on this channel.
        switch (content.getShareWay()) {
            case 1:// 纯文本
                qq.setShareType(Platform.SHARE_TEXT);
                qq.setText(content.getContent());
                qqPlatform.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                qqPlatform.share(qq);
                break;
            case 2:// 图片
                qq.setShareType(Platform.SHARE_IMAGE);
                qq.setImagePath(urlstr);
                qq.setUrl(content.getURL());
                qqPlatform.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                qqPlatform.share(qq);
                break;
            case 3:// 网页
                qq.setShareType(Platform.SHARE_WEBPAGE);
                qq.setTitle(content.getTitle());
                qq.setText(content.getContent());
                qq.setTitleUrl(content.getURL());
                qq.setImagePath(urlstr);
                qq.setImageUrl(content.getNetImageUrl());
                qq.setUrl(content.getURL());
                qqPlatform.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                qqPlatform.share(qq);
                break;
        }
    }


    /**
     * 分享到QZone
     */
    private void shareToQZone(IShareContent content, String roomid, int stype) {
        String image = content.getImageUrl();
        String netImageUrl = content.getNetImageUrl();
        String urlstr = (image == null && netImageUrl == null) ? mDefaultImagePath : image;
        Platform.ShareParams qzone = new Platform.ShareParams();
        String shareName = QZone.NAME;
        Platform qzonePlatform = ShareSDK.getPlatform(shareName);

        // QZone handles only text (1) and web page (3); images and music start no share.
        switch (content.getShareWay()) {
            case 1:// 纯文本
                qzone.setShareType(Platform.SHARE_TEXT);
                qzone.setText(content.getContent());
                qzonePlatform.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                qzonePlatform.share(qzone);
                break;
            case 3:// 网页
                qzone.setShareType(Platform.SHARE_WEBPAGE);

                qzone.setTitle(content.getTitle());
                qzone.setText(content.getContent());
                qzone.setTitleUrl(content.getURL());
                qzone.setImagePath(urlstr);
                qzone.setImageUrl(content.getNetImageUrl());

                qzone.setUrl(content.getURL());

                qzonePlatform.setPlatformActionListener(new ActionListener(new ShareInfo(roomid, stype, shareName)));
                qzonePlatform.share(qzone);
                break;
        }
    }

    private boolean isWeChatClientValid() {
        return isClientValid(Wechat.NAME);
    }

    /**
     * Asks ShareSDK whether the platform's client app is installed and usable on the device.
     */
    private boolean isClientValid(String shareName) {
        Platform platform = ShareSDK.getPlatform(shareName);
        return platform.isClientValid();
    }

    /**
     * One instance is created per share and carries that share's ShareInfo, so handleMessage knows
     * which platform and room the result belongs to.
     */
    private class ActionListener implements PlatformActionListener {
        ShareInfo shareInfo;

        public ActionListener(ShareInfo info) {
            shareInfo = info;
        }

        @Override
        public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
            // 分享成功，通知主线程
            Message msg = new Message();
            // Message codes match the cases in handleMessage: 2 success, 1 error, 0 cancel.
            msg.what = 2;
            msg.obj = shareInfo;
            UIHandler.sendMessage(msg, YzShareManager.this);
        }

        @Override
        public void onError(Platform arg0, int arg1, Throwable arg2) {
            // 发送提示消息
            Message msg = new Message();
            msg.what = 1;
            msg.obj = shareInfo;
            UIHandler.sendMessage(msg, YzShareManager.this);// 发送消息
        }

        @Override
        public void onCancel(Platform arg0, int arg1) {
            // 取消分享
            Message msg = new Message();
            msg.what = 0;
            msg.obj = shareInfo;
            UIHandler.sendMessage(msg, YzShareManager.this);// 发送消息
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj is always the ShareInfo set by ActionListener.
        ShareInfo shareInfo = (ShareInfo) msg.obj;

        switch (msg.what) {

            // Success
            case 2:
                // The listener gets the channel number of the platform that succeeded, found again
                // through getShareType.
                if (mPlatformListener != null) {
                    Platform plat = ShareSDK.getPlatform(shareInfo.shareName);
                    mPlatformListener.success(getShareType(plat));
                }
                LogRecorderHelper.MODE mode = null;
                // Turns the platform name back into a log mode and records the success with the
                // same room id and type that were logged with the request.
                if (null != shareInfo) {
                    if (shareInfo.shareName.equals(Wechat.NAME))
                        mode = LogRecorderHelper.MODE.MODE_WEIXIN;
                    else if (shareInfo.shareName.equals(SinaWeibo.NAME))
                        mode = LogRecorderHelper.MODE.MODE_WEIBO;
                    else if (shareInfo.shareName.equals(WechatMoments.NAME))
                        mode = LogRecorderHelper.MODE.MODE_PENGYOUQUAN;
                    else if (shareInfo.shareName.equals(QQ.NAME))
                        mode = LogRecorderHelper.MODE.MODE_QQ;
                    else if (shareInfo.shareName.equals(QZone.NAME))
                        mode = LogRecorderHelper.MODE.MODE_QQ_ZONE;
                    LogRecorderHelper.getInstance().logShare(mode, LogRecorderHelper.ShareMode_Success, shareInfo.roomid, shareInfo.stype);
                }
                break;
            // Error
            case 1:
                String errorMsg = ResourceUtils.getString(R.string.share_fail);

                // For either WeChat target, an error while the WeChat client is missing is shown
                // as a toast and passed to the listener as an install prompt instead of the
                // general failure text.
                if (Wechat.NAME.equals(shareInfo.shareName) || WechatMoments.NAME.equals(shareInfo.shareName)) {
                    if (!isWeChatClientValid()) { // 当分享到微信没有安装微信客户端时
                        errorMsg = ResourceUtils.getString(R.string.please_install_weichat_client);
                        ToastUtils.show(errorMsg);
                    }
                }
                if (mPlatformListener != null) {
                    mPlatformListener.fail(errorMsg);
                }
                break;
            // Cancel
            case 0:
                // Cancellation goes to the listener's fail method with a "cancelled" message; the
                // interface has no separate cancel callback.
                if (mPlatformListener != null) {
                    mPlatformListener.fail(ResourceUtils.getString(R.string.share_cancel));
                }
                break;
        }

        // Returning false tells the UIHandler callback mechanism that the message was not fully
        // consumed here.
        return false;
    }


    /**
     * Holds what the result callbacks need: the room id and share type to log, and the ShareSDK
     * platform name to identify the channel.
     */
    private static class ShareInfo {
        String roomid;
        int stype;
        String shareName;

        public ShareInfo(String room, int stype, String shareName) {
            this.roomid = room;
            this.stype = stype;
            this.shareName = shareName;
        }
    }

    /**
     * Reverse of the channel mapping in share; an unknown platform name gives 0.
     */
    private int getShareType(Platform plat) {
        if (plat.getName().equals(Wechat.NAME)) {
            return 1;
        } else if (plat.getName().equals(SinaWeibo.NAME)) {
            return 3;
        } else if (plat.getName().equals(WechatMoments.NAME)) {
            return 2;
        } else if (plat.getName().equals(QQ.NAME)) {
            return 4;
        } else if (plat.getName().equals(QZone.NAME)) {
            return 5;
        }
        return 0;
    }

    /**
     * Drops the listener reference so this long-lived singleton no longer holds the caller;
     * callbacks that arrive later are still logged but not delivered to anyone.
     */
    public void releaseReference() {
        if (mPlatformListener != null)
            mPlatformListener = null;
    }

}
