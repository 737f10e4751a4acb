/*
 * Turns a Retrofit response body into the declared return type, treating every body as a BaseModel
 * envelope whose success flag decides the outcome. convert reads the text, short-circuits blank
 * bodies, then takes one of two parse paths chosen once at construction by isBaseModelType. A
 * failed envelope becomes a ResultException holding the raw JSON, which Retrofit hands to the
 * call's onFailure; parse failures surface as an IOException wrapped in a RuntimeException.
 */
package com.qualeria.aippt.net.converter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.net.ResultException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final Type type;
    /**
     * Computed once per converter; true selects the whole-envelope path, false the unwrap-the-data
     * path.
     */
    private final boolean isBaseModelType;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
        this.isBaseModelType = isBaseModelType(type);
    }

    private boolean isBaseModelType(Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Type rawType = pt.getRawType();
            // Only a parameterized type counts, e.g. BaseModel<Foo> or a generic subclass; a plain
            // class, even BaseModel itself, returns false and takes the business path.
            return rawType instanceof Class && BaseModel.class.isAssignableFrom((Class<?>) rawType);
        }
        return false;
    }

    @Override public T convert(ResponseBody value) {
        try {
            String response = value.string();
            // 检查空响应
            if (response.trim().isEmpty()) {
                return handleEmptyResponse();
            }
            return parseResponse(response);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            // Closing in finally releases the body on every exit, including a thrown
            // ResultException.
            value.close();
        }
    }

    private T handleEmptyResponse() {
        // A blank or whitespace-only body yields "" when the target type is String and null for
        // any other type.
        return type == String.class ? (T) "" : null;
    }

    private T parseResponse(String response) throws IOException {
        return isBaseModelType
                ? parseBaseModelResponse(response)
                : parseBusinessModelResponse(response);
    }

    private T parseBaseModelResponse(String response) throws IOException {
        BaseModel model = (BaseModel) adapter.fromJson(response);
        if (model == null) {
            throw new IOException("Failed to parse BaseModel response");
        }
        if (!model.isSuccess()) {
            throw new ResultException(response); // 保留原消息
        }
        return (T) model;
    }

    private T parseBusinessModelResponse(String response) throws IOException {
        // The whole body is read as a plain BaseModel first, only to check success and extract the
        // data part; the adapter then parses just getDataJSON().
        BaseModel baseModel = gson.fromJson(response, BaseModel.class);
        if (baseModel == null) {
            throw new IOException("Failed to parse base response structure");
        }

        if (!baseModel.isSuccess()) {
            throw new ResultException(response); // 保留原消息,即BaseModel的原样子
        }

        try {
            return adapter.fromJson(baseModel.getDataJSON());
        } catch (JsonSyntaxException e) {
            throw new IOException("Failed to parse business data: " + e.getMessage(), e);
        }
    }
}
