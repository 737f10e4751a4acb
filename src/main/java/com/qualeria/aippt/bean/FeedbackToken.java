package com.qualeria.aippt.bean;

/**
 * The upload token for a feedback file: the storage host to post the form to, the object key
 * (dir) and the signed policy fields sent with the file.
 */
public class FeedbackToken {
    public String host;
    public String dir;
    public String policy;
    public String accessid;
    public String callback;
    public String signature;

    @Override
    public String toString() {
        return "FeedbackToken{host='" + host + "', dir='" + dir + "'}";
    }
}
