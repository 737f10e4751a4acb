/*
 * Acts as three different callbacks, depending on the constructor used to build it, with the same
 * four fields holding different objects in each. Built from a list of URLs, it is a synchronized
 * cursor that picks the next websocket URL and a random reconnect delay. Built from an
 * EditorFragment, it handles a task-creation result and starts generation. Built with a
 * NavigationCallback, it forwards navigation interrupts. Each method casts the fields to the types
 * its own constructor stored, so calling it on an instance built another way throws
 * ClassCastException.
 */
package app.dispatch2;

import app.home.EditorFragment;

import app.agent.ResultCallback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Pair;


import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.bytedance.common.utility.Logger;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.model.params.ChannelSpecificParams;
import com.qualeria.aippt.model.params.CreateTaskParams;
import com.qualeria.aippt.model.params.GenerateTaskConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import okhttp3.Response;

import app.login2.AppRouter;

import app.dispatch.ErrorHandler;
import com.qualeria.aippt.R;

/** @noinspection ALL */
public final class WsChannelTask implements ResultCallback, InterceptorCallback {
    /**
     * In URL mode, the URL in use, or null so that getCurrentUrl reloads it from urls; in editor
     * mode, the text passed on to CreateTaskParams.
     */
    public Object currentUrl;
    /**
     * In URL mode, the position in urls; in editor mode, the count passed on to CreateTaskParams;
     * in navigation mode, the request code.
     */
    public int retryIndex;
    /**
     * Holds the URL ArrayList, the EditorFragment or the NavigationCallback, depending on the
     * constructor.
     */
    public final Object urls;
    /**
     * Holds the retry object, the TemplateModel or the Postcard, depending on the constructor.
     */
    public final Object retryState;

    /**
     * Stores three strings and an index exactly as given; no URL list is built.
     */
    public WsChannelTask(String first, String second, String third, int index) {
        this.currentUrl = first;
        this.urls = second;
        this.retryState = third;
        this.retryIndex = index;
    }

    /**
     * Copies the list, so later changes to the caller's list are not seen; a null list leaves urls
     * empty, and nextUrlAndDelay then returns "" with -1.
     */
    public WsChannelTask(List list, Object retry) {
        this.retryIndex = 0;
        this.urls = new ArrayList();

        if (list != null) {
            ((ArrayList) this.urls).addAll(list);
        }

        Logger.d("WsChannelSdk_ok", "urls : " + this.urls);
        this.retryState = retry;
        // Clears currentUrl and sets the index to 0, so the first getCurrentUrl returns urls[0].
        resetRetry();
    }

    /**
     * Same shape as the String constructor, but the arguments go to the fields in a different
     * order.
     */
    public WsChannelTask(Object firstNode, Object secondNode, Object thirdNode, int retryIndex) {
        this.urls = firstNode;
        this.retryState = secondNode;
        this.currentUrl = thirdNode;
        this.retryIndex = retryIndex;
    }

    /**
     * Starts with index -1, two empty HashMaps with initial capacity 1200 and an empty HashSet.
     */
    public WsChannelTask() {
        this.retryIndex = -1;
        this.urls = new HashMap(1200);
        this.retryState = new HashMap(1200);
        this.currentUrl = new HashSet();
    }

    public WsChannelTask(Object router, int requestCode, NavigationCallback navigationCallback, Postcard postcard) {
        this.currentUrl = router;
        this.retryIndex = requestCode;
        this.urls = navigationCallback;
        this.retryState = postcard;
    }

    public WsChannelTask(EditorFragment fragment, String text, int count, TemplateModel templateModel) {
        this.urls = fragment;
        this.currentUrl = text;
        this.retryIndex = count;
        this.retryState = templateModel;
    }

