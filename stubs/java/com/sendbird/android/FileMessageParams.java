// Stand-in for the chat SDK: a file to send, given as a local file or as a URL.
package com.sendbird.android;

import java.io.File;
import java.util.List;

/**
 * The file or URL lives in mFileUrlOrFile: the app reads it back under that name from a Gson copy
 * of the params.
 */
public class FileMessageParams extends BaseMessageParams {

    final Object mFileUrlOrFile;
    String mFileName;
    String mMimeType;
    int mFileSize;
    List<FileMessage.ThumbnailSize> mThumbnailSizes;

    public FileMessageParams(File file) {
        mFileUrlOrFile = file;
    }

    public FileMessageParams(String fileUrl) {
        mFileUrlOrFile = fileUrl;
    }

    public String getFileName() {
        return mFileName;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    public int getFileSize() {
        return mFileSize;
    }

    public void setFileSize(int fileSize) {
        mFileSize = fileSize;
    }

    public List<FileMessage.ThumbnailSize> getThumbnailSizes() {
        return mThumbnailSizes;
    }

    /** Kept with the params; the stand-in's server makes no thumbnails. */
    public void setThumbnailSizes(List<FileMessage.ThumbnailSize> thumbnailSizes) {
        mThumbnailSizes = thumbnailSizes;
    }
}
