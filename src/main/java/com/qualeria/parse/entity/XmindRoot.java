package com.qualeria.parse.entity;

/**
 * One xmind sheet bound by fastjson in XmindParseUtils.parseText/parseObject: its title and its
 * root topic tree; other keys of the sheet are dropped.
 */
public class XmindRoot {
    private String title;
    private XmindBean.RootTopicBean rootTopic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public XmindBean.RootTopicBean getRootTopic() {
        return rootTopic;
    }

    public void setRootTopic(XmindBean.RootTopicBean rootTopic) {
        this.rootTopic = rootTopic;
    }
}
