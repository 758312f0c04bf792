/*
 * listCompany result: companies with id, name and a select flag, false until set.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

import java.util.List;

public class CompanyBean {

    public List<Company> companyList;

    public static class Company {
        public String companyId;
        public String companyName;
        public boolean select;
    }

}
