package cache;

import android.net.Uri;
import android.os.Bundle;

import app.dialog2.MemberWebFragment;

import com.qualeria.aippt.Channel;
import com.qualeria.aippt.constant.Url;

/**
 * Helpers of the web screens (WebActivity, LandscapeWebActivity, MemberWebFragment): the page
 * fragment for a URL, and the page name a URL is tracked under (the same rules as the old
 * WebFragment's getPageName).
 */
public final class CacheExecutor {

    private CacheExecutor() {
    }

    /**
     * A web page fragment that loads the URL (its "url" argument).
     */
    public static MemberWebFragment newInstance(String url) {
        MemberWebFragment fragment = new MemberWebFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Page name of a URL: contract pages by their contractType, the member page, generation or
     * preview, template library, editor, else "web".
     */
    public static String pageNameOf(String url) {
        if (url.contains("contract/")) {
            String contractType = Uri.parse(url).getQueryParameter("contractType");
            if ("1".equals(contractType)) {
                return "privacy";
            }
            if ("2".equals(contractType)) {
                return "agreement";
            }
            return "payment_policy";
        }
        if (url.contains(Url.WEB_MEMBER_TAB)) {
            return "member_vip";
        }
        if (url.contains("generate/")) {
            String taskId = Uri.parse(url).getQueryParameter("taskId");
            return taskId != null && !taskId.isEmpty() && !Channel.INSTANCE.isChinaFlavor() ? "generation" : "preview";
        }
        if (url.contains("template/")) {
            return "template";
        }
        if (url.contains("editor/")) {
            return "editor";
        }
        return "web";
    }

    /**
     * Title (page name) of a web screen showing the URL.
     */
    public static String titleFor(String url) {
        return pageNameOf(url);
    }
}
