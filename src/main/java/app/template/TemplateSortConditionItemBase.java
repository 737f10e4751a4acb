/*
 * Shared base for the sort-option grid item. It binds a TemplateElementModel.SortModel name and
 * the selected state onto a single TextView and sends clicks to a ConditionAction. The item spans
 * the whole row. The generated subclass adds equality and the bind validation on top of these
 * fields.
 */
package app.template;

import android.view.View;
import android.widget.TextView;

import app.attach.BaseViewBindingItem;
import app.databinding.TextPairBinding2;
import app.home.ConditionAction;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.TemplateElementModel;

public abstract class TemplateSortConditionItemBase extends BaseViewBindingItem {

  public TemplateElementModel.SortModel model;

  public boolean selected;

  public ConditionAction listener;

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count puts each item on a row of its own.
    return spanCount;
  }

  @Override
  public void bindView(androidx.viewbinding.ViewBinding viewBinding) {
    TextPairBinding2 binding = (TextPairBinding2) viewBinding;
    TextView secondText = binding.secondText;
    // The model must be set before binding, because its name is read without a null check.
    secondText.setText(model.getName());
    secondText.setSelected(selected);
    // The lambda reads the listener field when the click happens, not at bind time, so a later
    // change to listener still takes effect.
    secondText.setOnClickListener(v -> {
      listener.invoke();
    });
  }

  @Override
  public TextPairBinding2 createBinding(View itemView) {
    // The root view is the text view itself.
    TextView textView = (TextView) itemView;
    TextPairBinding2 binding = new TextPairBinding2(textView, textView);
    return binding;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_template_condition;
  }

  @Override
  public void onUnbind(androidx.viewbinding.ViewBinding binding) {
    ((TextPairBinding2) binding).secondText.setOnClickListener(null);
  }
}
