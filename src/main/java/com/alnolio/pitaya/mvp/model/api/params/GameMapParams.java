/*
 * Holds a map type, meant to be one of the three constants, and a pass id for a game map request.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class GameMapParams {

    public static final int PERSONAL_MAP = 1;
    public static final int BOSS_MAP = 2;
    public static final int LAU_MAP = 3;
    public int mapType;
    public String passId;
    public GameMapParams(int mapType, String passId) {
        this.mapType = mapType;
        this.passId = passId;
    }


}
