/*
 * Starts AI generation requests for a PickerView screen. generate decides whether a title must
 * first pass checkText. generateByType then picks the text-chat endpoint for types 1 and 2, or the
 * import endpoint for a fixed set of import types, and reports any other type as a failure without
 * making a request. generateWithImageSource asks PointsApi how many points an image source may
 * consume. Each request returns a BaseRequestLiveData that is observed with pickerView as owner,
 * and its outcome goes to the observer object built around the caller's callback. Every non-zero
 * code from getFileTypeCode is in that import set.
 */
package app.agent;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import app.api.PointsApi;
import app.api3.ChatApi;
import app.attach.PickerView;
import app.callback.ServiceCallback;
import app.callback.ServiceResultCallback;
import app.dispatch.ServiceLocator;
import app.generate.GenerateTaskPresenter;
import app.livedata.BaseRequestLiveData;
import app.net.download.NetworkClients;
import app.task.CheckThenGenerateCallback;
import com.qualeria.aippt.model.CanConsumePointsModel;
import com.qualeria.aippt.model.CreateTaskModel;
import com.qualeria.aippt.model.GenerateImageModel;
import com.qualeria.aippt.model.ImageSourceModel;
import com.qualeria.aippt.model.RiskModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.params.CreateTaskParams;

import java.util.Locale;

public class AiGeneratePresenter extends BaseAvPresenter {
    /**
     * Same object as the one handed to the base class; it is the owner of every observe call in
     * this class.
     */
    public final PickerView pickerView;

    public AiGeneratePresenter(PickerView base) {
        super(base);
        Intrinsics.checkNotNullParameter(base, "v");
        this.pickerView = base;
    }

    /** Maps a file name's extension to its task type code, 0 when unknown. */
    public static int getFileTypeCode(String filename) {
        Locale locale;
        String s = null;
        if (filename != null) {
            // Lowercasing makes the match case-insensitive, whatever the device locale, e.g.
            // "Notes.PDF" gives 9.
            locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            s = filename.toLowerCase(locale);
        }
        if (s == null) {
            // A null name yields 0, which generateByType rejects with "type input error".
            return 0;
        }
        if (s.endsWith(".txt")) {
            return 10;
        }
        // Both Word extensions share code 4; for example "report.docx" gives 4.
        if (s.endsWith(".doc") || s.endsWith(".docx")) {
            return 4;
        }
        if (s.endsWith(".pdf")) {
            return 9;
        }
        if (s.endsWith(".md")) {
            return 7;
        }
        if (s.endsWith(".mm")) {
            return 6;
        }
        // Only the last extension counts, so "a.pdf.xmind" gives 5 and "slides.pptx" gives 0.
        return s.endsWith(".xmind") ? 5 : 0;
    }

    /**
     * Sends content to the text-risk check and reports to callback when the result is observed on
     * pickerView.
     */
    public final void checkText(String content, String textType, ResultCallback callback) {
        String checkContent;
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(textType, "textType");
        checkContent = textType;
        // When StringsKt.startsWith(...) returns true, the text type is sent as an empty string instead of
        // textType.
        if (StringsKt.startsWith("yingyongbao", "google", false)) {
            checkContent = "";
        }
        BaseRequestLiveData<RiskModel> data = ((ChatApi) ServiceLocator.get(ChatApi.class)).checkTextRisk(content, checkContent);
        // The observer is built from callback and this presenter; what finally reaches callback is
        // decided inside ServiceCallback.
        ServiceCallback lambda22 = new ServiceCallback(callback, 12, this);
        data.observe(pickerView, lambda22);
    }

    /**
     * Chooses the endpoint from params.getType(). Types 1 and 2 call addTextChat with the AI model
     * and the think flag. Types 4, 5, 6, 7, 8, 9, 10, 11, 16 and 17 call addImportChat with the
     * content. isSenior is sent as 1 or 0. Any other type, for example 3 or 0, leaves data null.
     */
    public final void generateByType(CreateTaskParams params, boolean isSenior, ResultCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        BaseRequestLiveData<CreateTaskModel> data;
        if (2 != params.getType() && 1 != params.getType()) {
            int type = params.getType();
            if (9 != type && 4 != type && 10 != type && 7 != type && 6 != type && 5 != type && 8 != type && 11 != type
                    && 17 != type && 16 != type) {
                data = null;
            } else {
                data = ((ChatApi) ServiceLocator.get(ChatApi.class))
                        .addImportChat(params.getType(), params.getTitle(), params.getContent(), params.getSeniorOptions(),
                        isSenior ? 1 : 0, 9, params.getSubType());
            }
        } else {
            ChatApi chatApi = (ChatApi) ServiceLocator.get(ChatApi.class);
            int type = params.getType();
            String title = params.getTitle();
            String seniorOptions = params.getSeniorOptions();
            String aiModel = params.getAiModel();
            int think = params.isThink();
            data = chatApi.addTextChat(type, title, seniorOptions, aiModel, isSenior ? 1 : 0, 9, params.getSubType(), think);
        }
        if (data != null) {
            ServiceResultCallback resultCallback = new ServiceResultCallback(8, callback);
            data.observe(pickerView, resultCallback);
        } else {
            // Rejected types fail synchronously, before any network call is made.
            callback.onFailure("type input error");
        }
    }

    /**
     * Entry point for callers. The continuation after a passed check lives in
     * CheckThenGenerateCallback, which receives the same params, isSenior and callback.
     */
    public final void generate(CreateTaskParams params, boolean isSenior, ResultCallback callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Type 1, and type 17 unless StringsKt.startsWith(...) is true, must pass checkText on the title
        // before generating; all other types go straight to generateByType.
        if (params.getType() == 1 || (params.getType() == 17 && !StringsKt.startsWith("yingyongbao", "google", false))) {
            checkText(params.getTitle(), "prompt", new CheckThenGenerateCallback(this, params, isSenior, callback));
        } else {
            generateByType(params, isSenior, callback);
        }
    }

    public final void generateWithImageSource(ImageSourceModel imageSourceModel, ResultCallback resultCallback) {
        String checkModel;
        GenerateImageModel generateImageModel;
        // A source whose id is not 1 is treated the same as a null source.
        if (imageSourceModel == null || imageSourceModel.getId() != 1) {
            imageSourceModel = null;
        }
        // Falls back to "25" when the source, its GenerateImageModel or its point type is missing.
        // For example, id 1 with point type "30" queries "30", while id 2 queries "25".
        if (imageSourceModel == null || (generateImageModel = imageSourceModel.getGenerateImageModel()) == null || (checkModel = generateImageModel.getPointType()) == null) {
            checkModel = "25";
        }
        BaseRequestLiveData<BaseModel<CanConsumePointsModel>> data = ((PointsApi) ServiceLocator.get(PointsApi.class)).getConsumablePoints(1, checkModel);
        // The observer receives the chosen point type together with resultCallback.
        GenerateCallback lambda22 = new GenerateCallback(resultCallback, (GenerateTaskPresenter) this, checkModel, 3);
        data.observe(pickerView, lambda22);
    }
}
