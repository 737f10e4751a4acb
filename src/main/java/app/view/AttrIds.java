/*
 * Holds three static int arrays of resource attribute IDs, named for card, chip and toolbar use.
 */
package app.view;

public abstract class AttrIds {
   public static final int[] cardAttrs = new int[]{2130968661, 2130968662, 2130969465};
   public static final int[] chipAttrs = new int[]{2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628};
   public static final int[] toolbarAttrs = new int[]{
      2130969220, 2130969224, 2130969466, 2130969472, 2130969479, 2130969483
   };
}
