/*
 * A public static field, created when the class loads and shared by every caller.
 */
package videocore;

import videoimpl.GifConverterImpl;

/**
 * The app's one video-to-GIF converter.
 */
public class GifConverterHolder {
    public static GifConverterImpl converter = new GifConverterImpl();
}
