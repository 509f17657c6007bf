/*
 * Serialised to JSON; time has no setter, so it stays the template's key, while name, items and
 * selected are edited in place.
 */
package flc.ast.bean;

import java.util.List;

/**
 * A dial template as stored (as JSON) under DIAL_DATA: its creation time, which identifies it,
 * its name, its items and whether the wheel shows it.
 */
public class MyDialBean {
    private String time;
    public String name;
    public List<String> items;
    public boolean selected;

    public MyDialBean(String time, String name, List<String> items, boolean selected) {
        this.time = time;
        this.name = name;
        // The list is stored as given, not copied, so later changes to it show here.
        this.items = items;
        this.selected = selected;
    }

    public String getTime() {
        return time;
    }
}
