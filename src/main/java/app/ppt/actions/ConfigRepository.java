package app.ppt.actions;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.attach.BasePickerFragment;
import app.login2.AppRouter;
import app.presenter.Presenter;
import app.presenter2.SuitPresenter;

import com.qualeria.aippt.R;
import com.qualeria.aippt.databinding.FragmentTemplateDetailBinding;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.model.params.GenerateTaskConfig;
import com.qualeria.aippt.modules.template.activity.TemplateDetailActivity;
import com.qualeria.aippt.modules.template.controller.BottomViewController;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateDetailController;

import contract.ConfigPresenterHolder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The template detail screen that TemplateDetailActivity shows: the template's cover, title,
 * previews and recommendations (TemplateDetailController) above the bottom input bar
 * (BottomViewController) that generates a presentation with this template. The presenter
 * (SuitPresenter), the list controller and the bottom controller are built lazily by
 * ActionHandler 5, 6 and 7. The arguments are the ones TemplateDetailActivity.showTemplateFragment
 * writes.
 */
public final class ConfigRepository extends BasePickerFragment<SuitPresenter, FragmentTemplateDetailBinding>
        implements ConfigPresenterHolder {
    private static final int SHOW_BOTTOM = 1;

    public int suitId;
    /** Filters the recommendations; null when the argument is missing or 0. */
    public Integer purposeId;
    public Integer colourId;
    public Integer styleId;
    /** Outer title, cover and content: when the title is not empty they replace the server's. */
    public String title = "";
    public String cover = "";
    public String content = "";
    /** The page that opened this one; it prefixes the generate source ("source@template_detail_generate"). */
    public String eventSource = "";
    /** The loaded template (with the outer values applied). */
    public TemplateModel selectedModel;
    /** The generation types last loaded for the import dialog. */
    public ArrayList models;
    /** Last measured height of the bottom bar; the list keeps that much room at its end. */
    public int bottomHeight;
    /** Set while the bottom bar slides out or in, so a second animation does not start. */
    public boolean isHiding;
    public boolean isShowing;

    public final Lazy presenter = LazyKt.lazy(new ActionHandler(this, 5));
    public final Lazy templateController = LazyKt.lazy(new ActionHandler(this, 6));
    public final Lazy inputController = LazyKt.lazy(new ActionHandler(this, 7));

    /** Shows the bottom bar again 500 ms after the last downward scroll. */
    private final Handler bottomHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == SHOW_BOTTOM) {
                showBottomBar();
            }
        }
    };

    @Override
    public final SuitPresenter getBasePresenter() {
        return (SuitPresenter) presenter.getValue();
    }

    public final TemplateDetailController getTemplateDetailController() {
        return (TemplateDetailController) templateController.getValue();
    }

    public final BottomViewController getInputController() {
        return (BottomViewController) inputController.getValue();
    }

    @Override
    public final String getTitle() {
        return "template_detail";
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        return FragmentTemplateDetailBinding.inflate(inflater);
    }

    @Override
    public final void initData() {
        Bundle args = getArguments();
        if (args != null) {
            suitId = args.getInt("suitId", 0);
            purposeId = positiveOrNull(args.getInt("purposeId", 0));
            colourId = positiveOrNull(args.getInt("colorId", 0));
            styleId = positiveOrNull(args.getInt("styleId", 0));
            title = args.getString("outerTile", "");
            cover = args.getString("outerCoverImage", "");
            content = args.getString("outerDetailContent", "");
            eventSource = args.getString("eventSource", "");
        }
        // The cached model and advanced options are restored before the id check.
        getBasePresenter().restoreAiModels();
        getBasePresenter().restoreAdvancedConfigs();
        if (suitId == 0) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            showError(getString(R.string.error_page_params));
            return;
        }
        FragmentTemplateDetailBinding binding = (FragmentTemplateDetailBinding) getBinding();
        binding.recyclerview.setController(getTemplateDetailController());
        binding.recyclerview.setItemAnimator(null);
        binding.rvBottom.setController(getInputController());
        // Measured after layout: the list then keeps room for the bar.
        binding.layBottom.post(new DelayedTask(this, 8));
        getBasePresenter().loadSuit(suitId);
    }

    @Override
    public final void initViews() {
        FragmentTemplateDetailBinding binding = (FragmentTemplateDetailBinding) getBinding();
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling up shows the bar; scrolling down hides it until 500 ms after the last
                // downward scroll.
                if (dy < 0) {
                    showBottomBar();
                } else if (dy > 0) {
                    hideBottomBar();
                    bottomHandler.removeMessages(SHOW_BOTTOM);
                    bottomHandler.sendEmptyMessageDelayed(SHOW_BOTTOM, 500L);
                }
                // The back-to-top button shows once the first visible position is 3 or more.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    binding.ivTop.setVisibility(first > 2 ? View.VISIBLE : View.GONE);
                }
            }
        });
        binding.ivTop.setOnClickListener(v -> binding.recyclerview.smoothScrollToPosition(0));
        binding.layNoNet.reload.setOnClickListener(v -> getBasePresenter().loadSuit(suitId));
    }

    /** Slides the bottom bar up from its own height (BottomBarAnimatorListener 1 marks it shown). */
    public final void showBottomBar() {
        View bar = ((FragmentTemplateDetailBinding) getBinding()).layBottom;
        if (!isShowing && bar.getVisibility() != View.VISIBLE) {
            bar.animate().translationY(0f).setDuration(300L).setListener(new BottomBarAnimatorListener(this, 1)).start();
        }
    }

    /** Slides the bottom bar down; BottomBarAnimatorListener 0 hides it at the end. */
    public final void hideBottomBar() {
        View bar = ((FragmentTemplateDetailBinding) getBinding()).layBottom;
        if (!isHiding && bar.getVisibility() != View.GONE) {
            bar.animate().translationY((float) bar.getHeight()).setDuration(300L).setListener(new BottomBarAnimatorListener(this, 0)).start();
        }
    }

    /**
     * A recommendation opens its own detail page with the same filters; this page then closes, so
     * detail pages do not pile up.
     */
    public final Unit openRecommendTemplate(TemplateModel model) {
        Bundle bundle = new Bundle();
        bundle.putInt("suitId", model.getId());
        if (purposeId != null) {
            bundle.putInt("purposeId", purposeId);
        }
        if (colourId != null) {
            bundle.putInt("colorId", colourId);
        }
        if (styleId != null) {
            bundle.putInt("styleId", styleId);
        }
        AppRouter.instance.start(TemplateDetailActivity.class, bundle);
        if (getActivity() != null) {
            getActivity().finish();
        }
        return Unit.INSTANCE;
    }

    /** Sends a template detail button click with its name. */
    public final void trackClick(String buttonName) {
        app.analytics.AnalyticsTracker.track("template_detail_ButtonClick",
                kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair("button_name", buttonName)));
    }

    public final int getFileCount() {
        return getInputController().getFileCount();
    }

    public final TemplateModel getTemplateModel() {
        return selectedModel;
    }

    /** Tasks made from a picked file use this template. */
    @Override
    public final TemplateModel getTemplate() {
        return selectedModel;
    }

    /** A picked document: uploaded, parsed and generated with this template. */
    @Override
    public final void onUriPicked(Uri uri, GenerateTaskConfig config) {
        getBasePresenter().handleFileUri(uri, config, null);
    }

    /** A picked outline (mind map or Markdown): uploaded, recognised and generated with this template. */
    @Override
    public final void onUriPickedDefault(Uri uri, GenerateTaskConfig config) {
        getBasePresenter().handleMindMapUri(uri, config);
    }

    private static Integer positiveOrNull(int value) {
        return value != 0 ? value : null;
    }
}
