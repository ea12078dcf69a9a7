package com.belrorix.creativekit.models;

import androidx.annotation.NonNull;

import com.belrorix.creativekit.media.MediaImage;

import java.io.File;

/**
 * Use {@link ImageMediaModel} to wrap a {@link MediaImage} for sharing.
 */
public final class ImageMediaModel extends MediaModel {

    private MediaImage mediaImage;

    /**
     * Creates a {@link ImageMediaModel} from a previously-built {@link MediaImage}.
     * @param mediaImage An instance of {@link MediaImage}
     */
    public ImageMediaModel(@NonNull MediaImage mediaImage) {
        this.mediaImage = mediaImage;
    }

    @Override
    public File getFile() {
        // Delegates to the wrapped image; not marked nullable here, though the base method is.
        return mediaImage.getFile();
    }

    @Override
    public String getSource() {
        return "preview";
    }

    @Override
    public String getMimeType() {
        return "image/*";
    }
}
