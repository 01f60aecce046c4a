/*
 * Holds a doctor's authentication state as one method string and three flags. The getters and
 * setters do no checks, so unset flags stay false and the method stays null.
 */
package com.elrivia.sun.entity.doctor;

/**
 * 医生的认证状态.
 */
public class AuthStatus {

    private String auth_method;//认证方式
    private boolean is_auth;//是否认证
    private boolean is_new_auth;//是否是新认证
    private boolean is_identity;//是否有身份

    public String getAuth_method() {
        return auth_method;
    }

    /**
     * Boolean getters put "is" in front of the field name, giving isIs_auth for the field is_auth.
     */
    public boolean isIs_auth() {
        return is_auth;
    }

    public boolean isIs_identity() {
        return is_identity;
    }

    public boolean isIs_new_auth() {
        return is_new_auth;
    }

    public void setAuth_method(String auth_method) {
        this.auth_method = auth_method;
    }

    public void setIs_auth(boolean is_auth) {
        this.is_auth = is_auth;
    }

    public void setIs_identity(boolean is_identity) {
        this.is_identity = is_identity;
    }

    public void setIs_new_auth(boolean is_new_auth) {
        this.is_new_auth = is_new_auth;
    }
}
