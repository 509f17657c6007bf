/*
 * Converts a bitmap to 8-bit greyscale and runs Tesseract on it through TessAPI1, returning one
 * Word per non-blank text line. Each call creates, initialises and deletes its own engine handle,
 * so no engine state is shared between calls.
 */
package com.valtaza.imgocr.api;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.sun.jna.Pointer;
import com.valtaza.imgocr.api.bean.OcrRetBean;

import net.sourceforge.tess4j.TessAPI1;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Text recognition on this device with the Tesseract engine (tess4j over the system's
 * libtesseract). The language data folder is the system property "tessdata", by default Debian's.
 */
public class ImgOcrApi {
    /**
     * The cloud keys of the config are not needed on the device.
     */
    public ImgOcrApi(ImgOcrConfig config) {
    }

    /**
     * The picture's text lines, blank lines left out.
     */
    public List<OcrRetBean.Word> recognize(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Two full-size copies are made: w*h ints for the ARGB pixels and w*h bytes for grey.
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        // A direct buffer gives the native engine memory it can read in place.
        ByteBuffer gray = ByteBuffer.allocateDirect(w * h);
        for (int c : argb) {
            int a = Color.alpha(c);
            // transparent pixels count as white paper
            int y = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
            // Luma uses the 0.299/0.587/0.114 weights and is then blended over white by alpha.
            // Example: opaque red gives 76, and a fully transparent pixel gives 255.
            gray.put((byte) ((y * a + 255 * (255 - a)) / 255));
        }
        // flip sets position 0 and limit w*h, so the engine reads from the first pixel.
        gray.flip();
        String dir = System.getProperty("tessdata", "/usr/share/tesseract-ocr/5/tessdata");
        // Simplified Chinese plus English when that data file is present, otherwise English alone.
        String lang = new File(dir, "chi_sim.traineddata").exists() ? "chi_sim+eng" : "eng";
        TessAPI1.TessBaseAPI handle = TessAPI1.TessBaseAPICreate();
        try {
            // A non-zero result means the engine could not load the language data; the exception
            // reaches the caller after finally frees the handle.
            if (TessAPI1.TessBaseAPIInit3(handle, dir, lang) != 0) {
                throw new IllegalStateException("No Tesseract language data in " + dir);
            }
            // One byte per pixel and w bytes per row, matching the buffer filled above.
            TessAPI1.TessBaseAPISetImage(handle, gray, w, h, 1, w);
            Pointer text = TessAPI1.TessBaseAPIGetUTF8Text(handle);
            List<OcrRetBean.Word> words = new ArrayList<>();
            if (text != null) {
                for (String line : text.getString(0, "UTF-8").split("\n")) {
                    if (!line.trim().isEmpty()) words.add(new OcrRetBean.Word(line.trim()));
                }
                // The text lives in native memory and is freed here once copied into Java strings.
                TessAPI1.TessDeleteText(text);
            }
            return words;
        } finally {
            TessAPI1.TessBaseAPIDelete(handle);
        }
    }
}
