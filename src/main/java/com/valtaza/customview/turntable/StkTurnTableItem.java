/*
 * Plain holder with no checks; colours are ARGB ints, and textSize starts at 0, so a new item
 * keeps the wheel's size until set.
 */
package com.valtaza.customview.turntable;

/**
 * One slice of the wheel: its text and colours, and a text size in px (0 keeps the wheel's).
 */
public class StkTurnTableItem {
    public String text;
    public int bgColor;
    public int textColor;
    public int textSize;
}
