/*
 * Holds a nullable result list whose entries carry num, name, url, parentId and icon.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api.response

class WorkResponse {
    var result: List<WorkListResponse>? = null

    class WorkListResponse {
        var num: Int? = 0
        var name: String? = null
        var url: String? = null
        var parentId: Int? = 0
        var icon: String? = null
    }
}
