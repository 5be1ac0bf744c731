/*
 * A fixed web-page share item: title, text and address are set once in the constructor. The local
 * or net picture can be added or replaced afterwards through the setters. Every getter simply
 * returns its field, and the share way is fixed to the web page.
 */
package com.ixnetor.community.share;

/**
 * A web page to share: title, text, address and, optionally, a picture (local file or net).
 */
public class ShareContentWebpage implements IShareContent {
    private final String title;
    private final String content;
    private final String url;
    /**
     * Null until setImageUrl is called; the constructors never set it.
     */
    private String imageUrl;
    private String netImageUrl;

    public ShareContentWebpage(String title, String content, String url) {
        this.title = title;
        this.content = content;
        this.url = url;
    }

    /**
     * Sets only the net picture; the local picture stays null.
     */
    public ShareContentWebpage(String title, String content, String url, String netImageUrl) {
        this(title, content, url);
        this.netImageUrl = netImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNetImageUrl(String netImageUrl) {
        this.netImageUrl = netImageUrl;
    }

    @Override
    public int getShareWay() {
        // Always the web-page way, whichever pictures are set.
        return SHARE_WAY_WEBPAGE;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getURL() {
        return url;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getNetImageUrl() {
        return netImageUrl;
    }

    @Override
    public String getMusicUrl() {
        // A web page carries no music, so this is always null.
        return null;
    }
}
