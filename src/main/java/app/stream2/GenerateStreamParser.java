/*
 * Turns model output for outline generation into markdown sections and queues them on a
 * GenerateActivity for typing. onData is the entry point. A non-streamed call parses the whole
 * answer at once. A streamed call reads "data:[json]" lines as StreamModel and handles three
 * cases: a content-filter finish reports failure, a stop finish flushes the last section, and
 * delta content goes to handleContent. handleContent routes think-marked text to a StreamTag and
 * appends the rest to pending. It rebuilds sections from all of pending on each chunk and emits
 * only sections that can no longer grow, with emittedCount recording how many went out. activeTag,
 * pending, sections and emittedCount carry state across calls.
 */
package app.stream2;

import app.analytics.AnalyticsTracker;
import app.generate.flow.GenerateActivityTask;
import app.json.GsonUtils;
import app.ui.ActionDispatcher;

import app.logging.AppLogger;


import com.qualeria.aippt.model.StreamModel;
import com.qualeria.aippt.modules.generate.activity.GenerateActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GenerateStreamParser {
    public static final GenerateStreamParser shared = ParserHolder.instance;

    public final AppLogger logger = new AppLogger();

    /**
     * Holds a single tag, so the search in handleContent either picks this one or none. Its
     * callbacks are dispatchers bound to this parser.
     */
    public final List<StreamTag> tags = CollectionsKt.mutableListOf(new StreamTag(new app.di.ActionDispatcher(10, this), new ActionDispatcher(9, this)));

    /**
     * Non-null while a think block is open. Chunks arriving then go straight to its onContent
     * until the close marker shows up.
     */
    public StreamTag activeTag;

    /**
     * In streaming, this holds all non-think text from the first chunk containing '#'. In a
     * non-streamed call, it holds the whole answer with "```markdown" removed.
     */
    public String pending = "";

    /**
     * StringBuffers, each a line starting with '#' or '-' plus the continuation lines after it.
     */
    public final ArrayList sections = new ArrayList<>();
    /**
     * Number of leading sections already emitted during streaming, so a rebuild doesn't emit them
     * twice.
     */
    public int emittedCount;

    /**
     * Activity that receives sections. When it is null, sections are only logged.
     */
    public GenerateActivity generateAndCheckPptResultWeakReference;

    // Text inside <think>...</think> goes to the active tag; other text is buffered into markdown sections.
    public final void handleContent(String str) {
        StreamTag streamTag = this.activeTag;
        // For example, with a block open, the chunk "abc</think>## Title" sends "abc" to the tag,
        // ends it, and then handles "## Title" as ordinary text.
        if (streamTag != null && StringsKt.contains(str, "</think>", false)) {
            this.activeTag = null;
            String substringBefore = StringsKt.substringBefore(str, "</think>", str);
            if (substringBefore.length() > 0) {
                (streamTag.onContent).invoke(substringBefore);
            }
            streamTag.onEnded.invoke();
            String substringAfter = StringsKt.substringAfter(str, "</think>", str);
            if (substringAfter.length() > 0) {
                handleContent(substringAfter);
                return;
            }
            return;
        }
        if (streamTag != null) {
            (streamTag.onContent).invoke(str);
            return;
        }
        Iterator<StreamTag> it = this.tags.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            ((StreamTag) next2).getClass();
            if (StringsKt.contains(str, "<think>", false)) {
                next = next2;
                break;
            }
        }
        StreamTag streamTag2 = (StreamTag) next;
        if (streamTag2 != null) {
            this.activeTag = streamTag2;
            String substringAfter2 = StringsKt.substringAfter(str, "<think>", str);
            // For example, "<think>a</think>b" in one chunk sends "a", ends the tag and recurses
            // on "b", leaving no block open.
            if (StringsKt.contains(substringAfter2, "</think>", false)) {
                this.activeTag = null;
                String substringBefore2 = StringsKt.substringBefore(substringAfter2, "</think>", substringAfter2);
                if (substringBefore2.length() > 0) {
                    (streamTag2.onContent).invoke(substringBefore2);
                }
                streamTag2.onEnded.invoke();
                String substringAfter3 = StringsKt.substringAfter(substringAfter2, "</think>", substringAfter2);
                if (substringAfter3.length() > 0) {
                    handleContent(substringAfter3);
                    return;
                }
                return;
            }
            // There is no close marker yet, so activeTag stays set and the following chunks keep
            // flowing to this tag.
            if (substringAfter2.length() > 0) {
                (streamTag2.onContent).invoke(substringAfter2);
            }
        } else {
            // Until some '#' arrives, '#'-free chunks are dropped. For example, "Sure," is
            // discarded and "# Plan" starts pending. After that, every chunk is kept.
            if (!StringsKt.contains(str, "#", false) && this.pending.length() == 0) {
                return;
            }
            this.pending = this.pending + str;
            ArrayList arrayList = this.sections;
            // Sections are rebuilt from all of pending each time. Earlier sections come out the
            // same on every rebuild, which is what lets emittedCount index into the new list.
            arrayList.clear();
            String text = this.pending;
            Pattern compile = Pattern.compile("`");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            Intrinsics.checkNotNullParameter(text, "input");
            // Every backtick is removed, so fences like ``` leave no backticks in the section
            // text.
            String replaceAll = compile.matcher(text).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            List<String> split = (List<String>) StringsKt.split(replaceAll, new String[]{"\n"}, false, 0);
            for (String line : split) {
                String trim = StringsKt.trim((CharSequence) line).toString();
                // Blank lines are dropped, as is anything before the first line that starts with
                // '#' after trimming.
                if ((trim.length() == 0) || (arrayList.isEmpty() && !StringsKt.startsWith(trim, "#", false))) {
                    continue;
                }
                // "#{1,4}.*" matches any line starting with '#'. So '#' and '-' lines open a new
                // section, and any other line is appended untrimmed to the last one. For example,
                // "# A", "intro", "- b" gives ["# A\nintro", "- b"].
                if (!arrayList.isEmpty() && !Pattern.compile("#{1,4}.*").matcher(trim).matches() && !Pattern.compile("-.*").matcher(trim).matches()) {
                    StringBuffer stringBuffer = (StringBuffer) CollectionsKt.last((List) arrayList);
                    stringBuffer.append("\n");
                    stringBuffer.append(line);
                } else {
                    arrayList.add(new StringBuffer(line));
                }
            }
            // The last section may still grow, so only the finished ones are emitted.
            if (arrayList.size() > 1) {
                int size = arrayList.size() - 1;
                int firstUnemitted = this.emittedCount;
                // For example, with 4 sections and emittedCount 1, indices 1 and 2 are emitted and
                // the count becomes 3. A later rebuild that still has 4 sections emits nothing.
                if (firstUnemitted <= size - 1) {
                    for (int index = firstUnemitted; index < size; index++) {
                        String stringBuffer2 = ((StringBuffer) arrayList.get(index)).toString();
                        Intrinsics.checkNotNullExpressionValue(stringBuffer2, "toString(...)");
                        emitSection(stringBuffer2);
                    }
                    this.emittedCount = arrayList.size() - 1;
                }
            }
        }
    }

    // Queues the section for the activity and starts dispatching if it is idle.
    public final void emitSection(String str) {
        AppLogger appLogger = this.logger;
        String concatAll = "".concat(str);
        appLogger.getClass();
        AppLogger.log(concatAll);
        GenerateActivity generateActivity = this.generateAndCheckPptResultWeakReference;
        if (generateActivity != null) {
            // Each entry pairs the text with a delay of 10 times thinkProgressWeight, truncated to
            // a long.
            generateActivity.typingQueue.add(new Pair<>(str, Long.valueOf(((long) (10L * generateActivity.thinkProgressWeight)))));
            // In think mode, sections only wait in the queue until thinking has finished and its
            // typing is done. isThinkDispatching stops a second drain from being posted while one
            // is active.
            if (!generateActivity.isThinkMode || (generateActivity.isThinkFinished && !generateActivity.isThinkTyping)) {
                if (generateActivity.isThinkDispatching) {
                    return;
                }
                generateActivity.isThinkDispatching = true;
                // Draining runs on the activity's UI handler, not on the thread delivering data.
                generateActivity.uiHandler.post(generateActivity::drainTypingQueue);
            }
        }
    }

    /**
     * Synchronized because every call reads and rewrites the shared buffers and counters.
     */
    public final synchronized void onData(String str, boolean streamed) {
        Intrinsics.checkNotNullParameter(str, "data");
        AppLogger appLogger = this.logger;
        String concatAll = "".concat(str);
        appLogger.getClass();
        AppLogger.log(concatAll);
        if (!streamed) {
            this.pending = StringsKt.replace(str, "```markdown", "", false);
            this.sections.clear();
            GenerateActivity generateActivity = this.generateAndCheckPptResultWeakReference;
            if (generateActivity != null) {
                // pptCreationFailed is set to 1 before the sections are emitted and back to 0 once
                // all of them have been queued.
                generateActivity.pptCreationFailed = 1;
            }
            String text = this.pending;
            Pattern compile = Pattern.compile("`");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            Intrinsics.checkNotNullParameter(text, "input");
            String replaceAll = compile.matcher(text).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
            List<String> split = (List<String>) StringsKt.split(replaceAll, new String[]{"\n"}, false, 0);
            // Skip everything before the first heading; without one, start at the top.
            Iterator<String> it = split.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = 0;
                    break;
                } else if (StringsKt.startsWith(StringsKt.trim((CharSequence) it.next()).toString(), "#", false)) {
                    break;
                } else {
                    i++;
                }
            }
            Iterator<String> it2 = split.subList(i, split.size()).iterator();
            while (it2.hasNext()) {
                String line = it2.next();
                String trim = StringsKt.trim((CharSequence) line).toString();
                if (trim.length() != 0) {
                    if (!this.sections.isEmpty() && !Pattern.compile("#{1,4}.*").matcher(trim).matches() && !Pattern.compile("-.*").matcher(trim).matches()) {
                        ((StringBuffer) CollectionsKt.last((List) this.sections)).append("\n").append(line);
                        continue;
                    }
                    if (!Pattern.compile("").matcher(trim).matches()) {
                        // For example, "##### Detail" becomes "- Detail". This also applies when
                        // it opens a new section.
                        if (StringsKt.startsWith(trim, "#####", false)) {
                            this.sections.add(new StringBuffer(StringsKt.replace(line, "#####", "-", false)));
                        } else {
                            this.sections.add(new StringBuffer(line));
                        }
                    }
                }
            }
            // The text is complete, so every section is emitted at once, including the last.
            Iterator it3 = this.sections.iterator();
            Intrinsics.checkNotNullExpressionValue(it3, "iterator(...)");
            while (it3.hasNext()) {
                Object next = it3.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                String stringBuffer = ((StringBuffer) next).toString();
                Intrinsics.checkNotNullExpressionValue(stringBuffer, "toString(...)");
                emitSection(stringBuffer);
            }
            GenerateActivity generateActivity2 = this.generateAndCheckPptResultWeakReference;
            if (generateActivity2 != null) {
                generateActivity2.pptCreationFailed = 0;
            }
        } else if (StringsKt.startsWith(str, "data:[", false) && str.endsWith("]")) {
            // This drops the six-character "data:[" prefix and the final "]". For example,
            // "data:[{...}]" yields "{...}". Lines of any other form are ignored.
            String substring = str.substring(StringsKt.indexOf((CharSequence) str, "data:[", 0, false) + 6, str.length() - 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            StreamModel streamModel = (StreamModel) GsonUtils.fromJson(substring, StreamModel.class);
            if ("content_filter".equals(streamModel.getFinishReason())) {
                GenerateActivity generateActivity3 = this.generateAndCheckPptResultWeakReference;
                if (generateActivity3 != null) {
                    String error = streamModel.getFinishReason();
                    Intrinsics.checkNotNullParameter(error, "error");
                    AnalyticsTracker.trackOutlineGenerateResult(generateActivity3.taskConfig.getBaseParams().getTitle(), generateActivity3.taskConfig.getBaseParams().getContent(), false, 8, error);
                    GenerateActivityTask task = new GenerateActivityTask(generateActivity3, 5);
                    // After a content-filter finish, the outline result is recorded as failed, and
                    // then a GenerateActivityTask with code 5 is posted to the UI handler. No
                    // delta is parsed.
                    generateActivity3.uiHandler.post(task);
                }
            } else {
                GenerateActivity generateActivity4 = this.generateAndCheckPptResultWeakReference;
                if (generateActivity4 != null) {
                    // pptCreationFailed is raised for every other chunk and only lowered by a stop
                    // finish.
                    generateActivity4.pptCreationFailed = 1;
                }
                if ("stop".equals(streamModel.getFinishReason())) {
                    // Streaming held the last section back because it could still grow. Stop is
                    // where it is finally emitted.
                    if (!this.sections.isEmpty()) {
                        String stringBuffer2 = ((StringBuffer) CollectionsKt.last((List) this.sections)).toString();
                        Intrinsics.checkNotNullExpressionValue(stringBuffer2, "toString(...)");
                        emitSection(stringBuffer2);
                    }
                    GenerateActivity generateActivity5 = this.generateAndCheckPptResultWeakReference;
                    if (generateActivity5 != null) {
                        generateActivity5.pptCreationFailed = 0;
                    }
                } else {
                    StreamModel.DeltaModel delta = streamModel.getDelta();
                    if (delta != null) {
                        String content = delta.getContent();
                        if (content != null) {
                            handleContent(content);
                        }
                    }
                }
            }
        }
    }
}
