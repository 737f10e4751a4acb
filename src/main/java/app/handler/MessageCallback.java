/*
 * Handler callback whose behaviour is fixed by kind. Any kind other than 0 hands message 1 to the
 * WebDialog carried in obj and reports it handled. Other messages return false, so the Handler's
 * own handleMessage runs.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

import loader.WebDialog;

public final class MessageCallback implements Handler.Callback {
	public final int kind;

	public MessageCallback(int kind) {
		this.kind = kind;
	}

	@Override // android.os.Handler.Callback
	public final boolean handleMessage(Message message) {
		int kind = this.kind;
		int what = message.what;
		switch (kind) {
			case 0:
				if (what == 0) {
					message.obj.getClass();
					throw new ClassCastException();
				}
				if (what != 1) {
					return false;
				}
				message.obj.getClass();
				throw new ClassCastException();
			default:
				if (what != 1) {
					return false;
				}
				WebDialog webDialog = (WebDialog) message.obj;
				webDialog.onHandlerMessage();
				return true;
		}
	}
}
