package notice;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.attach.BaseViewBindingItem;

import com.qualeria.aippt.R;
import com.qualeria.aippt.databinding.AccountLoginNoticeItemBinding;

/**
 * Row of the account-cancellation notice list (layout account_login_notice_item): the membership's
 * name as the title, its end time as the content.
 */
public final class AccountNoticeItemModel extends BaseViewBindingItem {
    public AccountNotice notice;

    @Override
    public final void bindView(ViewBinding viewBinding) {
        AccountLoginNoticeItemBinding binding = (AccountLoginNoticeItemBinding) viewBinding;
        binding.titleTv.setText(notice != null ? notice.name : null);
        binding.contentTv.setText(notice != null ? notice.endTime : null);
    }

    @Override
    public final ViewBinding createBinding(View view) {
        return AccountLoginNoticeItemBinding.bind(view);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.account_login_notice_item;
    }
}
