/*
 * A bottom sheet with no presenter that lists agent modes as inflated rows. Callers fill
 * titleText, subtitleText, memberships and selectedId before the view is built. initView reads
 * them, hides a blank title or subtitle, and builds one row per model with a name, a description,
 * an optional membership badge, a recommend tag, a selected mark and a remotely loaded icon. Each
 * row and the close button get listeners created with this sheet and a number, and each row's
 * listener also carries its model.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.qualeria.aippt.model.AgentModeMembership;
import com.qualeria.aippt.model.AgentModeModel;

import java.util.List;

import app.attach.BaseBottomSheetDialog;
import app.databinding.MembershipListBinding;
import app.home.AgentActionHandler;
import app.epoxy.item.ItemClickListener;
import app.ui3.ClickHandler;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.presenter.Presenter;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipListView extends BaseBottomSheetDialog<Presenter, MembershipListBinding> {
    public AgentActionHandler adapter;
    /**
     * The empty defaults leave the title and subtitle hidden, because initView treats blank text
     * as gone.
     */
    public String titleText = "";
    public String subtitleText = "";
    /**
     * Defaults to an empty list, which leaves the menu with no rows.
     */
    public List<AgentModeModel> memberships = kotlin.collections.CollectionsKt.emptyList();
    /**
     * Compared with each model's getMode to decide which row shows its selected mark.
     */
    public String selectedId = "";

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final ViewBinding createViewBinding() {
        // id tracks the view about to be looked up, so the exception names the first missing one;
        // membership_list_bg is only checked for presence.
        View inflate = getLayoutInflater().inflate(R.layout.membership_list_view, null, false);
        int id = R.id.membership_list_bg;
        if (ViewBindings.findChildViewById(inflate, R.id.membership_list_bg) != null) {
            id = R.id.iv_close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
            if (close != null) {
                id = R.id.menu_list;
                LinearLayout menuList = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.menu_list);
                if (menuList != null) {
                    id = R.id.subtitle;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
                    if (subtitle != null) {
                        id = R.id.copy_title_text;
                        TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.copy_title_text);
                        if (title != null) {
                            return new MembershipListBinding((ConstraintLayout) inflate, close, menuList, subtitle, title);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        ((MembershipListBinding) getViewBinding()).tvTitle.setText(titleText);
        MembershipListBinding binding = (MembershipListBinding) getViewBinding();
        // Title and subtitle each show or are gone depending on StringsKt.isBlank of their own text.
        int titleVisibility = !kotlin.text.StringsKt.isBlank(titleText) ? View.VISIBLE : View.GONE;
        binding.tvTitle.setVisibility(titleVisibility);
        ((MembershipListBinding) getViewBinding()).tvSubtitle.setText(subtitleText);
        MembershipListBinding binding1 = (MembershipListBinding) getViewBinding();
        int subtitleVisibility = !kotlin.text.StringsKt.isBlank(subtitleText) ? View.VISIBLE : View.GONE;
        binding1.tvSubtitle.setVisibility(subtitleVisibility);
        ((MembershipListBinding) getViewBinding()).menuList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // menuList was emptied just above, so each call adds exactly one row per model, in list
        // order, without duplicating earlier rows.
        for (AgentModeModel entity : memberships) {
            // Inflated against menuList without attaching, so the row gets LinearLayout layout
            // params before the addView below.
            View itemView = inflater.inflate(R.layout.membership_list_item, ((MembershipListBinding) getViewBinding()).menuList, false);
            ImageView ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon_021b);
            TextView tvName = (TextView) itemView.findViewById(R.id.tv_name_04cd);
            TextView descView = (TextView) itemView.findViewById(R.id.tv_vip_expire);
            ImageView ivVipTag = (ImageView) itemView.findViewById(R.id.iv_vip_tag_0250);
            // Typed as View because only its visibility is set.
            View tvRecommend = (TextView) itemView.findViewById(R.id.tv_recommend);
            ImageView ivSelected = (ImageView) itemView.findViewById(R.id.iv_selected);
            tvName.setText(entity.getName());
            descView.setText(entity.getDesc());
            AgentModeMembership membership = entity.getMembership();
            // Badge icon for the membership the mode requires
            Number iconRes = null;
            // With no membership, the pro badge is used only when isVipRequired() returns null;
            // any non-null value leaves no badge.
            if (membership == null) {
                if (entity.isVipRequired() == null) {
                    iconRes = R.drawable.ic_member_pro;
                }
            } else {
                switch (membership) {
                    case STANDARD_OR_PRO:
                        iconRes = R.drawable.ic_member_standard;
                        break;
                    case PRO:
                        iconRes = R.drawable.ic_member_pro;
                        break;
                    case NONE:
                        break;
                    default:
                        // Any constant not handled above throws here instead of falling through
                        // silently.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            // The badge shows only when isShowVip is true and an icon was chosen. For example, PRO
            // with isShowVip true shows the pro icon, while NONE hides the badge whatever
            // isShowVip returns.
            ivVipTag.setVisibility(entity.isShowVip() && iconRes != null ? View.VISIBLE : View.GONE);
            if (iconRes != null) {
                ivVipTag.setImageResource(iconRes.intValue());
            }
            tvRecommend.setVisibility(entity.isRecommend() ? View.VISIBLE : View.GONE);
            // Intrinsics.areEqual is a null-safe equals, so a null mode leaves the row unselected
            // unless selectedId is also null.
            ivSelected.setVisibility(Intrinsics.areEqual(entity.getMode(), selectedId) ? View.VISIBLE : View.GONE);
            // An empty icon string skips Glide, so the image view keeps whatever the row layout
            // defines.
            if (entity.getIcon().length() > 0) {
                // Glide.with(this) ties the image request to this sheet's lifecycle.
                RequestManager requestManager = Glide.with(this);
                String icon = entity.getIcon();
                requestManager.asDrawable().load(icon).into(ivIcon);
            }
            // The listener receives this sheet, the code 5 and the row's model.
            itemView.setOnClickListener(new ItemClickListener(this, 5, entity));
            ((MembershipListBinding) getViewBinding()).menuList.addView(itemView);
        }
    }

    @Override
    public final void initData() {
        MembershipListBinding binding = (MembershipListBinding) getViewBinding();
        // The close button's listener is built with code 6 and this sheet.
        ClickHandler clickHandler = new ClickHandler(6, this);
        binding.close.setOnClickListener(clickHandler);
    }

}
