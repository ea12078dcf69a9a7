package com.belrorix.creativekit.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrorix.creativekit.media.MediaItem;
import com.belrorix.creativekit.media.MediaReference;

import java.io.File;

/**
 * Use {@link LocalMediaModel} as a wrapper to share media from the camera source.
 */
public final class LocalMediaModel extends MediaModel {
    /**
     * Only set by the deprecated constructors and setPath; models built through create() keep a
     * null path.
     */
    private String path = null;
    private String title;
    private MediaReference mediaReference;

    /**
     * Raw constructor for creating a {@link LocalMediaModel}.
     * The unused third parameter keeps this constructor apart from the deprecated public one.
     * @param title The title of this media.
     * @param mediaReference An instance of {@link MediaReference}.
     */
    private LocalMediaModel(String title,
            MediaReference mediaReference, String unused) {
        // The path is left null here, so getPath() returns null for models made by create().
        this.title = title;
        this.mediaReference = mediaReference;
    }

    /**
     * Creates a {@link LocalMediaModel}.
     *
     * @param title The title of this media.
     * @param mediaReference An instance of {@link MediaReference}.
     */
    public static LocalMediaModel create(
            @NonNull String title,
            @Nullable MediaReference mediaReference) {
        // The third argument is only there to select the private constructor instead of the
        // deprecated public one with the same first two parameter types.
        return new LocalMediaModel(title, mediaReference, null);
    }

    /**
     * @return The title of this media.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Set a new {@link MediaReference}.
     *
     * @param mediaReference An instance of {@link MediaReference}.
     */
    public void setMediaReference(@Nullable MediaReference mediaReference) {
        this.mediaReference = mediaReference;
    }

    /**
     * Convenience method to retrieve the Uri from a {@link MediaReference}.
     * @return the extracted Uri String from the {@link MediaReference}, or null if there is none.
     */
    @Nullable
    public String getReferenceUri() {
        // A model without a reference yields null here, so callers must handle null.
        if (mediaReference == null) {
            return null;
        } else {
            return mediaReference.getUri();
        }
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        // The given item is stored, so getMediaItem() on this model returns it.
        this.mediaItem = mediaItem;
    }

    @Deprecated
    public void setPath(@NonNull String path) {
        this.path = path;
    }

    /**
     * Sets the title of this media.
     *
     * @param title The title of this media
     */
    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    @Nullable
    public MediaReference getMediaReference() { return mediaReference; }

    /**
     * @param path The path of the media
     * @param mediaReference An instance of {@link MediaReference}
     */
    @Deprecated
    public LocalMediaModel(
        @NonNull String path,
        @Nullable MediaReference mediaReference) {
        this.path = path;
        this.mediaReference = mediaReference;
    }

    /**
     * @param path The path of the media
     */
    @Deprecated
    public LocalMediaModel(
        @NonNull String path) {
        this.path = path;
        this.mediaReference = null;
    }

    /**
     * Reports the same source string as CameraMediaModel.
     */
    @Override
    public String getSource() {
        return "camera";
    }

    @Nullable
    @Override
    public File getFile() {
        return null;
    }

    @Override
    public String getMimeType() {
        // A wildcard type, because the model does not know whether it holds an image or a video.
        return "*/*";
    }
}
