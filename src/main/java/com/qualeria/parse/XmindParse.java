/*
 * Turns JSON document text into Markdown headings. fastjson maps the text onto XmindBean, and the
 * root title becomes a level-one line. colletData then walks the children recursively and appends
 * one line for each non-empty title to a shared StringBuffer.
 */
package com.qualeria.parse;

import com.alibaba.fastjson.JSON;
import com.qualeria.parse.entity.XmindBean;

import java.util.List;

public class XmindParse {
    String template = "%s %s\n";

    public String parse(String content) {
        // Null content, or content that fastjson maps to a null bean, yields an empty string.
        if (content == null) {
            return "";
        }
        StringBuffer md = new StringBuffer();
        XmindBean xmindBean = JSON.parseObject(content, XmindBean.class);
        if (xmindBean != null) {
            XmindBean.RootTopicBean rootTopic = xmindBean.getRootTopic();
            if (rootTopic != null) {
                //一级主标题
                String type = rootTopic.getTitle();
                if (!isNull(type)) {
                    md.append(String.format(template, "#", type));
                }
                colletData(rootTopic.getChildren(), 1, md);
            }
        } else {
            return "";
        }
        return md.toString();
    }

    /**
     * The container's own title and each attached topic's title are written at label, and each
     * attached topic's children one level deeper: root R with child A with child B gives "# R",
     * "## A", "### B".
     */
    public void colletData(XmindBean.RootTopicBean.ChildrenBean modules, int label, StringBuffer md) {
        if (modules == null) {
            return;
        }
        //开始标题
        if (!isNull(modules.getTitle())) {
            md.append(String.format(template, getLabel(label), modules.getTitle()));
        }
        if (modules.getAttached() != null) {
            List<XmindBean.RootTopicBean.ChildrenBean.AttachedBean> attached = modules.getAttached();
            for (int i = 0; i < attached.size(); i++) {
                if (attached.get(i) != null) {
                    if (!isNull(attached.get(i).getTitle())) {
                        md.append(String.format(template, getLabel(label), attached.get(i).getTitle()));
                    }

                }
                // Runs once per attached entry, so each nested subtree is written right after its
                // parent's line.
                colletData(attached.get(i).getChildren(), label + 1, md);

            }
        }
    }

    /**
     * @description 根据级别生成对应的标题
     */
    private static String getLabel(int label) {
        String str = "";
        switch (label) {
            case 0:
                str = "#";
                break;
            case 1:
                str = "##";
                break;
            case 2:
                str = "###";
                break;
            case 3:
                str = "####";
                break;
            case 4:
                str = "-";
                break;
            default:
                // Labels above 4 fall back to level-five headings, unlike the empty prefix in
                // FreeMindParser.
                str = "#####";
                break;
        }
        return str;
    }


    public boolean isNull(String temp) {
        if (temp == null || "".equals(temp)) {
            return true;
        }
        return false;
    }
}
