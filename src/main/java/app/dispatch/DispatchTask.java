package app.dispatch;

import J.N_2;

import Q9.i_2;

import R2.c0_2;
import R2.n_2;

import S.k_2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Network;
import android.os.ConditionVariable;
import android.os.Message;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import app.adapter.BroadcastSender;
import app.adapter.ProxyAdapter;
import app.auth.ResultListener;
import app.bridge2.Dispatcher;
import app.carrier.CarrierEntry;
import app.carrier.CarrierHelper;
import app.carrier.CarrierResult;
import app.config.ConfigTask;
import app.config.PayConfig;
import app.convert3.ConvertPresenter;
import app.core2.TaggedDispatcher;
import app.dispatch2.WsChannel;
import app.font.AttributeReader;
import app.function.ValueConsumer;
import app.heartbeat.PingCompensator;
import app.net.NetworkCallbackHolder;
import app.net.NetworkRequester;
import app.order.PayRequest;
import app.pay.PayCallback;
import app.pay.PayContext;
import app.ping.PingController;
import app.task.TaskDispatcher;
import app.threading.ConfigurableThreadFactory;
import app.timeout.PingTimeoutTask;
import app.util.MapUtils;
import app.wrapper.MultiTypeHolder;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.wschannel.WsChannelSettings;
import com.bytedance.common.wschannel.channel.IWsChannelClient;
import com.bytedance.common.wschannel.model.WsChannelMsg;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.H_2;
import com.tencent.bugly.proguard.ai;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.aq;
import com.tencent.bugly.proguard.ay;
import com.tencent.bugly.proguard.s_2;
import com.melveren.org.chromium.net.NetworkChangeNotifier;
import com.melveren.org.chromium.net.impl.CronetUrlRequest;
import com.melveren.org.chromium.net.impl.CronetUrlRequestContext;
import com.melveren.org.chromium.net.r_2;

import j8.l_2;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import o8.j_2;

