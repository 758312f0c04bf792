/*
 * Holds a serializable course-work payload: a total defaulting to 0, a nullable list of entries
 * with member name, content, two urls and createTime, and a course file's content.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api.response

import java.io.Serializable

class CourseWorkResponse : Serializable{
    var total: Int? = 0
    var list: List<CourseWorkListBean>? = null
    var courseFile: CourseFile? = null

    class CourseWorkListBean : Serializable {
        var avatar: String? = null
        var memberName: String? = null
        var content: String? = null
        var rawUrl: String? = null
        var simpleUrl: String? = null
        var createTime: Long? = 0
    }

    class CourseFile : Serializable {
        var content: String? = null
    }
}
