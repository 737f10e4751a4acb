/*
 * Sets a SearchBar's handwriting bounds offsets on left and right only, keeping top and bottom at
 * zero.
 */
package app.search;

import com.google.android.material.search.SearchBar;

public abstract class SearchBarUtils
{
    public static void setHandwritingOffsets(SearchBar searchBar, float f, float f1)
    {
        searchBar.setHandwritingBoundsOffsets(f, 0.0F, f1, 0.0F);
    }
}
