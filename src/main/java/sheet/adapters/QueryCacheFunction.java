/*
 * Wraps a query cache element as a Function over Integer indexes that either fetches the query
 * child at the index (mode 0) or inserts and returns a new one (any other mode).
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTQueryCacheImpl;

public final class QueryCacheFunction implements Function {
   public final int mode;
   public final CTQueryCacheImpl target;

   public QueryCacheFunction(CTQueryCacheImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object apply(Object arg) {
      int currentMode = this.mode;
      int index = ((Integer)arg).intValue();
      switch(currentMode) {
      case 0:
         return this.target.getQueryArray(index);
      default:
         return this.target.insertNewQuery(index);
      }
   }
}
