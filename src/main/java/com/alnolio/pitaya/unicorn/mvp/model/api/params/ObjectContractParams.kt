/*
 * Holds one nullable Int flag, which has no default value.
 */
package com.alnolio.pitaya.unicorn.mvp.model.api.params

class ObjectContractParams(var flag: Int?)
