/*
 * Coroutine body that streams an HTTP response body to a file through
 * FileDownloader.writeStreamToFile and returns the string that call produces. The key, a start
 * callback, the content length and a progress callback wrapped in an ActionDispatcher are passed
 * along. create builds a fresh copy bound to a new continuation, invoke runs it at once, and
 * invokeSuspend does the work in one step without suspending. The body is closed after writing,
 * both on success and on failure.
 */
package app.export;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import app.di.ActionDispatcher;
import app.keyboard.KeyboardUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.io.CloseableKt;

import okhttp3.ResponseBody;

import app.net.download.FileDownloader;


public final class ResponseLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ResponseBody resource;

  public final String key;

  public final Function0 onStart;

  public final Function1 onProgress;

  public ResponseLoader(ResponseBody netBody, String str, Function0 provider, Function1 action1,
    kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.resource = netBody;
    this.key = str;
    this.onStart = provider;
    this.onProgress = action1;
  }

  @Override public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
    ResponseLoader responseLoader = new ResponseLoader(this.resource, this.key, this.onStart, this.onProgress, continuation);
    return responseLoader;
  }

  /**
   * Each call builds a fresh instance through create, so every run carries its own continuation.
   */
  @Override public final Object invoke(Object obj, Object continuation) {
    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
    Object result = ((ResponseLoader) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    return result;
  }

  @Override public final Object invokeSuspend(Object obj) {
    Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed result passed in is rethrown here before any I/O starts.
    kotlin.ResultKt.throwOnFailure(obj);
    ResponseBody body = this.resource;
    String str = this.key;
    Function0 provider = this.onStart;
    Function1 action1 = this.onProgress;
    String result;
    try {
      kotlin.Lazy lazy = FileDownloader.defaultLazy;
      FileDownloader dispatcher = FileDownloader.getInstance();
      // contentLength is -1 when the response states no length, and it is passed through
      // unchanged.
      result = dispatcher.writeStreamToFile(body.byteStream(), str, provider, body.contentLength(),
        new ActionDispatcher(25, action1));
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        CloseableKt.closeFinally(body, e);
      }
    }
    // On success the body is closed here with no cause.
    CloseableKt.closeFinally(body, null);
    return result;
  }
}
