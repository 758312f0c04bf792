/*
 * Holds one nullable, mutable taskId property and nothing else.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api.params

class ContinueShareParams(var taskId : String?)
