/*
 * Combines one-dimensional row readers. The constructor picks readers from the POSSIBLE_FORMATS
 * hint, and a hands the row to each reader in list order. It returns the first success and throws
 * a_2.a() when every reader fails.
 */
package com.huawei.hms.scankit.p;

import com.huawei.hms.scankit.aiscan.common.BarcodeFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class z4 extends g5_2 {

    /**
     * This zero-length array serves only as the type template for toArray.
     */
    private static final g5_2[] b = new g5_2[0];
    private final g5_2[] a;

    // Uses the readers for the requested formats, or all of them when none is requested.
    public z4(Map<l1_2, ?> map) {
        Collection collection;
        if (map == null) {
            collection = null;
        } else {
            collection = (Collection) map.get(l1_2.POSSIBLE_FORMATS);
        }
        Collection arrayList = new ArrayList();
        if (collection != null) {
            // The four EAN/UPC formats share one b5_2 reader, which is built with the full hint
            // map.
            if (collection.contains(BarcodeFormat.EAN_13) || collection.contains(BarcodeFormat.UPC_A) || collection.contains(BarcodeFormat.EAN_8) || collection.contains(BarcodeFormat.UPC_E)) {
                arrayList.add(new b5_2(map));
            }
            if (collection.contains(BarcodeFormat.CODE_39)) {
                // A requested CODE_39 gets t0_2(false), while the fallback list uses the
                // no-argument t0_2.
                arrayList.add(new t0_2(false));
            }
            if (collection.contains(BarcodeFormat.CODE_93)) {
                arrayList.add(new v0_2());
            }
            if (collection.contains(BarcodeFormat.CODE_128)) {
                arrayList.add(new r0_2());

            }
            if (collection.contains(BarcodeFormat.ITF)) {
                arrayList.add(new j4_2());
            }

            if (collection.contains(BarcodeFormat.CODABAR)) {
                arrayList.add(new p0_2());
            }

        }
        // This branch also runs when the requested formats include none of those handled here; a
        // list holding only QR_CODE, for example, yields all six readers, so a is never empty.
        if (arrayList.isEmpty()) {
            arrayList.add(new b5_2(map));
            arrayList.add(new t0_2());
            arrayList.add(new p0_2());
            arrayList.add(new v0_2());
            arrayList.add(new r0_2());
            arrayList.add(new j4_2());
        }
        // Because b has length zero, toArray allocates a new array of the right size.
        this.a = (g5_2[]) arrayList.toArray(b);
    }

    // Returns the result of the first reader that decodes the row.
    @Override
    public s6_2 a(int rowNumber, r_2 row, Map<l1_2, ?> hints) throws a_2 {
        for (g5_2 reader : this.a) {
            try {
                // Order decides the outcome: a row that two readers could both decode gets the
                // earlier reader's result.
                return reader.a(rowNumber, row, hints);
            } catch (a_2 e) {
                // try the next reader
            }
        }
        throw a_2.a();
    }
}
