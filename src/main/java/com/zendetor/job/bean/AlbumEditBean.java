/*
 * Carries one album photo between screens through a Parcel. The public constructor builds it,
 * writeToParcel flattens it, and CREATOR rebuilds it on the receiving side.
 */
package com.zendetor.job.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of the company album as the album editor returns it; defaultPic marks the cover.
 */
public class AlbumEditBean implements Parcelable {

    private String id;
    private String url;
    private boolean defaultPic;

    public AlbumEditBean(String id, String url, boolean defaultPic) {
        this.id = id;
        this.url = url;
        this.defaultPic = defaultPic;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, url, then one byte.
     * Changing one order without the other shifts every field.
     */
    protected AlbumEditBean(Parcel in) {
        id = in.readString();
        url = in.readString();
        defaultPic = in.readByte() != 0;
    }

    public static final Creator<AlbumEditBean> CREATOR = new Creator<AlbumEditBean>() {
        @Override
        public AlbumEditBean createFromParcel(Parcel in) {
            return new AlbumEditBean(in);
        }

        @Override
        public AlbumEditBean[] newArray(int size) {
            return new AlbumEditBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDefaultPic() {
        return defaultPic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        dest.writeByte((byte) (defaultPic ? 1 : 0));
    }
}
