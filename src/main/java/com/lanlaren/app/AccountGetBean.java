package com.lanlaren.app;

public class AccountGetBean {

    /**
     * rememberMe keeps the Java default of false.
     */
    public AccountGetBean(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public AccountGetBean(boolean loggedIn, boolean rememberMe) {
        this.loggedIn = loggedIn;
        this.rememberMe = rememberMe;
    }

    public boolean loggedIn;
    public boolean rememberMe;

}
