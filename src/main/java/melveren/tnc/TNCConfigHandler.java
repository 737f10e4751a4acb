/*
 * Keeps several unrelated jobs in one class: the int configType picks a role, and each method
 * casts the untyped fields context, config, abTest and mainProc to the types that role stores.
 * Role 0 is the getInstance singleton. It holds a ConnectivityManager and, in requestNetwork, asks
 * for a cellular internet network. When context holds a Context, handleConfigChanged passes a
 * server JSON to URLDispatcher, applyServerConfig and parseConfig, then saves the JSON, etag and
 * abtest string; loadLocalConfigForOtherProcess reads these back from TncSharedConfig slots 4, 5
 * and 6. Role 2 answers a risk check in onSuccess, role 3 works on a ConfigStore session, and
 * calling a method meant for another role can fail at its casts.
 */
package melveren.tnc;

import app.stream.StreamSource;

import app.compress.LocaleListWrapper;

import app.agent.ResultCallback;
import app.agent.AiGeneratePresenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.m.a0.e_2;
import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.baselib.network.TTDelayStateManager;
import com.bytedance.frameworks.baselib.network.http.cronet.TTAppStateManager;
import com.bytedance.frameworks.baselib.network.http.ok3.impl.httpdns.HttpDns;
import com.bytedance.frameworks.baselib.network.http.ok3.impl.urldispatcher.URLDispatcher;
import com.bytedance.frameworks.baselib.network.queryfilter.QueryFilterStateListener;
import com.bytedance.ttnet.AbsOptionalTTNetDepend;
import com.bytedance.ttnet.ITTNetDepend;
import com.bytedance.ttnet.TTNetInit;
import com.bytedance.ttnet.config.AppConfig;
import com.bytedance.ttnet.config.k_2;
import com.bytedance.ttnet.config.l_2;
import com.bytedance.ttnet.m_2;
import com.qualeria.aippt.R;
import com.qualeria.aippt.model.RiskModel;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.melveren.org.chromium.net.b_2;

import app.cache.ConfigSession;
import app.cache.ConfigStore;
import app.expiry.ExpiringValue;
import app.tnc.TncConfig;
import app.tnc.TncDefaults;
import app.tnc.TncUpdate;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.generate2.NetworkCallbackAdapter;

import org.chromium.a_2;

import melveren.tnc.TncSharedConfig;

public final class TNCConfigHandler implements ResultCallback {
   /**
    * Volatile so that the double-checked locking in getInstance publishes a fully built handler to
    * other threads.
    */
   public static volatile TNCConfigHandler instance;

   // Selects the role of this instance and how the untyped fields below are used
   public final int configType;
   /**
    * The meaning of these three fields depends on the role: role 0 keeps a ConnectivityManager, a
    * cached Network and a CellularNetworkCallback here; the config-handling path keeps a Context,
    * a TncConfig and the abtest string.
    */
   public Object context;
   public Object config;
   public Object abTest;
   /**
    * The meaning depends on the role: in role 0 it forces a fresh network request,
    * handleConfigChanged needs it true, role 5 sets it once the bridge callback has been sent, and
    * role 2 passes it on to createTask.
    */
   public boolean mainProc;

   /**
    * getInstance passes 0; the other fields stay unset, so the caller has to fill them to match
    * the chosen role.
    */
   public TNCConfigHandler(int i) {
      this.configType = i;
   }

   /**
    * Role 1 stores ExpiringValue objects where other roles expect a Context, session or presenter,
    * so this instance must not reach those methods.
    */
   public TNCConfigHandler() {
      this.configType = 1;
      this.context = new ExpiringValue(3300000L);
      this.config = new ExpiringValue(3300000L);
      this.abTest = new ExpiringValue(40000L);
      this.mainProc = false;
   }

   /**
    * Role 5: only a weak reference to the bridge target is kept, so this handler does not keep it
    * alive; abTest holds the callback id used when applyServerConfig answers.
    */
   public TNCConfigHandler(e_2 bridgeTarget, String value, String callbackId) {
      this.configType = 5;
      this.mainProc = false;
      this.context = new WeakReference<>(bridgeTarget);
      this.config = value;
      this.abTest = callbackId;
   }

