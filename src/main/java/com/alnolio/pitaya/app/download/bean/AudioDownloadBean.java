package com.alnolio.pitaya.app.download.bean;

import java.util.List;

/**
 * A page of downloadable audio pieces as the server lists them.
 */
public class AudioDownloadBean {

    public int total;
    public List<Item> list;

    /** One downloadable piece. */
    public static class Item {
        public String id;
        public String title;
        public String audioUrl;
        public Long duration;
        public String speaker;
    }
}