/**
 * Runnable that performs one of several small tasks, selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {
	/**
	 * Selects the branch in run(). Each kind expects particular runtime types in target and
	 * payload, and a mismatch fails with ClassCastException when the task runs.
	 */
	public final int kind;
	public Object payload;
	public final Object target;

	public DispatchTask(Object obj, int kind, Object obj2) {
		this.kind = kind;
		this.payload = obj;
		this.target = obj2;
	}

	/**
	 * The boolean argument is ignored. It only gives this constructor a different signature from
	 * the three-argument one.
	 */
	public DispatchTask(Object target, Object p1, int kind, boolean b) {
		this.kind = kind;
		this.target = target;
		this.payload = p1;
	}

	/**
	 * Kind 5 gets a fresh TaggedDispatcher, so run() fails unless an item is queued on it before
	 * the task runs.
	 */
	public DispatchTask(Q9.d_2 target) {
		this.kind = 5;
		this.target = target;
		this.payload = new TaggedDispatcher(7, false);
	}

	/**
	 * Payload starts null. Kind 4 does nothing until a non-null String is assigned to payload.
	 */
	public DispatchTask(ConvertPresenter target) {
		this.kind = 4;
		this.target = target;
	}

	private final void registerBuglyReceiver() {
		try {
			al.a(aq.b().getClass(), "Register broadcast receiver of Bugly.");
			// Registration is done while holding the payload's monitor. Any failure, including a
			// bad cast, is only printed.
			synchronized ((aq) this.payload) {
				aq.b((aq) this.target).registerReceiver(aq.b(), aq.a((aq) this.target), "com.tencent.bugly.BuglyBroadcastReceiver.permission", null);
				return;
			}
		} catch (Throwable th5) {
			th5.printStackTrace();
			return;
		}
	}

	private final void handleAnrTrace() {
		ay ayVar = ((H_2) this.target).b;
		String tracePath = (String) this.payload;
		// The trace is read only when ayVar.a(true) allows it. Otherwise the task does nothing.
		if (ayVar.a(true)) {
			try {
				al.c("read trace first dump for create time!");
				TraceFileHelper.a_2 readFirstDumpInfo = TraceFileHelper.readFirstDumpInfo(tracePath, false);
				long j = -1;
				if (readFirstDumpInfo != null) {
					j = readFirstDumpInfo.c;
				}
				// -1 means no time could be read from the first dump. The current time is used
				// instead, so the trace is still recorded.
				if (j == -1) {
					al.d("trace dump fail could not get time!");
					j = System.currentTimeMillis();
				}
				// Nothing is recorded when ayVar.a(j) reports true for this time.
				if (ayVar.a(j)) {
					return;
				}
				ayVar.a(j, tracePath);
				return;
			} catch (Throwable th6) {
				if (!al.a(th6)) {
					th6.printStackTrace();
				}
				al.e("handle anr error %s", th6.getClass().toString());
				return;
			}
		}
	}

	private final void notifyCronetFailed() {
		CronetUrlRequest request = (CronetUrlRequest) this.target;
		try {
			request.k.r(request, request.w, (r_2) this.payload);
			// Runs only if the failure callback returned normally. An exception from the callback
			// is logged and skips this call.
			CronetUrlRequest.v(request);
		} catch (Exception e4) {
			Object[] objArr = {e4};
			HashSet hashSet = CronetUrlRequestContext.F;
			l_2.f("CronetUrlRequestContext", "Exception in onFailed method", objArr);
		}
	}

	@Override
	public final void run() {
		int i = this.kind;
		if (i == 0) {
			Context context = (Context) this.target;
			String value = (String) this.payload;
			if (TextUtils.isEmpty(value) || ValueChecker.check(context, value)) {
				// Makes at most four passes. It stops early when the cache has no first entry or
				// that entry's value fails the check.
				for (int i2 = 0; i2 < 4; i2++) {
					String cached;
					// The cache is read under the class lock, and only its first entry is used.
					synchronized (ContentCheckCallback.class) {
						cached = null;
						if (context != null) {
							Dispatcher entries = ContentCheckCallback.loadCache(context);
							if (!((LinkedHashMap) entries.value).isEmpty()) {
								try {
									cached = (String) ((Map.Entry) ((LinkedHashMap) entries.value).entrySet().iterator().next()).getValue();
								} catch (Throwable th) {
									v1.b_2.i(th);
								}
							}
						}
					}
					if (TextUtils.isEmpty(cached) || !ValueChecker.check(context, cached)) {
						return;
					}
				}
				return;
			}
			return;
		} else if (i == 1) {
			j_2 byteString = (j_2) this.payload;
			ProxyAdapter proxyAdapter = (ProxyAdapter) this.target;
			Logger.d("WsChannelSdk_ok", "----------onMessage--------");
			try {
				WsChannel.dispatchMessage((WsChannel) proxyAdapter.target, byteString.k());
			} catch (Throwable th) {
				th.printStackTrace();
			}
			Dispatcher dispatcher = ((WsChannel) proxyAdapter.target).clientHolder;
			if (dispatcher != null) {
				Logger.d("WsChannelSdk_ok", "onMessage() : " + byteString.toString());
				IWsChannelClient iWsChannelClient = (IWsChannelClient) dispatcher.value;
				if (iWsChannelClient != null) {
					iWsChannelClient.onMessage(byteString.k());
					return;
				}
				return;
			}
			return;
		} else if (i == 2) {
			Logger.d("WsChannelSdk_ok", "----------onMessage--------");
			Dispatcher dispatcher2 = ((WsChannel) ((ProxyAdapter) this.target).target).clientHolder;
			if (dispatcher2 != null) {
				String str = (String) this.payload;
				Logger.d("WsChannelSdk_ok", "onMessage():" + str);
				IWsChannelClient iWsChannelClient2 = (IWsChannelClient) dispatcher2.value;
				if (iWsChannelClient2 != null) {
					try {
						iWsChannelClient2.onMessage(str.getBytes("UTF-8"));
						return;
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						return;
					}
				}
				return;
			}
			return;
		} else if (i == 3) {
			ProxyAdapter proxyAdapter2 = (ProxyAdapter) this.target;
			WsChannel wsChannel = (WsChannel) proxyAdapter2.target;
			// A pong from an earlier session is ignored, so a stale reply cannot cancel the
			// timeout of the current ping.
			if (this.payload != wsChannel.session) {
				return;
			}
			// When a compensating ping is pending, only its timeout is cancelled and the regular
			// ping controller is left untouched.
			if (((AtomicBoolean) wsChannel.pingCompensator.waiting).get()) {
				PingCompensator compensator = ((WsChannel) proxyAdapter2.target).pingCompensator;
				Logger.d("WsChannelSdk_ok", "After compensating for ping, received pong");
				((AtomicBoolean) compensator.waiting).set(false);
				TaskDispatcher taskDispatcher = (TaskDispatcher) compensator.timeoutTask;
				((WeakHandler) compensator.handler).removeCallbacks(taskDispatcher);
				return;
			}
			PingController pingController = ((WsChannel) proxyAdapter2.target).pingController;
			Logger.d("WsChannelSdk_ok", "receive pong");
			((AtomicBoolean) pingController.state).set(false);
			((WeakHandler) pingController.handler).removeCallbacks((PingTimeoutTask) pingController.task);
			return;
		} else if (i == 4) {
			String str2 = (String) this.payload;
			if (str2 != null) {
				ConvertPresenter.queryStatus((ConvertPresenter) this.target, str2);
				return;
			}
			return;
		} else if (i == 5) {
			i_2 pending = ((TaggedDispatcher) this.payload).takeNext();
			if (pending == null) {
				// Kind 5 expects exactly one queued item per run. An empty queue is treated as a
				// logic error.
				throw new IllegalStateException("No pending post available");
			}
			((Q9.d_2) this.target).c(pending);
			return;
		} else if (i == 6) {
			n_2 callback = (n_2) this.target;
			// Cancellation is checked before delivery, so a cancelled call reports an IOException
			// even if a response arrived.
			if (callback.b.b.isCanceled()) {
				callback.a.d(callback.b, new IOException("Canceled"));
				return;
			} else {
				callback.a.a(callback.b, (c0_2) this.payload);
				return;
			}
		} else if (i == 7) {
			n_2 callback2 = (n_2) this.target;
			callback2.a.d(callback2.b, (Throwable) this.payload);
			return;
		} else if (i == 8) {
			v1.b_2.n((D7.d_2) this.payload).c(a2.f_2.h((Exception) this.target));
			return;
		} else if (i == 9) {
			((k_2) this.payload).a = this.target;
			return;
		} else if (i == 10) {
			((Application) this.payload).unregisterActivityLifecycleCallbacks((k_2) this.target);
			return;
		} else if (i == 11) {
			try {
				Method performStop = S.l_2.d;
				if (performStop != null) {
					// The variant with a reason string is preferred. The two-argument method is
					// the fallback when it is absent.
					performStop.invoke(this.payload, this.target, Boolean.FALSE, "AppCompat recreation");
					return;
				}
				S.l_2.e.invoke(this.payload, this.target, Boolean.FALSE);
				return;
			} catch (RuntimeException e2) {
				// Only a plain RuntimeException whose message starts with "Unable to stop" is
				// rethrown. Every other failure is swallowed or logged.
				if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith("Unable to stop")) {
					throw e2;
				}
				return;
			} catch (Throwable th2) {
				Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th2);
				return;
			}
		} else if (i == 12) {
			((V7.d_2) this.payload).t((W7.d_2) this.target);
			return;
		} else if (i == 13) {
			// Counts tasks run in this pass. Exceptions from a task go to the handler and do not
			// end the loop.
			int i3 = 0;
			while (true) {
				try {
					((Runnable) this.payload).run();
				} catch (Throwable th3) {
					V7.r_2.g(D7.j_2.a, th3);
				}
				Z7.g dispatcher3 = (Z7.g) this.target;
				Runnable next = dispatcher3.x();
				if (next != null) {
					// The next task is stored in payload, so when this object is handed back to
					// the dispatcher it resumes with that task.
					this.payload = next;
					i3++;
					// After 16 tasks in a row, hand the rest back to the dispatcher
					if (i3 >= 16) {
						dispatcher3.c.v(dispatcher3, this);
						return;
					}
				} else {
					return;
				}
			}
		} else if (i == 14) {
			Context context = (Context) this.target;
			ResultListener listener = (ResultListener) this.payload;
			try {
				CarrierResult result;
				String code = CarrierHelper.queryCode(context);
				// Any code other than "41128" is returned as is. Only "41128" leads to the SIM
				// operator lookup.
				if (!"41128".equals(code)) {
					if (listener == null) {
						return;
					}
					result = new CarrierResult(code);
				} else {
					TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
					String simOperator = telephonyManager.getSimOperator();
					// Only use the operator code when the SIM is ready
					if (telephonyManager.getSimState() != 5) {
						simOperator = "";
					}
					char operatorIndex = 65535;
					switch (simOperator) {
						case "46000":
							operatorIndex = 0;
							break;
						case "46001":
							operatorIndex = 1;
							break;
						case "46002":
							operatorIndex = 2;
							break;
						case "46003":
							operatorIndex = 3;
							break;
						case "46004":
							operatorIndex = 4;
							break;
						case "46005":
							operatorIndex = 5;
							break;
						case "46006":
							operatorIndex = 6;
							break;
						case "46007":
							operatorIndex = 7;
							break;
						case "46008":
							operatorIndex = '\b';
							break;
						case "46009":
							operatorIndex = '\t';
							break;
						case "46011":
							operatorIndex = '\n';
							break;
					}
					// Operators are grouped into categories "1", "2" and "3". An unknown or
					// unready SIM gives "0".
					String category;
					switch (operatorIndex) {
						case 0:
						case 2:
						case 4:
						case 7:
						case '\b':
							category = "1";
							break;
						case 1:
						case 6:
						case '\t':
							category = "3";
							break;
						case 3:
						case 5:
						case '\n':
							category = "2";
							break;
						default:
							category = "0";
							break;
					}
					CarrierEntry entry = (CarrierEntry) ((Map) CarrierHelper.carrierTable.getValue()).get(category);
					if (entry != null) {
						// An entry with code "-11128" is resolved by a network request instead,
						// and no result is delivered here.
						if ("-11128".equals(entry.result.code)) {
							NetworkRequester.getInstance(context).request(new org.chromium.a_2(this, 13, entry));
							return;
						}
						if (listener == null) {
							return;
						}
						result = entry.result;
					} else {
						if (listener == null) {
							return;
						}
						// With no table entry for the category, the result is "11128".
						result = new CarrierResult("11128");
					}
				}
				ResultListener.deliver(result);
				return;
			} catch (Exception e3) {
				if (listener != null) {
					String message = e3.getMessage();
					// A null exception message becomes "unknow". When listener is null, nothing is
					// delivered on any path.
					ResultListener.deliver(new CarrierResult(message == null ? "unknow" : message));
					return;
				}
				return;
			}
		} else if (i == 15) {
			AttributeReader attributeReader = (AttributeReader) ((MultiTypeHolder) this.payload).value;
			if (attributeReader != null) {
				attributeReader.onTypeface((Typeface) this.target);
				return;
			}
			return;
		} else if (i == 16) {
			((ValueConsumer) this.payload).accept(this.target);
			return;
		} else if (i == 17) {
			PayContext payContext = (PayContext) this.target;
			PayRequest payRequest = payContext.request;
			// Acts only when a request exists and its activity was not created.
			if (payRequest == null || payRequest.activityCreated) {
				return;
			}
			MapUtils.record(payRequest, "biz", "ErrActNotCreated", "");
			if (!PayConfig.getInstance().reportEnabled) {
				return;
			}
			PayRequest payRequest2 = payContext.request;
			// The flag is set before the callback runs, so anything it triggers already sees
			// callbackFired.
			payRequest2.callbackFired = true;
			String value2 = ContentCheckCallback.obtainValue();
			((PayCallback) this.payload).onResult(value2);
			return;
		} else if (i == 18) {
			ConditionVariable conditionVariable = (ConditionVariable) this.target;
			try {
				((ConfigTask) this.payload).run();
				return;
			} finally {
				// The gate opens even if the config task throws, so a thread waiting on it is
				// never left blocked.
				conditionVariable.open();
			}
		} else if (i == 19) {
			com.bytedance.common.wschannel.server.b_2 server = (com.bytedance.common.wschannel.server.b_2) this.target;
			Message message = (Message) this.payload;
			try {
				int what = message.what;
				if (what == 0) {
					// The class loader must be set before reading parcelables from the bundle, or
					// unmarshalling the custom types fails.
					message.getData().setClassLoader(com.bytedance.common.wschannel.model.c_2.class.getClassLoader());
					Parcelable parcelable = message.getData().getParcelable("ws_app");
					if (parcelable instanceof com.bytedance.common.wschannel.app.a_2) {
						server.d((com.bytedance.common.wschannel.app.a_2) parcelable);
						server.c(99);
					}
				} else if (what == 1) {
					message.getData().setClassLoader(com.bytedance.common.wschannel.model.c_2.class.getClassLoader());
					Parcelable parcelable = message.getData().getParcelable("ws_app");
					if (parcelable instanceof com.bytedance.common.wschannel.model.a_2) {
						int channelId = ((com.bytedance.common.wschannel.model.a_2) parcelable).a;
						((ConcurrentHashMap) server.f.c).remove(Integer.valueOf(channelId));
						IWsChannelClient client;
						// Only the removal is done under server.c. destroy() runs after the lock
						// is released.
						synchronized (server.c) {
							client = (IWsChannelClient) ((ConcurrentHashMap) server.f.d).remove(Integer.valueOf(channelId));
						}
						if (client != null) {
							if (Logger.debug()) {
								Logger.d("WsChannelService", "stopConnection,channelId = " + channelId);
							}
							client.destroy();
						}
						((ConcurrentHashMap) server.f.b_4).remove(Integer.valueOf(channelId));
						// Message 8 is posted a second later with the removed client, which is
						// null if none was registered.
						Message stopMessage = server.a.obtainMessage(8, client);
						server.a.sendMessageDelayed(stopMessage, 1000L);
					}
				} else if (what == 2) {
					int arg1 = message.arg1;
					if (Logger.debug()) {
						Logger.d("WsChannelService", "appState = " + arg1);
					}
					// Only arg1 == 1 sets server.i. Any other value clears it.
					server.i = arg1 == 1;
					Collection collection = ((ConcurrentHashMap) server.f.d).values();
					if (WsChannelSettings.inst(server.b).isReportAppStateEnable()) {
						byte[] bs = server.b();
						for (IWsChannelClient client : (Collection<IWsChannelClient>) collection) {
							try {
								client.sendMessage(bs);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					for (IWsChannelClient client : (Collection<IWsChannelClient>) ((ConcurrentHashMap) server.f.d).values()) {
						if (client != null) {
							client.onAppStateChanged(arg1);
						}
					}
				} else if (what == 3) {
					int arg1 = message.arg1;
					if (Logger.debug()) {
						Logger.d("WsChannelService", "networkState = " + arg1);
					}
					for (IWsChannelClient client : (Collection<IWsChannelClient>) ((ConcurrentHashMap) server.f.d).values()) {
						if (client != null) {
							client.onNetworkStateChanged(arg1);
						}
					}
				} else if (what == 4) {
					message.getData().setClassLoader(com.bytedance.common.wschannel.model.c_2.class.getClassLoader());
					Parcelable parcelable = message.getData().getParcelable("ws_app");
					if (parcelable instanceof com.bytedance.common.wschannel.app.a_2) {
						server.a((com.bytedance.common.wschannel.app.a_2) parcelable);
					}
				} else if (what != 5 && what != 10) {
					if (what == 9) {
						PingController controller = server.e;
						Intent intent = new Intent();
						intent.setAction("com.bytedance.article.wschannel.syncconnectstate");
						intent.putParcelableArrayListExtra("connection",
								new ArrayList<>(((ConcurrentHashMap) ((com.bytedance.common.wschannel.utils.b_2) controller.store).b_4).values()));
						((BroadcastSender) controller.state).send(intent);
					}
				} else {
					// what == 10 is a delayed retry of a failed send
					boolean isRetry = what == 10;
					message.getData().setClassLoader(WsChannelMsg.class.getClassLoader());
					Parcelable parcelable = message.getData().getParcelable("payload");
					if (parcelable instanceof WsChannelMsg) {
						WsChannelMsg msg = (WsChannelMsg) parcelable;
						// Messages without a positive sequence id get the next value from
						// server.g, so ids assigned here start at 1 and increase.
						if (msg.getSeqId() <= 0L) {
							msg.setSeqId(server.g.incrementAndGet());
						}
						int channelId = msg.getChannelId();
						IWsChannelClient client = (IWsChannelClient) ((ConcurrentHashMap) server.f.d).get(channelId);
						if (isRetry) {
							Logger.d("WsChannelService", "retry send msg");
						}
						boolean sendMessage;
						if (client != null) {
							sendMessage = client.sendMessage(com.bytedance.common.wschannel.converter.a_2.b(msg));
							long retryDelay = WsChannelSettings.inst(server.b).getRetryDelay();
							// A failed first attempt schedules one retry as a copy of the message
							// with what 10. A retry never schedules another.
							if (!sendMessage && !isRetry && retryDelay > 0L) {
								Message retryMessage = Message.obtain(message);
								retryMessage.what = 10;
								server.a.sendMessageDelayed(retryMessage, retryDelay);
							}
							// The result is reported once: on success, when retries are disabled,
							// or on the retry itself. A failed first attempt waiting for its retry
							// is not reported.
							if (sendMessage || retryDelay <= 0L || isRetry) {
								server.e.onSendResult(msg, sendMessage);
							}
						} else {
							server.e.onSendResult(msg, false);
							sendMessage = false;
						}
						if (Logger.debug()) {
							Logger.d("WsChannelService", "send payload success = " + sendMessage);
						}
					}
				}
			} catch (Throwable th) {
				th.printStackTrace();
			}
			return;
		} else if (i == 20) {
			((com.bytedance.common.wschannel.channel.a_2) this.payload).sendMessage(((com.bytedance.common.wschannel.server.b_2) this.target).b());
			return;
		} else if (i == 21) {
			Context context2 = (Context) this.target;
			com.bytedance.common.wschannel.server.h_2 receiver = (com.bytedance.common.wschannel.server.h_2) this.payload;
			try {
				boolean isEnable = WsChannelSettings.inst(context2).isEnable();
				// If the settings read throws, the previous value of h_2.d is kept.
				if (isEnable != com.bytedance.common.wschannel.server.h_2.d) {
					com.bytedance.common.wschannel.server.h_2.d = isEnable;
				}
			} catch (Throwable unused) {
			}
			if (com.bytedance.common.wschannel.server.h_2.d) {
				try {
					if (Logger.debug()) {
						Logger.d("WsChannelReceiver", "ConnectivityReceiver");
					}
					boolean connected = com.bytedance.common.wschannel.utils.a_2.i(context2);
					int networkType = com.bytedance.common.wschannel.utils.a_2.g(context2);
					// Not connected gives 2. Type 5 gives 3, type 1 gives 1, and any other type
					// gives 4. For example, connected with type 0 sends state 4.
					int networkState = connected ? (5 == networkType ? 3 : (1 != networkType ? 4 : 1)) : 2;
					Message obtain = Message.obtain();
					obtain.what = 3;
					obtain.arg1 = networkState;
					receiver.a.handleMsg(obtain);
					return;
				} catch (Exception unused2) {
					return;
				}
			}
			return;
		} else if (i == 22) {
			// Priority 10 is Android's background level, so this work yields to foreground
			// threads.
			android.os.Process.setThreadPriority(10);
			try {
				((Runnable) this.payload).run();
			} catch (Throwable th4) {
				StringBuilder sb = new StringBuilder();
				sb.append("WsThreadFactory error when running in thread ");
				ConfigurableThreadFactory factory = (ConfigurableThreadFactory) this.target;
				sb.append((String) factory.nameSource);
				// A failing task is logged with the factory's name and does not end the thread.
				Logger.e("b", sb.toString(), th4);
			}
			return;
		} else if (i == 23) {
			((Runnable) this.payload).run();
			// ai.b runs under the lock only after the task returns normally. A throwing task skips
			// it.
			synchronized (ai.a((ai) this.target)) {
				ai.b((ai) this.target);
			}
			return;
		} else if (i == 24) {
			registerBuglyReceiver();
			return;
		} else if (i == 25) {
			handleAnrTrace();
			return;
		} else if (i == 26) {
			s_2.b((Context) this.target, (BuglyStrategy) this.payload);
			return;
		} else if (i != 27) {
			if (i != 28) {
				((CronetUrlRequest) this.target).w();
				// The check and the flag are done under the request lock, so a request for which
				// z() is true gets no callback.
				synchronized (((CronetUrlRequest) this.target).g) {
					if (((CronetUrlRequest) this.target).z()) {
						return;
					}
					((CronetUrlRequest) this.target).f = true;
				}
				try {
					CronetUrlRequest request = (CronetUrlRequest) this.target;
					request.k.s(request, request.w, (String) this.payload);
				} catch (Exception exc) {
					// A failure in the callback is passed to the request rather than thrown to the
					// executor.
					CronetUrlRequest.s((CronetUrlRequest) this.target, exc);
				}
			} else {
				notifyCronetFailed();
			}
			return;
		} else {
			Dispatcher holder = ((com.melveren.org.chromium.net.j_2) ((NetworkCallbackHolder) this.target).owner).d;
			long networkHandle = ((Network) this.payload).getNetworkHandle();
			NetworkChangeNotifier notifier = (NetworkChangeNotifier) holder.value;
			// Each registered native observer is told about the network handle, in list order.
			for (Long nativePtr : (ArrayList<Long>) notifier.a) {
				N_2.Ms7JLaGI(nativePtr, notifier, networkHandle);
			}
			return;
		}
	}
}
