package app.convert2;

import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.ConvertModel;

import java.util.HashMap;

import app.livedata.BaseRequestLiveData;

import app.http.FormEncoded;
import app.http.FormField;
import app.http.GetRequest;
import app.http.PostRequest;
import app.http.UrlQuery;

/**
 * Paths are relative to the client's base url. Each call returns live data that wraps a BaseModel.
 */
public interface ConvertService {

    @FormEncoded
    @PostRequest("api/app/v1_0_0/convert/pdf_image/submit")
    BaseRequestLiveData<BaseModel<HashMap<String, String>>> submitPdfToImage(
            @FormField("file_url") String fileUrl
    );

    @FormEncoded
    @PostRequest("api/app/v1_0_0/convert/pdf_word/submit")
    BaseRequestLiveData<BaseModel<HashMap<String, String>>> submitPdfToWord(
            @FormField("file_url") String fileUrl
    );

    @FormEncoded
    @PostRequest("api/app/v1_0_0/convert/pdf_excel/submit")
    BaseRequestLiveData<BaseModel<HashMap<String, String>>> submitPdfToExcel(
            @FormField("file_url") String fileUrl
    );

    /**
     * Several image urls must be packed into this one string by the caller, because the field
     * takes a single value.
     */
    @FormEncoded
    @PostRequest("api/app/v1_0_0/convert/image_pdf/submit")
    BaseRequestLiveData<BaseModel<HashMap<String, String>>> submitImageToPdf(
            @FormField("image_urls") String imageUrls
    );

    @FormEncoded
    @PostRequest("api/app/v1_0_0/convert/image_word/submit")
    BaseRequestLiveData<BaseModel<HashMap<String, String>>> submitImageToWord(
            @FormField("image_urls") String imageUrls
    );

    @FormEncoded
    @PostRequest("api/app/v1_0_0/convert/image_excel/submit")
    BaseRequestLiveData<BaseModel<HashMap<String, String>>> submitImageToExcel(
            @FormField("image_urls") String imageUrls
    );

    /**
     * id selects which earlier submission to look up.
     */
    @GetRequest("api/app/v1_0_0/convert/result")
    BaseRequestLiveData<BaseModel<ConvertModel>> getConvertResult(
            @UrlQuery("id") String id
    );

    @GetRequest("api/app/v1_0_0/convert/remain")
    BaseRequestLiveData<BaseModel<HashMap<String, Integer>>> getRemainCount();
}
