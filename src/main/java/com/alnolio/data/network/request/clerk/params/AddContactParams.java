/*
 * Holds a parameter string and an int type, both set by the constructor.
 */
package com.alnolio.data.network.request.clerk.params;

public class AddContactParams {

    public String parameter;
    public int type;

    public AddContactParams(String parameter, int type) {
        this.parameter = parameter;
        this.type = type;
    }
}
