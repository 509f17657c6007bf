/*
 * Gson writes and reads this class under TOOL_RECORD, so its field names are the saved keys, and
 * renaming one drops that value from saved records.
 */
package flc.ast.bean;

/**
 * A tool of the home page: its shown name, icon resource and whether it is among the top tools.
 */
public class MyToolBean {
    private String name;
    public int icon;
    public boolean isTop;

    public MyToolBean(String name, int icon, boolean isTop) {
        this.name = name;
        this.icon = icon;
        this.isTop = isTop;
    }

    public String getName() {
        return name;
    }
}
