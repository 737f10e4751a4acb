/*
 * Keeps an ordered list of ReadItemModel entries and renders it as Epoxy rows. When type is 2, an
 * assistant header comes first. Each entry then gets file rows (type 2 only), a request row when
 * its prompt is not empty, and an answer row. Each update method finds an entry's index, puts a
 * modified copy from the copy helper at that same index, and usually calls requestModelBuild so
 * buildModels runs again on the new list. Row clicks reach optional outside listeners through
 * private handlers, which the public static invoke methods expose.
 */
package com.qualeria.aippt.modules.talk.common.controller;


import app.aimodel.AiAssistantItemModel_;
import app.aimodel.AiFileItemModel_;
import app.controller.AiContentFunction;
import app.controller.AiContentSupplier;
import app.controller.UiActionSupplier;
import app.result.AnswerItemModel;
import app.result.RequestItemModel;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.qualeria.aippt.App;
import com.qualeria.aippt.R;
import com.qualeria.aippt.model.FileModel;
import com.qualeria.aippt.model.ReadItemModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy controller that turns the ReadItemModel list into rows. For type 2 it also adds an
 * assistant header and per-entry file rows. Entries are found by customId everywhere except
 * regenerate, which uses the server id when there is one.
 */
public final class AiContentController extends EpoxyController {
   private final Context context;
   /**
    * Fixed at construction. The value 2 turns on the assistant header and the file rows in
    * buildModels, and every AnswerItemModel is created with this value.
    */
   private final int type;
   /**
    * Entries in display order. Row positions, the isLast flag and every index-based update refer
    * to this list, which setData may replace with the caller's own list.
    */
   private List<ReadItemModel> mModels;
   /**
    * Every listener is optional. Each handler checks for null and then does nothing, so rows can
    * be clicked before any listener is set.
    */
   private Function1 onGeneratePPTClickListener;
   private Function1 onDownloadWordClickListener;
   private Function1 onRegenerateClickListener;
   private Function0 onCopyClickListener;
   private Function0 onMoreFeatureClickListener;
   /**
    * Text shown in the assistant header. It starts as the general string resource and changes only
    * through setData or updateAssistantScene.
    */
   private String mSceneName;

   public AiContentController(Context context, int type) {
      super();
      this.context = context;
      this.type = type;
      this.mModels = new ArrayList<>();
      App app = App.instance;
      // Reads the default scene name through the application context. buildModels writes the same
      // string into the header before replacing it with this field.
      String defaultSceneName = App.getContext().getString(R.string.general);
      this.mSceneName = defaultSceneName;
   }

   /**
    * Public static entry points, each forwarding to one private handler, so code outside this
    * class can fire a listener with only a controller reference.
    */
   public static Unit invokeCopy(AiContentController controller) {
      return buildModels$lambda$17$lambda$16$lambda$15(controller);
   }

   /**
    * Regenerate handler. Unlike the others, it does not call a listener itself; regenerate first
    * updates the stored entry and then calls the listener.
    */
   private static final Unit buildModels$lambda$17$lambda$16$lambda$12(AiContentController controller, ReadItemModel model) {
      controller.regenerate(model);
      return Unit.INSTANCE;
   }

   /**
    * Passes the text unchanged to the PPT listener. Nothing in the list is changed and no rebuild
    * is requested.
    */
   private static final Unit buildModels$lambda$17$lambda$16$lambda$13(AiContentController controller, String content) {
      Function1 listener = controller.onGeneratePPTClickListener;
      if (listener != null) {
         listener.invoke(content);
      }

      return Unit.INSTANCE;
   }

   private static final Unit buildModels$lambda$17$lambda$16$lambda$14(AiContentController controller, ReadItemModel model) {
      Function1 listener = controller.onDownloadWordClickListener;
      if (listener != null) {
         listener.invoke(model);
      }

      return Unit.INSTANCE;
   }

   private static final Unit buildModels$lambda$17$lambda$16$lambda$15(AiContentController controller) {
      Function0 listener = controller.onCopyClickListener;
      if (listener != null) {
         listener.invoke();
      }

      return Unit.INSTANCE;
   }

