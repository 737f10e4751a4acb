/*
 * Callback for reporting a current page number and a scroll amount.
 */
package app.pageview;

public interface PageViewListener {
    void setPageNum(int pageNum);

    void setScroll(float scroll);
}
