/*
 * Holds a File given by same-package code and returns it unchanged.
 */
package com.belrorix.creativekit.media;

import androidx.annotation.NonNull;

import java.io.File;

public class MediaFile {

  private File file;

  MediaFile(File file) {
    this.file = file;
  }

  @NonNull
  public File getFile() {
    return file;
  }
}
