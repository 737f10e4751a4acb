/*
 * Value holder for a certification record: a numeric id, a code string, status and type ints, and
 * a QR code URL that Gson reads from the key qr_code_url. equals compares all five fields, and
 * hashCode reads the same five.
 */
package com.qualeria.aippt.model;



import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import util.ExceptionFormatter;

public final class CertificationModel {

    private final int id;
    private String code;
    private int status;
    private int type;
    /**
     * Gson fills this from the JSON key qr_code_url.
     */
    @SerializedName(value = "qr_code_url")
    private final String codeUrl;

    /**
     * Throws if code or codeUrl is null, so the later direct calls such as codeUrl.hashCode() are
     * not given null from this path.
     */
    public CertificationModel(int id, String code, int status, int type, String codeUrl) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(codeUrl, "codeUrl");
        this.id = id;
        this.code = code;
        this.status = status;
        this.type = type;
        this.codeUrl = codeUrl;
    }

    public final String getCode() {
        return code;
    }

    /**
     * Compares id, code, status, type and codeUrl in that order and stops at the first mismatch;
     * the strings go through the null-safe areEqual.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CertificationModel)) {
            return false;
        } else {
            if (id != ((CertificationModel) object).id) {
                return false;
            } else if (!Intrinsics.areEqual(code, ((CertificationModel) object).code)) {
                return false;
            } else if (status != ((CertificationModel) object).status) {
                return false;
            } else if (type != ((CertificationModel) object).type) {
                return false;
            } else {
                return Intrinsics.areEqual(codeUrl, ((CertificationModel) object).codeUrl);
            }
        }
    }

    public final int hashCode() {
        // Starts from id, then folds in code, status and type, and adds codeUrl's hash last,
        // covering every field that equals checks.
        return codeUrl.hashCode() + StringUtils.mixIntHash(type, StringUtils.mixIntHash(status, ExceptionFormatter.mixHash(Integer.hashCode(id) * 31, 31, code), 31), 31);
    }

    public final String toString() {
        int id = this.id;
        String code = this.code;
        int status = this.status;
        int type = this.type;
        String codeUrl = this.codeUrl;
        StringBuilder builder = cn.jiguang.a.b_2.e(id, "CertificationModel(id=", ", code=", code, ", status=");
        StringUtils.appendIntPair(builder, status, ", type=", type, ", codeUrl=");
        return StringUtils.appendAndBuild(builder, codeUrl, ")");
    }
}
