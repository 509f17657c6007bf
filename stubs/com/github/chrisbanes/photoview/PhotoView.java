/*
 * Stand-in for the PhotoView library, which no registry serves: only the type, named by the
 * compile-only bindings in app.databinding; no layout uses it.
 */
package com.github.chrisbanes.photoview;

/**
 * This is a plain class here, unlike the library's PhotoView, which is an ImageView.
 */
public class PhotoView {
}
