/*
 * Declaration order is GROUND, BOTTOM, TOP, so ordinal() gives each step's position 0 to 2.
 */
package com.valtaza.camera.kit.height;

/** The aim of each measuring step, in order. */
public enum AltimeterStep {
    GROUND, BOTTOM, TOP
}
