/*
 * Stand-in for XPopup, which no registry serves: the pick listener of a list popup.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
