/*
 * A list of hot keywords; each entry can be built empty or with its keyword given directly.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import java.util.List;

/**
 * 搜索热词
 */
public class HotWordBean {
    public List<HotWordListBean> list;

    public static class HotWordListBean {
        public String hotKeyword;

        public HotWordListBean() {
        }

        public HotWordListBean(String hotKeyword) {
            this.hotKeyword = hotKeyword;
        }
    }
}