   private static final Unit buildModels$lambda$8$lambda$7(AiContentController controller) {
      Function0 listener = controller.onMoreFeatureClickListener;
      if (listener != null) {
         listener.invoke();
      }

      return Unit.INSTANCE;
   }

   public static Unit invokeMoreFeature(AiContentController controller) {
      return buildModels$lambda$8$lambda$7(controller);
   }

   public static Unit invokeDownloadWord(AiContentController controller, ReadItemModel model) {
      return buildModels$lambda$17$lambda$16$lambda$14(controller, model);
   }

   public static Unit invokeRegenerate(AiContentController controller, ReadItemModel model) {
      return buildModels$lambda$17$lambda$16$lambda$12(controller, model);
   }

   public static Unit invokeGeneratePPT(AiContentController controller, String content) {
      return buildModels$lambda$17$lambda$16$lambda$13(controller, content);
   }

   /**
    * Finds the entry's index by customId when the given model has no server id (-1), and by server
    * id otherwise. A match breaks out of the labelled block and skips the index = -1 line.
    * Example: server ids [5, 9, 12] and a model id of 9 leave index 1; an id of 40 falls through
    * to -1 and nothing else happens.
    */
   private final void regenerate(ReadItemModel model) {
      int index = 0;
      found: {
         if (model.getId() == -1) {
            for (ReadItemModel item : this.mModels) {
               if (item.getCustomId() == model.getCustomId()) {
                  break found;
               }
               index++;
            }
         } else {
            for (ReadItemModel item : this.mModels) {
               if (item.getId() == model.getId()) {
                  break found;
               }
               index++;
            }
         }

         index = -1;
      }

      if (index != -1) {
         // Mask 28671 keeps content, status and createLogId and replaces only customId. The new
         // value is the model's own customId, or the current time in milliseconds when that
         // customId is 0, so the entry ends up with a nonzero customId for later lookups.
         List<ReadItemModel> models = this.mModels;
         // the last argument is the bit mask of arguments left at their defaults
         models.set(index, copy(models.get(index), null, 0, model.getCustomId() == 0L ? System.currentTimeMillis() : model.getCustomId(), 0, 28671));
         // The listener receives the stored, updated entry rather than the argument, so it sees
         // the customId just assigned.
         Function1 listener = this.onRegenerateClickListener;
         if (listener != null) {
            listener.invoke(this.mModels.get(index));
         }

         this.requestModelBuild();
      }

   }

   /**
    * Appends at the end. The new entry becomes the last row, and the previously last answer loses
    * its isLast flag on the rebuild.
    */
   public final void addData(ReadItemModel model) {
      this.mModels.add(model);
      this.requestModelBuild();
   }

   /**
    * Linear search for the first entry with this customId. If no entry matches, the call changes
    * nothing and requests no rebuild.
    */
   public final void appendContent(long customId, String content) {
      Iterator<ReadItemModel> iterator = this.mModels.iterator();
      int index = 0;

      while(true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         if (iterator.next().getCustomId() == customId) {
            break;
         }

         ++index;
      }

      if (index != -1) {
         List<ReadItemModel> models = this.mModels;
         // Mask 32766 clears only bit 0, so content becomes the old text plus the new piece while
         // status, customId and createLogId stay the same. Example: "Hel" followed by "lo" gives
         // "Hello".
         models.set(index, copy(models.get(index), this.mModels.get(index).getContent() + content, 0, 0L, 0, 32766));
         this.requestModelBuild();
      }

   }

