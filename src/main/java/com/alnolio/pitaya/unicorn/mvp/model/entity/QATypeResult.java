package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * Question categories.
 */
public class QATypeResult {
    public List<QAtype> list;

    public static class QAtype {
        public String id;
        public String questionType;
        /**
         * Set on the screen when the category is picked.
         */
        public boolean isSelect;
    }
}
