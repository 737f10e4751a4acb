package compat;

/** The content a ContentBuilder built, wrapping the platform's content object. */
public final class ContentData {
    public final Object impl;

    public ContentData(Object impl) {
        this.impl = impl;
    }
}
