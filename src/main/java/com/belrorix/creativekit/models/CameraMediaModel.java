/*
 * Describes camera-sourced media that has no file to share and uses a wildcard mime type.
 */
package com.belrorix.creativekit.models;

import androidx.annotation.Nullable;

import java.io.File;

public final class CameraMediaModel extends MediaModel {
    @Override
    public String getSource() {
        return "camera";
    }

    @Nullable
    @Override
    public File getFile() {
        // Callers of getFile must handle null here.
        return null;
    }

    @Override
    public String getMimeType() {
        return "*/*";
    }
}
