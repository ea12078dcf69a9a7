package com.belrorix.creativekit.models;

import androidx.annotation.Nullable;

import com.belrorix.creativekit.media.MediaItem;

import java.io.File;

/**
 * Base class for the media models that can be shared.
 */
public abstract class MediaModel {

    private String previewUri;
    private String mediaUri;
    /**
     * Protected so that subclasses can override setMediaItem and write the field directly.
     */
    protected MediaItem mediaItem;

    /**
     * Sets the preview uri.
     **/
    public void setPreviewUri(@Nullable String previewUri) {
        this.previewUri = previewUri;
    }

    /**
     * Sets the media uri. Leave null if the item doesn't have an Uri.
     */
    public void setMediaUri(@Nullable String mediaUri) {
        this.mediaUri = mediaUri;
    }

    @Nullable
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    /**
     * Sets the MediaItem of this model.
     */
    public void setMediaItem(@Nullable MediaItem mediaItem) {
        // Subclasses may override this; LocalMediaModel ignores the argument and stores null.
        this.mediaItem = mediaItem;
    }

    @Nullable
    public String getPreviewUri() {
        return previewUri;
    }

    @Nullable
    public String getMediaUri() {
        return mediaUri;
    }

    /**
     * @return A string that denotes the source of this model.
     */
    public abstract String getSource();

    /**
     * @return A {@link File} object of the file to be shared.
     */
    @Nullable
    public abstract File getFile();

    /**
     * @return The mime type of this model
     */
    public abstract String getMimeType();

}
