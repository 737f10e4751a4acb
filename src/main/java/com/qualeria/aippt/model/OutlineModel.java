package com.qualeria.aippt.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualeria.aippt.enums.OutLineType;

import java.util.Objects;

/**
 * Outline node; nodes chain through next as a singly linked list. Equality and hash use content
 * alone, so nodes with equal text but a different type, id or flags are equal.
 */
public class OutlineModel {
    String content;
    String contentPart;
    OutlineModel next;

    boolean isCatalog = false;
    boolean isHead = false;
    int id = 0;
    boolean isModify = false;
    public int bgResId = 0;


    /**
     * 1----H1
     * 2----H2
     * 3----H3
     * 4----H4
     * 5----段落
     */
    @OutLineType
    private int type = 0;

    /**
     * Leaves id at 0 and isCatalog false.
     */
    public OutlineModel(@OutLineType int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * A plain outline row of the given text: id 0, not a catalog entry, type 0 (type() reads the
     * level from the text's marker).
     */
    public OutlineModel(String content) {
        this.content = content;
    }

    /**
     * Leaves type at 0: a catalog entry then matches no branch in getTypeContent, so that method
     * returns an empty format; any other row takes its level from its text's marker, where it has one
     * (type()).
     */
    public OutlineModel(String content, int id, boolean isCatalog) {
        this.content = content;
        this.id = id;
        this.isCatalog = isCatalog;
    }

    public OutlineModel getNext() {
        return next;
    }

    public void setNext(OutlineModel next) {
        this.next = next;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public boolean isCatalog() {
        return isCatalog;
    }

    /**
     * True for type 2, or for a catalog node whose content is null.
     */
    public boolean isCatalogORH2(){
        return type() == 2 || (isCatalog && content == null);
    }

    public void setCatalog(boolean catalog) {
        isCatalog = catalog;
    }

    public String getContentPart() {
        return contentPart;
    }

    public void setContentPart(String contentPart) {
        this.contentPart = contentPart;
        // Setting the part marks the node modified; setContent does not.
        isModify = true;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        OutlineModel m = (OutlineModel) obj;
        return Objects.equals(content, m.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content);
    }

    @NonNull
    @Override
    public String toString() {
        return "CreateBean{" +
                "content='" + content + '\'' +
                '}';
    }

    @OutLineType
    public int type() {
        // A row made from its streamed text alone (type 0) takes its level from the text's marker,
        // read after any leading whitespace: "#" to "####" are H1 to H4, "#####" and "-" a paragraph.
        if (type == 0 && content != null && !isCatalog) {
            String text = content.trim();
            int level = 0;
            while (level < text.length() && text.charAt(level) == '#') level++;
            if (level > 0) return Math.min(level, 5);
            if (text.startsWith("-")) return 5;
        }
        return type;
    }

    /**
     * Checks type 2 only and ignores the isCatalog flag.
     */
    public boolean checkCatalog(){
        return type() == 2;
    }


    /**
     * Format string for String.format; for example, type 3 with "Intro" gives "### Intro\n". Any
     * type outside 1..5 gives "", which drops the text.
     */
    public String getTypeContent(){
        int type = type();
        if (type == 1){
            return "# %s\n";
        } else if (type == 2){
            return "## %s\n";
        } else if (type == 3){
            return "### %s\n";
        } else if (type == 4){
            return "#### %s\n";
        } else if (type == 5){
            return "- %s\n";
        }
        return "";
    }

}
