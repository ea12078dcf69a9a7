package com.belrorix.creativekit.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrorix.creativekit.media.MediaVideo;

import java.io.File;

/**
 * Use {@link VideoMediaModel} to wrap a {@link MediaVideo} for sharing.
 */
public final class VideoMediaModel extends MediaModel {

    private MediaVideo mediaVideo;

    /**
     * Creates a {@link VideoMediaModel} from a previously-built {@link MediaVideo}
     * @param mediaVideo An instance of {@link MediaVideo}
     */
    public VideoMediaModel(
            @NonNull MediaVideo mediaVideo) {
        this.mediaVideo = mediaVideo;
    }


    @Nullable
    @Override
    public File getFile() {
        // Delegates to the wrapped video, so the result is whatever that video holds.
        return mediaVideo.getFile();
    }

    @Override
    public String getSource() {
        // Reports the same source string as ImageMediaModel; the mime type tells the two apart.
        return "preview";
    }

    @Override
    public String getMimeType() {
        // This mime type is not a standard one, so receivers must match it exactly.
        return "snapvideo/*";
    }
}
