package app.export;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.coroutine.CoroutineSuspendedState;

import app.coroutine2.ArityContinuation;

import app.dispatch.RequestDispatcher;

import app.di.ActionDispatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.io.CloseableKt;

import app.net.NetBody;

import app.net.download.FileDownloader;

import app.result.ResultCreator;

/**
 * Runs the request that resource describes through RequestDispatcher and returns its string
 * result, closing resource once the call finishes.
 */
public final class ResponseLoader extends ArityContinuation implements Function2 {
  public final NetBody resource;

  public final String key;

  public final Function0 onStart;

  public final Function1 onProgress;

  public ResponseLoader(NetBody netBody, String str, Function0 provider, Function1 action1,
    kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.resource = netBody;
    this.key = str;
    this.onStart = provider;
    this.onProgress = action1;
  }

  @Override public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
    ResponseLoader responseLoader = new ResponseLoader(this.resource, this.key, this.onStart, this.onProgress, continuation);
    return responseLoader;
  }

  /**
   * Each call builds a fresh loader bound to the given continuation and runs it right away.
   */
  @Override public final Object invoke(Object obj, Object continuation) {
    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
    Object result = ((ResponseLoader) create((kotlin.coroutines.Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    return result;
  }

  @Override public final Object invokeSuspend(Object obj) {
    Object coroutine_suspended = CoroutineSuspendedState.COROUTINE_SUSPENDED;
    ResultCreator.throwOnFailure(obj);
    NetBody body = this.resource;
    String str = this.key;
    Function0 provider = this.onStart;
    Function1 action1 = this.onProgress;
    String result;
    // The body is closed whether execute returns or throws; the error is passed along when it
    // throws.
    try {
      kotlin.Lazy lazy = FileDownloader.defaultLazy;
      RequestDispatcher dispatcher = RequestDispatcher.getInstance();
      result = dispatcher.execute(body.getUrl(), str, provider, body.getParams(),
        new ActionDispatcher(25, action1));
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        CloseableKt.closeFinally(body, e);
      }
    }
    CloseableKt.closeFinally(body, null);
    return result;
  }
}
