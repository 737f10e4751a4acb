/*
 * Handler callback that pairs a kind with a target object. For kind 0 the target must be a
 * TaskDispatcher and only message 0 is taken. Other kinds report only message 1 as handled, and
 * returning false lets the Handler fall back to its own handleMessage.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

import app.adapter.TaskDispatcher;

public final class TargetedMessageCallback implements Handler.Callback {
	public final int kind;
	public final Object target;

	public TargetedMessageCallback(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override // android.os.Handler.Callback
	public final boolean handleMessage(Message message) {
		int kind = this.kind;
		Object target = this.target;
		int what = message.what;
		switch (kind) {
			case 0:
				if (what != 0) {
					return false;
				}
				TaskDispatcher taskDispatcher = (TaskDispatcher) target;
				if (message.obj != null) {
					throw new ClassCastException();
				}
				synchronized (taskDispatcher.target) {
					throw null;
				}
			default:
				boolean handled = true;
				if (what == 1) {
				} else {
					// message 2 is passed on but still reported as not handled
					if (what == 2) {
					}
					handled = false;
				}
				return handled;
		}
	}
}
