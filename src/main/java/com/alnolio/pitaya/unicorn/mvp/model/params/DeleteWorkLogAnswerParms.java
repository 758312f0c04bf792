/*
 * Request body carrying the id of one work-log answer to delete.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

public class DeleteWorkLogAnswerParms {
    public String answerId;

    public DeleteWorkLogAnswerParms(String answerId) {
        this.answerId = answerId;
    }
}
