/*
 * Stand-in for the TitleBar library, which no registry serves: only the type, named by the
 * compile-only bindings in app.databinding; no layout uses it.
 */
package com.hjq.bar;

/**
 * This is a plain class here, unlike the library's TitleBar, which is a View.
 */
public class TitleBar {
}
