package com.elrivia.sun.entity;

/**
 * The AI assistant's access token and, for patients, the assistant session.
 */
public class AITokenEntity {
    private String token;
    private String session_id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }
}
