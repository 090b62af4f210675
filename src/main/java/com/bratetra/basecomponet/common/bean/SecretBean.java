/*
 * Holds a scene value, creation time, phone number, the app's package name and the platform, and
 * is Parcelable. The public constructor fills package_name from the application object. The Parcel
 * constructor and writeToParcel carry all five strings in the same fixed order. toString renders
 * the five values as key:'value' pairs inside braces.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

public class SecretBean extends BaseEntity {

    public String scene;
    public String create_time;
    public String package_name;
    /**
     * Objects built by the public constructor keep "android". The Parcel constructor replaces it
     * with whatever was written.
     */
    public String platform = "android";
    public String telephone;

    public SecretBean(String scene, String create_time, String telephone) {
        this.scene = scene;
        this.create_time = create_time;
        this.telephone = telephone;
        // getPackageName is called on BaseApplicationOld.app directly, so that field must be set
        // before this constructor runs. If it is null, this line throws NullPointerException.
        package_name = BaseApplicationOld.app.getPackageName();
    }


    /**
     * The read order scene, create_time, package_name, platform, telephone must match
     * writeToParcel, or each value lands in the wrong field.
     */
    protected SecretBean(Parcel in) {
        scene = in.readString();
        create_time = in.readString();
        package_name = in.readString();
        platform = in.readString();
        telephone = in.readString();
    }

    public static final Parcelable.Creator<SecretBean> CREATOR = new Parcelable.Creator<SecretBean>() {
        @Override
        public SecretBean createFromParcel(Parcel in) {
            return new SecretBean(in);
        }

        @Override
        public SecretBean[] newArray(int size) {
            return new SecretBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scene);
        dest.writeString(create_time);
        dest.writeString(package_name);
        dest.writeString(platform);
        dest.writeString(telephone);
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes. Keys are unquoted and values are
        // single-quoted.
        return "{" +
                "scene:'" + scene + '\'' +
                ", create_time:'" + create_time + '\'' +
                ", package_name:'" + package_name + '\'' +
                ", platform:'" + platform + '\'' +
                ", telephone:'" + telephone + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
