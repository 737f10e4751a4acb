package content;

/** A piece of page content handed to a ContentUpdater under its key. */
public interface Content {
}
