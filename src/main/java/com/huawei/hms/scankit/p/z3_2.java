/*
 * Decodes a code located by finder patterns. An e2_2 finds the patterns in the bitmap's b()
 * matrix, and the public a turns them into an estimated row index. The first private a then
 * decodes rows around that index through the u1_2 held in b. With three or four patterns the shape
 * is fixed; with more, the patterns are split by module size and the second private a searches
 * triples plus a fourth pattern.
 */
package com.huawei.hms.scankit.p;

import com.huawei.hms.scankit.aiscan.common.BarcodeFormat;

import java.util.EnumMap;
import java.util.Map;

public class z3_2 implements o6_2 {

    private Map<l1_2, Object> a;
    private final u1_2 b;

    public z3_2() {
        this.a = new EnumMap(l1_2.class);
        this.b = new u1_2();
    }

    // Decodes the estimated row, then its neighbours alternately on either side.
    private s6_2 a(int index, e2_2 finder, Map<l1_2, ?> hints) throws a_2 {
        // Rows are clamped to 1..6 and tried outward from index in the order index, index-1,
        // index+1, index-2, index+2, skipping any row outside [start, finish].
        int minRow = 1;
        int maxRow = 6;
        int start = Math.max(minRow, index - 2);
        int finish = Math.min(maxRow, index + 2);
        int maxDiff = Math.max(Math.abs(index - start), Math.abs(index - finish));
        j2_2 lastRowData = null;
        int step = 1;
        int offset = 0;
        // Each pass adds offset*step to index, which moves it by 0, -1, +2, -3 and +4; for
        // example, index 1 gives start 1, finish 3 and maxDiff 2, and visits 1, 0, 2, -1 and 3, of
        // which only 1, 2 and 3 are decoded.
        while (offset <= 2 * maxDiff) {
            index += offset * step;
            if (index >= start && index <= finish) {
                try {
                    lastRowData = finder.a(index);
                    w1 decoderResult = b.a(lastRowData.a(),hints);
                    // The method returns the first row whose decoder result has a non-null d(),
                    // and an a_2 from the finder or the decoder just moves on to the next row.
                    if(decoderResult.d() != null) return new s6_2(decoderResult.d(),decoderResult.c(),
                            lastRowData.d(), BarcodeFormat.HARMONY_CODE);
                } catch (a_2 e) {
                    // try the next row
                }
            }
            step = -step;
            offset++;
        }
        // If no row decodes, a result without text is still returned when the last fetched row's
        // d() has more than three entries; otherwise null is returned, and the public a turns that
        // into an a_2.
        if (lastRowData == null || lastRowData.d().length <= 3) {
            return null;
        }else {
            return new s6_2(null,null,lastRowData.d(),BarcodeFormat.HARMONY_CODE);
        }
    }

    // Tries each triple of patterns whose parallelogram's fourth corner lies near one of the remaining patterns.
    private s6_2 a(int middleIndex, int size, g3_2[] sortedFPs, e2_2 finder, Map<l1_2, ?> hints) throws a_2 {

        // Triple indices satisfy i < m < j ≤ middleIndex, and the fourth index runs from
        // middleIndex to the end.
        for (int i = 0; i <= middleIndex - 2; i++) {
            for (int m = i + 1; m <= middleIndex - 1; m++) {
                for (int j = m + 1; j <= middleIndex; j++) {
                    for (int k = middleIndex; k < size; k++) {
                        g3_2[] sub = {sortedFPs[i], sortedFPs[m], sortedFPs[j]};
                        u6_2.a(sub);
                        g3_2 fp_k = sortedFPs[k];
                        try{
                            // This is the fourth corner of the parallelogram opposite sub[1]: sub
                            // (0,10), (0,0), (10,0) predicts (10,10) with a tolerance of 10 on
                            // each axis, so a pattern at (12,9) passes because 2 and 1 are below
                            // 5.
                            float x = sub[2].b() - sub[1].b() + sub[0].b();
                            float y = sub[2].c() - sub[1].c() + sub[0].c();
                            float toleranceX = Math.max(Math.abs(sub[1].b() - sub[0].b()), Math.abs(sub[1].b() - sub[2].b()));
                            float toleranceY = Math.max(Math.abs(sub[1].c() - sub[0].c()), Math.abs(sub[1].c() - sub[2].c()));
                            if(Math.abs(x - fp_k.b()) >= toleranceX/2 || Math.abs(y - fp_k.c()) >= toleranceY/2) continue;
                            // A null result from the row search also falls through to the next
                            // combination.
                            s6_2 rst = a(finder.a(sub,fp_k),finder,hints);

                            if( rst!= null){
                                return rst;
                            }
                        }catch (a_2 e){
                            // try the next combination
                        }
                    }
                }
            }
        }
        throw a_2.a();
    }

    @Override
    public s6_2 a(p_2 binaryBitmap, Map<l1_2, ?> hints) throws a_2 {

        e2_2 finder = new e2_2(binaryBitmap.b());
        g3_2[] fps = finder.a(hints);

        int size = fps.length;

        int index;
        float ave;
        if(size == 3) {
            u6_2.a(fps);
            index = finder.a(fps,null);
            s6_2 rst = a(index,finder,hints);
            if (rst != null) {
                return rst;
            }

        }else if(size == 4){
            // With four patterns, the first three form the shape and fps[3] is passed as the extra
            // point.
            g3_2[] subShape = new g3_2[3];
            for(int i = 0; i < 3; i++){
                subShape[i] = fps[i];
            }
            u6_2.a(subShape);

            index = finder.a(subShape,fps[3]);
            s6_2 rst = a(index,finder,hints);
            if (rst != null) {
                return rst;
            }

        }else {
            float lastEstModuleSize;
            // ave is the mean module size e() of the first three patterns.
            ave = (fps[0].e() + fps[1].e() + fps[2].e()) / 3.0f;
            lastEstModuleSize = fps[size - 1].e();

            // Walk back from the end while the module size stays closer to the trailing group than to the first three.
            int i = size - 2;
            while (i > 2 ){

                if (Math.abs(fps[i].e() - ave) >= Math.abs(fps[i].e() - lastEstModuleSize)) {
                    int indexDistance = size - i;
                    // lastEstModuleSize is the running mean of the trailing group; for example, e
                    // = [10,10,10,5,5,5] keeps the mean at 5 for i = 4 and 3, the loop stops at i
                    // = 2, and the search gets middleIndex 2.
                    lastEstModuleSize = (fps[i].e() + (indexDistance - 1) * lastEstModuleSize) / indexDistance;
                }else{
                    break;
                }
                i--;
            }
            return a(i,size,fps,finder,hints);
        }
        // This is reached only when the row search for three or four patterns returned null.
        throw a_2.a();
    }
}
