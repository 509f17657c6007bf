/*
 * A mutable holder whose public fields the picker and adapters change in place; only the path is
 * fixed when it is made.
 */
package flc.ast.bean;

/**
 * A picture (or video) of the device's media store as a picker row: selected marks it picked,
 * index is its 0-based place in the pick order, length the video's duration text.
 */
public class MyAlbumBean {
    private final String path;
    public boolean selected;
    public int index;
    public String length;

    public MyAlbumBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
