/*
 * Plain holder of one row's name, value and selection flag. A new bean starts with null strings
 * and selected false, so no row counts as chosen until setSelected(true).
 */
package com.valtaza.sign.tool.bean;

/**
 * One entry of res/xml/colors.xml, filled by XmlUtil; selected marks the chosen row.
 */
public class ColorBean {
    private String name;
    private String value;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
