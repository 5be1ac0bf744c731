/*
 * Holds the official verification state: the outer answer wraps a DataBean with the phone, ID card
 * and video flags, the text of conditions still to meet and the video's address and picture. Only
 * DataBean is Parcelable, so it can be written to a Parcel without the outer answer.
 */
package com.ixnetor.community.entity.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnetor.common.base.BaseBean;

/**
 * The state of the official host verification (URL_VIDEO_VERIFY_STATE): which conditions the user
 * meets and the verification video.
 */
public class RespOfficialVerifyBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        /** 0 not verified, otherwise verified. */
        private int phone;
        private int idcard;
        private int video;
        /** The conditions still to meet (HTML), empty when none. */
        private String readyitem;
        private String videoUrl;
        private String videoImg;

        /**
         * Leaves the ints at 0 and the strings null.
         */
        public DataBean() {
        }

        /**
         * Reads three ints, then three strings, in the order writeToParcel writes them; changing
         * either side alone shifts every later value.
         */
        protected DataBean(Parcel in) {
            phone = in.readInt();
            idcard = in.readInt();
            video = in.readInt();
            readyitem = in.readString();
            videoUrl = in.readString();
            videoImg = in.readString();
        }

        public int getPhone() {
            return phone;
        }

        public int getIdcard() {
            return idcard;
        }

        public int getVideo() {
            return video;
        }

        public String getReadyitem() {
            return readyitem;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoImg() {
            return videoImg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(phone);
            dest.writeInt(idcard);
            dest.writeInt(video);
            // writeString keeps null, so a missing text or video comes back null after the round
            // trip.
            dest.writeString(readyitem);
            dest.writeString(videoUrl);
            dest.writeString(videoImg);
        }

        /**
         * Android uses CREATOR to rebuild a DataBean from a Parcel; newArray only allocates, and
         * its slots stay null.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
