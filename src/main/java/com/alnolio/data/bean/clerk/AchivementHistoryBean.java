/*
 * Carries one set of monthly clerk figures as a response object, inheriting the shared response
 * fields from BaseResponse. All six values are stored as strings with plain getters and setters,
 * so any numeric parsing or formatting is left to the callers that read them.
 */
package com.alnolio.data.bean.clerk;

import com.alnolio.data.network.response.base.BaseResponse;

public class AchivementHistoryBean extends BaseResponse {

    private String monCustomCount;
    private String monDealCount;
    /**
     * The deal pay and income values each have a separate Str partner field. This class never
     * derives one from the other, so a caller that sets one must also set its partner if both are
     * read later.
     */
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