   /**
    * Follow the code, not the parameter names: the StreamSource goes into config and the adapter
    * into context, while abTest gets a b_2 built around this handler.
    */
   public TNCConfigHandler(StreamSource context, NetworkCallbackAdapter config) {
      this.configType = 6;
      this.abTest = new b_2(2, this);
      this.config = context;
      this.context = config;
   }

   /**
    * Role 2 keeps everything that onSuccess needs to call createTask again once the risk check
    * passes.
    */
   public TNCConfigHandler(AiGeneratePresenter r, CreateTaskParams params, boolean b, ResultCallback callback) {
      this.configType = 2;
      this.context = r;
      this.config = params;
      this.mainProc = b;
      this.abTest = callback;
   }

   /**
    * Role 3 ties the handler to a store and a session; getConfigDir and abort read them back from
    * abTest and context.
    */
   public TNCConfigHandler(ConfigStore store, ConfigSession configSession) {
      this.configType = 3;
      this.abTest = store;
      this.context = configSession;
      // The per-file flag array exists only if the session was uncommitted at construction, and it
      // has one slot per store file; getConfigDir sets slot 0.
      this.config = ((ConfigSession)this.context).committed ? null : new boolean[((ConfigStore)this.abTest).fileCount];
   }

   /**
    * Only the first call uses the given Context; later calls return the existing instance and
    * ignore the argument.
    */
   public static TNCConfigHandler getInstance(Context context) {
      if (instance == null) {
         synchronized(TNCConfigHandler.class) {
            if (instance == null) {
               TNCConfigHandler handler = new TNCConfigHandler(0);

               try {
                  // If this lookup throws, the singleton is still stored with a null context, and
                  // requestNetwork then always reports null.
                  handler.context = (ConnectivityManager)context.getSystemService("connectivity");
               } catch (Exception e) {
                  e.printStackTrace();
               }

               instance = handler;
            }
         }
      }

      return instance;
   }

   /**
    * Builds a TncConfig from the "tnc_config" object. For example,
    * {"tnc_config":{"local_enable":1,"local_host_filter":["a.com",""]}} gives localEnable true and
    * localHostFilter {a.com=0}, and the counters keep their TncConfig defaults.
    */
   public static TncConfig parseConfig(JSONObject jsonObject) {
      TncConfig result;
      try {
         // The dispatcher's global host replace map is emptied first, even when "tnc_config" is
         // absent, so old replacements never outlive a new config.
         URLDispatcher.inst().getHostReplaceMap().clear();
         JSONObject tncConfigJson = jsonObject.optJSONObject("tnc_config");
         TncConfig tncConfig = new TncConfig();
         // A missing "tnc_config" gives a default TncConfig rather than null; null is returned
         // only when parsing throws.
         if (tncConfigJson == null) {
            return tncConfig;
         }

         if (tncConfigJson.has("local_enable")) {
            tncConfig.localEnable = tncConfigJson.getInt("local_enable") != 0;
         }

         if (tncConfigJson.has("probe_enable")) {
            tncConfig.probeEnable = tncConfigJson.getInt("probe_enable") != 0;
         }

         if (tncConfigJson.has("local_host_filter")) {
            JSONArray hostFilterArray = tncConfigJson.getJSONArray("local_host_filter");
            HashMap hostFilter = new HashMap<>();
            // Empty host strings are skipped, and each kept host maps to 0, so the map works as a
            // set.
            if (hostFilterArray.length() > 0) {
               for (int i = 0; i < hostFilterArray.length(); ++i) {
                  String host = hostFilterArray.getString(i);
                  if (!TextUtils.isEmpty(host)) {
                     hostFilter.put(host, 0);
                  }
               }
            }

            tncConfig.localHostFilter = hostFilter;
         } else {
            // When the key is absent, the filter is set to null rather than to an empty map.
            tncConfig.localHostFilter = null;
         }

         // A pair goes into the dispatcher's map only when both host and replacement are
         // non-empty.
         if (tncConfigJson.has("host_replace_map")) {
            JSONObject hostReplaceMap = tncConfigJson.getJSONObject("host_replace_map");
            if (hostReplaceMap.length() > 0) {
               Iterator<String> keys = hostReplaceMap.keys();

               while(keys.hasNext()) {
                  String host = keys.next();
                  String replacement = hostReplaceMap.getString(host);
                  if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(replacement)) {
                     URLDispatcher.inst().getHostReplaceMap().put(host, replacement);
                  }
               }
            }
         }

         // optInt falls back to the field's current value, so a missing key keeps the TncConfig
         // default.
         tncConfig.reqToCnt = tncConfigJson.optInt("req_to_cnt", tncConfig.reqToCnt);
         tncConfig.reqToApiCnt = tncConfigJson.optInt("req_to_api_cnt", tncConfig.reqToApiCnt);
         tncConfig.reqToIpCnt = tncConfigJson.optInt("req_to_ip_cnt", tncConfig.reqToIpCnt);
         tncConfig.reqErrCnt = tncConfigJson.optInt("req_err_cnt", tncConfig.reqErrCnt);
         tncConfig.reqErrApiCnt = tncConfigJson.optInt("req_err_api_cnt", tncConfig.reqErrApiCnt);
         tncConfig.reqErrIpCnt = tncConfigJson.optInt("req_err_ip_cnt", tncConfig.reqErrIpCnt);
         tncConfig.updateInterval = tncConfigJson.optInt("update_interval", tncConfig.updateInterval);
         tncConfig.updateRandomRange = tncConfigJson.optInt("update_random_range", tncConfig.updateRandomRange);
         tncConfig.httpCodeBlack = tncConfigJson.optString("http_code_black", tncConfig.httpCodeBlack);
         result = tncConfig;
      } catch (Throwable throwable) {
         throwable.printStackTrace();
         result = null;
      }

