/*
 * Passes pageNo and pageSize to BaseRequestParams and adds a nullable queryMemberId.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api.params

import com.alnolio.pitaya.mvp.model.bean.login.BaseRequestParams

class StaticsDetailParams(var pageNo: Int, var pageSize: Int, var queryMemberId: String?) : BaseRequestParams(pageNo, pageSize) {

}
