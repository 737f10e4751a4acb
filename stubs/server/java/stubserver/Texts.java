/*
 * Stand-in for the AI models behind the app's backend (outline and slide writing, the writing and
 * reading assistants, the agent): no model can be had here, so each answer is a plain text built
 * from the request's own words, in the shape the app parses (a Markdown outline with "#" levels,
 * paragraphs for the assistants).
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Texts {
    private Texts() {
    }

    /** The words of text: runs of letters, digits or CJK characters, each once, in order. */
    static List<String> words(String text) {
        Set<String> words = new LinkedHashSet<>();
        for (String w : (text == null ? "" : text).split("[\\s\\p{Punct}，。、；：！？“”‘’（）《》【】…—]+")) {
            if (!w.isEmpty()) {
                words.add(w);
            }
        }
        return new ArrayList<>(words);
    }

    /** The topic of text: its first line, without Markdown marks, at most 40 characters. */
    static String topic(String text) {
        String t = text == null ? "" : text.trim();
        int nl = t.indexOf('\n');
        t = (nl < 0 ? t : t.substring(0, nl)).replaceAll("^[#\\-*\\s]+", "").trim();
        if (t.isEmpty()) {
            return "未命名主题";
        }
        return t.codePointCount(0, t.length()) > 40 ? t.substring(0, t.offsetByCodePoints(0, 40)) : t;
    }

    /**
     * A Markdown outline of topic: "# topic", four "##" chapters, two "###" sections each with
     * "-" points that name the topic's words. When source holds lines of its own (an imported
     * document or outline), those lines become the chapters instead.
     */
    static String outline(String topic, String source) {
        List<String> chapters = new ArrayList<>();
        for (String line : (source == null ? "" : source).split("\n")) {
            String l = line.replaceAll("^[#\\-*\\d.\\s]+", "").trim();
            if (!l.isEmpty() && !l.equals(topic) && chapters.size() < 6) {
                chapters.add(l.codePointCount(0, l.length()) > 30 ? l.substring(0, l.offsetByCodePoints(0, 30)) : l);
            }
        }
        if (chapters.isEmpty()) {
            chapters.add(topic + "的背景");
            chapters.add(topic + "的现状");
            chapters.add(topic + "的要点");
            chapters.add("总结与展望");
        }
        List<String> words = words(topic + " " + String.join(" ", chapters));
        StringBuilder sb = new StringBuilder("# ").append(topic).append('\n');
        for (int c = 0; c < chapters.size(); c++) {
            sb.append("## ").append(c + 1).append(". ").append(chapters.get(c)).append('\n');
            for (int s = 1; s <= 2; s++) {
                String word = words.get((c * 2 + s) % words.size());
                sb.append("### ").append(c + 1).append('.').append(s).append(' ').append(chapters.get(c))
                        .append("：").append(word).append('\n');
                sb.append("- ").append(word).append("的含义与范围\n");
                sb.append("- ").append(word).append("与").append(topic).append("的关系\n");
            }
        }
        return sb.toString();
    }

    /** A few paragraphs on prompt, naming its words and those of context (file names, text). */
    static String answer(String prompt, String context) {
        String topic = topic(prompt);
        List<String> words = words(prompt + " " + (context == null ? "" : context));
        StringBuilder sb = new StringBuilder();
        sb.append("关于“").append(topic).append("”，以下是整理的内容。\n\n");
        int n = 1;
        for (String w : words.subList(0, Math.min(words.size(), 5))) {
            sb.append(n++).append(". ").append(w).append("：围绕“").append(w).append("”展开，说明它在“")
                    .append(topic).append("”中的作用。\n");
        }
        if (context != null && !context.trim().isEmpty()) {
            sb.append("\n参考资料：").append(topic(context)).append('\n');
        }
        sb.append("\n以上内容根据输入的文字整理。");
        return sb.toString();
    }
}
