/*
 * Plain holder of one row's name, value, free text and selection flag. A new bean starts with null
 * strings and selected false, so no row counts as chosen until setSelected(true).
 */
package com.valtaza.sign.tool.bean;

/**
 * One entry of res/xml/styles.xml, filled by XmlUtil; selected marks the chosen row.
 */
public class StyleBean {
    private String name;
    private String value;
    private String free;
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
