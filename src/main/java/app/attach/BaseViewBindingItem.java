/*
 * Epoxy inflates getLayoutRes through getDefaultLayout and hands the view to an EmptyItemHolder;
 * bind then turns that view into a ViewBinding. The binding is kept as a view tag, so
 * createBinding runs once per item view, and each bind then calls onBindingReady followed by
 * bindView. unbindHolder passes the cached binding to onUnbind.
 */
package app.attach;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.qualeria.aippt.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.R;

/**
 * Epoxy base class that turns a holder's item view into a ViewBinding once and reuses it on later
 * binds. T is the holder type (always an EmptyItemHolder): Epoxy's processor reads it from the
 * models that name it.
 */
public abstract class BaseViewBindingItem<T extends EpoxyHolder> extends EpoxyModelWithHolder<T> {
   /**
    * Walks the ContextWrapper chain from the view's context until it meets a BaseActivity; for a
    * theme wrapper around the activity, one unwrap finds it. Returns null when the chain ends
    * without one.
    */
   public static BaseActivity findBaseActivity(View view) {
      Intrinsics.checkNotNullParameter(view, "view");

      for(Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper)context).getBaseContext()) {
         if (context instanceof BaseActivity) {
            return (BaseActivity)context;
         }
      }

      return null;
   }

   @Override
   public final void bind(T object) {
      // The cast throws ClassCastException for any holder other than EmptyItemHolder.
      EmptyItemHolder holder = (EmptyItemHolder) object;
      Intrinsics.checkNotNullParameter(holder, "holder");
      View itemView = holder.itemView;
      if (itemView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("itemView");
         throw null;
      }

      // The binding is cached as a tag on the item view so it is created only once.
      Object tag = itemView.getTag(R.id.tag_view_binding);
      ViewBinding binding = tag instanceof ViewBinding ? (ViewBinding) tag : null;
      if (binding == null) {
         View bindingRoot = holder.itemView;
         if (bindingRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemView");
            throw null;
         }
         binding = this.createBinding(bindingRoot);
         View tagTarget = holder.itemView;
         if (tagTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemView");
            throw null;
         }
         tagTarget.setTag(R.id.tag_view_binding, binding);
      }

      // onBindingReady runs before bindView on every bind, not only when the binding is new.
      this.onBindingReady(binding);
      this.bindView(binding);
   }

   @Override
   public final int getDefaultLayout() {
      return this.getLayoutRes();
   }

   @Override
   public final T createNewHolder(ViewParent parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Epoxy then calls the holder's bindView with the inflated view, which fills itemView.
      return (T) new EmptyItemHolder();
   }

   public abstract void bindView(ViewBinding binding);

   public abstract ViewBinding createBinding(View view);

   public abstract int getLayoutRes();

   public void onBindingReady(ViewBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
   }

   /**
    * Does nothing when no binding is cached on the view, for example when bind never ran.
    */
   public void unbindHolder(EmptyItemHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      View itemView = holder.itemView;
      ViewBinding binding = null;
      if (itemView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("itemView");
         throw null;
      }

      Object tag = itemView.getTag(R.id.tag_view_binding);
      if (tag instanceof ViewBinding) {
         binding = (ViewBinding) tag;
      }

      if (binding != null) {
         this.onUnbind(binding);
      }
   }

   public void onUnbind(ViewBinding binding) {
   }
}
