/*
 * Continuation whose reported arity is always 2. Its toString renders it as a lambda when it has
 * no completion, and otherwise defers to the base class.
 */
package app.coroutine2;

import app.coroutine.context.Continuation;
import app.jvm.FunctionBase;
import app.jvm.Intrinsics;
import app.jvm.LambdaStrings;

public abstract class ArityContinuation extends ContinuationBase implements FunctionBase {
   public final int arity;

   public ArityContinuation(Continuation completion) {
      super(completion);
      // The arity is fixed here whatever the subclass. getArity therefore returns 2 for every
      // instance.
      this.arity = 2;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      String text;
      // With no completion, the text comes from LambdaStrings instead of the base toString.
      if (this.completion == null) {
         text = LambdaStrings.renderLambdaToString(this);
         Intrinsics.checkNotNullExpressionValue(text, "renderLambdaToString(...)");
      } else {
         text = super.toString();
      }

      return text;
   }
}
