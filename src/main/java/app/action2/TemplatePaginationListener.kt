/*
 * Drives the template grid's scroll side effects: each scroll tells MainActivity whether the grid
 * is past its sixth item, and load-more requests the page after pagination.currentPage unless
 * loading is shown or pagination has ended.
 */
package app.action2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualeria.aippt.modules.MainActivity
import ui.LoadMoreController
import ui.Task

class TemplatePaginationListener(
    val fragment: TemplateFragment,
) : Task() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // First visible index 6 gives true and 5 gives false; a non-grid layout manager throws.
        if (fragment.activity is MainActivity) {
            (fragment.activity as MainActivity).updateTemplateMenuItem(
                isTemplatePage = (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() > 5,
                force = false
            )
        }
    }

    override fun loadMore() {
        if (fragment.loadingShown) return
        fragment.loadedResult?.pagination?.let { pagination ->
            if (fragment.listController.isPaginationEnded()) return
            // Set before the request so calls arriving meanwhile return early.
            fragment.loadingShown = true
            LoadMoreController.showCurrentAction(fragment.loadingDialog)
            fragment.loadTemplates(pagination.currentPage + 1)
        }
    }
}
