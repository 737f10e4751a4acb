/*
 * Continuation base that keeps a coroutine context and a cached intercepted continuation. By
 * default the context is taken from the completion. releaseIntercepted detaches a reusable
 * cancellable task from its parent job by disposing the parent handle and replacing it with
 * NonDisposableHandle. It then marks the intercepted slot with CompletedContinuation. getContext
 * requires a non-null context.
 */
package app.coroutine2;

import app.coroutine.context.Continuation;
import app.coroutine.context.CoroutineContext;
import app.coroutine.context.Element;
import app.coroutine.context.InterceptorKey;
import app.coroutine.internal.ContinuationSymbols;
import app.coroutine.internal.InterceptedContinuation;
import app.coroutine.job.CancellableTask;
import app.coroutine.job.DisposableHandle;
import app.coroutine.job.NonDisposableHandle;
import app.jvm.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ContinuationBase extends BaseContinuationImpl {
   /**
    * This holds the intercepted form of this continuation. After releaseIntercepted it holds
    * CompletedContinuation.INSTANCE, and being transient it is not serialized.
    */
   public transient Continuation intercepted;
   public final CoroutineContext context;

   public ContinuationBase(Continuation completion, CoroutineContext context) {
      super(completion);
      this.context = context;
   }

   public ContinuationBase(Continuation completion) {
      // A null completion gives a null context, and getContext then fails its checkNotNull.
      this(completion, completion != null ? completion.getContext() : null);
   }

   @Override
   public final CoroutineContext getContext() {
      CoroutineContext context = this.context;
      Intrinsics.checkNotNull(context);
      return context;
   }

   @Override
   public final void releaseIntercepted() {
      Continuation intercepted = this.intercepted;
      // Nothing needs detaching if this continuation was never intercepted or was intercepted as
      // itself.
      if (intercepted != null && intercepted != this) {
         CoroutineContext context = this.context;
         Intrinsics.checkNotNull(context);
         Element interceptor = context.get(InterceptorKey.KEY);
         // Reaching here requires an interceptor in the context. The intercepted value is then
         // assumed to be an InterceptedContinuation.
         Intrinsics.checkNotNull(interceptor);
         InterceptedContinuation dispatched = (InterceptedContinuation)intercepted;
         // Wait while the reusable continuation is claimed, then detach it from its parent
         AtomicReferenceFieldUpdater reusableUpdater;
         do {
            reusableUpdater = InterceptedContinuation.REUSABLE_CONTINUATION;
         } while (reusableUpdater.get(dispatched) == ContinuationSymbols.CLAIMED);

         Object reusable = reusableUpdater.get(dispatched);
         CancellableTask task;
         // Only a CancellableTask carries a parent handle. Any other value in the reusable slot is
         // left alone.
         if (reusable instanceof CancellableTask) {
            task = (CancellableTask)reusable;
         } else {
            task = null;
         }

         if (task != null) {
            AtomicReferenceFieldUpdater handleUpdater = CancellableTask.PARENT_HANDLE;
            DisposableHandle handle = (DisposableHandle)handleUpdater.get(task);
            if (handle != null) {
               handle.dispose();
               // Swapping in NonDisposableHandle after disposing keeps a later pass from disposing
               // the same handle twice.
               handleUpdater.set(task, NonDisposableHandle.INSTANCE);
            }
         }
      }

      // This is set even when nothing was detached, so the slot reads as completed afterwards.
      this.intercepted = CompletedContinuation.INSTANCE;
   }
}
