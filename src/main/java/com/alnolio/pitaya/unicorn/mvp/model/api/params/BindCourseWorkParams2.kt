/*
 * Holds the same nullable course, pass and file ids as BindCourseWorkParams, plus content.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api.params

class BindCourseWorkParams2(var courseId: String?,
                            var passId: String?,
                            var fileId: String?,
                            var content: String?
)
