/*
 * Request body naming one article; the response covers its whole column.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 专栏里的一篇：按它查出所在专栏及专栏的全部内容
 */
public class SpecialDetailParams {
    public String articleId;

    public SpecialDetailParams(String articleId) {
        this.articleId = articleId;
    }
}
