package epoxymodel;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.bumptech.glide.Glide;
import com.qualeria.aippt.R;
import com.qualeria.aippt.databinding.ItemAiModelBinding;
import com.qualeria.aippt.model.AiModels;

/**
 * One row of the AI model list (layout item_ai_model): the model's icon and display name; the
 * row is drawn selected for the chosen model, and a tap goes to clickListener.
 */
public final class AiModelItemModel extends EpoxyModel<View> {
    public AiModels.AiModel aiModel;
    public boolean selected;
    public View.OnClickListener clickListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_ai_model;
    }

    @Override
    public void bind(View view) {
        ItemAiModelBinding binding = ItemAiModelBinding.bind(view);
        String img = aiModel == null ? null : aiModel.getImg();
        Glide.with(binding.ivIcon).load(img).into(binding.ivIcon);
        binding.tvName.setText(aiModel == null ? null : aiModel.getCname());
        // Set on every bind so a recycled row never keeps another model's selected state.
        view.setSelected(selected);
        view.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(View view) {
        view.setOnClickListener(null);
    }
}
