/*
 * Builds a sign-up request. SignUpRequestBean wraps a nested Param that holds the form values, and
 * Param is Parcelable so it can be passed between components. The Param constructor takes six
 * arguments but fills eight fields: repeat_password is copied from password, and package_name is
 * taken from BaseApplicationOld.PACKAGENAME. The Param parcel methods write and read its eight
 * strings in one fixed order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.utils.TextUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.util.HashMap;

public class SignUpRequestBean extends BaseRequestBean {

    /**
     * Public and assigned only by the constructor; it is stored as given, including null.
     */
    public Param param;

    public static class Param extends BaseEntity {

        private String captcha;
        private String telephone;
        private String password;
        private String repeat_password;
        private String invitationCode;
        private String package_name;
        private String secret;
        private String send_type;


        /**
         * Because repeat_password is set from the same argument as password, the two always match
         * when a Param is built here.
         */
        public Param(String captcha, String telephone, String password, String invitationCode, String secret,String send_type) {
            this.captcha = captcha;
            this.telephone = telephone;
            this.password = password;
            this.repeat_password = password;
            this.invitationCode = invitationCode;
            // Read once, at construction. A later change to the static field does not reach a
            // Param that already exists, because only the String reference is copied.
            this.package_name = BaseApplicationOld.PACKAGENAME;
            this.secret = secret;
            this.send_type = send_type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes captcha, telephone, password, repeat_password, invitationCode, package_name,
         * secret and send_type, in that order. All eight are strings, so reordering one side only
         * silently moves values into the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.captcha);
            dest.writeString(this.telephone);
            dest.writeString(this.password);
            dest.writeString(this.repeat_password);
            dest.writeString(this.invitationCode);
            dest.writeString(this.package_name);
            dest.writeString(this.secret);
            dest.writeString(this.send_type);
        }

        /**
         * After unparcelling, repeat_password and package_name come from the Parcel rather than
         * being derived again as in the public constructor.
         */
        protected Param(Parcel in) {
            this.captcha = in.readString();
            this.telephone = in.readString();
            this.password = in.readString();
            this.repeat_password = in.readString();
            this.invitationCode = in.readString();
            this.package_name = in.readString();
            this.secret = in.readString();
            this.send_type = in.readString();
        }

        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel source) {
                return new Param(source);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };
    }

    @Override
    public String toParams() {
        return TextUtil.mapToString(new HashMap<>());
    }
    public SignUpRequestBean(Param param) {
        this.param = param;
    }
}
