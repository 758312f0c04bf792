/*
 * Carries course, pass and file ids as nullable, mutable constructor properties.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api.params

class BindCourseWorkParams(var courseId: String?,
                           var passId: String?,
                           var fileId: String?)
