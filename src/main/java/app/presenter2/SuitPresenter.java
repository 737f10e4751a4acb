/*
 * Loads one suit by its id through TemplateService. setPageIndex(null) first clears the view's
 * page index. The response then goes to a TemplateRequestCallback made with this presenter and 0.
 * The view given to the constructor must also be a BaseFragment, because loadSuit casts it to one.
 */
package app.presenter2;

import app.agent.GenerateTaskPresenter;

import app.attach.BaseFragment;

import app.dispatch.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import app.api.TemplateService;

import contract.ConfigPresenterHolder;

import java.util.HashMap;

public final class SuitPresenter extends GenerateTaskPresenter {
   public final ConfigPresenterHolder configView;

   public SuitPresenter(ConfigPresenterHolder view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      this.configView = view;
   }

   public final void loadSuit(int suitId) {
      ConfigPresenterHolder view = this.configView;
      ((BaseFragment)view).setPageIndex((Integer)null);
      // The request sends a map with the single key suit_id; the view is passed to subscribe
      // together with the callback.
      HashMap<String, Object> params = new HashMap<>();
      params.put("suit_id", suitId);
      ((TemplateService)ServiceLocator.create(TemplateService.class)).getSuit(params).subscribe(view, new TemplateRequestCallback(this, 0));
   }
}
