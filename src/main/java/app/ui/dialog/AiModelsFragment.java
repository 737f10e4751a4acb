/*
 * Bottom sheet that lists AI models from a JSON cache in the key-value store and records which one
 * the user picks. initView parses the cache under "ai_models_cache", remembers the first entry
 * flagged as selected, and gives the list to an Epoxy controller. initData wires the close and
 * confirm buttons. When confirm is tapped, onClick writes the remembered model's name under
 * "selected_ai_name", runs the onModelSelected callback and dismisses. cachedModels and
 * selectedModel are set in initView and read later by onClick.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.qualeria.aippt.dialog.epoxy.controller.AiModelsController;
import com.qualeria.aippt.model.AiModels;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.attach.BaseBottomSheetDialog;
import app.databinding.AiModelsBinding;
import app.di.ActionDispatcher;
import app.json.GsonUtils;
import app.presenter.Presenter;
import app.storage.KeyValueStore;
import ui.ThrottledClickListener;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;

public final class AiModelsFragment extends BaseBottomSheetDialog<Presenter, AiModelsBinding> implements View.OnClickListener {
    /**
     * Parsed cache, which can be null after parsing; display and selection then fall back to an
     * empty list.
     */
    public ArrayList cachedModels;
    /**
     * Built when the field is initialised, so it already exists when initView attaches it to the
     * list view; the ActionDispatcher wraps this fragment.
     */
    public final AiModelsController modelsController = new AiModelsController(new ActionDispatcher(15, this));
    /**
     * Runs after the chosen name is stored; when null, confirm only stores the name and dismisses.
     */
    public Function0 onModelSelected;
    /**
     * First cached model whose isSelect() is true, or null if no model is flagged or the cache is
     * empty.
     */
    public AiModels.AiModel selectedModel;

    @Override // app.attach.BaseBottomSheetDialog
    public final Presenter createPresenter() {
        return null;
    }

    @Override // app.attach.BaseBottomSheetDialog
    public final void initView() {
        // AiModelListType supplies the full generic list type that Gson parses into.
        ArrayList cached = (ArrayList) GsonUtils.fromJson(KeyValueStore.INSTANCE.getString("ai_models_cache"), new AiModelListType().getType());
        this.cachedModels = cached;
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        Object next;
        // First match wins: for [A(false), B(true), C(true)] the loop stops at B; an empty or
        // missing cache leaves next null.
        Iterator it = ((Iterable) (cached != null ? cached : emptyList)).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((AiModels.AiModel) next).isSelect()) {
                    break;
                }
            }
        }
        this.selectedModel = (AiModels.AiModel) next;
        // The controller is attached before the list is submitted, so the submitted models render
        // through it.
        EpoxyRecyclerView modelList = ((AiModelsBinding) getBinding()).modelList;
        modelList.setController(this.modelsController);
        ArrayList arrayList = this.cachedModels;
        // The same ArrayList instance held in cachedModels is submitted, not a copy made here.
        this.modelsController.submitList(arrayList != null ? arrayList : emptyList);
    }

    @Override // app.attach.BaseBottomSheetDialog
    public final void initData() {
        ((AiModelsBinding) getBinding()).closeButton.setOnClickListener(this);
        ((AiModelsBinding) getBinding()).confirmButton.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override // app.attach.BaseBottomSheetDialog
    public final ViewBinding createViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.ai_models_fragment, null, false);
        // id always names the view being checked, so the exception below reports the first missing
        // one; if placeholder_flow is absent, the chain stops with id set to placeholder_flow. The
        // flow, hint and title views are only checked for presence and are not kept in the
        // binding.
        int id = R.id.confirm_button_00a2;
        Button confirmButton = (Button) ViewBindings.findChildViewById(root, R.id.confirm_button_00a2);
        if (confirmButton != null) {
            id = R.id.placeholder_flow;
            if (ViewBindings.findChildViewById(root, R.id.placeholder_flow) != null) {
                id = R.id.iv_close;
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_close);
                if (closeButton != null) {
                    id = R.id.recycler_view_0359;
                    BaseEpoxyRecyclerView modelList = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view_0359);
                    if (modelList != null) {
                        id = R.id.tv_screen_hint;
                        if (ViewBindings.findChildViewById(root, R.id.tv_screen_hint) != null) {
                            id = R.id.copy_title_text;
                            if (ViewBindings.findChildViewById(root, R.id.copy_title_text) != null) {
                                return new AiModelsBinding((ConstraintLayout) root, confirmButton, closeButton, modelList);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // A null view maps to id 0, which matches no branch, so only the tracking call runs.
        int id = v != null ? v.getId() : 0;
        if (id != R.id.iv_close) {
            if (id == R.id.confirm_button_00a2) {
                KeyValueStore keyValueStore = KeyValueStore.INSTANCE;
                AiModels.AiModel aiModel = this.selectedModel;
                String name;
                // A missing model or a null name is stored as an empty string, so each confirm
                // overwrites the key.
                if (aiModel == null || (name = aiModel.getName()) == null) {
                    name = "";
                }
                keyValueStore.putString("selected_ai_name", name);
                // The callback runs after putString, so a listener that reads "selected_ai_name"
                // sees the new value.
                Function0 provider = this.onModelSelected;
                if (provider != null) {
                    provider.invoke();
                }
                dismissDialog();
            }
        } else {
            dismissDialog();
        }
        // Tracking runs for every click, including close and ids that no branch handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
