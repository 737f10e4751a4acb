/*
 * Renders the markdown content of a ReadItemModel into a .docx file and reports the outcome to a
 * TalkActivity on the main dispatcher. The body runs in one pass without suspending. It derives a
 * file name, fills a fresh XWPFDocument held in RichTextBuilder's static document field, turns it
 * into bytes and hands them to FileDownloader. A non-null directory from the writer launches
 * DownloadDialogLambda, while a null result or any exception launches TalkStepLambda. The shared
 * document is closed either way.
 */
package app.view.binding;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import com.qualeria.aippt.model.ReadItemModel;
import com.qualeria.aippt.model.FileModel;
import com.qualeria.aippt.modules.talk.TalkActivity;

import app.ui.RichTextBuilder;
import app.ui.StorageConfig;
import app.net.download.FileDownloader;

import mirora.MiroRaFunction;
import ui.NavigationAction;
import app.text.StringUtils;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineStart;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import android.os.Build;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/** Suspending lambda that saves the markdown of a {@link ReadItemModel} as a .docx file. */
public final class DocumentSaveLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured inputs, copied into each new instance by create. The model supplies both the file
     * name and the markdown, and title is passed to addAigcProperty.
     */
    public final ReadItemModel model;
    public final String title;
    public final TalkActivity activity;

    public DocumentSaveLambda(ReadItemModel model, String title, TalkActivity activity, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.title = title;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DocumentSaveLambda(model, title, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Builds a fresh instance on the caller's continuation and runs its body at once with Unit
        // as the resumed value.
        return ((DocumentSaveLambda) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String str = (String) StorageConfig.config.documentsDir;
        File file = new File(str, "AiPPT");
        ReadItemModel model = this.model;
        // A prompt over 12 characters is cut to its first 12, and a shorter non-empty prompt is
        // used whole. An empty prompt falls back to the first attached file's name under the same
        // 12-character cut, and with no files the name is unknown.docx. For example, the prompt
        // "Quarterly sales report" gives "Quarterly sa.docx".
        String str2 = model.getPrompt().length() > 12 ? model.getPrompt().substring(0, 12) + ".docx" : model.getPrompt().length() > 0 ? StringUtils.concat(model.getPrompt(), ".docx") : model.getFileList().size() > 0 ? ((FileModel) model.getFileList().get(0)).getName().length() > 12 ? ((FileModel) model.getFileList().get(0)).getName().substring(0, 12) + ".docx" : StringUtils.concat(((FileModel) model.getFileList().get(0)).getName(), ".docx") : "unknown.docx";
        File file2 = new File(file, str2);
        // An earlier file of that name in the folder is deleted first, and the boolean result of
        // delete is ignored.
        if (file2.exists()) {
            file2.delete();
        }
        RichTextBuilder richTextBuilder = RichTextBuilder.instance;
        String markdown = model.getContent();
        String name = file2.getName();
        TalkActivity activity = this.activity;
        String title = this.title;
        try {
            // The new document goes into the shared static field before anything else runs, so the
            // write below and the close in finally act on this instance.
            RichTextBuilder.addAigcProperty(RichTextBuilder.document = new XWPFDocument(), title);
            RichTextBuilder.initNumbering();
            richTextBuilder.renderNode(RichTextBuilder.getDefaultStyle().parse(markdown));
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            RichTextBuilder.document.write(outputStream);
            byte[] bytes = outputStream.toByteArray();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
            // The writer gets only the file name, not the folder built above. A null directory
            // string is taken as failure.
            String dir = FileDownloader.getInstance().writeStreamToFile(inputStream, name, new NavigationAction(10), -1L, new MiroRaFunction(12));
            if (dir != null) {
                String path;
                // From API 29 the returned directory is joined under the public Documents
                // directory. On earlier versions it is used as the full directory.
                if (Build.VERSION.SDK_INT >= 29) {
                    String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                            .getAbsolutePath();
                    String separator = File.separator;
                    path = absolutePath + separator + dir + separator + name;
                } else {
                    path = dir + File.separator + name;
                }
                new File(path);
                BuildersKt.launch(activity.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DownloadDialogLambda(activity, null));
            } else {
                new Exception("保存文件失败");
                BuildersKt.launch(activity.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, new TalkStepLambda(activity, null));
            }
        } catch (Exception e) {
            // Any exception is swallowed here, and the only reaction is TalkStepLambda dismissing
            // the activity's dialog.
            BuildersKt.launch(activity.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, new TalkStepLambda(activity, null));
        } finally {
            // Runs after success and failure alike. A null document is skipped, and an exception
            // thrown by close propagates out of this method.
            kotlin.io.CloseableKt.closeFinally(RichTextBuilder.document, null);
        }
        return Unit.INSTANCE;
    }
}
