package com.jalsator.wzzyy.entry;

/**
 * Posted after registering or resetting a password, so the login screen signs in with the new
 * account.
 */
public class LoginEvent {
    private String username;
    private String password;

    public LoginEvent(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
