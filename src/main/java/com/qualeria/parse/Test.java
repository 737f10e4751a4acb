/*
 * Manual entry point that converts one fixed local mind-map archive to Markdown and rethrows any
 * failure as unchecked.
 */
package com.qualeria.parse;

public class Test {
    public static void main(String[] args) {

        try {
            XmindParseUtils.parseTextBean("C:\\Users\\admin\\Desktop\\work\\testfile\\官网-20220221.xmind",new XmindParse());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        String s = null;
        System.out.println(s);
    }
}
