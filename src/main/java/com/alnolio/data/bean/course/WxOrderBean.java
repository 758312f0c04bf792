package com.alnolio.data.bean.course;

/**
 * The state of an order after payment. userWallet carries the user's balance and, when the
 * order leads to a page (a gift or activity), its url.
 */
public class WxOrderBean {

    private UserWalletBean userWallet;

    public UserWalletBean getUserWallet() {
        return userWallet;
    }

    public void setUserWallet(UserWalletBean userWallet) {
        this.userWallet = userWallet;
    }

    public static class UserWalletBean {
        private double balance;
        private String balanceStr;
        private String url;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getBalanceStr() {
            return balanceStr;
        }

        public void setBalanceStr(String balanceStr) {
            this.balanceStr = balanceStr;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
