package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * Joins a company with its invitation code.
 */
public class JoinCompanyParams {
    public String inviCode;

    public JoinCompanyParams(String inviCode) {
        this.inviCode = inviCode;
    }
}
