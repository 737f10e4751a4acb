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
        View view = getLayoutInflater().inflate(2131492916, null, false);
        int missingId = 2131296387;
        Button agreeButton = (Button) ViewBindings.findChildViewById(view, 2131296387);
        outer:
        {
            if (agreeButton != null) {
                missingId = 2131296415;
                Button rejectButton = (Button) ViewBindings.findChildViewById(view, 2131296415);
                if (rejectButton != null) {
                    missingId = 2131296444;
                    if ((CardView) ViewBindings.findChildViewById(view, 2131296444) != null) {
                        missingId = 2131296917;
                        View titleBar = ViewBindings.findChildViewById(view, 2131296917);
                        if (titleBar != null) {
                            ConstraintImageSwitchBinding.bind(titleBar);
                            missingId = 2131296990;
                            View cardView = ViewBindings.findChildViewById(view, 2131296990);
                            if (cardView != null) {
                                int missingCardId = 2131296753;
                                ImageView image = (ImageView) ViewBindings.findChildViewById(cardView, 2131296753);
                                if (image != null) {
                                    missingCardId = 2131296838;
                                    NewRoundImageView cover = (NewRoundImageView) ViewBindings.findChildViewById(cardView, 2131296838);
                                    if (cover != null) {
                                        ConstraintLayout cardRoot = (ConstraintLayout) cardView;
                                        missingCardId = 2131296931;
                                        if (ViewBindings.findChildViewById(cardView, 2131296931) != null) {
                                            missingCardId = 2131297361;
                                            TextView statusText = (TextView) ViewBindings.findChildViewById(cardView, 2131297361);
                                            if (statusText != null) {
                                                missingCardId = 2131297364;
                                                if ((TextView) ViewBindings.findChildViewById(cardView, 2131297364) != null) {
                                                    missingCardId = 2131297405;
                                                    TextView createTime = (TextView) ViewBindings.findChildViewById(cardView, 2131297405);
                                                    if (createTime != null) {
                                                        missingCardId = 2131297477;
                                                        TextView remark = (TextView) ViewBindings.findChildViewById(cardView, 2131297477);
                                                        if (remark != null) {
                                                            missingCardId = 2131297485;
                                                            TextView nickName = (TextView) ViewBindings.findChildViewById(cardView,
                                                                    2131297485);
                                                            if (nickName != null) {
                                                                missingCardId = 2131297567;
                                                                TextView name = (TextView) ViewBindings.findChildViewById(cardView,
                                                                        2131297567);
                                                                if (name != null) {
                                                                    MessageCardBinding card = new MessageCardBinding(
                                                                            cardRoot, image, cover, statusText,
                                                                            createTime, remark, nickName, name);
                                                                    TextView statusLabel = (TextView) ViewBindings.findChildViewById(
                                                                            view, 2131297363);
                                                                    if (statusLabel != null) {
                                                                        return new ActivityMessageDetailBinding(
                                                                                (ConstraintLayout) view, agreeButton,
                                                                                rejectButton, card, statusLabel);
                                                                    }
                                                                    missingId = 2131297363;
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
        setTitleRes(2131886749);
        Intent intent = getIntent();
        this.message = intent != null ? (PermissionMessageModel) intent.getParcelableExtra("message") : null;
        TextView statusText = getBinding().card.statusText;
        PermissionMessageModel message = this.message;
        statusText.setText(message != null && message.isAuthNone() ? getString(2131886748) : getString(2131886747));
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

            Glide.with(cover.getContext()).load(coverUrl).placeholder(2131231173).into(cover);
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
                binding.statusLabel.setText(this.getString(message.getStatus() == 1 ? 2131886743 : 2131886752));
                binding.statusLabel.setTextColor(
                        ContextCompat.getColor(this, message.getStatus() == 1 ? 2131099684 : 2131099686));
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
        if ((id == null || id.intValue() != 2131296838) && (id == null || id.intValue() != 2131297567)) {
            if (id == null || id.intValue() != 2131296387) {
                if (id != null && id.intValue() == 2131296415) {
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
                    String text = getString(2131886760);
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
