/*
 * Read-only uid, username and token returned at login. All three are null on a fresh instance,
 * because no setters or constructor exist.
 */
package com.lz.smartlock.domain;

import java.io.Serializable;

/**
 * 登录返回的用户信息
 */
public class UserBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uid;
    private String username;
    private String token;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }
}
