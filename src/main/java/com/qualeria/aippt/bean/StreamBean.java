package com.qualeria.aippt.bean;

/**
 * One chunk of the generate stream ("data:[{...}]"): the next piece of text in delta.content, and
 * finish_reason "stop" at the end or "content_filter" when the content was rejected.
 */
public class StreamBean {
    private String finish_reason;
    private DeltaBean delta;

    public String getFinish_reason() {
        return finish_reason;
    }

    public void setFinish_reason(String finish_reason) {
        this.finish_reason = finish_reason;
    }

    public DeltaBean getDelta() {
        return delta;
    }

    public void setDelta(DeltaBean delta) {
        this.delta = delta;
    }

    public static class DeltaBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
