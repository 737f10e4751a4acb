/*
 * Converts a mind-map XML file into Markdown-style outline text. A pull parser walks the events
 * once. A stack with one entry per open node element gives the current depth, and getLabel turns
 * that depth into a heading prefix for each node's TEXT attribute. The input stream is closed in
 * finally, whether parsing succeeds or throws.
 */
package com.qualeria.basemodule.tools.freemind;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class FreeMindParser {
    public static String parseFreeMind(String filePath) throws Exception {
        String xmlPath = filePath;
        File file = new File(xmlPath);
        FileInputStream fin = new FileInputStream(file);//注意一个流只能传入一个parser
        try {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();//创建解析器工厂
        XmlPullParser xmlPullParser = factory.newPullParser();
        xmlPullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);//不处理命名空间
        xmlPullParser.setInput(fin, "UTF-8");//设置输入
        int type = xmlPullParser.getEventType();//当前解析事件的类型
        // Only the stack's size is used; it counts the node elements that enclose the current
        // position.
        Stack stack = new Stack();
        StringBuffer parseStr = new StringBuffer();//使用StringBuffer可以更好的实现多次拼接字符串
        String topicText = null;
        while (type != XmlPullParser.END_DOCUMENT) {
            switch (type) {//判断自己在解析xml文件的哪一部分
                case XmlPullParser.START_TAG:
                    String tagName = xmlPullParser.getName();//获取标签的名字
                    if ("node".equals(tagName)) {
                        if (!TextUtils.isEmpty(xmlPullParser.getAttributeValue("", "TEXT"))) {
                            try {
                                // The prefix is taken before the push, so depth counts ancestors:
                                // a root with TEXT "A" and a child "B" give the lines "# A" and
                                // "## B". A formatting failure only drops that one line.
                                parseStr.append(String.format("%s %s\n", getLabel(stack.size()), xmlPullParser.getAttributeValue("", "TEXT")));
                            } catch (Exception e) {
                                System.out.println(e.getMessage());
                            }
                        }
                        // Pushed even when TEXT is empty, so a node without text still pushes its
                        // children one level deeper.
                        stack.push(tagName);

                    } else if ("topic".equals(tagName)) {
                        // nextText moves the parser to the topic's end tag. The text is kept only
                        // for the print at the next node end tag.
                        topicText = xmlPullParser.nextText();
                    }
                    break;
                case XmlPullParser.END_TAG:
                    String endTagName = xmlPullParser.getName();
                    if ("node".equals(endTagName)) {
                        // Pops the entry pushed at this node's start, which restores the parent's
                        // depth.
                        stack.pop();
                        System.out.println("Node: " + topicText);
                    }
                    break;
            }
            type = xmlPullParser.next();
        }
        System.out.println("mm文件解析结果 ： " + parseStr);
        return parseStr.toString();
        } finally {
            fin.close();
        }
    }

    /**
     * @description 根据级别生成对应的标题
     */
    private static String getLabel(int size) {
        // Depth 4 gives a list dash, and depths 5 and above get an empty prefix, so those lines
        // start with a space.
        String str = "";
        switch (size) {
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
                break;
        }
        return str;
    }
}
