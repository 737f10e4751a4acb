/*
 * Keeps two no-argument Kotlin callbacks together in the final fields first and second.
 */
package app.view;

import kotlin.jvm.functions.Function0;

public final class PairHolder {
   public final Function0 first;
   public final Function0 second;

   public PairHolder(Function0 first, Function0 second) {
      this.first = first;
      this.second = second;
   }
}
