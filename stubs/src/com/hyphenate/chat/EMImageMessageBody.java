// Stand-in for the Hyphenate IM SDK (not served): picture body. The service runs on this machine, so the picture's
// remote address is the path (or URL) that the sender gave; its thumbnail is the same file.
package com.hyphenate.chat;

public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;
    private final String remoteUrl;
    private final boolean sendOriginalImage;

    EMImageMessageBody(String localUrl, String remoteUrl, boolean sendOriginalImage) {
        this.localUrl = localUrl;
        this.remoteUrl = remoteUrl;
        this.sendOriginalImage = sendOriginalImage;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String thumbnailLocalPath() {
        return localUrl;
    }

    @Override
    EMMessageBody copy() {
        return new EMImageMessageBody(remoteUrl, remoteUrl, sendOriginalImage);
    }

    @Override
    public String toString() {
        return "image:" + remoteUrl;
    }
}
