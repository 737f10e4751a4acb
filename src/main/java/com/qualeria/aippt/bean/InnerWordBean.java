package com.qualeria.aippt.bean;

import java.util.List;

/**
 * A page of the built-in theme words shown under the create input: the hot words, to which the
 * recommended words are appended (those are marked not hot).
 */
public class InnerWordBean {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "InnerWordBean{list=" + list + "}";
    }

    public static class ListBean {
        public int id;
        public String title;
        /**
         * Words of the hot list start hot; CreatePresenter clears it on recommended words.
         */
        public boolean hot = true;

        public boolean isHot() {
            return hot;
        }

        @Override
        public String toString() {
            return "ListBean{id=" + id + ", title='" + title + "', hot=" + hot + "}";
        }
    }
}
