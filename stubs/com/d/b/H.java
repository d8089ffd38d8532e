package com.d.b;

import com.lowagie.text.Rectangle;

/**
 * Replacement for the outside PDF library's rectangle (page size), which the app calls under an
 * obfuscated name. The work is handed on to OpenPDF's Rectangle.
 */
public class H extends Rectangle {

    public H(float width, float height) {
        super(width, height);
    }

    public H(Rectangle rectangle) {
        super(rectangle);
    }

    /** The top edge. */
    public float X() {
        return getTop();
    }

    /** The bottom edge. */
    public float Y() {
        return getBottom();
    }

    /** The width. */
    public float W() {
        return getWidth();
    }

    /** The height. */
    public float Z() {
        return getHeight();
    }
}
