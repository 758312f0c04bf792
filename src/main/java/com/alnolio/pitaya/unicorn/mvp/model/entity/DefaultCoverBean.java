package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * The default covers for new micro courses.
 */
public class DefaultCoverBean {
    public List<CoverBean> list;
}
