/*
 * Coroutine body that recomputes whether the send button is enabled, and which icon it shows, from
 * the trimmed input text and the files held by the activity's uploadFileController. It runs
 * straight through without suspending. The button turns on only when there is text or at least one
 * file and the file check finds no listed file with status 1. The icon is then chosen from the
 * button's resulting enabled state.
 */
package mirora;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.text.Editable;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.FileModel;
import com.qualeria.aippt.modules.talk.read.MiroRaActivity;
import com.qualeria.aippt.modules.talk.read.controller.MiroRaUploadFileController;

import app.databinding.MiroRaBinding;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class SubmitEnabledCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final MiroRaActivity activity;

    public SubmitEnabledCoroutine(final MiroRaActivity activity, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new SubmitEnabledCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((SubmitEnabledCoroutine)this.create((CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(o);
        final int modeDefault = MiroRaActivity.MODE_DEFAULT;
        final MiroRaActivity activity = this.activity;
        final Editable text = ((MiroRaBinding)activity.getBinding()).inputEditText.getText();
        // Trimming makes input of only spaces count as empty; e.g. "  hi " has length 2 and "   "
        // has length 0.
        final CharSequence sequence = (text != null) ? kotlin.text.StringsKt.trim((CharSequence)text) : null;
        // With no Editable, the button and icon are left as they were.
        if (sequence != null) {
            final MiroRaBinding binding = (MiroRaBinding)activity.getBinding();
            final int length = sequence.length();
            boolean enabled = false;
            // Sending needs text or files, and no file may still be in status 1.
            hasContent: {
                // Empty text together with no controller, or a file count of 0, leaves the button
                // disabled.
                if (length <= 0) {
                    final MiroRaUploadFileController fileController = activity.uploadFileController;
                    if (((fileController != null) ? fileController.getFileCount() : 0) <= 0) {
                        break hasContent;
                    }
                }
                final MiroRaUploadFileController uploadController = activity.uploadFileController;
                // Stays false when there is no controller or getAllFiles returns null, which
                // leaves the button disabled even if text was entered.
                boolean noneUploading = false;
                if (uploadController != null) {
                    final List<FileModel> allFiles = uploadController.getAllFiles();
                    if (allFiles != null) {
                        final Iterable<FileModel> iterable = allFiles;
                        boolean uploading = false;
                        search: {
                            // An empty collection skips the iterator, and the loop stops at the
                            // first file whose status is 1. Example: statuses [2, 1] set uploading
                            // and disable the button, while [2, 2] enable it.
                            if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
                                uploading = false;
                            }
                            else {
                                final Iterator<FileModel> iterator = iterable.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        uploading = false;
                                        break search;
                                    }
                                    final boolean matches = iterator.next().getStatus() == 1;
                                    if (matches) {
                                        break;
                                    }
                                }
                                uploading = true;
                            }
                        }
                        noneUploading = !uploading;
                    }
                }
                if (noneUploading) {
                    enabled = true;
                }
            }
            binding.sendButton.setEnabled(enabled);
            final MiroRaBinding sendBinding = (MiroRaBinding)activity.getBinding();
            int icon;
            // The icon reads isEnabled back from the button rather than using the local flag, so
            // it matches what setEnabled just applied.
            if (((MiroRaBinding)activity.getBinding()).sendButton.isEnabled()) {
                icon = R.drawable.ic_chat_send_enable;
            }
            else {
                icon = R.drawable.ic_chat_send_disable;
            }
            sendBinding.sendButton.setImageResource(icon);
        }
        return Unit.INSTANCE;
    }
}
