/*
 * Wraps a page of the company's jobs; each Items carries only id and title and can be flattened
 * into a Parcel and rebuilt from it.
 */
package com.zendetor.job.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the company's own jobs.
 */
public class JobReleaseBean {

    private List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    /**
     * One of the company's jobs. Parcelable because the job list hands it to the release screen
     * (copy a job) with putParcelable.
     */
    public static class Items implements Parcelable {

        private int id;
        private String title;

        /**
         * Reads id, then title, the same order writeToParcel writes them; changing one order
         * without the other scrambles the fields.
         */
        protected Items(Parcel in) {
            id = in.readInt();
            title = in.readString();
        }

        /**
         * Android looks up a public static final field named CREATOR to rebuild Items from a
         * Parcel, so this field must keep that name and form.
         */
        public static final Creator<Items> CREATOR = new Creator<Items>() {
            @Override
            public Items createFromParcel(Parcel in) {
                return new Items(in);
            }

            @Override
            public Items[] newArray(int size) {
                return new Items[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A new field must be written here and read in the Parcel constructor at the same
            // position.
            dest.writeInt(id);
            dest.writeString(title);
        }
    }
}
