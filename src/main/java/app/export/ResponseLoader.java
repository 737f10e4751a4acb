package app.export;

import app.coroutine.CoroutineSuspendedState;

import app.coroutine2.ArityContinuation;

import app.dispatch.RequestDispatcher;

import app.di.ActionDispatcher;

import app.function.Action1;
import app.function.Provider;

import kotlin.io.CloseableKt;

import app.net.NetBody;

import app.net.download.FileDownloader;

import app.result.ResultCreator;

/**
 * Runs the request that resource describes through RequestDispatcher and returns its string
 * result, closing resource once the call finishes.
 */
public final class ResponseLoader extends ArityContinuation implements M7.p_2 {
  public final NetBody resource;

  public final String key;

  public final Provider onStart;

  public final Action1 onProgress;

  public ResponseLoader(NetBody netBody, String str, Provider provider, Action1 action1,
    D7.d_2 continuation) {
    super(continuation);
    this.resource = netBody;
    this.key = str;
    this.onStart = provider;
    this.onProgress = action1;
  }

  @Override public final D7.d_2 create(D7.d_2 continuation, Object obj) {
    ResponseLoader responseLoader = new ResponseLoader(this.resource, this.key, this.onStart, this.onProgress, continuation);
    return responseLoader;
  }

  /**
   * Each call builds a fresh loader bound to the given continuation and runs it right away.
   */
  @Override public final Object e(Object obj, Object continuation) {
    V7.q_2 scope = (V7.q_2) obj;
    Object result = ((ResponseLoader) create((D7.d_2) continuation, scope)).invokeSuspend(z7.k_2.a);
    return result;
  }

  @Override public final Object invokeSuspend(Object obj) {
    Object coroutine_suspended = CoroutineSuspendedState.COROUTINE_SUSPENDED;
    ResultCreator.throwOnFailure(obj);
    NetBody body = this.resource;
    String str = this.key;
    Provider provider = this.onStart;
    Action1 action1 = this.onProgress;
    String result;
    // The body is closed whether execute returns or throws; the error is passed along when it
    // throws.
    try {
      z7.h_2 lazy = FileDownloader.defaultLazy;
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
