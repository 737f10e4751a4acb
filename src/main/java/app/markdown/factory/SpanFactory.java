/*
 * Builds one Markwon span per getSpans call, picking the span class from the kind fixed at
 * construction, so one class can serve as the factory for many node types. Kinds 0 through 7 give
 * block quote, code block, inline code, emphasis, heading, link, list item and strong emphasis,
 * and any other value gives a thematic break. The heading, link and list spans also read values
 * from the render props, which must already hold them when the span is requested.
 */
package app.markdown.factory;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;

import io.noties.markwon.core.spans.LinkSpan;

import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.CoreProps.ListItemType;
import io.noties.markwon.core.MarkwonTheme;

import io.noties.markwon.core.spans.BlockQuoteSpan;
import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.core.spans.CodeBlockSpan;
import io.noties.markwon.core.spans.CodeSpan;
import io.noties.markwon.core.spans.EmphasisSpan;
import io.noties.markwon.core.spans.HeadingSpan;
import io.noties.markwon.core.spans.OrderedListItemSpan;
import io.noties.markwon.core.spans.StrongEmphasisSpan;
import io.noties.markwon.core.spans.ThematicBreakSpan;

public final class SpanFactory implements io.noties.markwon.SpanFactory {

    // Selects which kind of span this factory creates
    public final int kind;

    public SpanFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getSpans(MarkwonConfiguration config, RenderProps props) {
        switch (kind) {
            case 0:
                return new BlockQuoteSpan(config.theme());
            case 1:
                return new CodeBlockSpan(config.theme());
            case 2:
                return new CodeSpan(config.theme());
            case 3:
                return new EmphasisSpan();
            case 4:
                // The heading level prop is expected to hold an Integer, which is unboxed into the
                // int level handed to the span.
                int level = ((Integer) CoreProps.HEADING_LEVEL.get(props)).intValue();
                return new HeadingSpan(config.theme(), level);
            case 5:
                String str = (String) CoreProps.LINK_DESTINATION.get(props);
                return new LinkSpan(config.theme(), str, config.linkResolver());
            case 6:
                ListItemType listItemType = ListItemType.BULLET;
                Object currentType = CoreProps.LIST_ITEM_TYPE.get(props);
                MarkwonTheme markwonTheme = config.theme();
                // Reference comparison works here because each enum constant is a single instance;
                // any type other than BULLET takes the ordered branch.
                if (listItemType == currentType) {
                    int bulletLevel = ((Integer) CoreProps.BULLET_LIST_ITEM_LEVEL.get(props)).intValue();
                    return new BulletListItemSpan(markwonTheme, bulletLevel);
                }
                Object orderedNumber = CoreProps.ORDERED_LIST_ITEM_NUMBER.get(props);
                // The marker is the item number followed by a period and a no-break space, so
                // number 3 becomes "3." plus U+00A0 and the marker stays attached to its space.
                return new OrderedListItemSpan(markwonTheme, String.valueOf(orderedNumber).concat(".\u00a0"));
            case 7:
                return new StrongEmphasisSpan();
            default:
                return new ThematicBreakSpan(config.theme());
        }
    }
}
