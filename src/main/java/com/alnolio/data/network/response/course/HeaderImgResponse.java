package com.alnolio.data.network.response.course;

import java.util.List;

/**
 * HeaderImgResponse
 */

public class HeaderImgResponse {

    /**
     * 图片地址
     */
    public List<String> imgUrls;
}
