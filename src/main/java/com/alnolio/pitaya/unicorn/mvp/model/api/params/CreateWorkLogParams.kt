/*
 * Holds every field of a work log as constructor properties; only finishWork, logType, memberIds
 * and save are non-null, and save alone has a default.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api.params

/**
 * Because save has a default but later parameters don't, callers that skip it must pass
 * callContent onward by name.
 */
class CreateWorkLogParams(var id: String?,
                          var finishWork: String,
                          var unfinishWork: String?,
                          var workPlan: String?,
                          var logType: Int,
                          var memberIds: Array<String>,
                          var address: String?,
                          var url: String?,
                          var finshAmount: Double?,
                          var totalAmount: Double?,
                          var targetAmount: Double?,
                          var remark: String?,
                          var save: Int = 1,
                          var callContent: String?,
                          var callName: String?,
                          var callSummary: String?,
                          var callWay: String?
)
