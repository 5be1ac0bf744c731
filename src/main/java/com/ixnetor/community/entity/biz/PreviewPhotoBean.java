/*
 * Parcelable bundle handed to a photo preview screen: the selected photos, the photos to page
 * through, which entry path was taken, a current selection value, and a maximum count with its tip
 * text. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.ixnetor.community.entity.biz;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PreviewPhotoBean implements Parcelable {
    public static final int FROM_PREVIEW_SELECTED = 1;   //从图片选择的从预览进入的
    public static final int FROM_PREVIEW_ALL      = 2;   //所有的照片列表中选择的图片进入的
    public ArrayList<PhotoEntity> selectedPhotos = new ArrayList<>();  //该参数只在预览时作统计已选照片数用
    public ArrayList<PhotoEntity> previewPhotos   = new ArrayList<>();  //要预览的照片数据源
    /**
     * Expected to hold FROM_PREVIEW_SELECTED or FROM_PREVIEW_ALL, though nothing here checks it.
     */
    public int    from;
    public int    currentSelected;
    public String maxTips;
    public int    maxCount;

    /**
     * Stores the given lists by reference, replacing the empty defaults, so later changes made by
     * the caller show up here.
     */
    public PreviewPhotoBean(ArrayList<PhotoEntity> selectedPhotos,
                            ArrayList<PhotoEntity> previewPhotos,
                            int from,
                            int currentSelected,
                            String maxTips,
                            int maxCount) {
        this.selectedPhotos = selectedPhotos;
        this.previewPhotos = previewPhotos;
        this.from = from;
        this.currentSelected = currentSelected;
        this.maxTips = maxTips;
        this.maxCount = maxCount;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * maxTips is written before maxCount, and the Parcel constructor reads the string and the int
     * in that same order; swapping one side alone would corrupt both values.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.selectedPhotos);
        dest.writeTypedList(this.previewPhotos);
        dest.writeInt(this.from);
        dest.writeInt(this.currentSelected);
        dest.writeString(this.maxTips);
        dest.writeInt(this.maxCount);
    }

    protected PreviewPhotoBean(Parcel in) {
        this.selectedPhotos = in.createTypedArrayList(PhotoEntity.CREATOR);
        this.previewPhotos = in.createTypedArrayList(PhotoEntity.CREATOR);
        this.from = in.readInt();
        this.currentSelected = in.readInt();
        this.maxTips = in.readString();
        this.maxCount = in.readInt();
    }

    /**
     * Lets Android rebuild the bean from a Parcel and allocate typed arrays of it.
     */
    public static final Creator<PreviewPhotoBean> CREATOR = new Creator<PreviewPhotoBean>() {
        @Override public PreviewPhotoBean createFromParcel(Parcel source) {
            return new PreviewPhotoBean(source);
        }

        @Override public PreviewPhotoBean[] newArray(int size) {
            return new PreviewPhotoBean[size];
        }
    };
}
