/*
 * Bottom sheet where the user picks an export format (PPTX, PDF or PNG) before downloading. Every
 * tappable view shares one throttled onClick, which either closes the sheet, moves the selection
 * through selectFormat, or passes the current format's value to a login-guarded action. The
 * selection lives in the format field and is mirrored in the views, so selectFormat is the single
 * place both change. With the pdf_only argument, only PDF stays visible and selectable.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.os.BaseBundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.attach.BaseBottomSheetDialog;
import app.convert.ActionLambda;
import app.databinding.DownloadFormatBinding;
import app.export.LoginGuardPresenter;
import app.presenter.Presenter;
import ui.ThrottledClickListener;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadFormatFragment extends BaseBottomSheetDialog<Presenter, DownloadFormatBinding> implements View.OnClickListener {
    /**
     * Built with this fragment, so the guarded download action created in onClick runs against
     * this sheet.
     */
    public final LoginGuardPresenter helper = new LoginGuardPresenter(this);
    /**
     * Holds the chosen format. initView always overwrites this default, and so does every option
     * click.
     */
    public DownloadFormat format = DownloadFormat.PPTX;
    public kotlin.jvm.functions.Function1 onFormatChanged;

    @Override
    public final Presenter createPresenter() {
        // No presenter backs this sheet; the format choice and the login check are handled in the
        // fragment itself.
        return null;
    }

    @Override
    public final ViewBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.download_format_fragment, null, false);
        // i always holds the ID being looked up, so a null lookup throws with that view's name.
        // For example, a layout without layout_png fails with the resource name of
        // R.id.layout_png.
        int i = R.id.btn_format_download;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_format_download);
        if (button != null) {
            i = R.id.layout_pdf;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_pdf);
            if (constraintLayout != null) {
                i = R.id.layout_png;
                ConstraintLayout layoutPng = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_png);
                if (layoutPng != null) {
                    i = R.id.layout_pptx;
                    ConstraintLayout layoutPptx = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_pptx);
                    if (layoutPptx != null) {
                        i = R.id.flow_017c;
                        Flow flow = (Flow) ViewBindings.findChildViewById(inflate, R.id.flow_017c);
                        if (flow != null) {
                            i = R.id.iv_close;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
                            if (imageView != null) {
                                i = R.id.iv_check_pdf;
                                ImageView checkPdf = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_check_pdf);
                                if (checkPdf != null) {
                                    i = R.id.iv_check_png;
                                    ImageView checkPng = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_check_png);
                                    if (checkPng != null) {
                                        i = R.id.iv_check_pptx;
                                        ImageView checkPptx = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_check_pptx);
                                        if (checkPptx != null) {
                                            i = R.id.format_extra_frame;
                                            // This view only has to exist; it is not kept in the
                                            // binding.
                                            if (ViewBindings.findChildViewById(inflate, R.id.format_extra_frame) != null) {
                                                i = R.id.copy_title_text;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.copy_title_text);
                                                if (textView != null) {
                                                    return new DownloadFormatBinding((ConstraintLayout) inflate, button, constraintLayout, layoutPng, layoutPptx, flow, imageView, checkPdf, checkPng, checkPptx, textView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ((DownloadFormatBinding) getBinding()).tvTitle.getPaint().setFakeBoldText(true);
        ((DownloadFormatBinding) getBinding()).btnConfirm.getPaint().setFakeBoldText(true);
        BaseBundle arguments = getArguments();
        // A missing bundle, or an absent or false flag, falls through to the full three-format
        // layout with PPTX selected.
        if (arguments != null && arguments.getBoolean("arg_pdf_only")) {
            DownloadFormatBinding downloadFormatBinding = (DownloadFormatBinding) getBinding();
            // Reorders the flow so the PDF row comes first. INVISIBLE keeps the space of the PPTX
            // and PNG rows, unlike GONE, so the flow's geometry does not collapse around the
            // single option.
            downloadFormatBinding.formatFlow.setReferencedIds(new int[]{R.id.layout_pdf, R.id.layout_pptx, R.id.layout_png});
            ((DownloadFormatBinding) getBinding()).layoutPptx.setVisibility(View.INVISIBLE);
            ((DownloadFormatBinding) getBinding()).layoutPng.setVisibility(View.INVISIBLE);
            // Returning here skips the default PPTX selection, so PDF stays the only selected
            // format.
            selectFormat(DownloadFormat.PDF);
            return;
        }
        selectFormat(DownloadFormat.PPTX);
    }

    @Override
    public final void initData() {
        DownloadFormatBinding downloadFormatBinding = (DownloadFormatBinding) getBinding();
        // Each view gets its own ThrottledClickListener wrapping this fragment, so every tap is
        // funnelled into onClick below.
        downloadFormatBinding.btnBack.setOnClickListener(new ThrottledClickListener(this));
        DownloadFormatBinding downloadFormatBinding2 = (DownloadFormatBinding) getBinding();
        downloadFormatBinding2.layoutPptx.setOnClickListener(new ThrottledClickListener(this));
        DownloadFormatBinding downloadFormatBinding3 = (DownloadFormatBinding) getBinding();
        downloadFormatBinding3.layoutPdf.setOnClickListener(new ThrottledClickListener(this));
        DownloadFormatBinding downloadFormatBinding4 = (DownloadFormatBinding) getBinding();
        downloadFormatBinding4.layoutPng.setOnClickListener(new ThrottledClickListener(this));
        DownloadFormatBinding downloadFormatBinding5 = (DownloadFormatBinding) getBinding();
        downloadFormatBinding5.btnConfirm.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override
    public final void onClick(View view) {
        // Each branch is chosen by view ID. An ID that matches none of them changes nothing but is
        // still reported to tracking.
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismissDialog();
        } else if (id == R.id.layout_pptx) {
            selectFormat(DownloadFormat.PPTX);
        } else if (id == R.id.layout_pdf) {
            selectFormat(DownloadFormat.PDF);
        } else if (id == R.id.layout_png) {
            selectFormat(DownloadFormat.PNG);
        } else if (id == R.id.btn_format_download) {
            // The format's value is read now and captured in the action. If the user changes the
            // selection after this click, the pending guarded action still uses the value chosen
            // at click time.
            this.helper.ensureLoggedIn(new ActionLambda(this, 13, this.format.value));
        }
        // Reported after the branch's own work, for every click including close.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker analyticsTracker = AppGlobals.analytics;
        // Logged on every resume, not only on first display, with source code 6 and no extra
        // properties.
        AnalyticsTracker.trackPageWithSource(6, "download_format", null);
    }

    /**
     * Needs the binding to exist, since it writes straight into the views. It sets the field and
     * the three rows together, so exactly one row is selected and shows its check. For example,
     * PDF gives the PDF row selected with its check VISIBLE, and the PPTX and PNG rows unselected
     * with their checks GONE.
     */
    public final void selectFormat(DownloadFormat downloadFormat) {
        this.format = downloadFormat;
        boolean isPng = true;
        boolean isPptx = downloadFormat == DownloadFormat.PPTX;
        boolean isPdf = downloadFormat == DownloadFormat.PDF;
        // isPng starts true and is cleared for any format other than PNG, so at most one of the
        // three flags is true.
        if (downloadFormat != DownloadFormat.PNG) {
            isPng = false;
        }
        ((DownloadFormatBinding) getBinding()).layoutPptx.setSelected(isPptx);
        ((DownloadFormatBinding) getBinding()).layoutPdf.setSelected(isPdf);
        ((DownloadFormatBinding) getBinding()).layoutPng.setSelected(isPng);
        ((DownloadFormatBinding) getBinding()).checkPptx.setVisibility(isPptx ? View.VISIBLE : View.GONE);
        ((DownloadFormatBinding) getBinding()).checkPdf.setVisibility(isPdf ? View.VISIBLE : View.GONE);
        ((DownloadFormatBinding) getBinding()).checkPng.setVisibility(isPng ? View.VISIBLE : View.GONE);
    }
}
