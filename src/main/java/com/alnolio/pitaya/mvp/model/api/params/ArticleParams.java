/*
 * Request body wrapping an article id, set once through the constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 一篇文章的 id
 */
public class ArticleParams {
    public String articleId;

    public ArticleParams(String articleId) {
        this.articleId = articleId;
    }
}
