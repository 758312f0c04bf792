package com.sollavel.gamemap;

/**
 * A level on the game map: its number (index), centre (x, y) and size in pixels, the stars won,
 * and whether it is locked, joined, or being pressed. The map file gives index, x and y.
 */
public class DPoint {
    public int index;
    public float x;
    public float y;
    public int width;
    public int height;
    public int star;
    public boolean isLock;
    public boolean isJoin;
    public boolean isPressed;
}
