/*
 * Thin subclass of SnapKitBaseException whose constructor only forwards its message to the base.
 */
package com.belrorix.creativekit.exceptions;

public class SnapStickerSizeException extends SnapKitBaseException {
    public SnapStickerSizeException(String message) {
        super(message);
    }
}
