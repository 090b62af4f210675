/*
 * Carries an action and activity string pair, six string parameters, a boolean flag and an untyped
 * object, all through plain getters and setters. The getters for param1 through param5 return "-1"
 * when the stored value is null or empty, so code reading those five never sees an empty value.
 */
package com.bratetra.basecomponet.common.eventbean;

public class ActivityEvent {

    public boolean getParam7() {
        return param7;
    }

    public void setParam7(boolean param7) {
        this.param7 = param7;
    }

    /**
     * Unlike param1 through param5, this returns the stored value as is, including null or an
     * empty string.
     */
    public String getParam6() {
        return param6;
    }

    public void setParam6(String param6) {
        this.param6 = param6;
    }

    public String getParam5() {
        // The test matches only the exact empty string: " " passes through unchanged, while null
        // and "" both come back as "-1".
        if (param5 == null || param5.equals("")) {
            return "-1";
        }
        return param5;
    }

    public void setParam5(String param5) {
        this.param5 = param5;
    }

    public String getParam3() {
        if (param3 == null || param3.equals("")) {
            return "-1";
        }
        return param3;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public String getParam4() {
        if (param4 == null || param4.equals("")) {
            return "-1";
        }
        return param4;
    }

    public void setParam4(String param4) {
        this.param4 = param4;
    }


    /**
     * These empty-string starting values are always replaced, since the only constructor assigns
     * both from its arguments, which may be null.
     */
    private String action = "";
    private String activity = "";


    private String param1 = "";
    private String param2 = "";
    private String param3 = "";
    private String param4 = "";
    private String param5 = "";
    private String param6 = "";
    private boolean param7 = false;

    /**
     * Has no default, so getObject returns null until setObject is called, and callers must cast
     * the result themselves.
     */
    private Object object;

    public String getParam1() {

        if (param1 == null || param1.equals("")) {
            return "-1";
        }
        return param1;

    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {

        if (param2 == null || param2.equals("")) {
            return "-1";
        }
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public ActivityEvent(String action, String activity) {
        this.action = action;
        this.activity = activity;
    }
}