      return result;
   }

   /**
    * Returns the "data" entry of the built-in default JSON, or null when no default exists or it
    * cannot be parsed; loadLocalConfigForOtherProcess uses it when nothing was saved.
    */
   public static String getDefaultConfigJson() {
      if (TextUtils.isEmpty(TncDefaults.defaultJson)) {
         Logger.d("TNCConfigHandler", "getGetDomainDefaultJson no existed");
         return null;
      } else {
         String data;
         try {
            data = (new JSONObject(TncDefaults.defaultJson)).getString("data");
         } catch (JSONException e) {
            e.printStackTrace();
            return null;
         }

         Logger.d("TNCConfigHandler", "use get domain default json.");
         return data;
      }
   }

   /**
    * Gives the handler either a usable Network or null; it registers at most one
    * CellularNetworkCallback at a time and keeps it in abTest.
    */
   public void requestNetwork(a_2 networkHandler1) {
      ConnectivityManager cm = (ConnectivityManager)this.context;
      if (cm != null) {
         Network network = (Network)this.config;
         // This method only reads the cached network in config. It is reused when mainProc is
         // false and the system still reports it as available.
         if (network != null && !this.mainProc) {
            NetworkInfo networkInfo = cm.getNetworkInfo(network);
            if (networkInfo != null && networkInfo.isAvailable()) {
               networkHandler1.r((Network)this.config);
               return;
            }
         }

         // The earlier callback is unregistered before a new one is made, so two requests are not
         // left registered together.
         CellularNetworkCallback networkListener = (CellularNetworkCallback)this.abTest;
         if (networkListener != null) {
            try {
               cm.unregisterNetworkCallback(networkListener);
            } catch (Exception e) {
               // If unregistering fails, the stale callback is dropped so the next call does not
               // try again.
               this.abTest = null;
            }
         }

         // Capability 12 and transport 0 are the Android constants for internet access and
         // cellular transport.
         NetworkRequest request = (new NetworkRequest.Builder()).addCapability(12).addTransportType(0).build();
         networkListener = new CellularNetworkCallback(this, networkHandler1);
         this.abTest = networkListener;

         try {
            cm.requestNetwork(request, networkListener);
            return;
         } catch (Exception e) {
            // falls through and reports that no network is available
         }
      }

      // Reached when there is no ConnectivityManager or requestNetwork threw, so the handler is
      // told that no network is available.
      networkHandler1.r((Network)null);
   }

   /**
    * configType 4 spreads the server JSON into static settings of several networking classes;
    * every other role uses the one-time JavaScript bridge reply below.
    */
   public void applyServerConfig(JSONObject jsonObject) {
      switch(this.configType) {
         case 4:
            // HttpDns receives the config only when the Chromium stack is not open.
            if (!AppConfig.getInstance((Context)this.context).isChromiumOpen()) {
               HttpDns.getService().onServerConfigChanged(jsonObject);
            }

            JSONObject runtimeReqCtlConfig = jsonObject.optJSONObject("runtime_req_ctl_config");
            if (runtimeReqCtlConfig != null) {
               // Both path sets are cleared before they are refilled, so an old path can survive
               // only if the new lists contain it; if "runtime_req_ctl_config" is missing, they
               // keep their earlier contents.
               CopyOnWriteArraySet p0PathSet = m_2.a;
               p0PathSet.clear();
               CopyOnWriteArraySet p2PathSet = m_2.b;
               p2PathSet.clear();

               try {
                  JSONArray p0Array = runtimeReqCtlConfig.optJSONArray("p0");
                  JSONArray p2Array = runtimeReqCtlConfig.optJSONArray("p2");
                  if (p0Array != null) {
                     for(int i = 0; i < p0Array.length(); ++i) {
                        p0PathSet.add(p0Array.get(i).toString());
                     }
                  }

                  if (p2Array != null) {
                     for(int i = 0; i < p2Array.length(); ++i) {
                        p2PathSet.add(p2Array.get(i).toString());
                     }
                  }
               } catch (JSONException e) {
                  e.printStackTrace();
               }

               // Missing keys give 0, 0 and 10.
               m_2.d = runtimeReqCtlConfig.optInt("p0_countdown", 0);
               m_2.c = runtimeReqCtlConfig.optInt("p1_random", 0);
               m_2.e = runtimeReqCtlConfig.optInt("p1_maxCount", 10);
               if (Logger.debug()) {
                  Logger.e("m", "sP0PathSet is " + p0PathSet);
                  Logger.e("m", "sP2PathSet is " + p2PathSet);
                  Logger.e("m", "sP0Countdown is " + m_2.d);
                  Logger.e("m", "sP1Random is " + m_2.c);
                  Logger.e("m", "sP1MaxCount is " + m_2.e);
               }
            }

            TTDelayStateManager.onServerConfigChanged(jsonObject);
            l_2 delayStateConfig = l_2.a(TTNetInit.getMelveRenDepend().getContext());
            ITTNetDepend DependEmpty = TTNetInit.getMelveRenDepend();
            // This is true unless the depend is an AbsOptionalTTNetDepend that turns the feature
            // off.
            boolean refineAppDelayEnable = !(DependEmpty instanceof AbsOptionalTTNetDepend) || ((AbsOptionalTTNetDepend)DependEmpty).getRefineAppDelayEnable();
            if (refineAppDelayEnable) {
               JSONArray jsonArrayReqDelayConfig = jsonObject.optJSONArray("tt_req_delay_config");
               ConcurrentHashMap delayConfigs = delayStateConfig.a;
               // A missing array removes every delay entry. A present array only overwrites the
               // start states it lists, so other states keep their earlier entries.
               if (jsonArrayReqDelayConfig == null) {
                  delayConfigs.clear();
               } else {
                  for(int i = 0; i < jsonArrayReqDelayConfig.length(); ++i) {
                     // Each entry starts with a 1000 ms blacklist timeout, a 100 ms whitelist
                     // delay and a 1000 ms whitelist timeout.
                     k_2 delayConfig = new k_2();
                     delayConfig.a = new ConcurrentHashMap<>();
                     delayConfig.b = new CopyOnWriteArraySet<>();
                     delayConfig.c = 1000;
                     delayConfig.d = 100;
                     delayConfig.e = 1000;
                     JSONObject delayConfigJson = jsonArrayReqDelayConfig.optJSONObject(i);
                     if (delayConfigJson != null) {
                        //获取请求延迟配置项对应的APP冷热启动状态
                        int state = delayConfigJson.optInt("state", -2);
                        TTAppStateManager.AppStartState appStartState;
                        // The state codes -1 to 3 map to normal, cold, hot, warm and weak-net
                        // start. A missing state gives -2, which falls to continue, so that entry
                        // is skipped.
                        if (state == -1) {
                           appStartState = TTAppStateManager.AppStartState.NormalStart;
                        } else if (state == 0) {
                           appStartState = TTAppStateManager.AppStartState.ColdStart;
                        } else if (state == 1) {
                           appStartState = TTAppStateManager.AppStartState.HotStart;
                        } else if (state == 2) {
                           appStartState = TTAppStateManager.AppStartState.WarmStart;
                        } else {
                           if (state != 3) {
                              continue;
                           }

                           appStartState = TTAppStateManager.AppStartState.WeakNet;
                        }

                        // A blacklist takes priority: "wl" is read only when "bl_with_delay_ms" is
                        // absent or null.
                        if (!delayConfigJson.isNull("bl_with_delay_ms")) {
                           //请求延迟配置项对应的黑名单
                           JSONObject jsonObjBlWithDelayMs = delayConfigJson.optJSONObject("bl_with_delay_ms");
                           Iterator<String> keys = jsonObjBlWithDelayMs.keys();

                           while(keys.hasNext()) {
                              String path = keys.next();
                              delayConfig.a.put(path, jsonObjBlWithDelayMs.optInt(path));
                           }

                           //请求延迟配置项对应的黑名单失效时间，单位 ms
                           delayConfig.c = delayConfigJson.optInt("bl_disable_time_ms", 1000);
                        } else if (!delayConfigJson.isNull("wl")) {
                           //延迟配置项对应的白名单
                           JSONArray jsonArrayReqWl = delayConfigJson.optJSONArray("wl");
                           if (jsonArrayReqWl != null) {
                              for(int j = 0; j < jsonArrayReqWl.length(); ++j) {
                                 delayConfig.b.add((String)jsonArrayReqWl.opt(j));
                              }
                           }

                           //请求延迟配置项对应白名单的延迟时间，单位 ms
                           delayConfig.d = delayConfigJson.optInt("delay_time_ms", 100);
                           //请求延迟配置项对应白名单失效时间，单位 ms
                           delayConfig.e = delayConfigJson.optInt("wl_disable_time_ms", 1000);
                        }

                        // The entry for a start state is replaced, so if two array items share a
                        // state, the later one wins.
                        delayConfigs.put(appStartState, delayConfig);
                     }
                  }
               }
               delayStateConfig.b(TTAppStateManager.getAppDelayState());
            }

            QueryFilterStateListener.getInstance().onServerConfigChanged(jsonObject);
            // The compression globals are reset before "tt_compress" is read, so a missing block
            // turns compression off and empties both path sets.
            LocaleListWrapper.compressEnabled = false;
            LocaleListWrapper.maxBodySize = 1048576;
            LocaleListWrapper.minBodySize = 100;
            LocaleListWrapper.compressType = 1;
            CopyOnWriteArraySet equalPaths = LocaleListWrapper.equalPaths;
            equalPaths.clear();
            CopyOnWriteArraySet prefixPaths = LocaleListWrapper.prefixPaths;
            prefixPaths.clear();
            JSONObject compressConfig = jsonObject.optJSONObject("tt_compress");
            if (compressConfig != null) {
               Log.d("TTRequestCompress", "compress:" + compressConfig.toString());
               LocaleListWrapper.compressEnabled = compressConfig.optInt("enabled", 0) > 0;
               LocaleListWrapper.maxBodySize = compressConfig.optInt("max_body_size", 1048576);
               LocaleListWrapper.minBodySize = compressConfig.optInt("min_body_size", 100);
               //br压缩的压缩级别，取值范围 0-11
               int brCompressLevel = compressConfig.optInt("br_level", 4);
               // A br_level outside 0 to 11 leaves brLevel unchanged, because brLevel is not part
               // of the reset above.
               if (brCompressLevel >= 0 && brCompressLevel <= 11) {
                  LocaleListWrapper.brLevel = brCompressLevel;
               }

               //压缩方式
               int type = compressConfig.optInt("type", 2);
               // The server codes are shifted by one: 1 gives 2, 2 gives 3 and 3 gives 4. Any
               // other code gives 1, the reset value, and a missing "type" defaults to 2, so
               // compressType becomes 3.
               switch(type) {
                  case 1:
                     LocaleListWrapper.compressType = 2;
                     break;
                  case 2:
                     LocaleListWrapper.compressType = 3;
                     break;
                  case 3:
                     LocaleListWrapper.compressType = 4;
                     break;
                  default:
                     LocaleListWrapper.compressType = 1;
                     break;
               }
               //需要压缩的path（相等/前缀）
               LocaleListWrapper.parsePaths(compressConfig.optJSONArray("equal_path"), equalPaths);
               LocaleListWrapper.parsePaths(compressConfig.optJSONArray("prefix_path"), prefixPaths);
               Log.d("TTRequestCompress", "sRequestCompressEnabled:" + LocaleListWrapper.compressEnabled + " type:" + type);
            }
            return;
         default:
            // mainProc works as a once-only flag here: after the first reply, later calls do
            // nothing. The reply is also skipped if the bridge target has already been collected.
            if (!this.mainProc) {
               WeakReference<?> reference = (WeakReference<?>)this.context;
               e_2 currentActivity = (e_2)(reference == null ? null : reference.get());
               if (currentActivity != null) {
                  this.mainProc = true;
                  String callbackId = (String)this.abTest;
                  // Single quotes are removed from both values because they are placed inside
                  // single-quoted JavaScript string literals. For example, the id cb'1 is sent as
                  // cb1.
                  String callbackIdStr = TextUtils.isEmpty(callbackId) ? "" : callbackId.replace("'", "");
                  String jsonObjStr = jsonObject.toString();
                  jsonObjStr = !TextUtils.isEmpty(jsonObjStr) ? jsonObjStr.replace("'", "") : "";

                  currentActivity.b("javascript:window.AlipayJSBridge.callBackFromNativeFunc('" + callbackIdStr + "','" + jsonObjStr + "');");
               }
            }
            return;
      }
   }

   /**
    * Requires the config-handling role: context is cast to Context and abTest to the abtest
    * string. It returns true only when parseConfig produced a config, which is then stored in
    * config.
    */
   public boolean handleConfigChanged(JSONObject jsonObject, TncUpdate source, String responseEtag, long delta) {
      Context appContext = (Context)this.context;
      Logger.d("TNCConfigHandler", "handleConfigChanged");
      // Without mainProc, nothing is applied or saved.
      if (!this.mainProc) {
         if (Logger.debug()) {
            Logger.d("TNCConfigHandler", "handleConfigChanged: no mainProc");
         }

         return false;
      } else {
         // The dispatcher is updated before parsing, so it sees the raw server JSON even if
         // parseConfig later returns null.
         URLDispatcher.inst().onServerConfigChanged(jsonObject, source.source, responseEtag, (String)this.abTest, delta);
         this.applyServerConfig(jsonObject);

         // the stored config string stays empty unless a new config was parsed
         String jsonObjToStr = "";
         boolean updated = false;
         try {
            // parseConfig catches its own errors and returns null; the outer catch covers failures
            // such as in the debug logging, and then a default TncConfig replaces the current one.
            TncConfig tncConfig = parseConfig(jsonObject);
            if (Logger.debug()) {
               StringBuilder message = new StringBuilder("handleConfigChanged, newConfig: ");
               Logger.d("TNCConfigHandler", message.append(tncConfig == null ? "null" : tncConfig.toString()).toString());
            }

            if (tncConfig != null) {
               this.config = tncConfig;
               jsonObjToStr = jsonObject.toString();
               updated = true;
            }
         } catch (Throwable throwable) {
            throwable.printStackTrace();
            this.config = new TncConfig();
         } finally {
            // The finally block saves on every path, so a null parse result writes an empty config
            // string over the one saved before.
            SharedPreferences.Editor editor = appContext.getSharedPreferences("melveren_tnc_config", 0).edit();
            editor.putString("tnc_config_str", jsonObjToStr).apply();
            TncSharedConfig.putValue(appContext, 4, jsonObjToStr);
            // An empty etag keeps the previously saved etag in both stores.
            if (!TextUtils.isEmpty(responseEtag)) {
               editor.putString("melveren_tnc_etag", responseEtag).apply();
               TncSharedConfig.putValue(appContext, 5, responseEtag);
            }

            // A null abtest is turned into "" so that the string writes below store a value.
            if (TextUtils.isEmpty((String)this.abTest)) {
               this.abTest = "";
            }

            editor.putString("melveren_tnc_abtest", (String)this.abTest).apply();
            TncSharedConfig.putValue(appContext, 6, (String)this.abTest);
         }

         return updated;
      }
   }

   /**
    * Works only on a role 3 instance, because abTest must hold the ConfigStore; it hands this
    * handler to ConfigStore.open with false.
    */
   public void abort() throws IOException {
      ConfigStore.open((ConfigStore)this.abTest, this, false);
   }

   @Override
   public void onSuccess(Object result) {
      // Role 2: context holds the presenter, config the task params and abTest the callback, as
      // set by the four-argument constructor.
      RiskModel riskModel = (RiskModel)result;
      AiGeneratePresenter p = (AiGeneratePresenter) this.context;
      // A null result counts as a failed check, so a toast is shown and loading is dismissed
      // instead of creating the task.
      if (riskModel != null && riskModel.isPass()) {
         ResultCallback callback = (ResultCallback)this.abTest;
         p.createTask((CreateTaskParams)this.config, this.mainProc, callback);
      } else {
         p.view.showToast(R.string.error_risk_control_plain);
         p.view.dismissLoading();
      }

   }

   @Override
   public void onFailure(String message) {
   }

   /**
    * Loads the config saved by handleConfigChanged (slot 4, with the etag in 5 and abtest in 6)
    * without checking mainProc, and falls back to the built-in default JSON when nothing is saved.
    */
   public void loadLocalConfigForOtherProcess(long requestTimeMillis) {
      Context context = (Context)this.context;

      try {
         String localConfigJsonStrFromTnc = TncSharedConfig.getValue(context, 4);
         if (TextUtils.isEmpty(localConfigJsonStrFromTnc)) {
            localConfigJsonStrFromTnc = getDefaultConfigJson();
            if (TextUtils.isEmpty(localConfigJsonStrFromTnc)) {
               Logger.d("TNCConfigHandler", "load local config failed.");
               return;
            }
         }

         JSONObject jsonObject = new JSONObject(localConfigJsonStrFromTnc);
         TncConfig tncConfig = parseConfig(jsonObject);
         String eTag = TncSharedConfig.getValue(context, 5);
         String tnc_abtest = TncSharedConfig.getValue(context, 6);
         // Source 0 is passed because this data comes from local storage and not from a server
         // response; the stored etag and abtest may be empty.
         URLDispatcher.inst().onServerConfigChanged(jsonObject, 0, eTag, tnc_abtest, requestTimeMillis);
         this.applyServerConfig(jsonObject);
         if (Logger.debug()) {
            StringBuilder message = new StringBuilder("loadLocalConfigForOtherProcess, config: ");
            Logger.d("TNCConfigHandler", message.append(tncConfig == null ? "null" : tncConfig.toString()).toString());
         }

         // A failed parse keeps the previous config, and nothing is written back to storage.
         if (tncConfig != null) {
            this.config = tncConfig;
         }
      } catch (Throwable throwable) {
         // Invalid saved JSON ends here and is logged only in debug builds, so the caller gets no
         // error.
         if (Logger.debug()) {
            Logger.d("TNCConfigHandler", "loadLocalConfigForOtherProcess, except: " + throwable.getMessage());
         }
      }

   }

   public File getConfigDir() {
      File file;
      // Locking on the store makes the owner check, the flag write and mkdirs run as one step with
      // respect to other code that also locks the store.
      synchronized((ConfigStore)this.abTest) {
         ConfigSession configSession = (ConfigSession)this.context;
         // The handler must still own the session; otherwise it throws IllegalStateException.
         if (configSession.owner != this) {
            throw new IllegalStateException();
         }

         // For an uncommitted session, file 0 is marked as touched in the array made by the
         // constructor.
         if (!configSession.committed) {
            ((boolean[])this.config)[0] = true;
         }

         // The file is returned after the store directory is created, so the caller can open it
         // directly.
         file = configSession.files[0];
         ((ConfigStore)this.abTest).dir.mkdirs();
      }

      return file;
   }
}
