/*
 * Holds a clerk's commission and deal statistics over three spans (today, this month and in total)
 * as plain fields with getters and setters and no logic. Counts and amounts are ints, and several
 * amounts have a matching Str field stored separately. Nothing here computes one from the other or
 * checks that today and month values stay within the totals.
 */
package com.alnolio.data.bean.clerk;

public class CommissionDataBean {

    /**
     * Paired with incomeTodayStr. The int and the string are set independently, so one stays stale
     * if only the other is updated.
     */
    private int incomeToday;
    private String incomeTodayStr;
    /**
     * Month fields are independent of the today fields. Adding today's numbers to them is not done
     * here, so whoever fills the bean supplies each value.
     */
    private int monCustomCount;
    private int monDealCount;
    private int monDealPay;
    private String monDealPayStr;
    private int monIncome;
    private String monIncomeStr;
    /**
     * An int field left unset reads 0, so a 0 here cannot be told apart from a value that was
     * never filled.
     */
    private int newCustomToday;
    private int newDealToday;
    /**
     * Plain int with no range or ordering enforced. It reads 0 when never set, which a caller
     * showing a position may need to treat as missing.
     */
    private int rank;
    private int todayDealPay;
    private String todayDealPayStr;
    /**
     * Totals are separate fields, not sums of the month or today values, so a caller must set them
     * directly. Being ints, they are limited to 2147483647, and nothing here checks for overflow.
     */
    private int totalCustomCount;
    private int totalDealCount;
    private int totalDealPay;
    private String totalDealPayStr;
    private int totalIncome;
    private String totalIncomeStr;

    public int getIncomeToday() {
        return incomeToday;
    }

    public void setIncomeToday(int incomeToday) {
        this.incomeToday = incomeToday;
    }

    public String getIncomeTodayStr() {
        return incomeTodayStr;
    }

    public void setIncomeTodayStr(String incomeTodayStr) {
        this.incomeTodayStr = incomeTodayStr;
    }

    public int getMonCustomCount() {
        return monCustomCount;
    }

    public void setMonCustomCount(int monCustomCount) {
        this.monCustomCount = monCustomCount;
    }

    public int getMonDealCount() {
        return monDealCount;
    }

    public void setMonDealCount(int monDealCount) {
        this.monDealCount = monDealCount;
    }

    public int getMonDealPay() {
        return monDealPay;
    }

    public void setMonDealPay(int monDealPay) {
        this.monDealPay = monDealPay;
    }

    public String getMonDealPayStr() {
        return monDealPayStr;
    }

    public void setMonDealPayStr(String monDealPayStr) {
        this.monDealPayStr = monDealPayStr;
    }

    public int getMonIncome() {
        return monIncome;
    }

    public void setMonIncome(int monIncome) {
        this.monIncome = monIncome;
    }

    public String getMonIncomeStr() {
        return monIncomeStr;
    }

    public void setMonIncomeStr(String monIncomeStr) {
        this.monIncomeStr = monIncomeStr;
    }

    public int getNewCustomToday() {
        return newCustomToday;
    }

    public void setNewCustomToday(int newCustomToday) {
        this.newCustomToday = newCustomToday;
    }

    public int getNewDealToday() {
        return newDealToday;
    }

    public void setNewDealToday(int newDealToday) {
        this.newDealToday = newDealToday;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getTodayDealPay() {
        return todayDealPay;
    }

    public void setTodayDealPay(int todayDealPay) {
        this.todayDealPay = todayDealPay;
    }

    public String getTodayDealPayStr() {
        return todayDealPayStr;
    }

    public void setTodayDealPayStr(String todayDealPayStr) {
        this.todayDealPayStr = todayDealPayStr;
    }

    public int getTotalCustomCount() {
        return totalCustomCount;
    }

    public void setTotalCustomCount(int totalCustomCount) {
        this.totalCustomCount = totalCustomCount;
    }

    public int getTotalDealCount() {
        return totalDealCount;
    }

    public void setTotalDealCount(int totalDealCount) {
        this.totalDealCount = totalDealCount;
    }

    public int getTotalDealPay() {
        return totalDealPay;
    }

    public void setTotalDealPay(int totalDealPay) {
        this.totalDealPay = totalDealPay;
    }

    public String getTotalDealPayStr() {
        return totalDealPayStr;
    }

    public void setTotalDealPayStr(String totalDealPayStr) {
        this.totalDealPayStr = totalDealPayStr;
    }

    public int getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(int totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getTotalIncomeStr() {
        return totalIncomeStr;
    }

    public void setTotalIncomeStr(String totalIncomeStr) {
        this.totalIncomeStr = totalIncomeStr;
    }
}
