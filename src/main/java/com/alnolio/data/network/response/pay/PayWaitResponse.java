/*
 * Wraps a list of CourseBean items, held in objList, in a BaseResponse result.
 */
package com.alnolio.data.network.response.pay;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.network.response.base.BaseResponse;

import java.util.List;

/**
 * @fileName: PayWaitResponse
 *
 */
public class PayWaitResponse extends BaseResponse {

    public List<CourseBean> objList;
}