   @Override
   public void buildModels() {
      if (this.type == 2) {
         AiAssistantItemModel_ assistantItem = new AiAssistantItemModel_();
         App app = App.instance;
         String defaultSceneName = App.getContext().getString(R.string.general);
         // The default name written here is replaced two lines later by mSceneName, which itself
         // starts out as the same default.
         assistantItem.sceneName = defaultSceneName;
         assistantItem.id("ai_assistant");
         String sceneName = this.mSceneName;
         assistantItem.sceneName = sceneName;
         // Tells the header whether any entry exists yet.
         if (!this.mModels.isEmpty()) {
            assistantItem.isEmpty = false;
         } else {
            assistantItem.isEmpty = true;
         }

         AiContentSupplier moreFeatureClick = new AiContentSupplier(this, 0);
         assistantItem.onMoreFeatureClick = moreFeatureClick;
         this.add(assistantItem);
      }

      Iterator<ReadItemModel> iterator = this.mModels.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         ReadItemModel model = iterator.next();
         // Counts entries only, not the header or file rows, so it can be compared with the list
         // size to find the last entry.
         int position = index++;

         // Row ids use the server id for entries loaded from history and the local customId
         // otherwise. Epoxy matches rows between builds by these ids, so each entry's ids must
         // stay unique. Example: a live entry with customId 1700 yields request_1700 and
         // answer_1700.
         Number id = model.isFormHistory()
                 ? (Number) model.getId()
                 : (Number) model.getCustomId();

         if (this.type == 2) {
            int fileIndex = 0;
            for (FileModel file : model.getFileList()) {
               int fileIndexPos = fileIndex++;
               AiFileItemModel_ fileItem = new AiFileItemModel_();
               // File row ids add the file's position within its entry, for example file_1700_0
               // and file_1700_1 for two files.
               fileItem.id("file_" + id + "_" + fileIndexPos);
               fileItem.file = file;
               this.add(fileItem);
            }
         }

         // An empty prompt adds no request row, but the answer row is still added.
         if (model.getPrompt().length() > 0) {
            RequestItemModel request = new RequestItemModel();
            request.request = "";
            request.id("request_" + id);
            String prompt = model.getPrompt();
            request.request = prompt;
            this.add(request);
         }

         final AnswerItemModel answerItem = new AnswerItemModel(this.type);
         answerItem.id("answer_" + id);
         answerItem.model = model;
         // True only for the final entry in the list.
         boolean isLast = position == this.mModels.size() - 1;
         answerItem.isLast = isLast;

         // The regenerate callback is bound to this specific entry, while the other three
         // callbacks are built with only the controller.
         answerItem.onRegenerateClick = new UiActionSupplier(this, 0, model);

         answerItem.onGeneratePPTClick = new AiContentFunction(this, 0);

         answerItem.onDownloadWordClick = new AiContentFunction(this, 1);

         answerItem.onCopyClick = new AiContentSupplier(this, 1);

         this.add(answerItem);
      }
   }

   public final Context getContext() {
      return this.context;
   }

   public final Function0 getOnCopyClickListener() {
      return this.onCopyClickListener;
   }

   public final Function1 getOnDownloadWordClickListener() {
      return this.onDownloadWordClickListener;
   }

   public final Function1 getOnGeneratePPTClickListener() {
      return this.onGeneratePPTClickListener;
   }

   public final Function0 getOnMoreFeatureClickListener() {
      return this.onMoreFeatureClickListener;
   }

   public final Function1 getOnRegenerateClickListener() {
      return this.onRegenerateClickListener;
   }

   public final int getType() {
      return this.type;
   }

   /**
    * Returns true when the first entry with this customId sits at the final index. Example: with
    * three entries, a match at index 2 gives true, a match at index 0 gives false, and an unknown
    * customId gives false.
    */
   public final boolean isLastItem(long customId) {
      Iterator<ReadItemModel> iterator = this.mModels.iterator();
      boolean isLast = false;
      int index = 0;

      while(true) {
         if (iterator.hasNext()) {
            if (iterator.next().getCustomId() == customId) {
               break;
            }

            ++index;
            continue;
         }

         index = -1;
         break;
      }

      if (index == this.mModels.size() - 1) {
         isLast = true;
      }

      return isLast;
   }

   /**
    * Keeps a reference to the caller's list, not a copy. Later updates call set on that same list,
    * so it must support set. The scene name is taken from the first entry; an empty list keeps the
    * current name.
    */
   public final void setData(List<ReadItemModel> models) {
      this.mModels = models;
      if (!models.isEmpty()) {
         this.mSceneName = this.mModels.get(0).getSceneName();
      }

      this.requestModelBuild();
   }

   public final void setOnCopyClickListener(Function0 onCopyClickListener) {
      this.onCopyClickListener = onCopyClickListener;
   }

   public final void setOnDownloadWordClickListener(Function1 onDownloadWordClickListener) {
      this.onDownloadWordClickListener = onDownloadWordClickListener;
   }

   public final void setOnGeneratePPTClickListener(Function1 onGeneratePPTClickListener) {
      this.onGeneratePPTClickListener = onGeneratePPTClickListener;
   }

   public final void setOnMoreFeatureClickListener(Function0 onMoreFeatureClickListener) {
      this.onMoreFeatureClickListener = onMoreFeatureClickListener;
   }

   public final void setOnRegenerateClickListener(Function1 onRegenerateClickListener) {
      this.onRegenerateClickListener = onRegenerateClickListener;
   }

   /**
    * Changes only the header text; no entry is touched.
    */
   public final void updateAssistantScene(String sceneName) {
      this.mSceneName = sceneName;
      this.requestModelBuild();
   }

   /**
    * Same lookup as appendContent, but mask 32766 replaces the whole content with the given text
    * instead of appending to it.
    */
   public final void updateContent(long customId, String content) {
      Iterator<ReadItemModel> iterator = this.mModels.iterator();
      int index = 0;

      while(true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         if (iterator.next().getCustomId() == customId) {
            break;
         }

         ++index;
      }

      if (index != -1) {
         List<ReadItemModel> models = this.mModels;
         models.set(index, copy(models.get(index), content, 0, 0L, 0, 32766));
         this.requestModelBuild();
      }

   }

   /**
    * Mask 24575 clears only bit 13, so only createLogId changes. No rebuild is requested, so the
    * rows show the new value only after a build triggered by some other call.
    */
   public final void updateCreateLogId(long customId, int createLogId) {
      Iterator<ReadItemModel> iterator = this.mModels.iterator();
      int index = 0;

      while(true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         if (iterator.next().getCustomId() == customId) {
            break;
         }

         ++index;
      }

      if (index != -1) {
         List<ReadItemModel> models = this.mModels;
         models.set(index, copy(models.get(index), null, 0, 0L, createLogId, 24575));
      }

   }

   /**
    * Mask 32255 clears only bit 9, so only status is replaced. When the entry already has that
    * status, the status check skips both the copy and the rebuild, so repeated identical updates
    * cause no redraw.
    */
   public final void updateState(long customId, int status) {
      Iterator<ReadItemModel> iterator = this.mModels.iterator();
      int index = 0;

      while(true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         if (iterator.next().getCustomId() == customId) {
            break;
         }

         ++index;
      }

      if (index != -1 && this.mModels.get(index).getStatus() != status) {
         List<ReadItemModel> models = this.mModels;
         models.set(index, copy(models.get(index), null, status, 0L, 0, 32255));
         this.requestModelBuild();
      }

   }

   /**
    * The data class copy with defaults: a set bit in mask keeps the entry's own value of that
    * property (0 content, 9 status, 12 customId, 13 createLogId); a clear bit takes the argument.
    */
   private static ReadItemModel copy(ReadItemModel m, String content, int status, long customId, int createLogId, int mask) {
      // Every other property is passed through from m unchanged, so the result can differ from m
      // only in the four masked properties.
      return m.copy((mask & 1) != 0 ? m.getContent() : content, m.getCreatedAt(), m.getFileList(), m.getId(), m.isRisk(),
              m.getPrompt(), m.getSceneId(), m.getSceneName(), m.getSource(), (mask & 0x200) != 0 ? m.getStatus() : status,
              m.getTalkId(), m.getUserId(), (mask & 0x1000) != 0 ? m.getCustomId() : customId,
              (mask & 0x2000) != 0 ? m.getCreateLogId() : createLogId, m.isFormHistory());
   }
}
