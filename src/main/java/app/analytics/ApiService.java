package app.analytics;

import java.util.Map;

import sa.o_2;
import sa.t_2;
import sa.u;

public interface ApiService {
    /**
     * Sends pointContent as the point_content field.
     */
    @sa.e_2
    @o_2("api/app/v1_0_0/user_point_log/add")
    ra.c_2<String> addPointLog(@sa.c_2("point_content") String pointContent);

    /**
     * The retention and activation calls take the same four named parameters plus a map of extra
     * parameters. Keep them in step.
     */
    @sa.f_2("api/app/v1_0_0/ocpc/retention")
    ra.c_2<String> reportRetention(@t_2("device") String device,
                                   @t_2("uuid") String uuid,
                                   @t_2("bd_vid") String bdVid,
                                   @t_2("android_id") String androidId,
                                   @u Map<String, String> extraParams);

    @sa.f_2("api/app/v1_0_0/ocpc/activate")
    ra.c_2<String> reportActivation(@t_2("device") String device,
                                    @t_2("uuid") String uuid,
                                    @t_2("bd_vid") String bdVid,
                                    @t_2("android_id") String androidId,
                                    @u Map<String, String> extraParams);
}
