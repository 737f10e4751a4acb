package app.markdown.factory;

import com.bumptech.glide.h_2;

import io.noties.markwon.core.spans.LinkSpan;

import app.markdown.core.ListItemType;
import app.markdown.core.MarkwonTheme;
import app.markdown.core.SpanProperties;

import app.markdown.spans.BulletListItemSpan;
import app.markdown.spans.CodeSpan;
import app.markdown.spans.EmphasisSpan;
import app.markdown.spans.HeadingSpan;
import app.markdown.spans.OrderedListItemSpan;
import app.markdown.spans.SeparatorSpan;
import app.markdown.spans.StrikethroughSpan;

import app.net.HttpClientFactory;
import app.core.TaskHolder;

/**
 * Each instance builds one span type chosen by kind. Kinds 0 to 7 are explicit, and any other
 * value falls back to EmphasisSpan with 1.
 */
public final class SpanFactory {

    // Selects which kind of span this factory creates
    public final int kind;

    public SpanFactory(int kind) {
        this.kind = kind;
    }

    public final Object createSpan(TaskHolder config, h_2 props) {
        switch (kind) {
            case 0:
                return new EmphasisSpan((MarkwonTheme) config.owner, 0);
            case 1:
                return new StrikethroughSpan((MarkwonTheme) config.owner);
            case 2:
                return new CodeSpan((MarkwonTheme) config.owner);
            case 3:
                return new SeparatorSpan(0);
            case 4:
                // LEVEL must be present in props, or unboxing the null value throws
                // NullPointerException.
                int level = ((Integer) SpanProperties.LEVEL.get(props)).intValue();
                return new HeadingSpan((MarkwonTheme) config.owner, level);
            case 5:
                String str = (String) SpanProperties.LINK_DESTINATION.get(props);
                return new LinkSpan((MarkwonTheme) config.owner, str, (HttpClientFactory) config.extras);
            case 6:
                ListItemType listItemType = ListItemType.BULLET;
                Object currentType = SpanProperties.LIST_ITEM_TYPE.get(props);
                MarkwonTheme markwonTheme = (MarkwonTheme) config.owner;
                // Bullet items get a nesting level; any other list item type is treated as
                // ordered.
                if (listItemType == currentType) {
                    int bulletLevel = ((Integer) SpanProperties.BULLET_LEVEL.get(props)).intValue();
                    return new BulletListItemSpan(markwonTheme, bulletLevel);
                }
                Object orderedNumber = SpanProperties.ORDERED_NUMBER.get(props);
                // For ordered number 3 the marker is "3." followed by a no-break space. A missing
                // number yields "null." followed by a no-break space.
                return new OrderedListItemSpan(markwonTheme, String.valueOf(orderedNumber).concat(".\u00a0"));
            case 7:
                return new SeparatorSpan(1);
            default:
                return new EmphasisSpan((MarkwonTheme) config.owner, 1);
        }
    }
}