    /**
     * Advances to the next URL and returns it with the wait before connecting. Example: with urls
     * [a, b] at index 0, the call returns (b, 500 to 4999 ms) and leaves the index at 1; the next
     * call moves to index 2 and returns ("", -1).
     */
    public Pair nextUrlAndDelay(Response response) {
        String url;
        long delay;

        synchronized(this) {
            url = getCurrentUrl();
            delay = -1L;
            if(delay == -1L) {
                delay = -1L;
            } else {
                try {
                    if(response != null && !response.isSuccessful()) {
                        int code = response.code();
                        if(code == 414 || code == 511 || code == 512) {
                            String handle_options = response.header("Handshake-Options");
                            if(handle_options != null) {
                                String[] items = handle_options.split(";");
                                String[] array = items;
                                int arrayLength = items.length;
                                for(int i = 0; i < arrayLength; ++i) {
                                    String s = array[i];
                                    if(!TextUtils.isEmpty(s)) {
                                        String[] item_arr = s.split("=");
                                        if("reconnect-interval".equals(item_arr[0])) {
                                            String v = item_arr[1];
                                            Logger.d("WsChannelSdk_ok", "override retry interval");

                                            try {
                                                long interval = Long.parseLong(v);
                                                delay = 1000L * interval;
                                                Logger.d("WsChannelSdk_ok", "read response hand shake option : reconnect-interval:" + delay + " ms");
                                                break;
                                            } catch (NumberFormatException ignored) {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // retries exhausted: move on to the next url
            if(delay == -1L) {
                // Re-entering the monitor already held is allowed, so this nested block cannot
                // deadlock.
                synchronized(this) {
                    ++this.retryIndex;
                    final int retryIndex = this.retryIndex;
                    // The size check stops an index past the end from throwing; the index keeps
                    // growing on each call.
                    if(((ArrayList)this.urls).size() > retryIndex) {
                        url = (String)((ArrayList)this.urls).get(retryIndex);
                        this.currentUrl = url;
                    } else {
                        // currentUrl is left unchanged here, so getCurrentUrl still reports the
                        // last valid URL.
                        url = "";
                    }
                }

                if(!TextUtils.isEmpty(url)) {
                    // Math.random() lies in [0, 1), so the delay is at least 500 ms and below 5000
                    // ms.
                    delay = (long) (Math.random() * 4500.0 + 500.0);
                }
            }

            // An empty URL always comes paired with -1, which tells the caller that no URL is
            // left.
            return new Pair<>(url, delay);
        }
    }

    /**
     * Returns the cached URL; when it is null or empty and the index is in range, it loads
     * urls[retryIndex] and caches it.
     */
    public synchronized String getCurrentUrl() {
        String url = (String)this.currentUrl;
        if(TextUtils.isEmpty(url) && ((ArrayList)this.urls).size() > this.retryIndex) {
            url = (String)((ArrayList)this.urls).get(this.retryIndex);
            this.currentUrl = url;
        }

        return url;
    }

    /**
     * Rewinds the cursor so the list is tried again from its first URL.
     */
    public synchronized void resetRetry() {
        this.currentUrl = null;
        this.retryIndex = 0;
    }

    @Override
    public void onContinue(Postcard postcard) {
    }


    /**
     * Calls the fragment's onRetry first, then reports the error, using "Service error" when the
     * message is null.
     */
    @Override
    public void onFailure(String error) {
        ((EditorFragment)this.urls).onRetry();

        ErrorHandler.handleError(null, error != null ? error : "Service error");
    }

    /**
     * Forwards the stored Postcard to the NavigationCallback and ignores the throwable.
     */
    @Override
    public void onInterrupt(Throwable throwable) {
        if(this.urls != null) {
            ((NavigationCallback)this.urls).onInterrupt((Postcard)this.retryState);
        }

    }

    /**
     * Expects an Integer task id; onRetry runs before the id is checked, whatever the result.
     */
    @Override
    public void onSuccess(Object arg) {
        Integer taskId = (Integer)arg;
        EditorFragment fragment = (EditorFragment) this.urls;
        fragment.onRetry();
        if(taskId != null) {
            // If the fragment is detached or its activity is finishing or destroyed, the id is
            // dropped and nothing is reported.
            if(fragment.isAdded() && !fragment.requireActivity().isFinishing() && !fragment.requireActivity().isDestroyed()) {
                AppRouter router = AppRouter.instance;
                String title = fragment.getString(R.string.imported_document);
                // The fragment's text, count and template from the editor constructor go into the
                // task parameters, with the title taken from a string resource.
                router.startGenerate(new GenerateTaskConfig(new CreateTaskParams(4, title, (String)this.currentUrl, 0, "", "", null, this.retryIndex, 0), null, new ChannelSpecificParams(false, false, true, null), taskId, (TemplateModel)this.retryState, null, null, null, null, 0, null, ""));
            }
        } else {
            ErrorHandler.handleError(null, "Service error");
        }
    }
}
