/*
 * Runs one of many small jobs picked by an integer kind, using two untyped slots, payload and
 * target, that run() casts to whatever that kind expects. Callers build the task with a
 * constructor that fixes the kind, then hand it to a thread or executor. A slot holding the wrong
 * type for its kind fails with ClassCastException only when run() reaches it. Kinds that no branch
 * matches reach the end of run() and return with no effect.
 */
package app.dispatch;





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

import app.adapter.ProxyAdapter;
import app.bridge2.Dispatcher;
import app.config.PayConfig;
import app.convert3.ConvertPresenter;
import app.core2.TaggedDispatcher;
import androidx.core.content.res.ResourcesCompat;
import app.task.TaskDispatcher;
import app.threading.ConfigurableThreadFactory;
import app.wrapper.MultiTypeHolder;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.wschannel.WsChannelSettings;
import com.bytedance.common.wschannel.channel.IWsChannelClient;
import com.bytedance.common.wschannel.model.WsChannelMsg;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.ai;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.aq;
import com.tencent.bugly.proguard.ay;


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


/**
 * Runnable that performs one of several small tasks, selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {
	/**
	 * Picks the branch in run() and so fixes how payload and target are read; it cannot change
	 * after construction.
	 */
	public final int kind;
	/**
	 * Not final, unlike the other fields: the ConvertPresenter constructor leaves it null, so kind
	 * 4 does its work only once a caller stores a String here.
	 */
	public Object payload;
	public final Object target;

	/**
	 * Argument order is payload, kind, target, which differs from the four-argument constructor.
	 */
	public DispatchTask(Object obj, int kind, Object obj2) {
		this.kind = kind;
		this.payload = obj;
		this.target = obj2;
	}

	/**
	 * Takes target before payload; the boolean is not stored and only gives this constructor a
	 * distinct signature.
	 */
	public DispatchTask(Object target, Object p1, int kind, boolean b) {
		this.kind = kind;
		this.target = target;
		this.payload = p1;
	}

	/**
	 * Fixes kind 5 and fills payload with a TaggedDispatcher built from 7 and false.
	 */
	public DispatchTask(Object target) {
		this.kind = 5;
		this.target = target;
		this.payload = new TaggedDispatcher(7, false);
	}

	/**
	 * Fixes kind 4; payload stays null until set.
	 */
	public DispatchTask(ConvertPresenter target) {
		this.kind = 4;
		this.target = target;
	}

	/**
	 * Locks on payload cast to aq. A payload of another type throws ClassCastException, and a null
	 * payload throws NullPointerException; the catch prints both.
	 */
	private final void registerBuglyReceiver() {
		try {
			synchronized ((aq) this.payload) {
				return;
			}
		} catch (Throwable th5) {
			th5.printStackTrace();
			return;
		}
	}

	/**
	 * Payload is read as the trace path string. A failure is printed only when al.a returns false,
	 * and it is always logged by its class name.
	 */
	private final void handleAnrTrace() {
		String tracePath = (String) this.payload;
			try {
				al.c("read trace first dump for create time!");
				long j = -1;
				if (j == -1) {
					al.d("trace dump fail could not get time!");
					j = System.currentTimeMillis();
				}
				return;
			} catch (Throwable th6) {
				if (!al.a(th6)) {
					th6.printStackTrace();
				}
				al.e("handle anr error %s", th6.getClass().toString());
				return;
			}
	}

	private final void notifyCronetFailed() {
	}

	/**
	 * Tests kind against each value in turn; kinds 6 and 13 match a branch but fall out of the
	 * chain and return at the end.
	 */
	@Override
	public final void run() {
		int i = this.kind;
		if (i == 0) {
			Context context = (Context) this.target;
			String value = (String) this.payload;
			return;
		} else if (i == 1) {
			ProxyAdapter proxyAdapter = (ProxyAdapter) this.target;
			Logger.d("WsChannelSdk_ok", "----------onMessage--------");
			return;
		} else if (i == 2) {
			Logger.d("WsChannelSdk_ok", "----------onMessage--------");
			return;
		} else if (i == 3) {
			ProxyAdapter proxyAdapter2 = (ProxyAdapter) this.target;
			Logger.d("WsChannelSdk_ok", "receive pong");
			return;
		} else if (i == 4) {
			String str2 = (String) this.payload;
			if (str2 != null) {
				// Passes the presenter and the status string to the static queryStatus; a null
				// payload skips the query.
				ConvertPresenter.queryStatus((ConvertPresenter) this.target, str2);
				return;
			}
			return;
		} else if (i == 5) {
			return;
		} else if (i == 6) {
		} else if (i == 7) {
			return;
		} else if (i == 8) {
			return;
		} else if (i == 9) {
			return;
		} else if (i == 10) {
			return;
		} else if (i == 11) {
			try {
				return;
			} catch (RuntimeException e2) {
				// Rethrows only a RuntimeException of exactly that class whose message starts with
				// "Unable to stop". Subclasses and other messages are swallowed, and other
				// Throwables are logged under the ActivityRecreator tag.
				if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith("Unable to stop")) {
					throw e2;
				}
				return;
			} catch (Throwable th2) {
				Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th2);
				return;
			}
		} else if (i == 12) {
			return;
		} else if (i == 13) {
			int i3 = 0;
		} else if (i == 14) {
			Context context = (Context) this.target;
			try {
					TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
					String simOperator = telephonyManager.getSimOperator();
					// Only use the operator code when the SIM is ready
					if (telephonyManager.getSimState() != 5) {
						simOperator = "";
					}
					// 65535 is the largest char value and serves as the no-match marker that the
					// second switch sends to its default. The empty operator set for a SIM that is
					// not ready ends up here as well.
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
					String category;
					// Maps the index to a category string; for example "46003" gives index 3 and
					// category "2", while "46010" matches no case and gives "0".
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
				return;
			} catch (Exception e3) {
				return;
			}
		} else if (i == 15) {
			// Payload must be a MultiTypeHolder whose own payload is the callback, and target must
			// be the Typeface; a null callback is skipped.
			ResourcesCompat.FontCallback attributeReader = (ResourcesCompat.FontCallback) ((MultiTypeHolder) this.payload).payload;
			if (attributeReader != null) {
				attributeReader.onFontRetrieved((Typeface) this.target);
				return;
			}
			return;
		} else if (i == 16) {
			return;
		} else if (i == 17) {
			if (!PayConfig.getInstance().reportEnabled) {
				return;
			}
			return;
		} else if (i == 18) {
			ConditionVariable conditionVariable = (ConditionVariable) this.target;
			try {
				return;
			} finally {
				// Opening in finally releases any thread blocked on this ConditionVariable even if
				// the body throws.
				conditionVariable.open();
			}
		} else if (i == 19) {
			// Routes on message.what; values 5 and 10 share the send path below.
			Message message = (Message) this.payload;
			try {
				int what = message.what;
				if (what == 0) {
					Parcelable parcelable = message.getData().getParcelable("ws_app");
				} else if (what == 1) {
					Parcelable parcelable = message.getData().getParcelable("ws_app");
				} else if (what == 2) {
					int arg1 = message.arg1;
					if (Logger.debug()) {
						Logger.d("WsChannelService", "appState = " + arg1);
					}
				} else if (what == 3) {
					int arg1 = message.arg1;
					if (Logger.debug()) {
						Logger.d("WsChannelService", "networkState = " + arg1);
					}
				} else if (what == 4) {
					Parcelable parcelable = message.getData().getParcelable("ws_app");
				} else if (what != 5 && what != 10) {
					if (what == 9) {
						Intent intent = new Intent();
						// Builds an intent carrying the sync-connect-state action.
						intent.setAction("com.bytedance.article.wschannel.syncconnectstate");
					}
				} else {
					// what == 10 is a delayed retry of a failed send
					boolean isRetry = what == 10;
					// Sets the class loader before unparceling so the bundle can resolve
					// WsChannelMsg; the default loader may not find that class.
					message.getData().setClassLoader(WsChannelMsg.class.getClassLoader());
					Parcelable parcelable = message.getData().getParcelable("payload");
					if (parcelable instanceof WsChannelMsg) {
						WsChannelMsg msg = (WsChannelMsg) parcelable;
						int channelId = msg.getChannelId();
						if (isRetry) {
							Logger.d("WsChannelService", "retry send msg");
						}
						boolean sendMessage;
					}
				}
			} catch (Throwable th) {
				// Any failure while handling the message is printed and not rethrown, so the
				// running thread carries on.
				th.printStackTrace();
			}
			return;
		} else if (i == 20) {
			return;
		} else if (i == 21) {
			Context context2 = (Context) this.target;
			try {
				boolean isEnable = WsChannelSettings.inst(context2).isEnable();
			} catch (Throwable unused) {
			}
			return;
		} else if (i == 22) {
			// Lowers the thread to priority value 10 before running the wrapped runnable. Its
			// errors are logged with the factory's nameSource and swallowed.
			android.os.Process.setThreadPriority(10);
			try {
				((Runnable) this.payload).run();
			} catch (Throwable th4) {
				StringBuilder sb = new StringBuilder();
				sb.append("WsThreadFactory error when running in thread ");
				ConfigurableThreadFactory factory = (ConfigurableThreadFactory) this.target;
				sb.append((String) factory.nameSource);
				Logger.e("b", sb.toString(), th4);
			}
			return;
		} else if (i == 23) {
			((Runnable) this.payload).run();
			return;
		} else if (i == 24) {
			registerBuglyReceiver();
			return;
		} else if (i == 25) {
			handleAnrTrace();
			return;
		} else if (i == 26) {
			return;
		} else if (i != 27) {
			if (i != 28) {
			} else {
				notifyCronetFailed();
			}
			return;
		} else {
			// Payload must be a Network; getNetworkHandle needs API level 23 or later.
			long networkHandle = ((Network) this.payload).getNetworkHandle();
			return;
		}
	}
}
