/*
 * Four phases of a show or hide transition, two moving and two settled.
 */
package app.search;

public enum TransitionState
{
    HIDING,
    HIDDEN,
    SHOWING,
    SHOWN
}
