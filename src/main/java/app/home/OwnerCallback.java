/*
 * Adapts editor operations to one-argument callbacks chosen by kind. Kinds 0 and 1 take an Integer
 * and start generation with it. Other kinds take new input text, show it, restyle the send button
 * and refresh the character counter. All kinds return Unit.
 */
package app.home;
import kotlin.text.StringsKt;

import com.qualeria.aippt.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.HomeBinding2;
import kotlin.Unit;

public final class OwnerCallback implements Function1 {
    public final int kind;
    public final EditorFragment owner;

    public OwnerCallback(EditorFragment homeFragment, int i) {
        this.kind = i;
        this.owner = homeFragment;
    }

    @Override // M7.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EditorFragment homeFragment = this.owner;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // obj must be an Integer; any other type fails the cast, while null passes the
                // cast and reaches startGenerate as is.
                EditorFragment.startGenerate(homeFragment, (Integer) obj);
                return Unit.INSTANCE;
            case 1:
                EditorFragment homeFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                homeFragment2.generateFromSubJson(null, (Integer) obj);
                return Unit.INSTANCE;
            default:
                EditorFragment homeFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(homeFragment3, "this$0");
                // Only String content is accepted here; a non-String fails the cast and a null
                // fails the check below.
                String content = (String) obj;
                Intrinsics.checkNotNullParameter(content, "content");
                HomeBinding2 binding = (HomeBinding2) homeFragment3.getBinding();
                // Example: content of two spaces trims to empty, so the neutral background and
                // line icon are used while the counter still shows 2.
                binding.inputText.setText(content);
                // The empty test uses the trimmed content, while the counter below uses the
                // raw length, so the two need not agree.
                boolean zIsEmpty = StringsKt.trim(content).toString().length() == 0;
                ((HomeBinding2) homeFragment3.getBinding()).actionLayout.setBackgroundResource(zIsEmpty ? R.drawable.bg_editplay_btn_neutral : R.drawable.bg_editplay_btn);
                ((HomeBinding2) homeFragment3.getBinding()).sendIcon.setImageResource(zIsEmpty ? R.drawable.img_sp_line : R.drawable.img_sp_grid);

                // Counts every char of content as given, including any that trim would drop.
                homeFragment3.updateCountText(content.length());
                return Unit.INSTANCE;
        }
    }
}
