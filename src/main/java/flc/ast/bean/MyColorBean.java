/*
 * Holds one colour choice: the colour is fixed and the picked flag is changed in place.
 */
package flc.ast.bean;

/**
 * A palette entry: a colour string as Color.parseColor reads it, and whether it is picked.
 */
public class MyColorBean {
    private final String color;
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
