package com.alnolio.data.bean.course;

import java.util.List;

/**
 * The audio lessons of a course and how many people listened to them.
 */
public class AudioListBean {

    private int count;
    private List<AudioBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<AudioBean> getList() {
        return list;
    }

    public void setList(List<AudioBean> list) {
        this.list = list;
    }
}
