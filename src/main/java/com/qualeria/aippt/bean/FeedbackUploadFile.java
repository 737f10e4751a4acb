package com.qualeria.aippt.bean;

/**
 * The storage host's reply for an uploaded feedback file (host and stored filename make its
 * address), plus the local path and list position the feedback screen records on success.
 */
public class FeedbackUploadFile {
    public String host;
    public String filename;
    public long size;
    public String mimeType;
    public int height;
    public int width;
    public String format;
    public String filePath;
    public int position;

    @Override
    public String toString() {
        return "FeedbackUploadFile{host='" + host + "', filename='" + filename + "', filePath='" + filePath + "', position=" + position + "}";
    }
}
