package com.qualeria.parse.entity;

import java.util.List;

/**
 * One xmind sheet as XmindParse reads it: rootTopic{title, children{attached[{title, children}]}}.
 * Bound by fastjson, so each field has a getter and a setter.
 */
public class XmindBean {
    private RootTopicBean rootTopic;

    public RootTopicBean getRootTopic() {
        return rootTopic;
    }

    public void setRootTopic(RootTopicBean rootTopic) {
        this.rootTopic = rootTopic;
    }

    public static class RootTopicBean {
        private String title;
        private ChildrenBean children;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ChildrenBean getChildren() {
            return children;
        }

        public void setChildren(ChildrenBean children) {
            this.children = children;
        }

        /**
         * A topic's children; the attached list holds the child topics.
         */
        public static class ChildrenBean {
            private String title;
            private List<AttachedBean> attached;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<AttachedBean> getAttached() {
                return attached;
            }

            public void setAttached(List<AttachedBean> attached) {
                this.attached = attached;
            }

            /**
             * A child topic, which may have children of its own.
             */
            public static class AttachedBean {
                private String title;
                private ChildrenBean children;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public ChildrenBean getChildren() {
                    return children;
                }

                public void setChildren(ChildrenBean children) {
                    this.children = children;
                }
            }
        }
    }
}
