/*
 * Mutable item of text with a numeric type that selects a Markdown prefix, an id, catalog and
 * modification flags, and a next link for chaining items into a singly linked list. Equality and
 * hashing use only the content, so items of different type or id count as equal when their text
 * matches.
 */
package com.qualeria.aippt.model;

import java.util.Objects;

public class CreateBean {
    String content;

    String contentPart;
    int id;
    boolean isCatalog;
    boolean isHead;
    boolean isModify;

    CreateBean next;
    private int type;
    public int bgResId = 0;

    /**
     * Starts with id 0 and all flags off; the other constructor always leaves type at 0, which has
     * no prefix.
     */
    public CreateBean(int type, String content) {
        this.isCatalog = false;
        this.isHead = false;
        this.id = 0;
        this.isModify = false;
        this.bgResId = 0;
        this.type = type;
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.content, ((CreateBean) obj).content);
    }

    public final String getContent() {
        return this.content;
    }

    public final String getContentPart() {
        return this.contentPart;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMarkdownPrefix() {
        int type = this.type;
        // Returns a format pattern: types 1 to 4 give headings of one to four # signs and type 5 a
        // list dash, so String.format with type 2 and "Intro" yields "## Intro\n"; any other type,
        // including 0, returns an empty string.
        return type == 1 ? "# %s\n" : type == 2 ? "## %s\n" : type == 3 ? "### %s\n" : type == 4 ? "#### %s\n" : type == 5 ? "- %s\n" : "";
    }

    public final CreateBean getNext() {
        return this.next;
    }

    public final int getType() {
        return this.type;
    }

    public final int hashCode() {
        return Objects.hash(this.content);
    }

    public final boolean isCatalog() {
        return this.isCatalog;
    }

    public final boolean isLevelTwo() {
        return this.type == 2;
    }

    public final boolean isModify() {
        return this.isModify;
    }

    public final void markAsCatalog() {
        this.isCatalog = true;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    /**
     * Setting the part marks the item as modified, while setContent leaves that flag alone.
     */
    public final void setContentPart(String contentPart) {
        this.contentPart = contentPart;
        this.isModify = true;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setNext(CreateBean next) {
        this.next = next;
    }

    public final String toString() {
        return "CreateBean{content='" + this.content + "'}";
    }

    public CreateBean(String content, int id, boolean isCatalog) {
        this.isCatalog = false;
        this.isHead = false;
        this.id = 0;
        this.isModify = false;
        this.bgResId = 0;
        this.type = 0;
        this.content = content;
        this.id = id;
        this.isCatalog = isCatalog;
    }
}
