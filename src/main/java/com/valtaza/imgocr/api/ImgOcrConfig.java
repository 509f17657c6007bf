/*
 * Immutable holder of three values set once in the constructor and passed to ImgOcrApi when it is
 * built.
 */
package com.valtaza.imgocr.api;

/**
 * Settings of the text recogniser: the recognition type and the cloud keys.
 */
public class ImgOcrConfig {
    public final int type;
    public final String apiKey;
    public final String secretKey;

    public ImgOcrConfig(int type, String apiKey, String secretKey) {
        this.type = type;
        this.apiKey = apiKey;
        this.secretKey = secretKey;
    }
}
