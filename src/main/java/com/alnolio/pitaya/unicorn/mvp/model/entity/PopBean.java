package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * One row of a popup menu: its icon and its title.
 */
public class PopBean {
    public int icon;
    public String title;

    public PopBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
