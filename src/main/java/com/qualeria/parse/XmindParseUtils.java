/*
 * Reads a mind-map archive and turns it into JSON or Markdown. Each entry point extracts the
 * archive with ZipUtils and looks for content.json in the extracted directory to tell the newer
 * JSON layout from the older XML one. It then reads the matching entries and deletes the directory
 * in finally. parseText round-trips the text through XmindRoot with fastjson, while parseTextBean
 * and parseXmindFile hand it to an XmindParse for Markdown.
 */
package com.qualeria.parse;

import com.alibaba.fastjson.JSON;
import com.qualeria.parse.entity.XmindRoot;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

/**
 * 解析xmind文本
 */
public class XmindParseUtils {
    /**
     * Archive entry names: the two XML entries belong to the older layout, and content.json to the
     * newer.
     */
    public static final String xmindLegacyContent = "content.xml";
    public static final String xmindLegacyComments = "comments.xml";
    public static final String xmindZenJson = "content.json";

    public XmindParseUtils() {
    }

    /**
     * 1.parse XMind file to JSON
     * 2.parse JSON string returned in step one to OBJECT
     *
     * @return
     * @throws Exception
     */
    public static String parseText(String filePath) throws Exception {

        // The returned path is treated as a directory below and removed in finally, even when
        // reading fails.
        String extractFilePath = ZipUtils.extract(filePath);

        String content;
        try {
            if (isXmindZen(extractFilePath, filePath)) {
                content = getXmindZenContent(filePath, extractFilePath);
            } else {
                content = getXmindLegacyContent(filePath, extractFilePath);
            }
        } finally {
            XmindParseUtils.deleteDir(new File(extractFilePath));
        }
        // Parsing into XmindRoot and writing it back with pretty format off yields compact JSON
        // shaped by XmindRoot.
        XmindRoot xmindRoot = JSON.parseObject(content, XmindRoot.class);
        return JSON.toJSONString(xmindRoot, false);
    }

    public static String parseTextBean(String filePath,XmindParse xmindParse) throws Exception {

        String extractFilePath = ZipUtils.extract(filePath);

        String content;
        try {
            if (isXmindZen(extractFilePath, filePath)) {
                content = getXmindZenContent(filePath, extractFilePath);
            } else {
                content = getXmindLegacyContent(filePath, extractFilePath);
            }
        } finally {
            XmindParseUtils.deleteDir(new File(extractFilePath));
        }
        // Prints the raw content and the Markdown to standard output as side effects.
        System.out.println(content);
        String md = xmindParse.parse(content);
        System.out.println(md);
        return md;
    }

    public static String parseXmindFile(String extractFilePath,String filePath,XmindParse xmindParse) throws Exception {

        // Same flow as parseTextBean, except that extraction uses the two-argument
        // ZipUtils.extract with the caller's extractFilePath.
        String extractXminFilePath = ZipUtils.extract(extractFilePath,filePath);
        String content;
        try {
            if (isXmindZen(extractXminFilePath, filePath)) {
                content = getXmindZenContent(filePath, extractXminFilePath);
            } else {
                content = getXmindLegacyContent(filePath, extractXminFilePath);
            }
        } finally {
            XmindParseUtils.deleteDir(new File(extractXminFilePath));
        }
        System.out.println(content);
        String md = xmindParse.parse(content);
        System.out.println(md);
        return md;
    }

    public static Object parseObject(String filePath) throws Exception {
        return JSON.parseObject(parseText(filePath), XmindRoot.class);
    }


    /**
     * Depth-first, because File.delete fails on a non-empty directory. The first failed child
     * deletion stops the walk and returns false, and a missing path also returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    public static String getXmindZenContent(String string, String outputStr) throws Exception {
        List<String> fileList = new ArrayList<String>();
        fileList.add(xmindZenJson);
        // Only content.json is requested, with both the archive path and the extraction path
        // passed on.
        Map<String, String> contents = ZipUtils.getContents(fileList, string, outputStr);
        String json = (String) contents.get(xmindZenJson);
        String content = XmindZenUtils.getContent(json);
        return content;
    }

    public static String getXmindLegacyContent(String string, String outputStr) throws Exception {
        List<String> fileList = new ArrayList<String>();
        fileList.add(xmindLegacyContent);
        // comments.xml is optional for getContent: if its value is null, the comment merge is
        // skipped.
        fileList.add(xmindLegacyComments);
        Map<String, String> contents = ZipUtils.getContents(fileList, string, outputStr);
        String content = getContent((String) contents.get(xmindLegacyContent),
                (String) contents.get(xmindLegacyComments));
        return content;
    }

    private static boolean isXmindZen(String str, String path) {
        File xmindTmpDir = new File(str);
        boolean flag = false;
        if (xmindTmpDir.isDirectory()) {
            // Only names that pass ZipUtils.FileFilter are checked. A path that is not a directory
            // yields false, so it is read as the older XML layout.
            String[] files = xmindTmpDir.list(new ZipUtils.FileFilter());
            for (int i = 0; i < Objects.requireNonNull(files).length; i++) {
                if (files[i].equals(xmindZenJson)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * 解析xml文本，禁用外部实体和外部DTD
     */
    private static Document parseXml(String xml) throws Exception {
        SAXReader reader = new SAXReader();
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return reader.read(new StringReader(xml));
    }

    public static String getContent(String content, String comments) throws Exception {

        // Removing the default and fo namespace declarations lets the unprefixed //topic XPath
        // match. Dropping the attached topics wrappers puts child topics directly under their
        // children element. The regex turns <title svg:width="500"> into <title>.
        Document doc = parseXml(content
                .replace("xmlns=\"urn:xmind:xmap:xmlns:content:2.0\"", "")
                .replace("xmlns:fo=\"http://www.w3.org/1999/XSL/Format\"", "")
                .replace("<topics type=\"attached\">", "")
                .replace("</topics>", "")
                .replaceAll("<title svg:width=\"[0-9]*\">","<title>"));
        Element root = doc.getRootElement();
        List<Node> topicsList = root.selectNodes("//topic");
        if (comments != null) {

            // The comments document loses its default namespace for the same reason, so //comment
            // matches.
            Document commentsDoc = parseXml(comments
                    .replace("xmlns=\"urn:xmind:xmap:xmlns:comments:2.0\"", ""));
            List<Node> commentsList = commentsDoc.selectNodes("//comment");
            // Every topic is compared with every comment, so the work grows as topics times
            // comments; a topic with several comments gets one comments element per match.
            for (Object object : topicsList) {
                for (Object object2 : commentsList) {
                    Element comment = (Element) object2;
                    Element topic = (Element) object;
                    if (topic.attribute("id").getValue()
                            .equals(comment.attribute("object-id").getValue())) {
                        Element comments_element = topic.addElement("comments");
                        comments_element.addAttribute("creationTime",
                                comment.attribute("time").getValue());
                        comments_element.addAttribute("author",
                                comment.attribute("author").getValue());
                        comments_element.addAttribute("content",
                                comment.element("content").getText());
                    }
                }
            }
        }

        // Only the first topic found under a sheet becomes rootTopic.
        Node sheetTopic = root.selectSingleNode("/xmap-content/sheet/topic");
        sheetTopic.setName("rootTopic");
        // A path starting with // searches the whole document, not just below sheetTopic, so every
        // other topic element becomes attached. rootTopic no longer matches because it was renamed
        // first.
        List<Node> attachedTopics = sheetTopic.selectNodes("//topic");
        for (Object object : attachedTopics) {
            Node attachedTopic = (Node) object;
            attachedTopic.setName("attached");
        }
        return "";
    }
}
