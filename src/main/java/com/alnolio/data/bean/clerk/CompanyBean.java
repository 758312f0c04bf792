package com.alnolio.data.bean.clerk;

import java.util.List;

public class CompanyBean {

    public List<Company> companyList;

    public static class Company {
        public String companyId;
        public String companyName;
        /**
         * select starts false and is a plain mutable flag on each entry.
         */
        public boolean select;
    }
}
