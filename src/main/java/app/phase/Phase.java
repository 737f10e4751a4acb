/*
 * Three-state marker: nothing yet, started, or ended.
 */
package app.phase;

public enum Phase {
    NONE,
    START,
    END
}
