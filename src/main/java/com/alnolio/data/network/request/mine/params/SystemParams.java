/*
 * Holds count and index values, but the constructor takes index first and count second.
 */
package com.alnolio.data.network.request.mine.params;

public class SystemParams {

    /**
     * count : 10
     * index : 1
     */

    public int count;
    public int index;

    public SystemParams(int i,int c){
        index = i;
        count = c;
    }
}
