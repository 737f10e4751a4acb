/*
 * Base for continuations that may only run in EmptyCoroutineContext. The constructor rejects a
 * completion carrying any other context with IllegalArgumentException, and getContext always
 * reports the empty context.
 */
package app.coroutine2;

import app.coroutine.context.Continuation;
import app.coroutine.context.CoroutineContext;
import app.coroutine.context.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuationImpl {
   public RestrictedContinuation(Continuation completion) {
      super(completion);
      boolean isEmptyContext;
      if (completion != null) {
         CoroutineContext context = completion.getContext();
         Object emptyContext = EmptyCoroutineContext.INSTANCE;
         // The comparison is by identity, so only the EmptyCoroutineContext singleton passes.
         if (context == emptyContext) {
            isEmptyContext = true;
         } else {
            isEmptyContext = false;
         }
      } else {
         // A missing completion is accepted as if its context were empty.
         isEmptyContext = true;
      }

      if (!isEmptyContext) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
      }
   }

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }
}
