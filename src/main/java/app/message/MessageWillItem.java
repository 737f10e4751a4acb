package app.message;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.R;
import com.qualeria.aippt.databinding.ItemMessageWillBinding;

import app.attach.BaseViewBindingItem;

/**
 * Epoxy row of a notification type the list can't show yet (type above 2): the fixed
 * "message_will_support" text in the item_message_will layout, as the old MessageAdapter's
 * WillMessageViewHolder shows it.
 */
public final class MessageWillItem extends BaseViewBindingItem {

    @Override
    public final int getLayoutRes() {
        return R.layout.item_message_will;
    }

    @Override
    public final ViewBinding createBinding(View view) {
        return ItemMessageWillBinding.bind(view);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ItemMessageWillBinding binding = (ItemMessageWillBinding) viewBinding;
        binding.tvContent.setText(binding.getRoot().getContext().getString(R.string.message_will_support));
    }
}
