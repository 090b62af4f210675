/*
 * Holds separate login and logout flags, both boxed Booleans that start at false.
 */
package com.bratetra.basecomponet.common.eventbean;

public class UserEvent {

    /**
     * Nothing ties the two flags together, so both can be true at once, and either can be set to
     * null.
     */
    private Boolean isLogin = false;
    private Boolean isLogout = false;

    public Boolean getLogin() {
        return isLogin;
    }

    public void setLogin(Boolean login) {
        isLogin = login;
    }

    public Boolean getLogout() {
        return isLogout;
    }

    public void setLogout(Boolean logout) {
        isLogout = logout;
    }


}
