/*
 * Mutable holder of four float results, all 0 until assigned; nothing here computes them.
 */
package com.valtaza.camera.kit.height;

/** A measurement: the pitch angles in degrees, distance and height in cm. */
public class AltimeterRet {
    public float angleToTop;
    public float angleToBottom;
    public float destDistance;
    public float destHeight;
}
