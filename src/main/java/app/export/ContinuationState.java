/*
 * Holds the saved locals and the resume label for ExportPresenter.pollAndExport while that suspend
 * function is paused. Resuming stores the incoming result and re-enters pollAndExport with this
 * object as its continuation.
 */
package app.export;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ContinuationState extends ContinuationImpl {

  public final ExportPresenter owner;

  public ExportPresenter savedValue;

  public Object savedInput;

  public Object savedResult;

  public Object savedResult2;

  public String savedText;

  public Function0 savedAction;

  public Function0 savedSendAction;

  public Function1 savedCallback;

  public Function1 savedCallback2;

  public int label;

  public ContinuationState(ExportPresenter exportPresenter, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = exportPresenter;
  }

  @Override public final Object invokeSuspend(Object obj) {
    this.savedResult2 = obj;
    // Setting the sign bit of label marks this state as a resumption, which is the Kotlin
    // coroutine flag pollAndExport checks to continue from the saved label.
    this.label |= Integer.MIN_VALUE;
    Object result =
      this.owner.pollAndExport(null, null, null, null, null, null, null, this);
    return result;
  }
}
