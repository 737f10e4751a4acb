/*
 * Handles the results of template-screen requests and applies them to the TemplateFragment held by
 * the presenter's pageView, based on mode. Mode 0 takes filter elements and sends the same
 * elements to four condition controllers. Any other mode takes a paged template list. A first page
 * replaces the list or shows the empty view, and later pages go to the load-more controller. In
 * both modes a null result is sent to onError as "Service error", and errors reach the fragment
 * through onItemAction with null as the first argument.
 */
package app.presenter2;

import kotlin.collections.CollectionsKt;

import app.action.DeferredAction;

import app.action2.DeferredUpdateAction;
import app.action2.TemplateFragment;

import app.callback.DataPresenter;

import app.databinding.TemplateBinding;

import app.livedata.ResultObserver;

import app.view.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.qualeria.aippt.model.TemplateElementModel;
import com.qualeria.aippt.model.base.PageResult;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateConditionController;
import com.qualeria.aippt.modules.template.epoxy.controller.TemplateListController;

import java.util.Collection;
import java.util.List;

import ui.LoadMoreController;

public final class TemplateCallback extends ResultObserver {
   /**
    * 0 selects the condition-elements path; any other value selects the paged-list path.
    */
   public final int mode;
   public final DataPresenter handler;

   public TemplateCallback(DataPresenter dataPresenter, int mode) {
      super();
      this.mode = mode;
      this.handler = dataPresenter;
   }

   @Override
   public final void onError(String error) {
      Intrinsics.checkNotNullParameter(error, "error");
      switch (this.mode) {
         case 0: {
            TemplateFragment fragment = (TemplateFragment)this.handler.pageView;
            // In mode 0 the fragment is refreshed before the error is reported.
            fragment.refreshData();
            fragment.onItemAction((String)null, error);
            break;
         }
         default: {
            TemplateFragment fragment = (TemplateFragment)this.handler.pageView;
            fragment.onItemAction((String)null, error);
         }
      }

   }

   @Override
   public final void onSuccess(Object result) {
      switch (this.mode) {
         case 0: {
            TemplateElementModel elements = (TemplateElementModel)result;
            TemplateFragment fragment = (TemplateFragment)this.handler.pageView;
            fragment.refreshData();
            // Each of the four condition controllers gets the same elements object.
            if (elements != null) {
               ((TemplateConditionController)fragment.getConditionController()).submitElements(elements);
               ((TemplateConditionController)fragment.getFirstConditionController()).submitElements(elements);
               ((TemplateConditionController)fragment.getSecondConditionController()).submitElements(elements);
               ((TemplateConditionController)fragment.getThirdConditionController()).submitElements(elements);
            } else {
               // This runs after refreshData has already been called above, and onError calls
               // refreshData again in mode 0.
               this.onError("Service error");
            }
            break;
         }
         default: {
            PageResult page = (PageResult)result;
            if (page != null) {
               TemplateFragment fragment = (TemplateFragment)this.handler.pageView;
               // Before the page is read, a deferred action is scheduled 500 ms later, the error
               // layout is hidden and the page is stored on the fragment.
               fragment.runDelayed(new DeferredAction(17, fragment), 500L);
               ViewExtensionsKt.setGone(((TemplateBinding)fragment.getBinding()).errorLayout.container);
               fragment.loadedResult = page;
               PageResult.Pagination pagination = page.getPagination();
               // With no pagination, the page is stored but the list and the empty state stay as
               // they were.
               if (pagination != null) {
                  // A current page of 1 or lower replaces the list and clears loadingShown.
                  if (pagination.getCurrentPage() <= 1) {
                     fragment.loadingShown = false;
                     Collection collection = page.getList();
                     if (collection != null && !collection.isEmpty()) {
                        TemplateListController controller = fragment.getListController();
                        List items = page.getList();
                        if (items == null) {
                           items = CollectionsKt.emptyList();
                        }

                        // For example, 20 items with a total of 55 passes true to submitList,
                        // while 55 items with a total of 55 passes false.
                        List current = page.getList();
                        if (current == null) {
                           current = CollectionsKt.emptyList();
                        }

                        // More pages remain while fewer items than the total have been loaded
                        controller.submitList(items, current.size() < pagination.getTotal());
                        ((TemplateBinding)fragment.getBinding()).templateList.scrollToPosition(0);
                     } else {
                        // A null or empty first page shows the list controller's empty state.
                        fragment.getListController().showEmpty();
                     }
                  } else {
                     // A later page is wrapped with its pagination in a DeferredUpdateAction and
                     // handed to the load-more controller, which is what getLoadingDialog returns.
                     LoadMoreController loadMoreController = (LoadMoreController)fragment.getLoadingDialog();
                     DeferredUpdateAction action = new DeferredUpdateAction(fragment, page, pagination, 0);
                     loadMoreController.scheduleAction(action);
                  }

                  // The empty state is updated from the total only for the first page.
                  if (pagination.getCurrentPage() <= 1) {
                     fragment.updateEmptyState(pagination.getTotal());
                  }
               }
            } else {
               this.onError("Service error");
            }
         }
      }

   }
}
