package app.view.binding;

import M7.p_2;

import V7.q_2;
import V7.r_2;

import Z7.m_2;

import com.qualeria.aippt.model.RecommendLogModel;
import com.qualeria.aippt.model.FileModel;
import com.qualeria.aippt.modules.talk.TalkActivity;

import app.ui.RichTextBuilder;
import app.ui.StorageConfig;
import app.dispatch.FileSaver;

import mirora.MiroRaFunction;
import ui.NavigationAction;
import util.StringUtils;
import kotlin.Unit;

import android.os.Build;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/** Suspending lambda that saves the markdown of a {@link RecommendLogModel} as a .docx file. */
public final class DocumentSaveLambda extends F7.h_2 implements p_2 {
    public final RecommendLogModel model;
    public final String title;
    public final TalkActivity activity;

    public DocumentSaveLambda(RecommendLogModel model, String title, TalkActivity activity, D7.d_2 continuation) {
        super(continuation);
        this.model = model;
        this.title = title;
        this.activity = activity;
    }

    @Override
    public final D7.d_2 a(D7.d_2 continuation, Object obj) {
        return new DocumentSaveLambda(model, title, activity, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        q_2 coroutineScope = (q_2) obj;
        return ((DocumentSaveLambda) a((D7.d_2) obj2, coroutineScope)).i(Unit.INSTANCE);
    }

    @Override
    public final Object i(Object result) {
        E7.a_2 coroutineSuspendedState = E7.a_2.COROUTINE_SUSPENDED;
        a2.f_2.q(result);
        String str = (String) StorageConfig.instance.rootPath;
        File file = new File(str, "AiPPT");
        RecommendLogModel model = this.model;
        // The file name uses the title, cut to its first 12 characters when it is longer. An empty
        // title falls back to the first file's name under the same rule, and with no files to
        // "unknown.docx". Example: the 20-character title "Quarterly sales plan" gives "Quarterly
        // sa.docx".
        String str2 = model.getTitle().length() > 12 ? model.getTitle().substring(0, 12) + ".docx" : model.getTitle().length() > 0 ? StringUtils.concat(model.getTitle(), ".docx") : model.getFiles().size() > 0 ? ((FileModel) model.getFiles().get(0)).getName().length() > 12 ? ((FileModel) model.getFiles().get(0)).getName().substring(0, 12) + ".docx" : StringUtils.concat(((FileModel) model.getFiles().get(0)).getName(), ".docx") : "unknown.docx";
        File file2 = new File(file, str2);
        // Any existing file with the same name is deleted first, so the new document replaces it.
        if (file2.exists()) {
            file2.delete();
        }
        RichTextBuilder richTextBuilder = RichTextBuilder.INSTANCE;
        String markdown = model.getMarkdown();
        String name = file2.getName();
        TalkActivity activity = this.activity;
        String title = this.title;
        try {
            // RichTextBuilder keeps the document in a static field, so each run replaces the
            // previous document. The finally block closes it.
            RichTextBuilder.initDocument(RichTextBuilder.document = new n9.j_2(), title);
            RichTextBuilder.setUpParser();
            richTextBuilder.render(RichTextBuilder.getParser().a(markdown));
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            RichTextBuilder.document.v(outputStream);
            byte[] bytes = outputStream.toByteArray();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
            // A null result from save is treated as a failed save.
            String dir = FileSaver.getInstance().save(inputStream, name, new NavigationAction(10), -1L, new MiroRaFunction(12));
            if (dir != null) {
                String path;
                // From API 29, dir is resolved against the public Documents directory. On earlier
                // versions it is used as it is.
                if (Build.VERSION.SDK_INT >= 29) {
                    String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                            .getAbsolutePath();
                    String separator = File.separator;
                    path = absolutePath + separator + dir + separator + name;
                } else {
                    path = dir + File.separator + name;
                }
                new File(path);
                // Success hands the download dialog to a new coroutine. Failure and exceptions
                // launch TalkStepLambda instead, which only dismisses the dialog.
                r_2.j(activity.getCoroutineScope(), m_2.a, new DownloadDialogLambda(activity, null), 2);
            } else {
                new Exception("保存文件失败");
                r_2.j(activity.getCoroutineScope(), m_2.a, new TalkStepLambda(activity, null), 2);
            }
        } catch (Exception e) {
            r_2.j(activity.getCoroutineScope(), m_2.a, new TalkStepLambda(activity, null), 2);
        } finally {
            // Closing in finally runs after success, a failed save and an exception alike.
            RichTextBuilder.document.close();
        }
        return Unit.INSTANCE;
    }
}
