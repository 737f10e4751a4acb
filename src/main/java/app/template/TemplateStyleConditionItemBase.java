/*
 * Shared base for the style-option grid item. It shows a TemplateElementModel.StyleModel title
 * inside a FrameLayout that holds one TextView. The view's selected state reflects the selected
 * field, and clicks go to a ConditionAction. Each item always takes two grid columns. The binding
 * is built by finding the required text child in the inflated layout.
 */
package app.template;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.attach.BaseViewBindingItem;
import app.databinding.FrameTextBinding2;
import app.home.ConditionAction;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.TemplateElementModel;

import androidx.viewbinding.ViewBindings;

public abstract class TemplateStyleConditionItemBase extends BaseViewBindingItem {

  public TemplateElementModel.StyleModel model;

  public boolean selected;

  public ConditionAction listener;

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // The span is fixed at 2 whatever the span count is. With 6 columns, three items fit on a row,
    // and with 2 columns each item fills the row.
    return 2;
  }

  @Override
  public void bindView(androidx.viewbinding.ViewBinding viewBinding) {
    FrameTextBinding2 binding = (FrameTextBinding2) viewBinding;
    TextView text = binding.text;
    // The model must be set before binding, because its title is read without a null check.
    text.setText(model.getTitle());
    text.setSelected(selected);
    // The listener field is read at click time, so it reflects any change made after binding.
    text.setOnClickListener(v -> {
      listener.invoke();
    });
  }

  @Override
  public FrameTextBinding2 createBinding(View itemView) {
    TextView text = (TextView) ViewBindings.findChildViewById(itemView, 2131297563);
    // If the layout lacks the child view, the code fails at once with the resource name rather
    // than binding a null view.
    if (text == null) {
      String resourceName = itemView.getResources().getResourceName(2131297563);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root of the inflated layout is expected to be a FrameLayout; any other root makes this
    // cast fail.
    FrameTextBinding2 binding = new FrameTextBinding2((FrameLayout) itemView, text);
    return binding;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_frame_text;
  }

  @Override
  public void onUnbind(androidx.viewbinding.ViewBinding binding) {
    ((FrameTextBinding2) binding).text.setOnClickListener(null);
  }
}
