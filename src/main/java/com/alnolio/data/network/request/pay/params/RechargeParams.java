/*
 * Serves two request shapes: one constructor sets productionId alone, and the other sets count and
 * index, leaving productionId null.
 */
package com.alnolio.data.network.request.pay.params;

public class RechargeParams {

    /**
     * productionId :
     * count :
     * index :
     */

    public String productionId;
    public int count;
    public int index;

    public RechargeParams(String id){
        productionId = id;
    }

    public RechargeParams(int c, int i) {
        count = c;
        index = i;
    }
}
