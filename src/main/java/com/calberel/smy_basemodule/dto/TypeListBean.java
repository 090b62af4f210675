/*
 * A tab entry that can be parsed from a reply and passed between screens as a Parcelable. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them (name, type,
 * type_id, num, total, comment_count, then ischeck as one byte), so adding or reordering a field
 * means changing both in step. ischeck is the only field with a setter, letting a screen move the
 * selection between tabs.
 */
package com.calberel.smy_basemodule.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One type tab of a list reply (comments, favourites, likes, map search): its name, type and
 * counts, and whether the tab is the selected one.
 */
public class TypeListBean implements Parcelable {
    private String name;
    private String type;
    private int type_id;
    private int num;
    private int total;
    private int comment_count;
    private boolean ischeck;

    public TypeListBean() {
    }

    protected TypeListBean(Parcel in) {
        name = in.readString();
        type = in.readString();
        type_id = in.readInt();
        num = in.readInt();
        total = in.readInt();
        comment_count = in.readInt();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        ischeck = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public int getNum() {
        return num;
    }

    public int getTotal() {
        return total;
    }

    public int getComment_count() {
        return comment_count;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    /** The same flag for callers that read it as the property ischeck. */
    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeInt(type_id);
        dest.writeInt(num);
        dest.writeInt(total);
        dest.writeInt(comment_count);
        dest.writeByte((byte) (ischeck ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Required by the Parcelable contract to rebuild the bean from a parcel and to allocate arrays
     * of it.
     */
    public static final Creator<TypeListBean> CREATOR = new Creator<TypeListBean>() {
        @Override
        public TypeListBean createFromParcel(Parcel in) {
            return new TypeListBean(in);
        }

        @Override
        public TypeListBean[] newArray(int size) {
            return new TypeListBean[size];
        }
    };
}
