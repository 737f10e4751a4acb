package com.qualeria.aippt.bean;

import android.graphics.Bitmap;

/**
 * One cell of the feedback attachment grid: the last cell is the add button; a picked file shows
 * its bitmap while it uploads (isLoading) and keeps the upload reply once stored.
 */
public class FeedbackBean {
    public boolean isEmpty;
    public boolean isLoading;
    public boolean isLast;
    public Bitmap bitmap;
    public FeedbackUploadFile uploadInfo;
}
