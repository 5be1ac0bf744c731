/*
 * Holds a user's zone videos and voice intros as two lists with getters only. Only the video
 * entries can be written to an Android Parcel and rebuilt from one, so only they can be handed
 * between screens that way; voice entries cannot.
 */
package com.ixnetor.community.entity.net.zone;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * A user's zone videos and voice intros.
 */
public class RespVideoAudioEntity extends BaseBean {
    /**
     * Has no setter and no default, so it stays null when nothing fills it; the getter hands out
     * this same list, not a copy.
     */
    private List<VideosBean> videos;
    private List<VoicesBean> voices;

    public List<VideosBean> getVideos() {
        return videos;
    }

    public List<VoicesBean> getVoices() {
        return voices;
    }

    /** A zone video; status 0: still under review. */
    public static class VideosBean implements Parcelable {
        private int mid;
        private String mediaUrl;
        private String coverImgUrl;
        private int mediaSize;
        private int status;

        public int getMid() { return mid; }
        public String getMediaUrl() { return mediaUrl; }
        public String getCoverImgUrl() { return coverImgUrl; }
        public int getMediaSize() { return mediaSize; }
        public int getStatus() { return status; }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
         * reordering a field on one side alone shifts every later value.
         */
        protected VideosBean(Parcel in) {
            mid = in.readInt();
            mediaUrl = in.readString();
            coverImgUrl = in.readString();
            mediaSize = in.readInt();
            status = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mid);
            dest.writeString(mediaUrl);
            dest.writeString(coverImgUrl);
            dest.writeInt(mediaSize);
            dest.writeInt(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android rebuilds a VideosBean from a Parcel through this static field, so it must stay
         * public, static and named CREATOR.
         */
        public static final Creator<VideosBean> CREATOR = new Creator<VideosBean>() {
            @Override
            public VideosBean createFromParcel(Parcel in) {
                return new VideosBean(in);
            }

            @Override
            public VideosBean[] newArray(int size) {
                return new VideosBean[size];
            }
        };
    }

    /** A voice intro; mediaSize is its length in seconds. */
    public static class VoicesBean {
        private int mid;
        private String mediaUrl;
        private int mediaSize;

        public int getMid() { return mid; }
        public String getMediaUrl() { return mediaUrl; }
        public int getMediaSize() { return mediaSize; }
    }
}
