/*
 * A static slot so screens share one recogniser; it stays null until a screen assigns it.
 */
package ocr;

import com.valtaza.imgocr.api.ImgOcrApi;

/**
 * The shared text recogniser, set by the screen that starts recognising.
 */
public class OcrApiHolder {
    public static ImgOcrApi api;
}
