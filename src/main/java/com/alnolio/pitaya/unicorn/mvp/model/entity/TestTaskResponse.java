package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * One page of exam tasks.
 */
public class TestTaskResponse {
    public Integer total;
    public List<TestTaskBean> list;
}
