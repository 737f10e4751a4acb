/*
 * Holds one shared constant int array of attribute ids, ATTRS.
 */
package app.theme;

public abstract class ThemeAttrs {

    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969278, 2130969640, 2130969741, 2130969757};
}
