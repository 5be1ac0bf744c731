/*
 * Carries album browsing state between Android components as a Parcelable: all images, the
 * selected ones, and separate image and video limits with their tip texts. writeToParcel and the
 * Parcel constructor must handle the six fields in the same order, and CREATOR lets the framework
 * rebuild the object from a Parcel. getPictureType derives a type code from the first selected
 * item.
 */
package com.ixnetor.community.entity.biz;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnetor.community.util.PictureMimeTypeUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumPreviewEntity implements Parcelable {
    /**
     * Both lists start empty for the no-argument constructor; the other constructor and the
     * setters replace them with the caller's references, which may be null.
     */
    private List<AlbumPhotoEntity> images = new ArrayList<>();
    private List<AlbumPhotoEntity> selectImages  = new ArrayList<>();
    private int            imageMaxCount;
    private int            videoMaxCount;
    private String         imageMaxTips;
    private String         videoMaxTips;

    public AlbumPreviewEntity() {
    }

    public AlbumPreviewEntity(
        List<AlbumPhotoEntity> images,
        List<AlbumPhotoEntity> selectImages,
        int imageMaxCount,
        int videoMaxCount,
        String imageMaxTips,
        String videoMaxTips) {
        this.images = images;
        this.selectImages = selectImages;
        this.imageMaxCount = imageMaxCount;
        this.videoMaxCount = videoMaxCount;
        this.imageMaxTips = imageMaxTips;
        this.videoMaxTips = videoMaxTips;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the two lists first, then the two counts, then the two tips; reordering here without
     * changing the Parcel constructor would assign the wrong values on read.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.images);
        dest.writeTypedList(this.selectImages);
        dest.writeInt(this.imageMaxCount);
        dest.writeInt(this.videoMaxCount);
        dest.writeString(this.imageMaxTips);
        dest.writeString(this.videoMaxTips);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, rebuilding each list
     * element through AlbumPhotoEntity.CREATOR.
     */
    protected AlbumPreviewEntity(Parcel in) {
        this.images = in.createTypedArrayList(AlbumPhotoEntity.CREATOR);
        this.selectImages = in.createTypedArrayList(AlbumPhotoEntity.CREATOR);
        this.imageMaxCount = in.readInt();
        this.videoMaxCount = in.readInt();
        this.imageMaxTips = in.readString();
        this.videoMaxTips = in.readString();
    }

    /**
     * Lets Android rebuild the entity from a Parcel and allocate typed arrays of it.
     */
    public static final Creator<AlbumPreviewEntity> CREATOR = new Creator<AlbumPreviewEntity>() {
        @Override public AlbumPreviewEntity createFromParcel(Parcel source) {
            return new AlbumPreviewEntity(source);
        }

        @Override public AlbumPreviewEntity[] newArray(int size) {
            return new AlbumPreviewEntity[size];
        }
    };

    public List<AlbumPhotoEntity> getImages() {
        return images;
    }

    public void setImages(List<AlbumPhotoEntity> images) {
        this.images = images;
    }

    public int getImageMaxCount() {
        return imageMaxCount;
    }

    public void setImageMaxCount(int imageMaxCount) {
        this.imageMaxCount = imageMaxCount;
    }

    public int getVideoMaxCount() {
        return videoMaxCount;
    }

    public void setVideoMaxCount(int videoMaxCount) {
        this.videoMaxCount = videoMaxCount;
    }

    public String getImageMaxTips() {
        return imageMaxTips;
    }

    public void setImageMaxTips(String imageMaxTips) {
        this.imageMaxTips = imageMaxTips;
    }

    public String getVideoMaxTips() {
        return videoMaxTips;
    }

    public void setVideoMaxTips(String videoMaxTips) {
        this.videoMaxTips = videoMaxTips;
    }

    /**
     * With a null or empty selection the result is 1; otherwise the first selected photo's
     * getPictureType value is passed to PictureMimeTypeUtils.isPictureType, so only that element
     * decides the result.
     */
    public int getPictureType(){
        return null == selectImages || selectImages.size() <=0 ? 1 : PictureMimeTypeUtils.isPictureType(selectImages.get(0).getPictureType());
    }
    public List<AlbumPhotoEntity> getSelectImages() {
        return selectImages;
    }

    public void setSelectImages(List<AlbumPhotoEntity> selectImages) {
        this.selectImages = selectImages;
    }
}
