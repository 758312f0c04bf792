/*
 * Wraps a list of TagBean items from a network response.
 */
package com.alnolio.data.network.response.news;

import com.alnolio.data.bean.news.TagBean;

import java.util.List;

/**
 * @fileName: TagResponse
 */
public class TagResponse {
    public List<TagBean> tagList;
}
