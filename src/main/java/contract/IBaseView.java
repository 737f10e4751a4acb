package contract;

import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the MVP views of the fragments: the lifecycle owner their requests are observed with.
 */
public interface IBaseView extends LifecycleOwner {
}
