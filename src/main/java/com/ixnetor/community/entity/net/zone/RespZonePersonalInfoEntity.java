/*
 * Holds a user's extra zone data in one DataBean: a list of verification entries plus profile
 * fields, all of which can be written to an Android Parcel and rebuilt from one. The nested
 * AuthBean entries are parcelled as a typed list through their own CREATOR, so DataBean's round
 * trip also depends on AuthBean's write and read staying in step.
 */
package com.ixnetor.community.entity.net.zone;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnetor.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's extra zone data: verifications, birthday, height, weight, school, income, signature.
 */
public class RespZonePersonalInfoEntity extends BaseBean {
    /**
     * The whole answer payload; with no default and no setter, getData() returns null when nothing
     * filled it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        /**
         * Starts as an empty list, so a bean made with the no-arg constructor returns a non-null
         * list; the Parcel constructor replaces it with whatever createTypedArrayList returns.
         */
        private List<AuthBean> auth = new ArrayList<>();
        private String birth;
        private String constellation;
        private int height;
        private int weight;
        private String school;
        private String salary;
        private String sign;

        /**
         * Kept beside the protected Parcel constructor so the class can still be built without a
         * Parcel.
         */
        public DataBean() {
        }

        public List<AuthBean> getAuth() { return auth; }
        public String getBirth() { return birth; }
        public String getConstellation() { return constellation; }
        public int getHeight() { return height; }
        public int getWeight() { return weight; }
        public String getSchool() { return school; }
        public String getSalary() { return salary; }
        public String getSign() { return sign; }

        /**
         * Reads the typed list first and then the other fields in writeToParcel's exact order; any
         * mismatch shifts every later value.
         */
        protected DataBean(Parcel in) {
            // Rebuilds each entry through AuthBean.CREATOR; a list that was written as null comes
            // back as null, not empty.
            auth = in.createTypedArrayList(AuthBean.CREATOR);
            birth = in.readString();
            constellation = in.readString();
            height = in.readInt();
            weight = in.readInt();
            school = in.readString();
            salary = in.readString();
            sign = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(auth);
            dest.writeString(birth);
            dest.writeString(constellation);
            dest.writeInt(height);
            dest.writeInt(weight);
            dest.writeString(school);
            dest.writeString(salary);
            dest.writeString(sign);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

        /** One verification: key (phoneState, identityState, ...) and state (1 done, -1 hidden). */
        public static class AuthBean implements Parcelable {
            private String key;
            private int state;

            public String getKey() { return key; }
            public int getState() { return state; }

            /**
             * Reads key then state, the same order writeToParcel writes them.
             */
            protected AuthBean(Parcel in) {
                key = in.readString();
                state = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(key);
                dest.writeInt(state);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<AuthBean> CREATOR = new Creator<AuthBean>() {
                @Override
                public AuthBean createFromParcel(Parcel in) {
                    return new AuthBean(in);
                }

                @Override
                public AuthBean[] newArray(int size) {
                    return new AuthBean[size];
                }
            };
        }
    }
}
