package com.qualeria.aippt.modules.message.activity;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.PermissionMessageModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.widget.round.NewRoundImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.callback.LayoutCallbacks;

import databinding.ActivityMessageDetailBinding;
import app.databinding.ConstraintImageSwitchBinding;
import databinding.MessageCardBinding;

import app.view.ViewExtensionsKt;

import app.presenter.MessagePresenter;

import app.login2.AppRouter;

import ui.ThrottledClickListener;

public final class MessageDetailActivity extends BaseActivity<MessagePresenter, ActivityMessageDetailBinding>
        implements LayoutCallbacks, View.OnClickListener {
    public PermissionMessageModel message;

    @Override
    public final String getTitleName() {
        return "message_detail";
    }

    @Override
    public final MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public final ActivityMessageDetailBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.message_detail_activity, null, false);
        int missingId = R.id.agree_button;
        Button agreeButton = (Button) ViewBindings.findChildViewById(view, R.id.agree_button);
        outer:
        {
            if (agreeButton != null) {
                missingId = R.id.reject_button;
                Button rejectButton = (Button) ViewBindings.findChildViewById(view, R.id.reject_button);
                if (rejectButton != null) {
                    missingId = R.id.content_card;
                    if ((CardView) ViewBindings.findChildViewById(view, R.id.content_card) != null) {
                        missingId = R.id.include_view;
                        View titleBar = ViewBindings.findChildViewById(view, R.id.include_view);
                        if (titleBar != null) {
                            ConstraintImageSwitchBinding.bind(titleBar);
                            missingId = R.id.card_view_02de;
                            View cardView = ViewBindings.findChildViewById(view, R.id.card_view_02de);
                            if (cardView != null) {
                                int missingCardId = R.id.iv_avatar_01f1;
                                ImageView image = (ImageView) ViewBindings.findChildViewById(cardView, R.id.iv_avatar_01f1);
                                if (image != null) {
                                    missingCardId = R.id.cover_0246;
                                    NewRoundImageView cover = (NewRoundImageView) ViewBindings.findChildViewById(cardView, R.id.cover_0246);
                                    if (cover != null) {
                                        ConstraintLayout cardRoot = (ConstraintLayout) cardView;
                                        missingCardId = R.id.line_view;
                                        if (ViewBindings.findChildViewById(cardView, R.id.line_view) != null) {
                                            missingCardId = R.id.status_text;
                                            TextView statusText = (TextView) ViewBindings.findChildViewById(cardView, R.id.status_text);
                                            if (statusText != null) {
                                                missingCardId = R.id.id_0454;
                                                if ((TextView) ViewBindings.findChildViewById(cardView, R.id.id_0454) != null) {
                                                    missingCardId = R.id.create_time_047d;
                                                    TextView createTime = (TextView) ViewBindings.findChildViewById(cardView, R.id.create_time_047d);
                                                    if (createTime != null) {
                                                        missingCardId = R.id.remark;
                                                        TextView remark = (TextView) ViewBindings.findChildViewById(cardView, R.id.remark);
                                                        if (remark != null) {
                                                            missingCardId = R.id.tv_name_04cd;
                                                            TextView nickName = (TextView) ViewBindings.findChildViewById(cardView,
                                                                    R.id.tv_name_04cd);
                                                            if (nickName != null) {
                                                                missingCardId = R.id.copy_title_text;
                                                                TextView name = (TextView) ViewBindings.findChildViewById(cardView,
                                                                        R.id.copy_title_text);
                                                                if (name != null) {
                                                                    MessageCardBinding card = new MessageCardBinding(
                                                                            cardRoot, image, cover, statusText,
                                                                            createTime, remark, nickName, name);
                                                                    TextView statusLabel = (TextView) ViewBindings.findChildViewById(
                                                                            view, R.id.status_label);
                                                                    if (statusLabel != null) {
                                                                        return new ActivityMessageDetailBinding(
                                                                                (ConstraintLayout) view, agreeButton,
                                                                                rejectButton, card, statusLabel);
                                                                    }
                                                                    missingId = R.id.status_label;
                                                                    break outer;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                String resourceName = cardView.getResources().getResourceName(missingCardId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        setTitleRes(R.string.message_details);
        Intent intent = getIntent();
        this.message = intent != null ? (PermissionMessageModel) intent.getParcelableExtra("message") : null;
        TextView statusText = getBinding().card.statusText;
        PermissionMessageModel message = this.message;
        statusText.setText(message != null && message.isAuthNone() ? getString(R.string.asks_access_shared_work) : getString(R.string.asks_access_private_work));
        bindData();
    }

    public final void bindData() {
        PermissionMessageModel message = this.message;
        if (message != null) {
            MessageCardBinding card = getBinding().card;
            ViewExtensionsKt.setVisible(card.statusText);
            ImageView image = card.image;
            String imageUrl = message.getImageUrl();
            if (imageUrl == null) {
                imageUrl = "";
            }

            Glide.with(image.getContext()).load(imageUrl).into(image);
            NewRoundImageView cover = card.cover;
            String coverUrl = message.getCoverUrl();
            if (coverUrl == null) {
                coverUrl = "";
            }

            Glide.with(cover.getContext()).load(coverUrl).placeholder(R.drawable.img_placeholder).into(cover);
            card.nickName.setText(message.getNickName());
            card.createTime.setText(message.getCreateTime());
            card.name.setText(message.getName());
            card.remark.setText(message.getRemark());
            ActivityMessageDetailBinding binding = getBinding();
            if (message.getStatus() == 0) {
                ViewExtensionsKt.setVisible(binding.agreeButton);
                ViewExtensionsKt.setVisible(binding.rejectButton);
                ViewExtensionsKt.setGone(binding.statusLabel);
            } else {
                ViewExtensionsKt.setVisible(binding.statusLabel);
                ViewExtensionsKt.setGone(binding.agreeButton);
                ViewExtensionsKt.setGone(binding.rejectButton);
                binding.statusLabel.setText(this.getString(message.getStatus() == 1 ? R.string.approved : R.string.rejected));
                binding.statusLabel.setTextColor(
                        ContextCompat.getColor(this, message.getStatus() == 1 ? R.color.message_status_passed : R.color.message_status_other));
            }
        }
    }

    @Override
    public final void initData() {
        ActivityMessageDetailBinding binding = getBinding();
        binding.agreeButton.setOnClickListener(new ThrottledClickListener(this));
        binding.rejectButton.setOnClickListener(new ThrottledClickListener(this));
        binding.card.cover.setOnClickListener(new ThrottledClickListener(this));
        binding.card.name.setOnClickListener(new ThrottledClickListener(this));
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onModelBound(PageResult models) {
    }

    @Override
    public final void setVisibility(int visible) {
    }

    @Override
    public final void onAuthResult(int workId, int messageId, int userId, int status) {
        PermissionMessageModel message = this.message;
        if (message != null) {
            message.setStatus(status);
        }
        bindData();
        Intent intent = new Intent();
        intent.putExtra("workId", workId);
        intent.putExtra("msgId", messageId);
        intent.putExtra("userId", userId);
        intent.putExtra("authType", status);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View it) {
        Integer id = it != null ? Integer.valueOf(it.getId()) : null;
        if ((id == null || id.intValue() != R.id.cover_0246) && (id == null || id.intValue() != R.id.copy_title_text)) {
            if (id == null || id.intValue() != R.id.agree_button) {
                if (id != null && id.intValue() == R.id.reject_button) {
                    PermissionMessageModel message = this.message;
                    if (message != null) {
                        MessagePresenter presenter = this.getPresenter();
                        if (presenter != null) {
                            presenter.handleAuth(message.getDesignId(), message.getId(), message.getSendUserId(), 2);
                        }
                    }
                }
            } else {
                PermissionMessageModel message = this.message;
                if (message != null) {
                    MessagePresenter presenter = this.getPresenter();
                    if (presenter != null) {
                        presenter.handleAuth(message.getDesignId(), message.getId(), message.getSendUserId(), 1);
                    }
                }
            }
        } else {
            PermissionMessageModel message = this.message;
            if (message != null) {
                if (message.isDeleted()) {
                    String text = getString(R.string.this_message_has_been);
                    showToast(text, null, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(it);
                    return;
                }
                AppRouter.instance.openShareMarketing(message.getDesignId(), "", false);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
