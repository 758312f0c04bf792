/*
 * Holds the mon-prefixed history figures parsed from historyInfo: customer count, deal count, deal
 * pay and income, with the last two each paired with a Str field. It extends BaseResponse and only
 * stores and returns the values set on it.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

import com.alnolio.pitaya.app.base.BaseResponse;

public class AchivementHistoryBean extends BaseResponse {

    /**
     * Every figure here is a String, unlike the int fields of CommissionDataBean, so a caller must
     * parse a value before doing arithmetic with it.
     */
    private String monCustomCount;
    private String monDealCount;
    private String monDealPay;
    private String monDealPayStr;
    private String monIncome;
    private String monIncomeStr;

    public String getMonCustomCount() {
        return monCustomCount;
    }

    public void setMonCustomCount(String monCustomCount) {
        this.monCustomCount = monCustomCount;
    }

    public String getMonDealCount() {
        return monDealCount;
    }

    public void setMonDealCount(String monDealCount) {
        this.monDealCount = monDealCount;
    }

    public String getMonDealPay() {
        return monDealPay;
    }

    public void setMonDealPay(String monDealPay) {
        this.monDealPay = monDealPay;
    }

    public String getMonDealPayStr() {
        return monDealPayStr;
    }

    public void setMonDealPayStr(String monDealPayStr) {
        this.monDealPayStr = monDealPayStr;
    }

    public String getMonIncome() {
        return monIncome;
    }

    public void setMonIncome(String monIncome) {
        this.monIncome = monIncome;
    }

    public String getMonIncomeStr() {
        return monIncomeStr;
    }

    public void setMonIncomeStr(String monIncomeStr) {
        this.monIncomeStr = monIncomeStr;
    }
}
