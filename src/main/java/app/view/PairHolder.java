package app.view;

import functions.Provider;

/**
 * Holds two providers together; both fields are fixed at construction.
 */
public final class PairHolder {
   public final Provider first;
   public final Provider second;

   public PairHolder(Provider first, Provider second) {
      this.first = first;
      this.second = second;
   }
}
