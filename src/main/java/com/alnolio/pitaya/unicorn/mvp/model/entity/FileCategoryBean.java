package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * A category of the company's file library.
 */
public class FileCategoryBean {
    public String id;
    public String name;
}
