/*
 * A plain holder for the fields of one profile change, filled through its setters and read back
 * through its getters. No setter checks that the fields it fills match the chosen type.
 */
package com.calberel.smy_user.request;

/**
 * Body of user/update. type says which field changes: 0 avatar (img), 1 phone (telephone, captcha,
 * send_type), 2 nickname, 3 gender, 4 password (old_password, password, confirm_password),
 * 5 signature (autograph). Fields left null are not sent.
 */
public class userUpdateRequest {
    /**
     * A primitive int, so a request whose setType is never called keeps type 0, the avatar change.
     */
    private int type;
    private String nick_name;
    private String gender;
    private String img;
    private String autograph;
    private String old_password;
    private String password;
    private String confirm_password;
    private String telephone;
    private String captcha;
    /**
     * An Integer rather than an int, so it can stay null when the change is not a phone change,
     * unlike type, which always has a value.
     */
    private Integer send_type;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getAutograph() { return autograph; }
    public void setAutograph(String autograph) { this.autograph = autograph; }
    public String getOld_password() { return old_password; }
    public void setOld_password(String old_password) { this.old_password = old_password; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getConfirm_password() { return confirm_password; }
    public void setConfirm_password(String confirm_password) { this.confirm_password = confirm_password; }
    public String getTelephone() { return telephone; }
    public void setTelephone(String telephone) { this.telephone = telephone; }
    public String getCaptcha() { return captcha; }
    public void setCaptcha(String captcha) { this.captcha = captcha; }
    public Integer getSend_type() { return send_type; }
    public void setSend_type(Integer send_type) { this.send_type = send_type; }
}
