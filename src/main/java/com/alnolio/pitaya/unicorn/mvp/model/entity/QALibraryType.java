/*
 * Wraps the list of question-library categories; each entry holds only its category string.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * Categories of the question library.
 */
public class QALibraryType {
    public List<LibraryTypeBean> list;

    public static class LibraryTypeBean {
        public String questionType;
    }
}
