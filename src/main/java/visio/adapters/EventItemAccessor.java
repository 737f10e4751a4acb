/*
 * Provides indexed access to an event list's event items as a raw Function: op 0 gets the item at
 * the index, and any other op inserts a new item there and returns the result.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.EventListTypeImpl;

import java.util.function.Function;

public final class EventItemAccessor implements Function {
    public final int op;
    public final EventListTypeImpl eventList;

    public EventItemAccessor(EventListTypeImpl eventList, int op) {
        this.op = op;
        this.eventList = eventList;
    }

    @Override
    public final Object apply(Object i) {
        switch (op) {
            case 0:
                return eventList.getEventItemArray((int)i);
            default:
                return eventList.insertNewEventItem((int)i);
        }
    }
}
