package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class ChangePWRequestBean extends BaseRequestBean {
    private Param mParam;

    public ChangePWRequestBean(Param mParam) {
        this.mParam = mParam;
    }

    public ChangePWRequestBean() {
    }

    public Param getMParam() {
        return mParam;
    }

    public void setMParam(Param mParam) {
        this.mParam = mParam;
    }

    public static class Param extends BaseEntity {
        private int arg0;
        private String arg1;
        private String arg2;
        private String arg3;
        private String arg4;
        private String arg5;
        private int arg6;
        private String arg7;
        private String arg8;
        private String arg9;
        private String changetype;
        private String give_amount;
        private String user_amount;

        public Param(int arg0, String arg1, String arg2, String arg3, String arg4, String arg5, int arg6, String arg7, String arg8, String arg9) {
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.arg2 = arg2;
            this.arg3 = arg3;
            this.arg4 = arg4;
            this.arg5 = arg5;
            this.arg6 = arg6;
            this.arg7 = arg7;
            this.arg8 = arg8;
            this.arg9 = arg9;
        }

        public Param(int arg0, String changetype, String user_amount, String give_amount) {
            this.arg0 = arg0;
            this.changetype = changetype;
            this.user_amount = user_amount;
            this.give_amount = give_amount;
        }

        public Param() {
        }

        public int getArg0() {
            return arg0;
        }

        public void setArg0(int arg0) {
            this.arg0 = arg0;
        }

        public String getArg1() {
            return arg1;
        }

        public void setArg1(String arg1) {
            this.arg1 = arg1;
        }

        public String getArg2() {
            return arg2;
        }

        public void setArg2(String arg2) {
            this.arg2 = arg2;
        }

        public String getArg3() {
            return arg3;
        }

        public void setArg3(String arg3) {
            this.arg3 = arg3;
        }

        public String getArg4() {
            return arg4;
        }

        public void setArg4(String arg4) {
            this.arg4 = arg4;
        }

        public String getArg5() {
            return arg5;
        }

        public void setArg5(String arg5) {
            this.arg5 = arg5;
        }

        public int getArg6() {
            return arg6;
        }

        public void setArg6(int arg6) {
            this.arg6 = arg6;
        }

        public String getArg7() {
            return arg7;
        }

        public void setArg7(String arg7) {
            this.arg7 = arg7;
        }

        public String getArg8() {
            return arg8;
        }

        public void setArg8(String arg8) {
            this.arg8 = arg8;
        }

        public String getArg9() {
            return arg9;
        }

        public void setArg9(String arg9) {
            this.arg9 = arg9;
        }

        public String getChangetype() {
            return changetype;
        }

        public void setChangetype(String changetype) {
            this.changetype = changetype;
        }

        public String getGive_amount() {
            return give_amount;
        }

        public void setGive_amount(String give_amount) {
            this.give_amount = give_amount;
        }

        public String getUser_amount() {
            return user_amount;
        }

        public void setUser_amount(String user_amount) {
            this.user_amount = user_amount;
        }
    }
}
