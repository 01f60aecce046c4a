/*
 * Holds two strings, binding_name and login_type, with plain getters and setters and no other
 * logic.
 */
package com.elrivia.sun.entity;

public class LoginCheck {

    private String binding_name;
    private String login_type;

    public String getBinding_name() {
        return binding_name;
    }

    public String getLogin_type() {
        return login_type;
    }

    public void setBinding_name(String binding_name) {
        this.binding_name = binding_name;
    }

    public void setLogin_type(String login_type) {
        this.login_type = login_type;


    }


}
