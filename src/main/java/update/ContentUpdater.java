package update;

import content.Content;

/** Replaces the content shown under a key. */
public interface ContentUpdater {
    void update(String key, Content content);
}
