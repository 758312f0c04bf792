/*
 * Pairs a log rule of LogStaticsBean's type with a list of ContactInnerClass entries.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

public class LogRuleBean {

    public LogStaticsBean.WorkLogRuleDTOBean workLogRuleDTO;
    public List<ContactInnerClass> list;
    
}
