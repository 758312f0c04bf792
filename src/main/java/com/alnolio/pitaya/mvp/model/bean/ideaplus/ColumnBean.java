/*
 * A page of special columns with a total count and an end flag.
 */
package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import java.util.List;

/**
 * 创意+的精选专栏，每个专栏带几篇内容
 */
public class ColumnBean {
    public List<SpecialColumnBean> list;
    public int total;
    public int isEnd;
}
