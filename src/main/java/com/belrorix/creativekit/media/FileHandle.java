package com.belrorix.creativekit.media;

import java.io.File;

/** Gives access to the original file. */
public final class FileHandle {

  private final File file;

  /**
   * Package-private, so only this package creates handles.
   */
  FileHandle(File file) {
    this.file = file;
  }

  public File getFile() {
    return file;
  }
}
