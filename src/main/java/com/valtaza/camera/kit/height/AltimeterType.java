/*
 * Two constants; NOT_IN_GROUND covers any object whose bottom is not the ground point.
 */
package com.valtaza.camera.kit.height;

/** IN_GROUND: the object stands on the ground, so its bottom is the ground point. */
public enum AltimeterType {
    IN_GROUND, NOT_IN_GROUND
}
